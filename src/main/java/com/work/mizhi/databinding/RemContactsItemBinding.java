/*
 * Wraps the rem_contacts_item view tree, whose root is a LinearLayout, in nine typed child fields.
 * Both inflate overloads inflate R.layout.rem_contacts_item and end in bind, which resolves the
 * children one by one in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out to a NullPointerException naming that view's resource. Only a full pass calls the
 * private constructor, so every field it sets is non-null.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.work.mizhi.R;

public final class RemContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonNum;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final TextView contactsItemDesc1;

  @NonNull
  public final TextView contactsItemDesc2;

  @NonNull
  public final HeadImageView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final LinearLayout contactsItemNameLayout;

  @NonNull
  public final LinearLayout friendsView;

  @NonNull
  public final RelativeLayout headLayout;

  private RemContactsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commonNum,
      @NonNull TextView contactTxt, @NonNull TextView contactsItemDesc1,
      @NonNull TextView contactsItemDesc2, @NonNull HeadImageView contactsItemHead,
      @NonNull TextView contactsItemName, @NonNull LinearLayout contactsItemNameLayout,
      @NonNull LinearLayout friendsView, @NonNull RelativeLayout headLayout) {
    this.rootView = rootView;
    this.commonNum = commonNum;
    this.contactTxt = contactTxt;
    this.contactsItemDesc1 = contactsItemDesc1;
    this.contactsItemDesc2 = contactsItemDesc2;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemNameLayout = contactsItemNameLayout;
    this.friendsView = friendsView;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no container to build root layout
    // params from, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. addView below does
    // the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rem_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemContactsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup leaves this block with one break and falls through to the throw below. A
    // complete pass returns from inside, so the throw is reached only on a miss.
    missingId: {
      id = R.id.commonNum;
      TextView commonNum = (TextView) rootView.findViewById(id);
      if (commonNum == null) {
        break missingId;
      }

      id = R.id.contactTxt;
      TextView contactTxt = (TextView) rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.contacts_item_desc1;
      TextView contactsItemDesc1 = (TextView) rootView.findViewById(id);
      if (contactsItemDesc1 == null) {
        break missingId;
      }

      id = R.id.contacts_item_desc2;
      TextView contactsItemDesc2 = (TextView) rootView.findViewById(id);
      if (contactsItemDesc2 == null) {
        break missingId;
      }

      id = R.id.contacts_item_head;
      // If the view at this id is of another class, this cast fails with ClassCastException, which
      // bypasses the missing-id message. The same holds for every cast in bind.
      HeadImageView contactsItemHead = (HeadImageView) rootView.findViewById(id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = (TextView) rootView.findViewById(id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.contacts_item_name_layout;
      LinearLayout contactsItemNameLayout = (LinearLayout) rootView.findViewById(id);
      if (contactsItemNameLayout == null) {
        break missingId;
      }

      id = R.id.friendsView;
      LinearLayout friendsView = (LinearLayout) rootView.findViewById(id);
      if (friendsView == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      return new RemContactsItemBinding((LinearLayout) rootView, commonNum, contactTxt,
          contactsItemDesc1, contactsItemDesc2, contactsItemHead, contactsItemName,
          contactsItemNameLayout, friendsView, headLayout);
    }
    // Example: if commonNum and contactTxt are found but contacts_item_desc1 is not, id still
    // holds R.id.contacts_item_desc1. The message names that entry and not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
