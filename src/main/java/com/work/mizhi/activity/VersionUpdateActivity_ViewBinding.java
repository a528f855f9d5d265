/*
 * Binds VersionUpdateActivity's two text views and its button from a view tree. Button clicks go
 * through a debouncing listener to onViewClicked. unbind clears the fields and the listener, and
 * it may run only once per binding.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f0902cc;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.localVersionTxt = Utils.findRequiredViewAsType(source, R.id.localVersionTxt, "field 'localVersionTxt'", TextView.class);
    target.newestVersionTxt = Utils.findRequiredViewAsType(source, R.id.newestVersionTxt, "field 'newestVersionTxt'", TextView.class);
    // A single lookup serves both the loginBtn field and the click handler. A missing view makes
    // it throw.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localVersionTxt = null;
    target.newestVersionTxt = null;
    target.loginBtn = null;

    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
