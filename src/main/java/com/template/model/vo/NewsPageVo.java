/*
 * News summary with createTime held as text rather than a Date.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class NewsPageVo {
    private Integer id;
    private String theme;
    private String content;
    private String createTime;
}
