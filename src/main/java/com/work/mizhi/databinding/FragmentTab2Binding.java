/*
 * Binds the fragment_tab2 layout: a FrameLayout root and twelve children, namely four ImageViews,
 * three TextViews, two LinearLayouts, a NestedScrollView, a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads end in bind, which queries each id in the order the fields are declared.
 * The private constructor runs only when every lookup succeeds, so no partly filled holder can
 * exist. Any absent view aborts with a NullPointerException naming its resource.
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

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DetailsView;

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

  private FragmentTab2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout DetailsView,
      @NonNull ImageView bgView, @NonNull ImageView cameraImg, @NonNull ImageView headImg,
      @NonNull TextView msgTxt, @NonNull TextView nicknameTxt, @NonNull ImageView noticeImg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tabview,
      @NonNull TextView titleTxt) {
    // The constructor only stores references. bind has already checked each one for null, which is
    // what makes the @NonNull markers hold.
    this.rootView = rootView;
    this.DetailsView = DetailsView;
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
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The root comes back detached, and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout's own
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.DetailsView;
      // Lookups cover the whole subtree, so a view nested inside the scroll or refresh containers
      // is still found. If two views share an id, the first one findViewById reaches is bound.
      LinearLayout DetailsView = rootView.findViewById(id);
      if (DetailsView == null) {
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

      // Example: with refreshLayout missing but scrollView present, id equals R.id.refreshLayout
      // when the block breaks. The later scrollView, tabview and titleTxt lookups never run, and
      // only refreshLayout is reported.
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

      // The cast requires the layout's top element to be a FrameLayout, otherwise
      // ClassCastException is thrown before any holder exists.
      return new FragmentTab2Binding((FrameLayout) rootView, DetailsView, bgView, cameraImg, headImg,
          msgTxt, nicknameTxt, noticeImg, recyclerView, refreshLayout, scrollView, tabview,
          titleTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/titleTxt, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
