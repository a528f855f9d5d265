// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.utils;

import android.graphics.Paint;
import android.widget.EditText;

public class EmoticonsKeyboardUtils {
    public static int getFontHeight(EditText editText) {
        Paint.FontMetrics metrics = editText.getPaint().getFontMetrics();
        return (int) Math.ceil(metrics.bottom - metrics.top);
    }
}
