/*
 * Turns the add-enterprise layout into a holder of typed references to its three edit fields, two
 * text views and one linear layout. `inflate` loads `R.layout.activity_addenterprise` and
 * delegates to `bind`, which checks every child id before constructing the immutable holder or
 * throwing with the missing id's name.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityAddenterpriseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back unchanged by `getRoot`; `bind` requires it to be a
   * `LinearLayout`.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView joinTxt;

  @NonNull public final EditText nameEdit;

  @NonNull public final EditText phoneEdit;

  @NonNull public final EditText positionEdit;

  @NonNull public final LinearLayout spview;

  @NonNull public final TextView titleTxt;

  /**
   * Only reachable from `bind`, so each field is known to be non-null when assigned.
   */
  private ActivityAddenterpriseBinding(@NonNull LinearLayout rootView, @NonNull TextView joinTxt,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull EditText positionEdit,
      @NonNull LinearLayout spview, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.joinTxt = joinTxt;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.positionEdit = positionEdit;
    this.spview = spview;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddenterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes from XML have no container to resolve against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddenterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so `bind` sees the layout root itself. Attaching
    // afterwards needs a non-null `parent`, or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_addenterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddenterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The checks run in the order shown and the first null ends the search. For example, a layout
    // lacking both `phoneEdit` and `spview` is reported for `phoneEdit` only.
    missingId: {
      id = R.id.joinTxt;
      TextView joinTxt = rootView.findViewById(id);
      if (joinTxt == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.positionEdit;
      EditText positionEdit = rootView.findViewById(id);
      if (positionEdit == null) {
        break missingId;
      }

      id = R.id.spview;
      LinearLayout spview = rootView.findViewById(id);
      if (spview == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Casting here throws `ClassCastException` if the layout's root element is not a
      // `LinearLayout`.
      return new ActivityAddenterpriseBinding((LinearLayout) rootView, joinTxt, nameEdit,
          phoneEdit, positionEdit, spview, titleTxt);
    }
    // The numeric id is converted to a readable resource name so the exception message identifies
    // the view, e.g. "com.work.mizhi:id/nameEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
