/*
 * Implements the club service by delegating each operation to AlumniClubMapper. Simple methods
 * call the mapper's inherited CRUD methods, and condition-based lookups build a QueryWrapper on
 * column names. The two filtered queries go to custom mapper methods, and paged results come back
 * as an IPage that is wrapped in PageUtils. No state is kept besides the injected mapper.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniClubMapper;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;
import com.template.services.AlumniClubService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniClubServiceImpl extends ServiceImpl<AlumniClubMapper, AlumniClub> implements AlumniClubService {
	@Autowired
	private AlumniClubMapper alumniClubMapper;

	@Override
	public int insertAlumniClub(AlumniClub ac) {
		// Returns the affected-row count from the mapper, 1 when the row was written.
		int result = alumniClubMapper.insert(ac);
		return result;
	}

	@Override
	public int updateAlumniClub(AlumniClub ac) {
		// updateById uses the entity's id to pick the row; with MyBatis-Plus defaults, null fields
		// are left out of the SET clause.
		int result = alumniClubMapper.updateById(ac);
		return result;
	}

	@Override
	public AlumniClub queryDataById(Integer id) {
		AlumniClub result = alumniClubMapper.selectById(id);
		return result;
	}

	@Override
	public AlumniClub queryDataByName(String name,Integer categoryId) {
		QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
		// Columns are matched by their database names, so both name and category_id must equal the
		// inputs; selectOne expects at most one row.
		queryWrapper.eq("name", name);
		queryWrapper.eq("category_id", categoryId);
		AlumniClub result = alumniClubMapper.selectOne(queryWrapper);
		return result;
	}

	@Override
	public List<AlumniClub> queryDatasByCategoryId(Integer categoryId) {
		QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
		queryWrapper.eq("category_id", categoryId);
		List<AlumniClub> result = alumniClubMapper.selectList(queryWrapper);
		return result;
	}

	@Override
	public int deleteDataById(Integer id) {
		int result = alumniClubMapper.deleteById(id);
		return result;
	}

	@Override
	public PageUtils<AlumniClub> queryPageList(int currentPage, int pageCount,String name,String userName,
                                               String startTime,String endTime,Integer categoryId) {
		// currentPage and pageCount are passed straight to Page, so page numbering follows the
		// paging plugin's rules, where the first page is 1.
		Page<AlumniClub> page = new Page<>(currentPage, pageCount);
		IPage<AlumniClub> result = alumniClubMapper.queryClubPages(page, name, userName, startTime, endTime, categoryId);
		PageUtils<AlumniClub> pr = new PageUtils<>(result);
		return pr;
	}

	@Override
	public List<ClubExcelVo> queryDataList(String name,String userName,
                                           String startTime,String endTime,Integer categoryId) {
		List<ClubExcelVo> result = alumniClubMapper.queryClubDatas(name, userName, startTime, endTime, categoryId);
		return result;
	}

	@Override
	public List<AlumniClub> findTopClubs() {
		QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
		// Returns only rows whose is_top equals the Top enum's value, in whatever order the
		// database yields.
		queryWrapper.eq("is_top", eTopType.Top.getValue());
		List<AlumniClub> result = alumniClubMapper.selectList(queryWrapper);
		return result;
	}

	@Override
	public List<OtherClubVo> CategoryCountDatas() {
		List<OtherClubVo> result = alumniClubMapper.CategoryCountDatas();
		return result;
	}

	@Override
	public PageUtils<AlumniClub> queryPageByCategory(int currentPage, int pageCount,int categoryId, String keyword) {
		Page<AlumniClub> page = new Page<>(currentPage, pageCount);
		QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<>();
		// The name filter is applied only when keyword has non-whitespace text, so null or "  "
		// lists the whole category; otherwise it matches names containing keyword.
		queryWrapper.like(StringUtils.hasText(keyword), "name", keyword);
		queryWrapper.eq("category_id", categoryId);
		IPage<AlumniClub> result = alumniClubMapper.selectPage(page, queryWrapper);
		PageUtils<AlumniClub> pr = new PageUtils<>(result);
		return pr;
	}

}
