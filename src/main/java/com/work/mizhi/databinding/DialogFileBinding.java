/*
 * Holds the dialog_file tree, a LinearLayout root with two TextViews, picTxt and wordTxt. Either
 * inflate overload builds the tree and returns bind's result, and bind constructs the object only
 * after both lookups succeed.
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

public final class DialogFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picTxt;

  @NonNull
  public final TextView wordTxt;

  private DialogFileBinding(@NonNull LinearLayout rootView, @NonNull TextView picTxt,
      @NonNull TextView wordTxt) {
    this.rootView = rootView;
    this.picTxt = picTxt;
    this.wordTxt = wordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching depends only on attachToParent. With the flag true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // picTxt is looked up first, so when both TextViews are missing only picTxt appears in the
      // exception message.
      id = R.id.picTxt;
      TextView picTxt = rootView.findViewById(id);
      if (picTxt == null) {
        break missingId;
      }

      id = R.id.wordTxt;
      TextView wordTxt = rootView.findViewById(id);
      if (wordTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new DialogFileBinding((LinearLayout) rootView, picTxt, wordTxt);
    }
    // id still holds the lookup that failed. Its resource name makes the NullPointerException
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
