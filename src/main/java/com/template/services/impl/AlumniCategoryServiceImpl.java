/*
 * Implements the category service as thin calls on the inherited baseMapper, where each write
 * returns the row count MyBatis-Plus reports. The listing builds a query wrapper in which each
 * clause switches on only when its filter has text, and sorts newest first.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniCategoryMapper;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryService;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniCategoryServiceImpl extends ServiceImpl<AlumniCategoryMapper, AlumniCategory> implements AlumniCategoryService {
	@Override
	public int insertAlumniCategory(AlumniCategory ac) {
		return baseMapper.insert(ac);
	}

	@Override
	public int updateAlumniCategory(AlumniCategory ac) {
		return baseMapper.updateById(ac);
	}

	@Override
	public AlumniCategory queryDataById(Integer id) {
		return baseMapper.selectById(id);
	}

	@Override
	public int deleteDataById(Integer id) {
		return baseMapper.deleteById(id);
	}

	/**
	 * name is matched as a substring and code exactly, and a null, empty or whitespace-only value
	 * drops its clause because hasText is false for it.
	 */
	@Override
	public PageUtils<AlumniCategory> queryPageList(int currentPage, int pageCount, String name, String code,
			String startTime, String endTime) {
		// 起止时间都有时才按时间筛选
		QueryWrapper<AlumniCategory> queryWrapper = new QueryWrapper<AlumniCategory>()
				.like(StringUtils.hasText(name), "name", name)
				.eq(StringUtils.hasText(code), "code", code)
				.between(StringUtils.hasText(startTime) && StringUtils.hasText(endTime), "create_time", startTime, endTime)
				.orderByDesc("create_time");
		// Page numbers start at 1, so currentPage 2 with pageCount 10 returns rows 11 to 20.
		return new PageUtils<>(baseMapper.selectPage(new Page<>(currentPage, pageCount), queryWrapper));
	}
}
