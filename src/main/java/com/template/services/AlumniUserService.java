/*
 * User lookups, finding one user by matching identity fields and listing the super admins.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniUser;

import java.util.List;

public interface AlumniUserService extends IService<AlumniUser> {
	AlumniUser queryUserByCnp(String cardNumber, String name, String phone);

	List<AlumniUser> querySuperAdmins();
}
