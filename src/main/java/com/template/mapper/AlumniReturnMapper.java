/*
 * Adds a paged application listing to the generic CRUD, and that listing returns both return dates
 * as yyyy-MM-dd text.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.pojo.AlumniReturn;
import com.template.model.vo.ApplicationReturnPageVo;

import org.apache.ibatis.annotations.Select;

/**
 * YEARWEEK mode 1 starts weeks on Monday, so weekType 1 keeps rows whose returns_time falls in the
 * Monday-to-Sunday week that contains today, and id DESC breaks create_time ties so page
 * boundaries stay stable.
 */
public interface AlumniReturnMapper extends BaseMapper<AlumniReturn> {
	/**
	 * userId为空时查全部；weekType为1时只查返校时间在本周的申请
	 */
	@Select("<script>SELECT id, school_id, name, card_number, phone, user_id, is_pass, remark, create_time, "
			+ "DATE_FORMAT(returns_time, '%Y-%m-%d') AS returns_time, DATE_FORMAT(returne_time, '%Y-%m-%d') AS returne_time "
			+ "FROM alumni_return <where><if test=\"userId != null\">user_id = #{userId} </if>"
			+ "<if test=\"weekType == 1\">AND YEARWEEK(returns_time, 1) = YEARWEEK(CURDATE(), 1)</if></where> "
			+ "ORDER BY create_time DESC, id DESC</script>")
	IPage<ApplicationReturnPageVo> applicationReturnDatas(Page<ApplicationReturnPageVo> page, Integer userId, int weekType);
}
