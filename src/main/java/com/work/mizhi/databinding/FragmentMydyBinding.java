/*
 * Binds the fragment_mydy layout, a FrameLayout root holding thirteen named views. They are five
 * images, three text views, a list, a refresh layout, a nested scroll view and two linear layouts.
 * inflate builds the tree and bind looks up each child by id, returning a binding only when all
 * thirteen are found. The public fields are final, so a binding keeps pointing at the tree it was
 * built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public final class FragmentMydyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DetailsView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView nicknameTxt;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tabview;

  @NonNull
  public final TextView titleTxt;

  private FragmentMydyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout DetailsView,
      @NonNull ImageView backImg, @NonNull ImageView bgView, @NonNull ImageView cameraImg,
      @NonNull ImageView headImg, @NonNull TextView msgTxt, @NonNull TextView nicknameTxt,
      @NonNull ImageView noticeImg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout tabview, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.DetailsView = DetailsView;
    this.backImg = backImg;
    this.bgView = bgView;
    this.cameraImg = cameraImg;
    this.headImg = headImg;
    this.msgTxt = msgTxt;
    this.nicknameTxt = nicknameTxt;
    this.noticeImg = noticeImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tabview = tabview;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding
    // it. The addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mydy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it on the first missing view in the
    // order below. For example, if both msgTxt and titleTxt are absent, only msgTxt is reported.
    missingId: {
      id = R.id.DetailsView;
      LinearLayout DetailsView = rootView.findViewById(id);
      if (DetailsView == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cameraImg;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = rootView.findViewById(id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.nicknameTxt;
      TextView nicknameTxt = rootView.findViewById(id);
      if (nicknameTxt == null) {
        break missingId;
      }

      id = R.id.noticeImg;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so this view and every other one
      // looked up here may sit at any depth.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabview;
      LinearLayout tabview = rootView.findViewById(id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Arguments are matched to fields only by position, and many share a type (five ImageViews,
      // three TextViews), so swapping two would compile but bind fields to the wrong views.
      return new FragmentMydyBinding((FrameLayout) rootView, DetailsView, backImg, bgView,
          cameraImg, headImg, msgTxt, nicknameTxt, noticeImg, recyclerView, refreshLayout,
          scrollView, tabview, titleTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
