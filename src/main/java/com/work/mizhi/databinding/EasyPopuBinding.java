/*
 * Binds the easy_popu layout, which has the same shape as easy_popu2: a LinearLayout root and a
 * ListView with the easy_list_view ID. The inflate overloads produce the root and pass it to bind,
 * which stores the ListView or throws if it is missing.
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

public final class EasyPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView easyListView;

  private EasyPopuBinding(@NonNull LinearLayout rootView, @NonNull ListView easyListView) {
    this.rootView = rootView;
    this.easyListView = easyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easy_popu, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPopuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.easy_list_view;
      ListView easyListView = rootView.findViewById(id);
      if (easyListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise bind ends with a
      // ClassCastException instead of the missing-ID error.
      return new EasyPopuBinding((LinearLayout) rootView, easyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
