/*
 * ButterKnife binding for EnterpriseMoreWzActivity. The constructor looks up the required
 * recyclerView2 in a source view, which defaults to the window's decor view, and unbind sets it
 * back to null once only.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseMoreWzActivity_ViewBinding implements Unbinder {
    private EnterpriseMoreWzActivity target;

    public EnterpriseMoreWzActivity_ViewBinding(EnterpriseMoreWzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseMoreWzActivity_ViewBinding(EnterpriseMoreWzActivity target, View source) {
        this.target = target;

        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnterpriseMoreWzActivity target = this.target;
        // Rejects a repeated unbind, which would otherwise throw a NullPointerException when
        // clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView2 = null;
    }
}
