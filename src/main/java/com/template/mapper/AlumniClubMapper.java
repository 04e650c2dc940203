/*
 * Reads clubs as a filtered page, as a flat list with category names, and as counts per category.
 * The two filtered queries share one WHERE fragment, so they select the same rows.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.pojo.AlumniClub;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface AlumniClubMapper extends BaseMapper<AlumniClub> {
	// 起止时间都有时才按时间筛选
	String CLUB_FILTER = "<where>"
			+ "<if test=\"name != null and name != ''\">AND c.name LIKE CONCAT('%', #{name}, '%')</if>"
			+ "<if test=\"userName != null and userName != ''\">AND c.user_name LIKE CONCAT('%', #{userName}, '%')</if>"
			+ "<if test=\"startTime != null and startTime != '' and endTime != null and endTime != ''\">"
			+ "AND c.create_time BETWEEN #{startTime} AND #{endTime}</if>"
			+ "<if test=\"categoryId != null\">AND c.category_id = #{categoryId}</if>"
			+ "</where>";

	/**
	 * Ascending is_top puts 1 before 2, matching Top 1 and UnTop 2 in eTopType, and within each
	 * group the newest rows come first.
	 */
	@Select("<script>SELECT c.* FROM alumni_club c " + CLUB_FILTER + " ORDER BY c.is_top, c.create_time DESC</script>")
	IPage<AlumniClub> queryClubPages(Page<AlumniClub> page, String name, String userName, String startTime,
			String endTime, Integer categoryId);

	/**
	 * The LEFT JOIN keeps clubs whose category row is missing, and for those category_name is
	 * null.
	 */
	@Select("<script>SELECT c.name, a.name AS category_name, c.user_name, c.create_time FROM alumni_club c "
			+ "LEFT JOIN alumni_category a ON a.id = c.category_id " + CLUB_FILTER
			+ " ORDER BY c.is_top, c.create_time DESC</script>")
	List<ClubExcelVo> queryClubDatas(String name, String userName, String startTime, String endTime,
			Integer categoryId);

	/**
	 * Starting from categories and counting c.id gives 0 for a category with no clubs, since COUNT
	 * skips the nulls the LEFT JOIN produces.
	 */
	@Select("SELECT a.id AS category_id, a.name AS category_name, COUNT(c.id) AS club_count FROM alumni_category a "
			+ "LEFT JOIN alumni_club c ON c.category_id = a.id GROUP BY a.id, a.name")
	List<OtherClubVo> CategoryCountDatas();
}
