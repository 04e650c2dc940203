/*
 * Pin request body in which both fields are required, each with its own message when missing.
 */
package com.template.model.request;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class clubTopupRequest {
    @NotNull(message = "id不能为空")
    private Integer id;

    @NotNull(message = "置顶状态不能为空")
    private Integer isTop;
}
