/*
 * Binds the dialog_picselect layout, a LinearLayout root holding the TextViews albumTxt, cancleTxt
 * and shotTxt. inflate creates the tree and delegates to bind. bind resolves the three IDs in
 * order and either returns a holder with all of them or throws naming the first one not found.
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

public final class DialogPicselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTxt;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final TextView shotTxt;

  private DialogPicselectBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTxt,
      @NonNull TextView cancleTxt, @NonNull TextView shotTxt) {
    this.rootView = rootView;
    this.albumTxt = albumTxt;
    this.cancleTxt = cancleTxt;
    this.shotTxt = shotTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicselectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams are built. The addView below performs any attach, and
    // it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_picselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicselectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.albumTxt;
      TextView albumTxt = rootView.findViewById(id);
      if (albumTxt == null) {
        break missingId;
      }

      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.shotTxt;
      TextView shotTxt = rootView.findViewById(id);
      if (shotTxt == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new DialogPicselectBinding((LinearLayout) rootView, albumTxt, cancleTxt, shotTxt);
    }
    // If both albumTxt and cancleTxt are absent, only albumTxt is reported, because the first
    // failure ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
