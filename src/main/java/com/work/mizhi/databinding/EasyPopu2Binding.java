/*
 * Gives typed access to the easy_popu2 layout, a LinearLayout root with a single ListView. bind
 * finds the ListView under the easy_list_view ID and wraps it with the root. A missing ListView
 * throws with that ID's resource name.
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

public final class EasyPopu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView easyListView;

  private EasyPopu2Binding(@NonNull LinearLayout rootView, @NonNull ListView easyListView) {
    this.rootView = rootView;
    this.easyListView = easyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyPopu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPopu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachment happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.easy_popu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPopu2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, leaving this block can only mean easy_list_view was absent.
    missingId: {
      id = R.id.easy_list_view;
      ListView easyListView = rootView.findViewById(id);
      if (easyListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout fails here with a
      // ClassCastException.
      return new EasyPopu2Binding((LinearLayout) rootView, easyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
