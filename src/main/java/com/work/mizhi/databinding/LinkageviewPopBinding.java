/*
 * Holds direct references to the views of the linkageview_pop layout: the cancel and confirm
 * texts, the city, industry and position containers, and nine LinkListView fields. Instances come
 * either from inflate, which creates the layout and hands its root to bind, or from bind on a
 * hierarchy that already exists. bind looks up each child by ID in a fixed order and stops at the
 * first one that is absent, so an instance that is returned has every field non-null. The root
 * must be a LinearLayout, and selectLayout is that same root rather than a child.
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
import com.work.mizhi.widget.LinkListView;

public final class LinkageviewPopBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it, and selectLayout points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final TextView confirmTxt;

  @NonNull
  public final LinearLayout industryView;

  /**
   * bind finds each of the nine LinkListView fields by its own ID, in the order a1, a2, a3, b1 and
   * so on up to c3.
   */
  @NonNull
  public final LinkListView listviewa1;

  @NonNull
  public final LinkListView listviewa2;

  @NonNull
  public final LinkListView listviewa3;

  @NonNull
  public final LinkListView listviewb1;

  @NonNull
  public final LinkListView listviewb2;

  @NonNull
  public final LinkListView listviewb3;

  @NonNull
  public final LinkListView listviewc1;

  @NonNull
  public final LinkListView listviewc2;

  @NonNull
  public final LinkListView listviewc3;

  @NonNull
  public final LinearLayout positionView;

  /**
   * This is the same reference as rootView. bind assigns it by casting the root, not by searching
   * for a child, so it has no ID to check.
   */
  @NonNull
  public final LinearLayout selectLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private LinkageviewPopBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull LinearLayout cityView, @NonNull TextView confirmTxt,
      @NonNull LinearLayout industryView, @NonNull LinkListView listviewa1,
      @NonNull LinkListView listviewa2, @NonNull LinkListView listviewa3,
      @NonNull LinkListView listviewb1, @NonNull LinkListView listviewb2,
      @NonNull LinkListView listviewb3, @NonNull LinkListView listviewc1,
      @NonNull LinkListView listviewc2, @NonNull LinkListView listviewc3,
      @NonNull LinearLayout positionView, @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.cityView = cityView;
    this.confirmTxt = confirmTxt;
    this.industryView = industryView;
    this.listviewa1 = listviewa1;
    this.listviewa2 = listviewa2;
    this.listviewa3 = listviewa3;
    this.listviewb1 = listviewb1;
    this.listviewb2 = listviewb2;
    this.listviewb3 = listviewb3;
    this.listviewc1 = listviewc1;
    this.listviewc2 = listviewc2;
    this.listviewc3 = listviewc3;
    this.positionView = positionView;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkageviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkageviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. Passing
    // false holds off attaching until the check below.
    View root = inflater.inflate(R.layout.linkageview_pop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkageviewPopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the ID of the
    // view that was not found.
    int id;
    // Each break leaves this block early. Only a run in which every lookup succeeds reaches the
    // return inside it.
    missingId: {
      id = R.id.cancelTxt;
      // If a view with this ID exists but is not a TextView, the assignment throws
      // ClassCastException and skips the missing-ID path.
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.confirmTxt;
      TextView confirmTxt = rootView.findViewById(id);
      if (confirmTxt == null) {
        break missingId;
      }

      id = R.id.industryView;
      LinearLayout industryView = rootView.findViewById(id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.listviewa1;
      LinkListView listviewa1 = rootView.findViewById(id);
      if (listviewa1 == null) {
        break missingId;
      }

      id = R.id.listviewa2;
      LinkListView listviewa2 = rootView.findViewById(id);
      if (listviewa2 == null) {
        break missingId;
      }

      id = R.id.listviewa3;
      LinkListView listviewa3 = rootView.findViewById(id);
      if (listviewa3 == null) {
        break missingId;
      }

      id = R.id.listviewb1;
      LinkListView listviewb1 = rootView.findViewById(id);
      if (listviewb1 == null) {
        break missingId;
      }

      id = R.id.listviewb2;
      LinkListView listviewb2 = rootView.findViewById(id);
      if (listviewb2 == null) {
        break missingId;
      }

      id = R.id.listviewb3;
      LinkListView listviewb3 = rootView.findViewById(id);
      if (listviewb3 == null) {
        break missingId;
      }

      id = R.id.listviewc1;
      LinkListView listviewc1 = rootView.findViewById(id);
      if (listviewc1 == null) {
        break missingId;
      }

      id = R.id.listviewc2;
      LinkListView listviewc2 = rootView.findViewById(id);
      if (listviewc2 == null) {
        break missingId;
      }

      id = R.id.listviewc3;
      LinkListView listviewc3 = rootView.findViewById(id);
      if (listviewc3 == null) {
        break missingId;
      }

      id = R.id.positionView;
      LinearLayout positionView = rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a LinearLayout. It runs only
      // after all children are found, so a missing child is reported first.
      LinearLayout selectLayout = (LinearLayout) rootView;

      return new LinkageviewPopBinding((LinearLayout) rootView, cancelTxt, cityView, confirmTxt,
          industryView, listviewa1, listviewa2, listviewa3, listviewb1, listviewb2, listviewb3,
          listviewc1, listviewc2, listviewc3, positionView, selectLayout);
    }
    // Turns the numeric ID into its resource name in package:id/name form, so the message names
    // the view, for example cancelTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
