/*
 * Binds the fragment_tab1 layout: a LinearLayout root holding one required FrameLayout,
 * contactstFrameLayout. bind looks this view up by id after either inflate overload has created
 * the views.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class FragmentTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactstFrameLayout;

  private FragmentTab1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactstFrameLayout) {
    this.rootView = rootView;
    this.contactstFrameLayout = contactstFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout attributes be read
    // against parent. The explicit addView below does the attaching, so the value returned stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.contactst_frameLayout;
      // With a single required child, a missing contactst_frameLayout is the only way the block
      // can break. The message is then Missing required view with ID:
      // <package>:id/contactst_frameLayout.
      FrameLayout contactstFrameLayout = rootView.findViewById(id);
      if (contactstFrameLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTab1Binding((LinearLayout) rootView, contactstFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
