// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package com.sj.emoji;

public class EmojiBean {
    /** Drawable of the emoji, 0 when it is shown as text. */
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }

    @Override
    public String toString() {
        return emoji;
    }
}
