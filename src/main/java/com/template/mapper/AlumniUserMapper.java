/*
 * Gives user rows the generic MyBatis-Plus CRUD through BaseMapper.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniUser;

public interface AlumniUserMapper extends BaseMapper<AlumniUser> {
}
