/*
 * Gives typed access to the views of layout activity_close_account, whose root is a
 * ConstraintLayout. The layout holds a PinEntryEditText, an ImageView, an RTextView, two TextViews
 * and an included layout, which is exposed as its own LayoutTitleBarNewBinding. The inflate
 * overloads create the view tree and pass it to bind. bind checks each id in turn and builds the
 * binding only when every lookup, including the nested bind, succeeds.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ruffian.library.widget.RTextView;
import com.work.mizhi.R;

public final class ActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinEntryEditText editPin;

  @NonNull
  public final ImageView ivWarning;

  /**
   * This is a binding, not a view: the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarNewBinding layoutTileBar;

  @NonNull
  public final RTextView tvCloseAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEntryEditText editPin, @NonNull ImageView ivWarning,
      @NonNull LayoutTitleBarNewBinding layoutTileBar, @NonNull RTextView tvCloseAccount,
      @NonNull TextView tvDesc, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editPin = editPin;
    this.ivWarning = ivWarning;
    this.layoutTileBar = layoutTileBar;
    this.tvCloseAccount = tvCloseAccount;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.editPin;
      // The cast requires the view under editPin to be a PinEntryEditText or a subclass of it. Any
      // other widget there throws ClassCastException.
      PinEntryEditText editPin = (PinEntryEditText) rootView.findViewById(id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layoutTileBar;
      // This is fetched as a plain View because it is the root of the included layout. Only its
      // presence is checked before it is handed on.
      View layoutTileBar = rootView.findViewById(id);
      if (layoutTileBar == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method and the views after it are
      // not checked. The order of lookups therefore decides which error appears first.
      LayoutTitleBarNewBinding binding_layoutTileBar = LayoutTitleBarNewBinding.bind(layoutTileBar);

      id = R.id.tvCloseAccount;
      RTextView tvCloseAccount = (RTextView) rootView.findViewById(id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, editPin, ivWarning,
          binding_layoutTileBar, tvCloseAccount, tvDesc, tvTips);
    }
    // id still holds the first id that came back null, so getResourceName turns it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
