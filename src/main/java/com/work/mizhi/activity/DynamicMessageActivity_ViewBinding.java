/*
 * Binds and releases DynamicMessageActivity's recyclerView field. The one-argument constructor
 * searches the window's decor view and the two-argument one searches any given view.
 * findRequiredViewAsType fails if the id is missing or the view has the wrong type, and unbind may
 * run only once.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class DynamicMessageActivity_ViewBinding implements Unbinder {
  private DynamicMessageActivity target;

  public DynamicMessageActivity_ViewBinding(DynamicMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicMessageActivity_ViewBinding(DynamicMessageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
