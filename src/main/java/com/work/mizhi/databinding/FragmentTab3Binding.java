/*
 * Binds the fragment_tab3 layout: a LinearLayout root with a FrameLayout named content, a
 * RadioGroup tabBar and three RadioButtons. inflate produces the view tree, and bind resolves the
 * five children by id. The holder is returned only when all five exist; otherwise bind throws with
 * the name of the first absent id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class FragmentTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioGroup tabBar;

  @NonNull
  public final RadioButton tabCgx;

  @NonNull
  public final RadioButton tabHy;

  @NonNull
  public final RadioButton tabSj;

  private FragmentTab3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull RadioGroup tabBar, @NonNull RadioButton tabCgx, @NonNull RadioButton tabHy,
      @NonNull RadioButton tabSj) {
    this.rootView = rootView;
    this.content = content;
    this.tabBar = tabBar;
    this.tabCgx = tabCgx;
    this.tabHy = tabHy;
    this.tabSj = tabSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with its layout attributes not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    // Runs only when attachToParent is true. parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This is the app's own R.id.content, not android.R.id.content, so it matches the content
      // view declared in this layout.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RadioGroup tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_cgx;
      // Example: if only tab_sj is missing, content, tab_bar, tab_cgx and tab_hy all resolve
      // first, and the message names tab_sj.
      RadioButton tabCgx = rootView.findViewById(id);
      if (tabCgx == null) {
        break missingId;
      }

      id = R.id.tab_hy;
      RadioButton tabHy = rootView.findViewById(id);
      if (tabHy == null) {
        break missingId;
      }

      id = R.id.tab_sj;
      RadioButton tabSj = rootView.findViewById(id);
      if (tabSj == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentTab3Binding((LinearLayout) rootView, content, tabBar, tabCgx, tabHy, tabSj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
