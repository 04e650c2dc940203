/*
 * Category body that requires a name with text, while code may be null.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class insertCategoryRequest {
    @NotBlank(message = "分类名称不能为空")
    private String name;

    private String code;
}
