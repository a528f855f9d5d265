/*
 * String helpers: a blank check that treats whitespace-only text as empty, truncation of a decimal
 * string to a fixed number of digits, and joining up to three region names with spaces.
 */
package com.work.mizhi.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用工具
 */
public class CommonUtils {

    public static boolean isEmpty(String str) {
        // Null, "" and "   " all count as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 保留 digit 位小数（多余的位数直接舍去），非数字返回0
     */
    public static float trimFractionDigit(String value, int digit) {
        try {
            // RoundingMode.DOWN truncates toward zero: "3.789" with 2 gives 3.78, and "-1.239"
            // gives -1.23. The result is converted to float at the end.
            return new BigDecimal(value.trim()).setScale(digit, RoundingMode.DOWN).floatValue();
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * 拼接省市区等多级名称，空的和与上一级相同的跳过
     */
    public static String splicingString(String str1, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        String last = null;
        for (String s : new String[]{str1, str2, str3}) {
            // Compares only with the last name appended. ("北京市", "北京市", "朝阳区") gives "北京市 朝阳区",
            // and ("A", "", "A") gives just "A" because the empty middle leaves last as "A".
            if (isEmpty(s) || s.equals(last)) continue;
            if (sb.length() > 0) sb.append(" ");
            sb.append(s);
            last = s;
        }
        return sb.toString();
    }
}
