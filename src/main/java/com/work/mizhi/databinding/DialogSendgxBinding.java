/*
 * Binds the dialog_sendgx layout, a LinearLayout root with two MyRadioButtons (btn1, btn2), the
 * RadioGroup genderRadio and the TextViews cancleTxt and sureTxt. Each inflate overload produces
 * the tree and passes it to bind. bind finds the five children by ID and either stores them in
 * final fields through the private constructor or throws naming the first one absent.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

public final class DialogSendgxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 and btn2 are resolved by their own IDs from the root, not through genderRadio, so binding
   * checks each button independently of the group.
   */
  @NonNull
  public final MyRadioButton btn1;

  @NonNull
  public final MyRadioButton btn2;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final RadioGroup genderRadio;

  @NonNull
  public final TextView sureTxt;

  private DialogSendgxBinding(@NonNull LinearLayout rootView, @NonNull MyRadioButton btn1,
      @NonNull MyRadioButton btn2, @NonNull TextView cancleTxt, @NonNull RadioGroup genderRadio,
      @NonNull TextView sureTxt) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cancleTxt = cancleTxt;
    this.genderRadio = genderRadio;
    this.sureTxt = sureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendgxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the explicit addView attaches it when requested, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sendgx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendgxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn1;
      MyRadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MyRadioButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.gender_radio;
      RadioGroup genderRadio = rootView.findViewById(id);
      if (genderRadio == null) {
        break missingId;
      }

      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogSendgxBinding((LinearLayout) rootView, btn1, btn2, cancleTxt, genderRadio,
          sureTxt);
    }
    // id is whichever lookup just returned null. For example, if gender_radio is missing, the
    // message names it even when sureTxt would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
