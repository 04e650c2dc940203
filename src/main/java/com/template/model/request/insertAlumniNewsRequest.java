/*
 * News body where theme and content must contain non-whitespace text, while the category and
 * author fields are optional and may be null.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class insertAlumniNewsRequest {
    @NotBlank(message = "主题不能为空")
    private String theme;

    @NotBlank(message = "内容不能为空")
    private String content;

    private Integer categoryId;
    private String categoryName;
    private Integer userId;
    private String userName;
}
