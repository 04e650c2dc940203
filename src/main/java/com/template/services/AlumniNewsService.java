/*
 * News operations on top of the CRUD in IService, where writes return affected-row counts. Both
 * listings return a PageUtils, one filtered by theme, author and time and the other by category
 * only.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniNews;
import com.template.model.result.PageUtils;

public interface AlumniNewsService extends IService<AlumniNews> {
	int insertAlumniNews(AlumniNews an);

	int updateAlumniNews(AlumniNews an);

	AlumniNews queryDataById(Integer id);

	int deleteDataById(Integer id);

	PageUtils<AlumniNews> queryPageList(int currentPage, int pageCount, String theme, String userName, String startTime, String endTime);

	PageUtils<AlumniNews> queryPageByCategoryId(int currentPage, int pageCount, Integer categoryId);
}
