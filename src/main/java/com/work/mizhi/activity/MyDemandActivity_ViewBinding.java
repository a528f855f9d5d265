/*
 * Binds MyDemandActivity's four view fields by id, looked up in the given root or in the window's
 * decor view by default. unbind nulls them and may run once.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public class MyDemandActivity_ViewBinding implements Unbinder {
  private MyDemandActivity target;

  public MyDemandActivity_ViewBinding(MyDemandActivity target) {
    // Uses the activity's whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MyDemandActivity_ViewBinding(MyDemandActivity target, View source) {
    this.target = target;

    // A required lookup fails, naming the field, when the id is absent or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addView = Utils.findRequiredView(source, R.id.addView, "field 'addView'");
    target.suoView = Utils.findRequiredView(source, R.id.suoView, "field 'suoView'");
  }

  @Override
  public void unbind() {
    MyDemandActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.addView = null;
    target.suoView = null;
  }
}
