/*
 * Gives category rows the generic MyBatis-Plus CRUD through BaseMapper.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniCategory;

public interface AlumniCategoryMapper extends BaseMapper<AlumniCategory> {
}
