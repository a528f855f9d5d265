/*
 * Holds the views of one inflated item_othergx2 row: a LinearLayout root with nineteen children,
 * each a final field. The children are three nested LinearLayouts, four ImageViews and twelve
 * TextViews. Both inflate overloads end in bind, which looks the children up by ID in declaration
 * order, which is alphabetical by name. It builds the binding only when every lookup succeeds. The
 * first failed lookup stops the chain and throws a NullPointerException carrying that ID's
 * resource name. Nothing beyond the view references is stored, so one binding serves one inflated
 * view tree.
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

public final class ItemOthergx2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caiImg;

  @NonNull
  public final TextView caiNumTxt;

  @NonNull
  public final TextView caiTxt;

  /**
   * A nested LinearLayout found by ID, distinct from rootView. caiView, friendsView and zanView
   * are the only container fields.
   */
  @NonNull
  public final LinearLayout caiView;

  @NonNull
  public final TextView commonNum;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout friendsView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView localTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvUnshielded;

  /**
   * A separate view from tvUnshielded with its own ID; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvUnshielded2;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanNumTxt;

  @NonNull
  public final TextView zanTxt;

  @NonNull
  public final LinearLayout zanView;

  private ItemOthergx2Binding(@NonNull LinearLayout rootView, @NonNull ImageView caiImg,
      @NonNull TextView caiNumTxt, @NonNull TextView caiTxt, @NonNull LinearLayout caiView,
      @NonNull TextView commonNum, @NonNull TextView contactTxt, @NonNull TextView contentTxt,
      @NonNull LinearLayout friendsView, @NonNull ImageView headerImg, @NonNull TextView localTxt,
      @NonNull TextView nameTxt, @NonNull ImageView picImg, @NonNull TextView timeTxt,
      @NonNull TextView tvUnshielded, @NonNull TextView tvUnshielded2, @NonNull ImageView zanImg,
      @NonNull TextView zanNumTxt, @NonNull TextView zanTxt, @NonNull LinearLayout zanView) {
    this.rootView = rootView;
    this.caiImg = caiImg;
    this.caiNumTxt = caiNumTxt;
    this.caiTxt = caiTxt;
    this.caiView = caiView;
    this.commonNum = commonNum;
    this.contactTxt = contactTxt;
    this.contentTxt = contentTxt;
    this.friendsView = friendsView;
    this.headerImg = headerImg;
    this.localTxt = localTxt;
    this.nameTxt = nameTxt;
    this.picImg = picImg;
    this.timeTxt = timeTxt;
    this.tvUnshielded = tvUnshielded;
    this.tvUnshielded2 = tvUnshielded2;
    this.zanImg = zanImg;
    this.zanNumTxt = zanNumTxt;
    this.zanTxt = zanTxt;
    this.zanView = zanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored; all nineteen fields sit under it.
    return rootView;
  }

  @NonNull
  public static ItemOthergx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthergx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens below when attachToParent is
    // true. That case needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_othergx2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthergx2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.caiImg;
      ImageView caiImg = rootView.findViewById(id);
      if (caiImg == null) {
        break missingId;
      }

      id = R.id.caiNumTxt;
      TextView caiNumTxt = rootView.findViewById(id);
      if (caiNumTxt == null) {
        break missingId;
      }

      id = R.id.caiTxt;
      TextView caiTxt = rootView.findViewById(id);
      if (caiTxt == null) {
        break missingId;
      }

      id = R.id.caiView;
      // This lookup relies on the layout declaring a LinearLayout-compatible class at this ID. A
      // mismatch throws ClassCastException on assignment, not the NullPointerException below.
      LinearLayout caiView = rootView.findViewById(id);
      if (caiView == null) {
        break missingId;
      }

      id = R.id.commonNum;
      TextView commonNum = rootView.findViewById(id);
      if (commonNum == null) {
        break missingId;
      }

      id = R.id.contactTxt;
      TextView contactTxt = rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.friendsView;
      LinearLayout friendsView = rootView.findViewById(id);
      if (friendsView == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.localTxt;
      TextView localTxt = rootView.findViewById(id);
      if (localTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      // tvUnshielded is checked before tvUnshielded2, so if both are missing only tvUnshielded is
      // reported.
      id = R.id.tvUnshielded;
      TextView tvUnshielded = rootView.findViewById(id);
      if (tvUnshielded == null) {
        break missingId;
      }

      id = R.id.tvUnshielded2;
      TextView tvUnshielded2 = rootView.findViewById(id);
      if (tvUnshielded2 == null) {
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

      id = R.id.zanTxt;
      TextView zanTxt = rootView.findViewById(id);
      if (zanTxt == null) {
        break missingId;
      }

      id = R.id.zanView;
      LinearLayout zanView = rootView.findViewById(id);
      if (zanView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ItemOthergx2Binding((LinearLayout) rootView, caiImg, caiNumTxt, caiTxt, caiView,
          commonNum, contactTxt, contentTxt, friendsView, headerImg, localTxt, nameTxt, picImg,
          timeTxt, tvUnshielded, tvUnshielded2, zanImg, zanNumTxt, zanTxt, zanView);
    }
    // Example: if only zanImg is absent, the first fifteen lookups pass, id is R.id.zanImg, and
    // zanNumTxt onward are skipped. getResourceName then yields a string in package:id/zanImg form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
