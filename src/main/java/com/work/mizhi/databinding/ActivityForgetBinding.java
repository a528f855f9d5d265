/*
 * Wraps the activity_forget layout as a ViewBinding over a LinearLayout root holding two
 * TextViews, three EditTexts and a Button. The inflate overloads read the layout and pass its root
 * to bind. bind looks each child up by ID in a fixed order and constructs the binding only once
 * all six are found. Because the fields are public and final, callers read and write the views'
 * contents directly but cannot swap the views.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getYzmTxt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final EditText psd2Edit;

  @NonNull
  public final EditText psdEdit;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText yzmEdit;

  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView getYzmTxt,
      @NonNull TextView phoneTxt, @NonNull EditText psd2Edit, @NonNull EditText psdEdit,
      @NonNull Button submitBtn, @NonNull EditText yzmEdit) {
    this.rootView = rootView;
    this.getYzmTxt = getYzmTxt;
    this.phoneTxt = phoneTxt;
    this.psd2Edit = psd2Edit;
    this.psdEdit = psdEdit;
    this.submitBtn = submitBtn;
    this.yzmEdit = yzmEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order, so a layout missing getYzmTxt and yzmEdit reports only
    // getYzmTxt.
    missingId: {
      id = R.id.getYzmTxt;
      TextView getYzmTxt = rootView.findViewById(id);
      if (getYzmTxt == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.psd2Edit;
      EditText psd2Edit = rootView.findViewById(id);
      if (psd2Edit == null) {
        break missingId;
      }

      id = R.id.psdEdit;
      EditText psdEdit = rootView.findViewById(id);
      if (psdEdit == null) {
        break missingId;
      }

      // The field is submitBtn, but the layout ID is submit_btn. A missing button is therefore
      // reported as submit_btn, and renaming the ID means changing this line too.
      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.yzmEdit;
      EditText yzmEdit = rootView.findViewById(id);
      if (yzmEdit == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityForgetBinding((LinearLayout) rootView, getYzmTxt, phoneTxt, psd2Edit,
          psdEdit, submitBtn, yzmEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
