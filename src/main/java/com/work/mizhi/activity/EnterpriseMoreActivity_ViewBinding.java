/*
 * Fills EnterpriseMoreActivity's two RecyclerViews and two "more" text links with the views that
 * have matching ids, and sets those fields back to null on unbind.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseMoreActivity_ViewBinding implements Unbinder {
  private EnterpriseMoreActivity target;

  public EnterpriseMoreActivity_ViewBinding(EnterpriseMoreActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseMoreActivity_ViewBinding(EnterpriseMoreActivity target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.morenQyTxt = Utils.findRequiredViewAsType(source, R.id.morenQyTxt, "field 'morenQyTxt'", TextView.class);
    target.morenWzTxt = Utils.findRequiredViewAsType(source, R.id.morenWzTxt, "field 'morenWzTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseMoreActivity target = this.target;
    // Calling unbind twice throws. The target reference is cleared before the fields, so the
    // activity is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.morenQyTxt = null;
    target.morenWzTxt = null;
  }
}
