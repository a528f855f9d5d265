/*
 * Binds item_dynamic, a LinearLayout root with twenty required child views, three of them app
 * widgets: a CommentListView, a CollapsibleTextView and a PicView. inflate builds the tree from
 * R.layout.item_dynamic and delegates to bind. bind finds each child by ID in alphabetical field
 * order, stops at the first absent one and throws with its resource name. The constructor is
 * private, so a binding exists only after every lookup succeeded, and its final fields then all
 * point into the same root.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.CollapsibleTextView;
import com.work.mizhi.widget.CommentListView;
import com.work.mizhi.widget.PicView;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView caiTxt;

  @NonNull
  public final ImageView ciImg;

  /**
   * Held as a CommentListView, so the view under R.id.comentListView in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CommentListView comentListView;

  @NonNull
  public final LinearLayout comentView;

  /**
   * Held as a CollapsibleTextView, even though item_active and item_comment bind the same
   * R.id.contentTxt as a plain TextView; the type follows this layout's declaration.
   */
  @NonNull
  public final CollapsibleTextView contentTxt;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final TextView localTxt;

  /**
   * Resolved from R.id.mygridview and held as a PicView, so callers use PicView's API through this
   * field.
   */
  @NonNull
  public final PicView mygridview;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView positionTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final ImageView videoiconImg;

  @NonNull
  public final LinearLayout xialaView;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanNumTxt;

  @NonNull
  public final LinearLayout zanView;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressView,
      @NonNull TextView caiTxt, @NonNull ImageView ciImg,
      @NonNull CommentListView comentListView, @NonNull LinearLayout comentView,
      @NonNull CollapsibleTextView contentTxt, @NonNull TextView deleteTxt,
      @NonNull ImageView headerImg, @NonNull ImageView imgOne, @NonNull TextView localTxt,
      @NonNull PicView mygridview, @NonNull TextView nameTxt, @NonNull TextView positionTxt,
      @NonNull TextView timeTxt, @NonNull TextView typeTxt, @NonNull ImageView videoiconImg,
      @NonNull LinearLayout xialaView, @NonNull ImageView zanImg, @NonNull TextView zanNumTxt,
      @NonNull LinearLayout zanView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.caiTxt = caiTxt;
    this.ciImg = ciImg;
    this.comentListView = comentListView;
    this.comentView = comentView;
    this.contentTxt = contentTxt;
    this.deleteTxt = deleteTxt;
    this.headerImg = headerImg;
    this.imgOne = imgOne;
    this.localTxt = localTxt;
    this.mygridview = mygridview;
    this.nameTxt = nameTxt;
    this.positionTxt = positionTxt;
    this.timeTxt = timeTxt;
    this.typeTxt = typeTxt;
    this.videoiconImg = videoiconImg;
    this.xialaView = xialaView;
    this.zanImg = zanImg;
    this.zanNumTxt = zanNumTxt;
    this.zanView = zanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the item root that bind
    // expects; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    // A null parent is allowed only while attachToParent is false; otherwise addView is invoked on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // All twenty IDs are looked up under rootView only, so IDs shared with other layouts, such
      // as timeTxt and nameTxt, resolve to this item's views.
      id = R.id.addressView;
      LinearLayout addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.caiTxt;
      TextView caiTxt = rootView.findViewById(id);
      if (caiTxt == null) {
        break missingId;
      }

      id = R.id.ciImg;
      ImageView ciImg = rootView.findViewById(id);
      if (ciImg == null) {
        break missingId;
      }

      id = R.id.comentListView;
      // findViewById is generic, so the local's declared type decides the cast: a view of another
      // class under this ID raises ClassCastException here rather than taking the null break.
      CommentListView comentListView = rootView.findViewById(id);
      if (comentListView == null) {
        break missingId;
      }

      id = R.id.comentView;
      LinearLayout comentView = rootView.findViewById(id);
      if (comentView == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      // The same cast rule applies: a plain TextView under R.id.contentTxt in this layout would
      // throw here, not break.
      CollapsibleTextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      TextView deleteTxt = rootView.findViewById(id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.localTxt;
      TextView localTxt = rootView.findViewById(id);
      if (localTxt == null) {
        break missingId;
      }

      id = R.id.mygridview;
      // A view under R.id.mygridview must be a PicView, or this assignment throws
      // ClassCastException.
      PicView mygridview = rootView.findViewById(id);
      if (mygridview == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.positionTxt;
      TextView positionTxt = rootView.findViewById(id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.typeTxt;
      TextView typeTxt = rootView.findViewById(id);
      if (typeTxt == null) {
        break missingId;
      }

      id = R.id.videoiconImg;
      ImageView videoiconImg = rootView.findViewById(id);
      if (videoiconImg == null) {
        break missingId;
      }

      id = R.id.xialaView;
      LinearLayout xialaView = rootView.findViewById(id);
      if (xialaView == null) {
        break missingId;
      }

      id = R.id.zanImg;
      ImageView zanImg = rootView.findViewById(id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zanNumTxt;
      TextView zanNumTxt = rootView.findViewById(id);
      if (zanNumTxt == null) {
        break missingId;
      }

      id = R.id.zanView;
      LinearLayout zanView = rootView.findViewById(id);
      if (zanView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast still needs the layout's
      // top-level view to be a LinearLayout.
      return new ItemDynamicBinding((LinearLayout) rootView, addressView, caiTxt, ciImg,
          comentListView, comentView, contentTxt, deleteTxt, headerImg, imgOne, localTxt, mygridview,
          nameTxt, positionTxt, timeTxt, typeTxt, videoiconImg, xialaView, zanImg, zanNumTxt,
          zanView);
    }
    // Example: if zanImg is missing, the seventeen views before it were found, id holds
    // R.id.zanImg, zanNumTxt and zanView are never searched, and the message ends with id/zanImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves inflate and bind without a declaration, and no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
