/*
 * Binds the search-screen layout to an immutable holder of thirteen typed child views under a
 * LinearLayout root: five SearchListView sections, two RecyclerViews, an EditText and several
 * text, image and container views. Both inflate overloads end in bind, which searches the tree
 * once per field in a fixed order. It builds the holder only when every view is present, and
 * otherwise throws naming the first absent id.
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
import com.work.mizhi.widget.SearchListView;

/**
 * @noinspection ALL
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final LinearLayout moreCgxView;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final EditText realnameEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCgx;

  /**
   * search1View through search5View share one type but are bound to five distinct ids. Swapping
   * ids in the layout would silently swap which field each view lands in.
   */
  @NonNull
  public final SearchListView search1View;

  @NonNull
  public final SearchListView search2View;

  @NonNull
  public final SearchListView search3View;

  @NonNull
  public final SearchListView search4View;

  @NonNull
  public final SearchListView search5View;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView zhiliaoTxt;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull LinearLayout moreCgxView, @NonNull LinearLayout moreView,
      @NonNull EditText realnameEdit, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCgx, @NonNull SearchListView search1View,
      @NonNull SearchListView search2View, @NonNull SearchListView search3View,
      @NonNull SearchListView search4View, @NonNull SearchListView search5View,
      @NonNull ImageView searchImg, @NonNull TextView zhiliaoTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.moreCgxView = moreCgxView;
    this.moreView = moreView;
    this.realnameEdit = realnameEdit;
    this.recyclerView = recyclerView;
    this.recyclerViewCgx = recyclerViewCgx;
    this.search1View = search1View;
    this.search2View = search2View;
    this.search3View = search3View;
    this.search4View = search4View;
    this.search5View = search5View;
    this.searchImg = searchImg;
    this.zhiliaoTxt = zhiliaoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only shapes the root's layout parameters.
    // Attaching is done explicitly so the flag never changes what bind receives.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records id before calling findViewById, so the labeled break carries out the id
    // that was not found. For example, a layout lacking search3View exits with id =
    // R.id.search3View, and the last four lookups never run.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.moreCgxView;
      LinearLayout moreCgxView = rootView.findViewById(id);
      if (moreCgxView == null) {
        break missingId;
      }

      id = R.id.moreView;
      LinearLayout moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.realnameEdit;
      EditText realnameEdit = rootView.findViewById(id);
      if (realnameEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource id name and the field name differ here: recyclerView_cgx fills
      // recyclerViewCgx, and search_img below fills searchImg. Renaming an id in the layout means
      // changing these lookups too.
      id = R.id.recyclerView_cgx;
      RecyclerView recyclerViewCgx = rootView.findViewById(id);
      if (recyclerViewCgx == null) {
        break missingId;
      }

      id = R.id.search1View;
      SearchListView search1View = rootView.findViewById(id);
      if (search1View == null) {
        break missingId;
      }

      id = R.id.search2View;
      SearchListView search2View = rootView.findViewById(id);
      if (search2View == null) {
        break missingId;
      }

      id = R.id.search3View;
      SearchListView search3View = rootView.findViewById(id);
      if (search3View == null) {
        break missingId;
      }

      id = R.id.search4View;
      SearchListView search4View = rootView.findViewById(id);
      if (search4View == null) {
        break missingId;
      }

      id = R.id.search5View;
      SearchListView search5View = rootView.findViewById(id);
      if (search5View == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.zhiliaoTxt;
      TextView zhiliaoTxt = rootView.findViewById(id);
      if (zhiliaoTxt == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here. The cast fails with ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, cancelTxt, moreCgxView, moreView,
          realnameEdit, recyclerView, recyclerViewCgx, search1View, search2View, search3View,
          search4View, search5View, searchImg, zhiliaoTxt);
    }
    // getResourceName gives the package:id/name form of the missing id for the message, and throws
    // Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
