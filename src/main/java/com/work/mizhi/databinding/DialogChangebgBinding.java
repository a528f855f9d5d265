/*
 * Wraps the dialog_changebg tree: a LinearLayout root with four TextViews, cancelTxt, contentTxt,
 * sureTxt and titleTxt. Both inflate overloads delegate to bind, which resolves each child by id
 * in that order. The binding is built only when all four exist, so the public fields can be read
 * without null checks.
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

public final class DialogChangebgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView sureTxt;

  @NonNull
  public final TextView titleTxt;

  private DialogChangebgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView contentTxt, @NonNull TextView sureTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.contentTxt = contentTxt;
    this.sureTxt = sureTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangebgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The root is attached solely by the addView
    // below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_changebg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangebgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      // titleTxt is checked last, so a missing title is reported only when the other three were
      // found. For example, a tree with only cancelTxt and titleTxt reports contentTxt.
      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new DialogChangebgBinding((LinearLayout) rootView, cancelTxt, contentTxt, sureTxt,
          titleTxt);
    }
    // The failed id is turned into its resource name and the method ends by throwing, so the
    // method has no path that returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
