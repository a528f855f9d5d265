/*
 * Binds the confirm button of ModifyRemarkInfoActivity and sends its clicks to onViewClicked
 * through a debouncing listener; unbind() removes that listener and clears the references, and may
 * run only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class ModifyRemarkInfoActivity_ViewBinding implements Unbinder {
  private ModifyRemarkInfoActivity target;

  /**
   * Holds the clicked view so unbind() can detach its listener after target.confirmBtn has been
   * nulled.
   */
  private View view2131296556;

  public ModifyRemarkInfoActivity_ViewBinding(ModifyRemarkInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyRemarkInfoActivity_ViewBinding(final ModifyRemarkInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131296556 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call setAlias twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyRemarkInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;

    // Removing the listener stops the button from calling into the released activity.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
