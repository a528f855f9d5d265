/*
 * Turns the change-payment-password layout into a holder of typed references to three `EditText`s
 * and a submit `Button` under a `LinearLayout` root. `inflate` loads
 * `R.layout.activity_changepaypsd` and hands the root to `bind`. `bind` confirms each child exists
 * before building the final-field holder, or throws naming the first absent id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityChangepaypsdBinding implements ViewBinding {
  /**
   * Layout root, returned by `getRoot` and cast by `bind` from the view it receives.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText newpsd1Edit;

  @NonNull public final EditText newpsd2Edit;

  @NonNull public final EditText oldpsdEdit;

  @NonNull public final Button submitBtn;

  /**
   * Private; `bind` is the only caller and has verified all four children.
   */
  private ActivityChangepaypsdBinding(@NonNull LinearLayout rootView, @NonNull EditText newpsd1Edit,
      @NonNull EditText newpsd2Edit, @NonNull EditText oldpsdEdit, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.newpsd1Edit = newpsd1Edit;
    this.newpsd2Edit = newpsd2Edit;
    this.oldpsdEdit = oldpsdEdit;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepaypsdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from XML are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepaypsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached so `bind` gets the layout root. When `attachToParent` is
    // true, a null `parent` makes `addView` throw `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_changepaypsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepaypsdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The checks run in the order shown and stop at the first missing view. For example, a layout
    // without `oldpsdEdit` is reported for that id even if `submit_btn` is missing too.
    missingId: {
      id = R.id.newpsd1Edit;
      EditText newpsd1Edit = rootView.findViewById(id);
      if (newpsd1Edit == null) {
        break missingId;
      }

      id = R.id.newpsd2Edit;
      EditText newpsd2Edit = rootView.findViewById(id);
      if (newpsd2Edit == null) {
        break missingId;
      }

      id = R.id.oldpsdEdit;
      EditText oldpsdEdit = rootView.findViewById(id);
      if (oldpsdEdit == null) {
        break missingId;
      }

      // The id is snake_case `submit_btn` while the field is `submitBtn`, so the two must be
      // renamed together.
      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Throws `ClassCastException` unless the layout's root is a `LinearLayout`.
      return new ActivityChangepaypsdBinding((LinearLayout) rootView, newpsd1Edit, newpsd2Edit,
          oldpsdEdit, submitBtn);
    }
    // The id becomes a name such as "com.work.mizhi:id/newpsd2Edit" so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
