// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

/** Called by EmoticonsEditText on every text change. */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** The app's mipmap or drawable of that name, or null. */
    public Drawable getDrawable(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id == 0 ? null : context.getResources().getDrawable(id);
    }
}
