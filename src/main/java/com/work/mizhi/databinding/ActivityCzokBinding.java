/*
 * Gives typed access to the two TextViews of layout activity_czok under a LinearLayout root. The
 * inflate overloads create the tree and call bind. bind checks both ids in order and builds the
 * binding only if both views exist.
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

public final class ActivityCzokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payTxt;

  @NonNull
  public final TextView resultTips;

  private ActivityCzokBinding(@NonNull LinearLayout rootView, @NonNull TextView payTxt,
      @NonNull TextView resultTips) {
    this.rootView = rootView;
    this.payTxt = payTxt;
    this.resultTips = resultTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached. It is added only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_czok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzokBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.payTxt;
      TextView payTxt = (TextView) rootView.findViewById(id);
      if (payTxt == null) {
        break missingId;
      }

      // The id result_tips becomes the field resultTips. If payTxt is missing, this id is never
      // looked up.
      id = R.id.result_tips;
      TextView resultTips = (TextView) rootView.findViewById(id);
      if (resultTips == null) {
        break missingId;
      }

      return new ActivityCzokBinding((LinearLayout) rootView, payTxt, resultTips);
    }
    // The message uses the resource name of whichever of the two ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
