/*
 * ButterKnife binding for EnterpriseMoreQyActivity. The constructor finds the required
 * recyclerView1 in a source view, which defaults to the window's decor view, and unbind clears
 * that field, refusing a second call.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseMoreQyActivity_ViewBinding implements Unbinder {
    private EnterpriseMoreQyActivity target;

    public EnterpriseMoreQyActivity_ViewBinding(EnterpriseMoreQyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseMoreQyActivity_ViewBinding(EnterpriseMoreQyActivity target, View source) {
        this.target = target;

        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnterpriseMoreQyActivity target = this.target;
        // Without this check, a second unbind would throw a NullPointerException when clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
    }
}
