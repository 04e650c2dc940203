/*
 * Heart body where name, cover image and content must each contain text, and isTop is optional.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class insertHeartRequest {
    @NotBlank(message = "名称不能为空")
    private String equityName;

    @NotBlank(message = "封面图片不能为空")
    private String coverImage;

    @NotBlank(message = "内容不能为空")
    private String content;

    private Integer isTop;
}
