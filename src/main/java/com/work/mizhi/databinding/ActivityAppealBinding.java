/*
 * Turns the appeal layout, rooted in a `ScrollView`, into a holder of typed references to two
 * buttons, a text view, an edit field and a `RecyclerView`. `inflate` loads
 * `R.layout.activity_appeal` and delegates to `bind`, which checks every child id and either
 * builds the immutable holder or throws with the first missing id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityAppealBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot`; `bind` requires it to be a `ScrollView`.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final Button cancelBtn;

  @NonNull public final TextView numTxt;

  @NonNull public final RecyclerView recycleView;

  @NonNull public final Button sureBtn;

  @NonNull public final EditText textEdit;

  /**
   * Only `bind` calls this, after confirming every view exists.
   */
  private ActivityAppealBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull TextView numTxt, @NonNull RecyclerView recycleView, @NonNull Button sureBtn,
      @NonNull EditText textEdit) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.numTxt = numTxt;
    this.recycleView = recycleView;
    this.sureBtn = sureBtn;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so `bind` gets the layout root, not the parent. Attaching
    // requires a non-null `parent`, or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups follow this order and end at the first null. For example, if only `textEdit` is
    // absent, all four earlier views are found and `id` ends as `R.id.textEdit`.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's root element is not a `ScrollView`.
      return new ActivityAppealBinding((ScrollView) rootView, cancelBtn, numTxt, recycleView,
          sureBtn, textEdit);
    }
    // Resolves the int id to a name like "com.work.mizhi:id/sureBtn" so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
