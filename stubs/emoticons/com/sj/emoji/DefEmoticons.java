// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package com.sj.emoji;

public class DefEmoticons {
    /** The emoticons block U+1F600..U+1F64F, shown as text (no drawables). */
    public static EmojiBean[] getDefEmojiArray() {
        EmojiBean[] array = new EmojiBean[0x50];
        for (int i = 0; i < array.length; i++) {
            array[i] = new EmojiBean(0, new String(Character.toChars(0x1F600 + i)));
        }
        return array;
    }
}
