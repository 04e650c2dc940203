/*
 * Gives heart entries the generic MyBatis-Plus CRUD through BaseMapper.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniHeart;

public interface AlumniHeartMapper extends BaseMapper<AlumniHeart> {
}
