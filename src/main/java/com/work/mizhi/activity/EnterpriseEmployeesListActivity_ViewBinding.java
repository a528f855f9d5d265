/*
 * Assigns EnterpriseEmployeesListActivity's recyclerView field from its layout and clears it on
 * unbind. With no root given, lookup starts at the window decor view, and unbinding twice throws
 * IllegalStateException.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseEmployeesListActivity_ViewBinding implements Unbinder {
  private EnterpriseEmployeesListActivity target;

  @UiThread
  public EnterpriseEmployeesListActivity_ViewBinding(EnterpriseEmployeesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseEmployeesListActivity_ViewBinding(EnterpriseEmployeesListActivity target,
      View source) {
    this.target = target;

    // Throws an exception naming recyclerView if the id is missing or the view found is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseEmployeesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
