/*
 * Finds AppealActivity's views by id under a root view, stores them in the activity's fields, and
 * sends clicks on the sure and cancel buttons to onViewClicked. The constructor keeps the two
 * clicked views, so unbind can later remove their listeners and clear every field it set. unbind
 * may run once only, and a second call throws.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View sureBtnView;

  private View cancelBtnView;

  /**
   * With no root given, the window's decor view is searched, so the activity's content view must
   * already be set before this runs.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // Both listeners pass the clicked view on, so onViewClicked must tell sure and cancel apart by
    // the view it receives. DebouncingOnClickListener drops a click that comes in right after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    // cancelBtn has no field in the activity and only its listener is bound, so the view is kept
    // here just for unbind.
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
    AppealActivity target = this.target;
    // Clearing target first makes a repeat call fail at this check instead of touching the
    // activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.sureBtn = null;
    target.numTxt = null;
    target.textEdit = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
