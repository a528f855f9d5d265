/*
 * Gives typed access to the views of layout activity_changepsd: a LinearLayout root holding three
 * ImageViews, three TextViews, three EditTexts and a Button. Both inflate overloads end in bind,
 * and a caller that already has the inflated view can call bind directly. bind finds every view by
 * id and passes them to the private constructor, so an instance exists only when all ten views
 * were found. The fields are final and do not change afterward.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityChangepsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eyeImg1;

  @NonNull
  public final ImageView eyeImg2;

  @NonNull
  public final ImageView eyeImg3;

  @NonNull
  public final TextView hint1Txt;

  @NonNull
  public final TextView hint2Txt;

  @NonNull
  public final TextView hint3Txt;

  @NonNull
  public final EditText newAgainPwdEdit;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final Button sureBtn;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each view
   * as given without checking, because bind has already rejected nulls.
   */
  private ActivityChangepsdBinding(@NonNull LinearLayout rootView, @NonNull ImageView eyeImg1,
      @NonNull ImageView eyeImg2, @NonNull ImageView eyeImg3, @NonNull TextView hint1Txt,
      @NonNull TextView hint2Txt, @NonNull TextView hint3Txt, @NonNull EditText newAgainPwdEdit,
      @NonNull EditText newPwdEdit, @NonNull EditText oldPwdEdit, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.eyeImg1 = eyeImg1;
    this.eyeImg2 = eyeImg2;
    this.eyeImg3 = eyeImg3;
    this.hint1Txt = hint1Txt;
    this.hint2Txt = hint2Txt;
    this.hint3Txt = hint3Txt;
    this.newAgainPwdEdit = newAgainPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it. Attaching is always
    // false here and is done by addView below when requested, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_changepsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepsdBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.eyeImg1;
      // findViewById searches the whole tree under rootView, not only its direct children. A view
      // of another type under this id fails the cast with ClassCastException instead of the
      // missing-view error.
      ImageView eyeImg1 = (ImageView) rootView.findViewById(id);
      if (eyeImg1 == null) {
        break missingId;
      }

      id = R.id.eyeImg2;
      ImageView eyeImg2 = (ImageView) rootView.findViewById(id);
      if (eyeImg2 == null) {
        break missingId;
      }

      id = R.id.eyeImg3;
      ImageView eyeImg3 = (ImageView) rootView.findViewById(id);
      if (eyeImg3 == null) {
        break missingId;
      }

      id = R.id.hint1Txt;
      TextView hint1Txt = (TextView) rootView.findViewById(id);
      if (hint1Txt == null) {
        break missingId;
      }

      id = R.id.hint2Txt;
      TextView hint2Txt = (TextView) rootView.findViewById(id);
      if (hint2Txt == null) {
        break missingId;
      }

      id = R.id.hint3Txt;
      TextView hint3Txt = (TextView) rootView.findViewById(id);
      if (hint3Txt == null) {
        break missingId;
      }

      id = R.id.new_again_pwd_edit;
      EditText newAgainPwdEdit = (EditText) rootView.findViewById(id);
      if (newAgainPwdEdit == null) {
        break missingId;
      }

      id = R.id.new_pwd_edit;
      EditText newPwdEdit = (EditText) rootView.findViewById(id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.old_pwd_edit;
      EditText oldPwdEdit = (EditText) rootView.findViewById(id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = (Button) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityChangepsdBinding((LinearLayout) rootView, eyeImg1, eyeImg2, eyeImg3,
          hint1Txt, hint2Txt, hint3Txt, newAgainPwdEdit, newPwdEdit, oldPwdEdit, sureBtn);
    }
    // This is reached only through a break, with id left at the first absent view. For example, if
    // eyeImg1 through hint1Txt are found but hint2Txt is not, the message names hint2Txt in
    // package:id/name form, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
