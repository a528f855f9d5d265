/*
 * Holds the dialog_bottom2 tree, a LinearLayout root with two TextViews, cancelTxt and clearTxt.
 * Callers get an instance from either inflate overload or from bind on an existing view. The
 * private constructor is reached only after both lookups succeed, so neither field is ever null.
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

public final class DialogBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView clearTxt;

  private DialogBottom2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView clearTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.clearTxt = clearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // parent-derived layout params, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The addView below does that only when
    // requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottom2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cancelTxt is checked first, so if both TextViews are missing the exception names cancelTxt
      // rather than clearTxt.
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.clearTxt;
      TextView clearTxt = rootView.findViewById(id);
      if (clearTxt == null) {
        break missingId;
      }

      return new DialogBottom2Binding((LinearLayout) rootView, cancelTxt, clearTxt);
    }
    // Reached only through a break, with id naming the failed lookup. It is converted to its
    // resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
