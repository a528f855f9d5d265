// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package com.sj.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}
