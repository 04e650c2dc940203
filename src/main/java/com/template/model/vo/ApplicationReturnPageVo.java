/*
 * Listing row for return applications where both times are already text from DATE_FORMAT. The
 * mapper does not select schoolName, passName or returnTime, so its query leaves them null.
 */
package com.template.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class ApplicationReturnPageVo {
    private Integer id;
    private Integer schoolId;
    private String schoolName;
    private String name;
    private String cardNumber;
    private String phone;
    private Integer userId;
    private String returnsTime;
    private String returneTime;
    private String returnTime;
    private Integer isPass;
    private String passName;
    private String remark;
    private Date createTime;
}
