/*
 * ButterKnife view binding for GallerySystemActivity. It finds the RecyclerView in the window's
 * decor view, or in a given root, and assigns it to the activity's field; unbind clears that field
 * again.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class GallerySystemActivity_ViewBinding implements Unbinder {
  private GallerySystemActivity target;

  public GallerySystemActivity_ViewBinding(GallerySystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GallerySystemActivity_ViewBinding(GallerySystemActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GallerySystemActivity target = this.target;
    // The target is nulled on the first unbind, so any later call fails at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
