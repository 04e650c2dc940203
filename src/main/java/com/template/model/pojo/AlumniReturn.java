/*
 * Return application row, where returnsTime drives the this-week filter and both returnsTime and
 * returneTime are listed as yyyy-MM-dd text.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniReturn {
    private Integer id;
    private Integer schoolId;
    private String name;
    private String cardNumber;
    private String phone;
    private Integer userId;
    private Date returnsTime;
    private Date returneTime;
    private Integer isPass;
    private String remark;
    private Date createTime;
}
