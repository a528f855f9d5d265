/*
 * Turns literal backslash-u escapes with four hex digits back into characters. Each escape becomes
 * one UTF-16 unit, so an emoji written as two consecutive escapes becomes one surrogate pair.
 */
package com.work.mizhi.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情转换：把 \\uXXXX 形式的转义还原成字符（emoji 为一对代理字符）
 */
public class EmojiUtils {

    /**
     * The regex matches a single backslash, then 'u', then exactly four hex digits, which are
     * captured as group 1.
     */
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public static String unicode2Emoji(String str) {
        if (str == null) return "";
        Matcher m = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        // Copies the text after the last match. Without it, any trailing text would be lost.
        m.appendTail(sb);
        return sb.toString();
    }
}
