/*
 * Binds SettingActivity's views into its fields and nulls them again on unbind. Construction
 * throws if any listed id is missing or has the wrong type. The close-account row is not bound
 * here; SettingActivity looks it up itself with findViewById.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // When only the activity is given, the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.versionTxt, "field 'versionTxt'", TextView.class);
    target.versionView = Utils.findRequiredView(source, R.id.versionView, "field 'versionView'");
    target.psdView = Utils.findRequiredView(source, R.id.psdView, "field 'psdView'");
    target.logoutTxt = Utils.findRequiredViewAsType(source, R.id.logoutTxt, "field 'logoutTxt'", TextView.class);
    // The three switches are cast to Switch, so another view type under these ids fails the bind.
    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switchNotice, "field 'switchNotice'", Switch.class);
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switchSound, "field 'switchSound'", Switch.class);
    target.switchShock = Utils.findRequiredViewAsType(source, R.id.switchShock, "field 'switchShock'", Switch.class);
    target.setView = Utils.findRequiredViewAsType(source, R.id.setView, "field 'setView'", TextView.class);
    // sswqView is bound as a plain View, so any view type with that id works.
    target.sswqView = Utils.findRequiredView(source, R.id.sswqView, "field 'sswqView'");
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTxt = null;
    target.versionView = null;
    target.psdView = null;
    target.logoutTxt = null;
    target.switchNotice = null;
    target.switchSound = null;
    target.switchShock = null;
    target.setView = null;
    target.sswqView = null;
  }
}
