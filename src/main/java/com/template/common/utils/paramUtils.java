/*
 * Flattens validation errors into one message for CommonResult.fail.
 */
package com.template.common.utils;

import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;

public class paramUtils {

    // 拼接参数校验的错误信息
    public static String getParamError(BindingResult bindingResult) {
        // Default messages are joined with a full-width comma, so the errors 名称不能为空 and 内容不能为空
        // give 名称不能为空，内容不能为空.
        return bindingResult.getAllErrors().stream()
                .map(ObjectError::getDefaultMessage)
                .collect(Collectors.joining("，"));
    }
}
