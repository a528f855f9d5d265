/*
 * Gives typed access to the views of layout activity_complaint, whose root is a ScrollView. The
 * layout holds two Buttons, a TextView, a RecyclerView, an inner LinearLayout and an EditText.
 * Both inflate overloads delegate to bind. bind finds the six views by id in a fixed order and
 * stops at the first one that is absent. A binding is returned only when all six are present, and
 * its fields stay fixed afterward.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * This holds the ScrollView that wraps the whole layout, returned by getRoot with that narrower
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout spview;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText textEdit;

  /**
   * The constructor is private and assigns each field once with no checks. Non-null values are
   * guaranteed only because bind builds every instance.
   */
  private ActivityComplaintBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull TextView numTxt, @NonNull RecyclerView recycleView, @NonNull LinearLayout spview,
      @NonNull Button sureBtn, @NonNull EditText textEdit) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.numTxt = numTxt;
    this.recycleView = recycleView;
    this.spview = spview;
    this.sureBtn = sureBtn;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the view gets the parent's layout params
    // but is not added to it.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // findViewById looks through all descendants. If two views share cancelBtn, the first one
      // the search reaches is bound.
      Button cancelBtn = (Button) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = (TextView) rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.spview;
      // spview must be a LinearLayout in the layout. A different ViewGroup under this id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout spview = (LinearLayout) rootView.findViewById(id);
      if (spview == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = (Button) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = (EditText) rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // The root is cast to ScrollView. Binding a layout with any other root type fails here,
      // after all six lookups succeeded.
      return new ActivityComplaintBinding((ScrollView) rootView, cancelBtn, numTxt, recycleView,
          spview, sureBtn, textEdit);
    }
    // For example, if cancelBtn and numTxt exist but recycleView does not, id is R.id.recycleView
    // when the break happens, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
