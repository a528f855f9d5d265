/*
 * Wraps the spiner_window_layout view tree, a LinearLayout root holding one ListView, in a typed
 * field. inflate builds the tree from R.layout.spiner_window_layout and hands the root to bind.
 * bind throws a NullPointerException naming popup_listview if that view is absent, so the field is
 * never null.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupListview;

  private SpinerWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popupListview) {
    this.rootView = rootView;
    this.popupListview = popupListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.popup_listview;
      ListView popupListview = (ListView) rootView.findViewById(id);
      if (popupListview == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout. Binding a tree with another root type
      // throws ClassCastException even though the list view was found.
      return new SpinerWindowLayoutBinding((LinearLayout) rootView, popupListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
