/*
 * Wraps the search_layout view tree, rooted in a RelativeLayout, in typed fields for its cancel
 * text, edit box and image. inflate builds the tree from R.layout.search_layout and passes the
 * root to bind. bind checks the three children in order and builds the instance only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  private SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelSearch,
      @NonNull EditText searchEdit, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, when given, only shapes the root's layout params.
    // addView below requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = (TextView) rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      // Order matters for reporting: if both searchEdit and search_img are missing, only
      // searchEdit is named, since the first null breaks out at once.
      id = R.id.searchEdit;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = (ImageView) rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      return new SearchLayoutBinding((RelativeLayout) rootView, cancelSearch, searchEdit,
          searchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
