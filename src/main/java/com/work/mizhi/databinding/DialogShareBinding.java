/*
 * Gives typed access to the views of the dialog_share layout. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up one TextView and five LinearLayouts by ID and
 * builds the binding only if all six are found. The fields are final, so one binding keeps
 * pointing at the same views for its whole life. The root must be a LinearLayout, or the cast in
 * bind throws.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final LinearLayout mzView;

  @NonNull
  public final LinearLayout pyqView;

  @NonNull
  public final LinearLayout qqView;

  @NonNull
  public final LinearLayout sinaView;

  @NonNull
  public final LinearLayout wxView;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTxt,
      @NonNull LinearLayout mzView, @NonNull LinearLayout pyqView, @NonNull LinearLayout qqView,
      @NonNull LinearLayout sinaView, @NonNull LinearLayout wxView) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.mzView = mzView;
    this.pyqView = pyqView;
    this.qqView = qqView;
    this.sinaView = sinaView;
    this.wxView = wxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by hand below, so the value
    // passed to bind is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id still names that view; the six lookups stop at the first miss.
    missingId: {
      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.mzView;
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

      id = R.id.wxView;
      LinearLayout wxView = rootView.findViewById(id);
      if (wxView == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, cancleTxt, mzView, pyqView, qqView,
          sinaView, wxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
