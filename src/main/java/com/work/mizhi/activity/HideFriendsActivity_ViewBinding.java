/*
 * Implements ButterKnife's Unbinder for HideFriendsActivity. The constructor finds four required
 * views in a source view, which is the window's decor view by default, and assigns them to the
 * activity's fields; unbind sets those fields back to null.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public class HideFriendsActivity_ViewBinding implements Unbinder {
  private HideFriendsActivity target;

  public HideFriendsActivity_ViewBinding(HideFriendsActivity target) {
    // Without an explicit source, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HideFriendsActivity_ViewBinding(HideFriendsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.addTxt, "field 'addTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HideFriendsActivity target = this.target;
    // A second unbind throws, and target is cleared first so this object keeps no reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.text = null;
    target.addTxt = null;
    target.recyclerView = null;
  }
}
