/*
 * Binds the five views of EnterpriseOrClubNumActivity by id into its fields and sets them back to
 * null on unbind. The one-argument constructor searches the activity window's decor view, and each
 * lookup fails if the id is absent or the view has the wrong type.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseOrClubNumActivity_ViewBinding implements Unbinder {
  private EnterpriseOrClubNumActivity target;

  public EnterpriseOrClubNumActivity_ViewBinding(EnterpriseOrClubNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseOrClubNumActivity_ViewBinding(EnterpriseOrClubNumActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tvCenterName, "field 'tvCenterName'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseOrClubNumActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.emptyView = null;
    target.scrollView = null;
    target.tvCenterName = null;
  }
}
