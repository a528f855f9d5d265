/*
 * Binds the four views that EnterpriseNumActivity declares with @BindView by looking each id up
 * under a root view and assigning it to the activity's fields, then nulls them again on unbind.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseNumActivity_ViewBinding implements Unbinder {
  private EnterpriseNumActivity target;

  public EnterpriseNumActivity_ViewBinding(EnterpriseNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseNumActivity_ViewBinding(EnterpriseNumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another class, so the
    // layout must contain all four ids with matching types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EnterpriseNumActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.emptyView = null;
    target.scrollView = null;
  }
}
