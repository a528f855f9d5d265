/*
 * Binds the item_friends row layout to typed view references so callers never search for them by
 * hand. Both inflate overloads build the view tree and pass its root to bind. bind looks up eleven
 * child views by id in a fixed order and stops at the first one that is absent. If all are found,
 * it wraps them with the ConstraintLayout root in a single holder whose fields are set once.
 * Inflating fresh and binding an existing row both end in bind, so a layout that lacks an id fails
 * the same way on either path.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.work.mizhi.R;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivQY;

  @NonNull
  public final ImageView ivRen;

  @NonNull
  public final ImageView ivSH;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private and only bind calls it, so any instance has already passed all
   * eleven null checks.
   */
  private ItemFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompany,
      @NonNull RImageView ivHead, @NonNull ImageView ivLocation, @NonNull ImageView ivQY,
      @NonNull ImageView ivRen, @NonNull ImageView ivSH, @NonNull ImageView ivVip,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvLetter,
      @NonNull TextView tvLocationName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivQY = ivQY;
    this.ivRen = ivRen;
    this.ivSH = ivSH;
    this.ivVip = ivVip;
    this.tvCompanyContent = tvCompanyContent;
    this.tvLetter = tvLetter;
    this.tvLocationName = tvLocationName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching is wanted, so inflate returns
    // the row root rather than the parent. The parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so after a break, id holds the first absent view. For
    // example, if ivQY is missing, the search stops after the fourth lookup and the message names
    // ivQY; ivRen and the later ids are never checked.
    missingId: {
      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivQY;
      ImageView ivQY = rootView.findViewById(id);
      if (ivQY == null) {
        break missingId;
      }

      id = R.id.ivRen;
      ImageView ivRen = rootView.findViewById(id);
      if (ivRen == null) {
        break missingId;
      }

      id = R.id.ivSH;
      ImageView ivSH = rootView.findViewById(id);
      if (ivSH == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvCompanyContent;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // all eleven children were found.
      return new ItemFriendsBinding((ConstraintLayout) rootView, ivCompany, ivHead, ivLocation,
          ivQY, ivRen, ivSH, ivVip, tvCompanyContent, tvLetter, tvLocationName, tvUserName);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
