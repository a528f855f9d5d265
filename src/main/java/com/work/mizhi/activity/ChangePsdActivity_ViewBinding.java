/*
 * Butter Knife binding for ChangePsdActivity. It looks up the ten view fields in the given view
 * tree and sends clicks on the confirm button and the three eye icons to onViewClicked through
 * DebouncingOnClickListener. It keeps its own references to those four clickable views so unbind
 * can detach their listeners after clearing the activity's fields. Construction throws if any
 * bound id is missing from the layout or has the wrong view type.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class ChangePsdActivity_ViewBinding implements Unbinder {
  private ChangePsdActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's fields have been
   * nulled.
   */
  private View sureBtnView;
  private View eyeImg1View;
  private View eyeImg2View;
  private View eyeImg3View;

  public ChangePsdActivity_ViewBinding(ChangePsdActivity target) {
    // The one-argument form binds against the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    this.target = target;

    target.hint1Txt = Utils.findRequiredViewAsType(source, R.id.hint1Txt, "field 'hint1Txt'", TextView.class);
    target.hint2Txt = Utils.findRequiredViewAsType(source, R.id.hint2Txt, "field 'hint2Txt'", TextView.class);
    target.hint3Txt = Utils.findRequiredViewAsType(source, R.id.hint3Txt, "field 'hint3Txt'", TextView.class);
    View view;
    // The view is found and cast in two steps because the raw view is kept for the listener, while
    // the cast one fills the typed field.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onViewClicked'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on confirm does not
    // run checkInput twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPwdEdit = Utils.findRequiredViewAsType(source, R.id.old_pwd_edit, "field 'oldPwdEdit'", EditText.class);
    target.newPwdEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'newPwdEdit'", EditText.class);
    target.newAgainPwdEdit = Utils.findRequiredViewAsType(source, R.id.new_again_pwd_edit, "field 'newAgainPwdEdit'", EditText.class);
    // The eye icons follow the same pattern, and all four clickable views share onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.eyeImg1, "field 'eyeImg1' and method 'onViewClicked'");
    target.eyeImg1 = Utils.castView(view, R.id.eyeImg1, "field 'eyeImg1'", ImageView.class);
    eyeImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg2, "field 'eyeImg2' and method 'onViewClicked'");
    target.eyeImg2 = Utils.castView(view, R.id.eyeImg2, "field 'eyeImg2'", ImageView.class);
    eyeImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg3, "field 'eyeImg3' and method 'onViewClicked'");
    target.eyeImg3 = Utils.castView(view, R.id.eyeImg3, "field 'eyeImg3'", ImageView.class);
    eyeImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePsdActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint1Txt = null;
    target.hint2Txt = null;
    target.hint3Txt = null;
    target.sure_btn = null;
    target.oldPwdEdit = null;
    target.newPwdEdit = null;
    target.newAgainPwdEdit = null;
    target.eyeImg1 = null;
    target.eyeImg2 = null;
    target.eyeImg3 = null;

    // Removing the listeners stops the views from calling into the unbound activity.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    eyeImg1View.setOnClickListener(null);
    eyeImg1View = null;
    eyeImg2View.setOnClickListener(null);
    eyeImg2View = null;
    eyeImg3View.setOnClickListener(null);
    eyeImg3View = null;
  }
}
