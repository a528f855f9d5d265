/*
 * Connects FriendSettingActivity's three switches and three row views to its fields, with no
 * listeners attached here; the activity sets its own click handling in initView after
 * ButterKnife.bind. unbind clears the six fields once, and calling it a second time throws.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class FriendSettingActivity_ViewBinding implements Unbinder {
  private FriendSettingActivity target;

  @UiThread
  public FriendSettingActivity_ViewBinding(FriendSettingActivity target) {
    // Searches the decor view, so the content view must already be set; initView calls bind, which
    // meets that need.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSettingActivity_ViewBinding(FriendSettingActivity target, View source) {
    this.target = target;

    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.switch3 = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'switch3'", Switch.class);
    target.pbRmqView = Utils.findRequiredView(source, R.id.pbRmqView, "field 'pbRmqView'");
    target.pbCgxView = Utils.findRequiredView(source, R.id.pbCgxView, "field 'pbCgxView'");
    // The row views stay untyped View fields, because only their click listeners are used.
    target.pbSjView = Utils.findRequiredView(source, R.id.pbSjView, "field 'pbSjView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSettingActivity target = this.target;
    // A second call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1 = null;
    target.switch2 = null;
    target.switch3 = null;
    target.pbRmqView = null;
    target.pbCgxView = null;
    target.pbSjView = null;
  }
}
