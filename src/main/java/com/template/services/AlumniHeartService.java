/*
 * Heart entry operations on top of the generic CRUD in IService, with int results for writes and a
 * PageUtils for the listing filtered by name and time range.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniHeart;
import com.template.model.result.PageUtils;

import java.util.List;

public interface AlumniHeartService extends IService<AlumniHeart> {
	int insertAlumniHeart(AlumniHeart ah);

	int updateAlumniHeart(AlumniHeart ah);

	int deleteDataById(Integer id);

	AlumniHeart queryDataById(Integer id);

	List<AlumniHeart> findTopHearts();

	PageUtils<AlumniHeart> queryPageList(int currentPage, int pageCount, String name, String startTime, String endTime);
}
