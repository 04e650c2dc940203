/*
 * Club row, where isTop orders the club queries with 1 first.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniClub {
    private Integer id;
    private String name;
    private Integer categoryId;
    private String userName;
    private Integer isTop;
    private Date createTime;
}
