/*
 * Turns the about-screen layout into a holder of typed view references. Either `inflate` overload
 * loads `R.layout.activity_about` and passes the root to `bind`, which finds each required child
 * by id and then builds the holder or throws. The fields are final and set only in the private
 * constructor, so each binding refers to one view tree for its whole life.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by `getRoot`; it is the same object `bind` was given, cast to
   * `FrameLayout`.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView backImg;

  @NonNull public final TextView swhzTxt;

  @NonNull public final LinearLayout swhzView;

  @NonNull public final TextView tvICP;

  @NonNull public final TextView ysxyTxt;

  @NonNull public final LinearLayout ysxyView;

  @NonNull public final TextView zcxyTxt;

  @NonNull public final LinearLayout zcxyView;

  /**
   * Private, so instances come only from `bind`, after every argument has been checked for null.
   */
  private ActivityAboutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView swhzTxt, @NonNull LinearLayout swhzView, @NonNull TextView tvICP,
      @NonNull TextView ysxyTxt, @NonNull LinearLayout ysxyView, @NonNull TextView zcxyTxt,
      @NonNull LinearLayout zcxyView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.swhzTxt = swhzTxt;
    this.swhzView = swhzView;
    this.tvICP = tvICP;
    this.ysxyTxt = ysxyTxt;
    this.ysxyView = ysxyView;
    this.zcxyTxt = zcxyTxt;
    this.zcxyView = zcxyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToParent` false still lets `parent` supply layout params, while
    // attaching is left to the next step. `bind` therefore receives the layout's own root rather
    // than the parent. When `attachToParent` is true, `parent` must be non-null or `addView`
    // throws `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if `backImg` is
    // found but `swhzTxt` is not, `id` stays `R.id.swhzTxt` and the later views are never
    // searched.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.swhzTxt;
      TextView swhzTxt = rootView.findViewById(id);
      if (swhzTxt == null) {
        break missingId;
      }

      id = R.id.swhzView;
      LinearLayout swhzView = rootView.findViewById(id);
      if (swhzView == null) {
        break missingId;
      }

      id = R.id.tvICP;
      TextView tvICP = rootView.findViewById(id);
      if (tvICP == null) {
        break missingId;
      }

      id = R.id.ysxyTxt;
      TextView ysxyTxt = rootView.findViewById(id);
      if (ysxyTxt == null) {
        break missingId;
      }

      id = R.id.ysxyView;
      LinearLayout ysxyView = rootView.findViewById(id);
      if (ysxyView == null) {
        break missingId;
      }

      id = R.id.zcxyTxt;
      TextView zcxyTxt = rootView.findViewById(id);
      if (zcxyTxt == null) {
        break missingId;
      }

      id = R.id.zcxyView;
      LinearLayout zcxyView = rootView.findViewById(id);
      if (zcxyView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `FrameLayout`; any other root type fails here with
      // `ClassCastException`.
      return new ActivityAboutBinding((FrameLayout) rootView, backImg, swhzTxt, swhzView, tvICP,
          ysxyTxt, ysxyView, zcxyTxt, zcxyView);
    }
    // `getResourceName` turns the int id into its package:type/entry form, so the message reads
    // "Missing required view with ID: com.work.mizhi:id/swhzTxt" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
