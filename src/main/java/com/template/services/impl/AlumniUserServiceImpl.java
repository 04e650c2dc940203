/*
 * Resolves users with MyBatis-Plus query wrappers against the user table.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniUserMapper;
import com.template.model.pojo.AlumniUser;
import com.template.services.AlumniUserService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AlumniUserServiceImpl extends ServiceImpl<AlumniUserMapper, AlumniUser> implements AlumniUserService {
	@Override
	public AlumniUser queryUserByCnp(String cardNumber, String name, String phone) {
		// All three values must match exactly. LIMIT 1 keeps selectOne from failing when
		// duplicates match by returning just one of them, and no match gives null.
		return baseMapper.selectOne(new QueryWrapper<AlumniUser>()
				.eq("card_number", cardNumber).eq("name", name).eq("phone", phone).last("LIMIT 1"));
	}

	@Override
	public List<AlumniUser> querySuperAdmins() {
		// Matches the is_super_admin column against 1.
		return baseMapper.selectList(new QueryWrapper<AlumniUser>().eq("is_super_admin", 1));
	}
}
