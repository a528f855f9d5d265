/*
 * Butter Knife binding that fills the three TextView fields of ChangeBgWallActivity from a view
 * tree and clears them on unbind. Construction throws if any of the three ids is missing from the
 * layout or is not a TextView.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class ChangeBgWallActivity_ViewBinding implements Unbinder {
  private ChangeBgWallActivity target;

  public ChangeBgWallActivity_ViewBinding(ChangeBgWallActivity target) {
    // The one-argument form binds against the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBgWallActivity_ViewBinding(ChangeBgWallActivity target, View source) {
    this.target = target;

    target.xcTxt = Utils.findRequiredViewAsType(source, R.id.xcTxt, "field 'xcTxt'", TextView.class);
    target.pyzTxt = Utils.findRequiredViewAsType(source, R.id.pyzTxt, "field 'pyzTxt'", TextView.class);
    target.xtxzTxt = Utils.findRequiredViewAsType(source, R.id.xtxzTxt, "field 'xtxzTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBgWallActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xcTxt = null;
    target.pyzTxt = null;
    target.xtxzTxt = null;
  }
}
