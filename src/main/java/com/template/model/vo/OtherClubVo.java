/*
 * Per-category club count filled by CategoryCountDatas.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class OtherClubVo {
    private Integer categoryId;
    private String categoryName;
    private Integer clubCount;
}
