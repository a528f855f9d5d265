/*
 * Finds FeedbackActivity's views by id, assigns them to its fields, and routes clicks on the sure
 * and cancel buttons to onViewClicked. The routing goes through DebouncingOnClickListener, which
 * ignores taps that arrive too soon after one it has just handled. The cancel button has no field
 * in the activity; its view is kept here so that unbind can detach its listener. unbind nulls the
 * fields and removes both click listeners. It can run only once, and a second call throws
 * IllegalStateException.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View sureBtnView;

  private View cancelBtnView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The message names both the field and the handler method, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    target.spview = Utils.findRequiredViewAsType(source, R.id.spview, "field 'spview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.sureBtn = null;
    target.numTxt = null;
    target.textEdit = null;
    target.spview = null;

    // Listeners are removed so that the buttons no longer hold a reference back to the activity.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
