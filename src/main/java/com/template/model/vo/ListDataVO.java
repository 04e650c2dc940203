/*
 * A bare id and name pair.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class ListDataVO {
    private Integer id;
    private String name;
}
