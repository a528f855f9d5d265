/*
 * Gives typed access to the views of layout activity_commerce_member_rights: a LinearLayout root,
 * an included layout wrapped in a LayoutTitleBarNewBinding, and a WebView. inflate creates the
 * tree and passes it to bind. bind checks the included root first, then the WebView, and
 * constructs the binding only if both are present.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityCommerceMemberRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarNewBinding layoutTileBar;

  @NonNull
  public final WebView wbCommerceMember;

  private ActivityCommerceMemberRightsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarNewBinding layoutTileBar, @NonNull WebView wbCommerceMember) {
    this.rootView = rootView;
    this.layoutTileBar = layoutTileBar;
    this.wbCommerceMember = wbCommerceMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommerceMemberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommerceMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, addView adds the root to the parent
    // afterward.
    View root = inflater.inflate(R.layout.activity_commerce_member_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommerceMemberRightsBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutTileBar;
      // The included layout's root is located as a generic View. Its inner views are resolved by
      // LayoutTitleBarNewBinding.bind on the next line.
      View layoutTileBar = rootView.findViewById(id);
      if (layoutTileBar == null) {
        break missingId;
      }
      LayoutTitleBarNewBinding binding_layoutTileBar = LayoutTitleBarNewBinding.bind(layoutTileBar);

      id = R.id.wbCommerceMember;
      WebView wbCommerceMember = (WebView) rootView.findViewById(id);
      if (wbCommerceMember == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommerceMemberRightsBinding((LinearLayout) rootView, binding_layoutTileBar,
          wbCommerceMember);
    }
    // If layoutTileBar is missing, the message names that id and the WebView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
