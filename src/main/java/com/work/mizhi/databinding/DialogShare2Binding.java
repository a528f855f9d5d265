/*
 * Provides typed access to the dialog_share2 layout. Its root is a LinearLayout holding the
 * TextView cancleTxt and six LinearLayout containers: mzView, pyqView, qqView, sinaView, wdrmqView
 * and wxView. Both inflate overloads route the new tree into bind. bind checks the seven IDs in
 * order and either builds the holder or throws on the first missing one. getRoot returns the root
 * for showing.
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

public final class DialogShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  /**
   * The six view fields are declared as LinearLayout, so bind needs each ID to resolve to a
   * LinearLayout instance; anything set on one applies to the whole container.
   */
  @NonNull
  public final LinearLayout mzView;

  @NonNull
  public final LinearLayout pyqView;

  @NonNull
  public final LinearLayout qqView;

  @NonNull
  public final LinearLayout sinaView;

  @NonNull
  public final LinearLayout wdrmqView;

  @NonNull
  public final LinearLayout wxView;

  private DialogShare2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancleTxt,
      @NonNull LinearLayout mzView, @NonNull LinearLayout pyqView, @NonNull LinearLayout qqView,
      @NonNull LinearLayout sinaView, @NonNull LinearLayout wdrmqView,
      @NonNull LinearLayout wxView) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.mzView = mzView;
    this.pyqView = pyqView;
    this.qqView = qqView;
    this.sinaView = sinaView;
    this.wdrmqView = wdrmqView;
    this.wxView = wxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container LayoutParams; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind searches the inflated root rather than the parent. parent only
    // shapes LayoutParams here and must be non-null for the addView below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.mzView;
      // findViewById also tests the root itself, so if the root carried this ID it would be
      // returned instead of a child.
      LinearLayout mzView = rootView.findViewById(id);
      if (mzView == null) {
        break missingId;
      }

      id = R.id.pyqView;
      LinearLayout pyqView = rootView.findViewById(id);
      if (pyqView == null) {
        break missingId;
      }

      id = R.id.qqView;
      LinearLayout qqView = rootView.findViewById(id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.sinaView;
      LinearLayout sinaView = rootView.findViewById(id);
      if (sinaView == null) {
        break missingId;
      }

      id = R.id.wdrmqView;
      LinearLayout wdrmqView = rootView.findViewById(id);
      if (wdrmqView == null) {
        break missingId;
      }

      id = R.id.wxView;
      LinearLayout wxView = rootView.findViewById(id);
      if (wxView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShare2Binding((LinearLayout) rootView, cancleTxt, mzView, pyqView, qqView,
          sinaView, wdrmqView, wxView);
    }
    // id names the first ID whose lookup failed. For example, a layout without sinaView reports
    // R.id.sinaView, and wdrmqView and wxView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
