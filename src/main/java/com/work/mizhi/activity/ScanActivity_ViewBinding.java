/*
 * Assigns ScanActivity's four bound view fields by id and clears them again, the pairing that
 * ButterKnife.bind in ScanActivity relies on. Every lookup is required, so a layout missing one of
 * the ids fails at bind time with the field name in the message. unbind may run only once.
 */
package com.work.mizhi.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.work.mizhi.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.opentkView = Utils.findRequiredView(source, R.id.opentkView, "field 'opentkView'");
    target.backView = Utils.findRequiredView(source, R.id.backView, "field 'backView'");
    target.myewmView = Utils.findRequiredView(source, R.id.myewmView, "field 'myewmView'");
    target.mDBV = Utils.findRequiredViewAsType(source, R.id.dbv, "field 'mDBV'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opentkView = null;
    target.backView = null;
    target.myewmView = null;
    target.mDBV = null;
  }
}
