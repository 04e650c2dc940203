/*
 * Declares the service contract for alumni club records on top of MyBatis-Plus IService, which
 * adds generic CRUD. It covers single-record insert, update, lookup and delete, lookups by name or
 * category, filtered paging and export rows, pinned clubs, and per-category counts.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

public interface AlumniClubService extends IService<AlumniClub> {
	int insertAlumniClub(AlumniClub ac);

	int updateAlumniClub(AlumniClub ac);

	AlumniClub queryDataById(Integer id);

	/**
	 * Both name and category must match, so the same name may exist under several categories.
	 */
	AlumniClub queryDataByName(String name, Integer categoryId);

	List<AlumniClub> queryDatasByCategoryId(Integer categoryId);

	int deleteDataById(Integer id);

	PageUtils<AlumniClub> queryPageList(int currentPage, int pageCount,
                                        String name, String userName, String startTime, String endTime, Integer categoryId);

	List<ClubExcelVo> queryDataList(String name, String userName, String startTime, String endTime,
			Integer categoryId);

	List<AlumniClub> findTopClubs();

	List<OtherClubVo> CategoryCountDatas();

	PageUtils<AlumniClub> queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword);
}
