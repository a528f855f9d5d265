// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package com.sj.emoji;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDisplay {
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F300}-\\x{1FAFF}\\x{2600}-\\x{27BF}]");

    public static Matcher getMatcher(String text) {
        return EMOJI.matcher(text);
    }
}
