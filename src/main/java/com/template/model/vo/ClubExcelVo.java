/*
 * One line of the flat club list, with the category name joined in.
 */
package com.template.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class ClubExcelVo {
    private String name;
    private String categoryName;
    private String userName;
    private Date createTime;
}
