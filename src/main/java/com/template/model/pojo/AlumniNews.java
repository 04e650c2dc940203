/*
 * News row that keeps the category and author names beside their ids, and the listings filter on
 * user_name and category_id.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniNews {
    private Integer id;
    private String theme;
    private String content;
    private Integer categoryId;
    private String categoryName;
    private Integer userId;
    private String userName;
    private Date createTime;
}
