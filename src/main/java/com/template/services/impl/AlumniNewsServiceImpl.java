/*
 * Implements the news service on the inherited baseMapper, where writes pass through and return
 * row counts. Both listings page through selectPage with the newest rows first, one combining
 * optional text and time filters and the other fixed on a category.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniNewsMapper;
import com.template.model.pojo.AlumniNews;
import com.template.model.result.PageUtils;
import com.template.services.AlumniNewsService;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniNewsServiceImpl extends ServiceImpl<AlumniNewsMapper, AlumniNews> implements AlumniNewsService {
	@Override
	public int insertAlumniNews(AlumniNews an) {
		return baseMapper.insert(an);
	}

	@Override
	public int updateAlumniNews(AlumniNews an) {
		return baseMapper.updateById(an);
	}

	@Override
	public AlumniNews queryDataById(Integer id) {
		return baseMapper.selectById(id);
	}

	@Override
	public int deleteDataById(Integer id) {
		return baseMapper.deleteById(id);
	}

	/**
	 * theme and userName are both substring matches, and a filter that is null, empty or only
	 * whitespace adds no clause.
	 */
	@Override
	public PageUtils<AlumniNews> queryPageList(int currentPage, int pageCount, String theme, String userName,
			String startTime, String endTime) {
		// 起止时间都有时才按时间筛选
		QueryWrapper<AlumniNews> queryWrapper = new QueryWrapper<AlumniNews>()
				.like(StringUtils.hasText(theme), "theme", theme)
				.like(StringUtils.hasText(userName), "user_name", userName)
				.between(StringUtils.hasText(startTime) && StringUtils.hasText(endTime), "create_time", startTime, endTime)
				.orderByDesc("create_time");
		return new PageUtils<>(baseMapper.selectPage(new Page<>(currentPage, pageCount), queryWrapper));
	}

	@Override
	public PageUtils<AlumniNews> queryPageByCategoryId(int currentPage, int pageCount, Integer categoryId) {
		// The category clause is unconditional, unlike the clauses in the text listing.
		QueryWrapper<AlumniNews> queryWrapper = new QueryWrapper<AlumniNews>().eq("category_id", categoryId).orderByDesc("create_time");
		// currentPage starts at 1, so page 1 with pageCount 5 gives the five newest news items in
		// that category.
		return new PageUtils<>(baseMapper.selectPage(new Page<>(currentPage, pageCount), queryWrapper));
	}
}
