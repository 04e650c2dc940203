/*
 * Envelope for each endpoint reply, where code is the string 200 or 500, msg is a message and data
 * is the payload. The no-args constructor lets JSON be read into it.
 */
package com.template.model.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonResult {
    private String code;
    private String msg;
    private Object data;

    public static CommonResult ok(Object data) {
        return new CommonResult("200", "成功", data);
    }

    public static CommonResult fail(String msg) {
        return new CommonResult("500", msg, null);
    }
}
