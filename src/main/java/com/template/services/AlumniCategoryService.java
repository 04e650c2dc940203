/*
 * Category operations on top of the generic CRUD in IService. Writes return affected-row counts,
 * which the controller treats as failed at zero or less, and queryDataById gives null for an
 * unknown id.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;

public interface AlumniCategoryService extends IService<AlumniCategory> {
	int insertAlumniCategory(AlumniCategory ac);

	int updateAlumniCategory(AlumniCategory ac);

	AlumniCategory queryDataById(Integer id);

	int deleteDataById(Integer id);

	PageUtils<AlumniCategory> queryPageList(int currentPage, int pageCount, String name, String code, String startTime, String endTime);
}
