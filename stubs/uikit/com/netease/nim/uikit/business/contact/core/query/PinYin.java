// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

import java.nio.charset.Charset;

/** Leading pinyin letter of a Chinese character, from the GB2312 code order of level-1 characters. */
public class PinYin {
    private static final int[] STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324,
            49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static Charset gb2312;

    public static void init(Context context) {
        validate();
    }

    public static boolean validate() {
        if (gb2312 == null && Charset.isSupported("GB2312")) {
            gb2312 = Charset.forName("GB2312");
        }
        return gb2312 != null;
    }

    /** "A".."Z" for letters and level-1 Chinese characters, "#" otherwise. */
    public static String getLeadingUp(char c) {
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        if (!validate()) {
            return "#";
        }
        byte[] b = String.valueOf(c).getBytes(gb2312);
        if (b.length != 2) {
            return "#";
        }
        int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "#";
    }
}
