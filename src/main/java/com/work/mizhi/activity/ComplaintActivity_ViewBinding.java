/*
 * Binds ComplaintActivity's views by id and wires its buttons. Each required view is looked up in
 * the source view and cast, and the sure and cancel buttons get debounced listeners that both call
 * onViewClicked. The one-argument constructor searches the window's decor view. unbind nulls the
 * fields and detaches the listeners, and throws if called again.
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

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Kept only so unbind can detach the buttons' listeners.
   */
  private View sureBtnView;

  private View cancelBtnView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step; the description string names the field in the error if the view
    // is absent.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    target.spview = Utils.findRequiredViewAsType(source, R.id.spview, "field 'spview'", LinearLayout.class);
    // The cancel button has no field, only a click route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.sureBtn = null;
    target.numTxt = null;
    target.textEdit = null;
    target.spview = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
