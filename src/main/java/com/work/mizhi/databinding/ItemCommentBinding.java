/*
 * Binds item_comment, a LinearLayout root with two required TextViews, contentTxt and nameTxt.
 * inflate builds R.layout.item_comment, optionally attaches it, and calls bind. bind finds the two
 * views in that order and throws with the resource name of the first one missing.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView nameTxt;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // When attachToParent is true, parent must be non-null or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup is limited to rootView's subtree, so the app-wide contentTxt ID matches only this
      // item's TextView.
      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      // Runs only when contentTxt was found; if both are missing, the message names contentTxt.
      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCommentBinding((LinearLayout) rootView, contentTxt, nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
