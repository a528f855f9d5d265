/*
 * Binds the release-screen layout to an immutable holder of fourteen typed child views under a
 * LinearLayout root, so screen code reads fields instead of searching the view tree. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, then either passes all
 * of them to the private constructor or throws with the resource name of the first id it could not
 * find. getRoot hands back the inflated root that the fields were found under.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

/**
 * @noinspection ALL
 */
public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The constructor is private, so every instance comes from bind
   * with all fields non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLayout1;

  @NonNull
  public final TextView localTxt;

  @NonNull
  public final LinearLayout localView;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView publicTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rightViews;

  @NonNull
  public final LinearLayout seeView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTitleTxt;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView titleTxt;

  private ActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLayout1, @NonNull TextView localTxt,
      @NonNull LinearLayout localView, @NonNull TextView numTxt, @NonNull TextView publicTxt,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout rightViews,
      @NonNull LinearLayout seeView, @NonNull ImageView shareImg, @NonNull TextView shareTitleTxt,
      @NonNull LinearLayout shareView, @NonNull EditText textEdit, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.back = back;
    this.backLayout1 = backLayout1;
    this.localTxt = localTxt;
    this.localView = localView;
    this.numTxt = numTxt;
    this.publicTxt = publicTxt;
    this.recycleView = recycleView;
    this.rightViews = rightViews;
    this.seeView = seeView;
    this.shareImg = shareImg;
    this.shareTitleTxt = shareTitleTxt;
    this.shareView = shareView;
    this.textEdit = textEdit;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout attributes into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, so bind sees the same unattached
    // root whichever flag is given. A true flag requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before searching, so a null result breaks out with id naming exactly
    // that view. For example, if numTxt is absent, the block exits with id = R.id.numTxt, and
    // publicTxt through titleTxt are never searched.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id deeper in the tree can supply the wrong view without any error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_layout1;
      LinearLayout backLayout1 = rootView.findViewById(id);
      if (backLayout1 == null) {
        break missingId;
      }

      id = R.id.localTxt;
      TextView localTxt = rootView.findViewById(id);
      if (localTxt == null) {
        break missingId;
      }

      id = R.id.localView;
      LinearLayout localView = rootView.findViewById(id);
      if (localView == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.publicTxt;
      TextView publicTxt = rootView.findViewById(id);
      if (publicTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rightViews;
      LinearLayout rightViews = rootView.findViewById(id);
      if (rightViews == null) {
        break missingId;
      }

      id = R.id.seeView;
      LinearLayout seeView = rootView.findViewById(id);
      if (seeView == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTitleTxt;
      TextView shareTitleTxt = rootView.findViewById(id);
      if (shareTitleTxt == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityReleaseBinding((LinearLayout) rootView, back, backLayout1, localTxt,
          localView, numTxt, publicTxt, recycleView, rightViews, seeView, shareImg, shareTitleTxt,
          shareView, textEdit, titleTxt);
    }
    // getResourceName turns the numeric id into its full package:id/name form so the message names
    // the view. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
