/*
 * Looks up the activity's four bound views by id in the given view and stores them in its fields;
 * unbind later sets those fields back to null. The one-argument constructor searches the window's
 * decor view.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class MainBusinessActivity_ViewBinding implements Unbinder {
    private MainBusinessActivity target;

    public MainBusinessActivity_ViewBinding(MainBusinessActivity target) {
        // Uses the whole window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public MainBusinessActivity_ViewBinding(MainBusinessActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sureBtn, "field 'sureBtn'", Button.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
        target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        MainBusinessActivity target = this.target;
        // A second call to unbind throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.sureBtn = null;
        target.numTxt = null;
        target.textEdit = null;
    }
}
