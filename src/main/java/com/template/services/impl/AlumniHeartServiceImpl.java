/*
 * Implements the heart-record service over AlumniHeartMapper, mapping each method to one inherited
 * mapper call: basic CRUD by id, a pinned-records list filtered on is_top, and a paged search. The
 * search assembles its filters, sorting and paging in a QueryWrapper and wraps the mapper's IPage
 * in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniHeartMapper;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniHeart;
import com.template.model.result.PageUtils;
import com.template.services.AlumniHeartService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniHeartServiceImpl extends ServiceImpl<AlumniHeartMapper, AlumniHeart> implements AlumniHeartService {
	@Autowired
	private AlumniHeartMapper alumniHeartMapper;

	@Override
	public int insertAlumniHeart(AlumniHeart ah) {
		int result = alumniHeartMapper.insert(ah);
		return result;
	}

	@Override
	public int updateAlumniHeart(AlumniHeart ah) {
		int result = alumniHeartMapper.updateById(ah);
		return result;
	}

	@Override
	public int deleteDataById(Integer id) {
		int result = alumniHeartMapper.deleteById(id);
		return result;
	}

	@Override
	public AlumniHeart queryDataById(Integer id) {
		AlumniHeart result = alumniHeartMapper.selectById(id);
		return result;
	}

	@Override
	public List<AlumniHeart> findTopHearts() {
		QueryWrapper<AlumniHeart> queryWrapper = new QueryWrapper<>();
		queryWrapper.eq("is_top", eTopType.Top.getValue());
		List<AlumniHeart> result = alumniHeartMapper.selectList(queryWrapper);
		return result;
	}

	@Override
	public PageUtils<AlumniHeart> queryPageList(int currentPage, int pageCount,String name
			,String startTime,String endTime) {
		Page<AlumniHeart> page = new Page<>(currentPage, pageCount);
		QueryWrapper<AlumniHeart> queryWrapper = new QueryWrapper<>();
		// As with the club keyword, a blank name skips the equity_name filter.
		queryWrapper.like(StringUtils.hasText(name), "equity_name", name);
		// The date range applies only when both ends have text; if only one end is given, no time
		// filter is added. between is inclusive on both ends, and the strings are passed as-is for
		// the database to compare.
		if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)) {
			queryWrapper.between("create_time", startTime, endTime);
		}
		// Sorts by is_top ascending first, then newest create_time first within each is_top value.
		queryWrapper.orderByAsc("is_top");
		queryWrapper.orderByDesc("create_time");
		IPage<AlumniHeart> result = alumniHeartMapper.selectPage(page, queryWrapper);
		PageUtils<AlumniHeart> pr = new PageUtils<>(result);
		return pr;
	}
}
