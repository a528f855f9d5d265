// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.widget;

import android.content.Context;
import android.widget.GridView;

/** One page of the emoticon pager: a grid. */
public class EmoticonPageView extends GridView {
    public EmoticonPageView(Context context) {
        super(context);
    }

    public GridView getEmoticonsGridView() {
        return this;
    }
}
