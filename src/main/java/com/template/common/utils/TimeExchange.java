/*
 * Static helpers that turn dates into text and back.
 */
package com.template.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeExchange {

    // 如 2024年05月01日 08:30
    public static String chineseDateTime(Date date) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared between threads.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
    }

    // 无法解析时返回null
    public static Date StringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
