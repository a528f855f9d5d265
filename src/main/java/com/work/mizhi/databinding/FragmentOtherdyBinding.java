/*
 * Binds the fragment_otherdy layout, a FrameLayout root with eleven named views. These match the
 * mydy binding's views without cameraImg and msgTxt. inflate builds the tree and bind looks up
 * each view by id, constructing the binding only when all eleven are found. Callers use the final
 * public fields and getRoot.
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

public final class FragmentOtherdyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DetailsView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView headImg;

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

  private FragmentOtherdyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout DetailsView,
      @NonNull ImageView backImg, @NonNull ImageView bgView, @NonNull ImageView headImg,
      @NonNull TextView nicknameTxt, @NonNull ImageView noticeImg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tabview,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.DetailsView = DetailsView;
    this.backImg = backImg;
    this.bgView = bgView;
    this.headImg = headImg;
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
  public static FragmentOtherdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otherdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherdyBinding bind(@NonNull View rootView) {
    int id;
    // id stores each id before its search, so a break jumps past the return with id on the first
    // missing view. For example, if headImg and tabview are both absent, headImg is reported,
    // since it is searched earlier.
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

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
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

      // Field and id share the name refreshLayout here, unlike the friends layout, which uses
      // refresh_layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Same-typed arguments (four ImageViews, two TextViews, two LinearLayouts) are matched only
      // by position, so their order must follow the constructor's. The root cast throws a
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentOtherdyBinding((FrameLayout) rootView, DetailsView, backImg, bgView,
          headImg, nicknameTxt, noticeImg, recyclerView, refreshLayout, scrollView, tabview,
          titleTxt);
    }
    // Only the first missing id in lookup order reaches this message, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
