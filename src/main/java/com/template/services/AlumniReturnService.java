/*
 * Return application operations, inserting a row and paging through applications with the custom
 * query of the mapper.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;

public interface AlumniReturnService extends IService<AlumniReturn> {
	int insertAlumniReturn(AlumniReturn ar);

	PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int currentPage, int pageCount, Integer userId, int weekType);
}
