/*
 * Binds a RelativeLayout layout holding an ImageView and an RView. inflate creates the tree,
 * attaches it to a parent only when asked, and passes it to bind. bind finds both views by ID, or
 * throws naming the first one missing.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;
import com.work.mizhi.R;

public final class ViewMitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIMG;

  @NonNull
  public final RView viewRed;

  private ViewMitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIMG,
      @NonNull RView viewRed) {
    this.rootView = rootView;
    this.addIMG = addIMG;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView below attaches the view, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMitemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // addIMG is checked before viewRed, so when both are missing the message names addIMG.
      id = R.id.addIMG;
      ImageView addIMG = rootView.findViewById(id);
      if (addIMG == null) {
        break missingId;
      }

      id = R.id.viewRed;
      RView viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new ViewMitemBinding((RelativeLayout) rootView, addIMG, viewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
