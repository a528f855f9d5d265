/*
 * Gives typed access to the dialog_toast layout, a LinearLayout root holding sureTxt and wordTxt.
 * Inflation always goes through bind, which finds the two TextViews by ID in that order. If either
 * is missing it throws a NullPointerException naming the first missing one, so a binding never
 * holds a null field.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureTxt;

  @NonNull
  public final TextView wordTxt;

  private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull TextView sureTxt,
      @NonNull TextView wordTxt) {
    this.rootView = rootView;
    this.sureTxt = sureTxt;
    this.wordTxt = wordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sureTxt is absent the block exits at once and wordTxt is never looked up, so the error
    // names sureTxt's ID.
    missingId: {
      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      id = R.id.wordTxt;
      TextView wordTxt = rootView.findViewById(id);
      if (wordTxt == null) {
        break missingId;
      }

      return new DialogToastBinding((LinearLayout) rootView, sureTxt, wordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
