/*
 * Looks up AboutActivity's four view fields by id and assigns them, then clears them again in
 * unbind, as ButterKnife's Unbinder contract requires.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // When no root view is given, views are looked up from the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.zcxyTxt = Utils.findRequiredViewAsType(source, R.id.zcxyTxt, "field 'zcxyTxt'", TextView.class);
    target.ysxyTxt = Utils.findRequiredViewAsType(source, R.id.ysxyTxt, "field 'ysxyTxt'", TextView.class);
    target.swhzTxt = Utils.findRequiredViewAsType(source, R.id.swhzTxt, "field 'swhzTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcxyTxt = null;
    target.ysxyTxt = null;
    target.swhzTxt = null;
    target.backImg = null;
  }
}
