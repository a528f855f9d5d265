/*
 * Gives typed access to the fifteen views of layout activity_cwhy under a FrameLayout root: three
 * ImageViews, nine TextViews and two RecyclerViews. The inflate overloads create the tree, and
 * bind finds each view by id and passes them all to the private constructor. No binding is
 * returned unless all fifteen are found. The fields are final, so the view references stay fixed
 * for the life of the binding.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityCwhyBinding implements ViewBinding {
  /**
   * This holds the FrameLayout given to bind, and getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView gotoKTTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView huodongImg;

  @NonNull
  public final TextView money1Txt;

  @NonNull
  public final TextView money2Txt;

  @NonNull
  public final TextView nameHy;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView styleTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tipTxt;

  @NonNull
  public final TextView tvRecharge;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * a swap would still compile but would bind the wrong views.
   */
  private ActivityCwhyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView gotoKTTxt, @NonNull ImageView headImg, @NonNull ImageView huodongImg,
      @NonNull TextView money1Txt, @NonNull TextView money2Txt, @NonNull TextView nameHy,
      @NonNull TextView nameTxt, @NonNull TextView numTxt, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull TextView styleTxt, @NonNull TextView timeTxt,
      @NonNull TextView tipTxt, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.gotoKTTxt = gotoKTTxt;
    this.headImg = headImg;
    this.huodongImg = huodongImg;
    this.money1Txt = money1Txt;
    this.money2Txt = money2Txt;
    this.nameHy = nameHy;
    this.nameTxt = nameTxt;
    this.numTxt = numTxt;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.styleTxt = styleTxt;
    this.timeTxt = timeTxt;
    this.tipTxt = tipTxt;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwhyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cwhy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCwhyBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backImg;
      // Each lookup sets id before calling findViewById. That way, a break always leaves id naming
      // the view that was just not found.
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.gotoKTTxt;
      TextView gotoKTTxt = (TextView) rootView.findViewById(id);
      if (gotoKTTxt == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.huodongImg;
      ImageView huodongImg = (ImageView) rootView.findViewById(id);
      if (huodongImg == null) {
        break missingId;
      }

      id = R.id.money1Txt;
      TextView money1Txt = (TextView) rootView.findViewById(id);
      if (money1Txt == null) {
        break missingId;
      }

      id = R.id.money2Txt;
      TextView money2Txt = (TextView) rootView.findViewById(id);
      if (money2Txt == null) {
        break missingId;
      }

      id = R.id.nameHy;
      TextView nameHy = (TextView) rootView.findViewById(id);
      if (nameHy == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = (TextView) rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = (TextView) rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      // The id recycler_view is bound to the field recyclerView. The next lookup binds the
      // separate id recyclerView to recyclerView1.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.styleTxt;
      TextView styleTxt = (TextView) rootView.findViewById(id);
      if (styleTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = (TextView) rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = (TextView) rootView.findViewById(id);
      if (tipTxt == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. The fifteen views follow in the constructor's parameter
      // order.
      return new ActivityCwhyBinding((FrameLayout) rootView, backImg, gotoKTTxt, headImg,
          huodongImg, money1Txt, money2Txt, nameHy, nameTxt, numTxt, recyclerView, recyclerView1,
          styleTxt, timeTxt, tipTxt, tvRecharge);
    }
    // For example, if all views up to numTxt are found but recycler_view is missing, the message
    // names recycler_view, and the six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
