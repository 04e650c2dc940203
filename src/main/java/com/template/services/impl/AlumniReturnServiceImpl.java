/*
 * Implements the return service by inserting through baseMapper and by handing paging to the
 * custom query of the mapper, then wrapping the resulting page in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniReturnMapper;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.services.AlumniReturnService;

import org.springframework.stereotype.Service;

@Service
public class AlumniReturnServiceImpl extends ServiceImpl<AlumniReturnMapper, AlumniReturn> implements AlumniReturnService {
	@Override
	public int insertAlumniReturn(AlumniReturn ar) {
		return baseMapper.insert(ar);
	}

	@Override
	public PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int currentPage, int pageCount, Integer userId, int weekType) {
		// userId and weekType pass through unchanged, so a null userId lists the applications of
		// every user.
		return new PageUtils<>(baseMapper.applicationReturnDatas(new Page<>(currentPage, pageCount), userId, weekType));
	}
}
