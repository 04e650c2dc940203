/*
 * Category row, where createTime is the create_time the listing filters and sorts by.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniCategory {
    private Integer id;
    private String name;
    private String code;
    private Date createTime;
}
