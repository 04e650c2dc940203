/*
 * User row, looked up by card number, name and phone together.
 */
package com.template.model.pojo;

import lombok.Data;

@Data
public class AlumniUser {
    private Integer id;
    private String name;
    private String cardNumber;
    private String phone;
    /** 1 为超级管理员 */
    private Integer isSuperAdmin;
}
