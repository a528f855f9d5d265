/*
 * Binds SendGxVisibleActivity's layout views into its fields and nulls them on unbind;
 * ButterKnife.bind(this) in that activity reaches this class. Any missing id throws during
 * construction.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

public class SendGxVisibleActivity_ViewBinding implements Unbinder {
  private SendGxVisibleActivity target;

  @UiThread
  public SendGxVisibleActivity_ViewBinding(SendGxVisibleActivity target) {
    // The decor view is the lookup root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGxVisibleActivity_ViewBinding(SendGxVisibleActivity target, View source) {
    this.target = target;

    target.layoutView1 = Utils.findRequiredView(source, R.id.layoutView1, "field 'layoutView1'");
    target.layoutView2 = Utils.findRequiredView(source, R.id.layoutView2, "field 'layoutView2'");
    // btn1 and btn2 are cast to MyRadioButton, so a view of another type under these ids fails the
    // bind.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", MyRadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", MyRadioButton.class);
    target.editTxt = Utils.findRequiredViewAsType(source, R.id.editTxt, "field 'editTxt'", TextView.class);
    target.namesTxt = Utils.findRequiredViewAsType(source, R.id.namesTxt, "field 'namesTxt'", TextView.class);
    target.sureTxt = Utils.findRequiredViewAsType(source, R.id.sureTxt, "field 'sureTxt'", TextView.class);
    // back_layout1 is kept as a plain View, so any view type with that id is accepted.
    target.back_layout1 = Utils.findRequiredView(source, R.id.back_layout1, "field 'back_layout1'");
  }

  @Override
  public void unbind() {
    SendGxVisibleActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView1 = null;
    target.layoutView2 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.editTxt = null;
    target.namesTxt = null;
    target.sureTxt = null;
    target.back_layout1 = null;
  }
}
