/*
 * Adds a required id to the category body and inherits its checks.
 */
package com.template.model.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class updateCategoryRequest extends insertCategoryRequest {
    @NotNull(message = "id不能为空")
    private Integer id;
}
