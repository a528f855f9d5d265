/*
 * Binds the views of SendGXActivity's layout into the activity's fields, and clears them again on
 * unbind. Construction needs the content view already set, because every id below must be found.
 * Unbind may run only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

/**
 * Holds the target activity so that unbind can later null the same fields this constructor filled.
 */
public class SendGXActivity_ViewBinding implements Unbinder {
  private SendGXActivity target;

  @UiThread
  public SendGXActivity_ViewBinding(SendGXActivity target) {
    // With only the activity given, lookups start at the window's decor view, so every id below
    // must be somewhere in that view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGXActivity_ViewBinding(SendGXActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, so a layout without one of these views
    // fails at bind time instead of leaving a null field; the message names the field.
    target.rightViews = Utils.findRequiredView(source, R.id.rightViews, "field 'rightViews'");
    target.hyView = Utils.findRequiredView(source, R.id.hyView, "field 'hyView'");
    target.localView = Utils.findRequiredView(source, R.id.localView, "field 'localView'");
    target.seeView = Utils.findRequiredView(source, R.id.seeView, "field 'seeView'");
    // backView is looked up by the back_layout1 id, not by an id matching its field name.
    target.backView = Utils.findRequiredView(source, R.id.back_layout1, "field 'backView'");
    // The AsType lookups also cast, so a view of a different class under that id fails the bind.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.localTxt = Utils.findRequiredViewAsType(source, R.id.localTxt, "field 'localTxt'", TextView.class);
    target.industryTxt = Utils.findRequiredViewAsType(source, R.id.industryTxt, "field 'industryTxt'", TextView.class);
    target.publicTxt = Utils.findRequiredViewAsType(source, R.id.publicTxt, "field 'publicTxt'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendGXActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightViews = null;
    target.hyView = null;
    target.localView = null;
    target.seeView = null;
    target.backView = null;
    target.titleTxt = null;
    target.numTxt = null;
    target.localTxt = null;
    target.industryTxt = null;
    target.publicTxt = null;
    target.textEdit = null;
    target.recycleView = null;
  }
}
