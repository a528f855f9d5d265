/*
 * Holds typed references to the ProgressBar and text view of circle_dialog_view under a
 * RelativeLayout root. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind resolves both children and returns the holder, or throws a NullPointerException
 * naming the first absent ID.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class CircleDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressbar;

  @NonNull
  public final TextView dialogText;

  private CircleDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressbar, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogProgressbar = dialogProgressbar;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate addView call, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.circle_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDialogViewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // dialog_progressbar is checked before dialog_text. If both are missing, the message names
    // dialog_progressbar.
    missingId: {
      ProgressBar dialogProgressbar = rootView.findViewById(R.id.dialog_progressbar);
      if (dialogProgressbar == null) {
        id = R.id.dialog_progressbar;
        break missingId;
      }
      TextView dialogText = rootView.findViewById(R.id.dialog_text);
      if (dialogText == null) {
        id = R.id.dialog_text;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new CircleDialogViewBinding((RelativeLayout) rootView, dialogProgressbar, dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
