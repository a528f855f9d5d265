/*
 * Holds typed references to the chy_contacts_item views. These are text views, a HeadImageView for
 * the head picture, two inner LinearLayouts and a RelativeLayout, all under a LinearLayout root.
 * Both inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * resolves all nine children by ID and returns a holder whose fields never change. If any child is
 * absent, bind throws a NullPointerException naming the first missing ID.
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

public final class ChyContactsItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot needs no cast at the call site.
   */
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

  /**
   * Declared as HeadImageView, so the view with ID contacts_item_head must be that class, or the
   * lookup in bind throws ClassCastException.
   */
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

  private ChyContactsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commonNum,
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
  public static ChyContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChyContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters to the inflater. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chy_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChyContactsItemBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // Nine lookups run in the order written, from commonNum through head_layout. If
    // contacts_item_head and friendsView are both missing, only contacts_item_head is reported,
    // since the first miss exits the block.
    missingId: {
      // IDs such as commonNum, contactTxt and friendsView are camelCase while others are
      // snake_case. Each must match the R.id name exactly as written.
      TextView commonNum = rootView.findViewById(R.id.commonNum);
      if (commonNum == null) {
        id = R.id.commonNum;
        break missingId;
      }
      TextView contactTxt = rootView.findViewById(R.id.contactTxt);
      if (contactTxt == null) {
        id = R.id.contactTxt;
        break missingId;
      }
      TextView contactsItemDesc1 = rootView.findViewById(R.id.contacts_item_desc1);
      if (contactsItemDesc1 == null) {
        id = R.id.contacts_item_desc1;
        break missingId;
      }
      TextView contactsItemDesc2 = rootView.findViewById(R.id.contacts_item_desc2);
      if (contactsItemDesc2 == null) {
        id = R.id.contacts_item_desc2;
        break missingId;
      }
      HeadImageView contactsItemHead = rootView.findViewById(R.id.contacts_item_head);
      if (contactsItemHead == null) {
        id = R.id.contacts_item_head;
        break missingId;
      }
      TextView contactsItemName = rootView.findViewById(R.id.contacts_item_name);
      if (contactsItemName == null) {
        id = R.id.contacts_item_name;
        break missingId;
      }
      LinearLayout contactsItemNameLayout = rootView.findViewById(R.id.contacts_item_name_layout);
      if (contactsItemNameLayout == null) {
        id = R.id.contacts_item_name_layout;
        break missingId;
      }
      LinearLayout friendsView = rootView.findViewById(R.id.friendsView);
      if (friendsView == null) {
        id = R.id.friendsView;
        break missingId;
      }
      RelativeLayout headLayout = rootView.findViewById(R.id.head_layout);
      if (headLayout == null) {
        id = R.id.head_layout;
        break missingId;
      }
      // Arguments follow the constructor's parameter order. Many share a type, such as TextView or
      // LinearLayout, so reordering them would still compile but assign views to the wrong fields.
      return new ChyContactsItemBinding((LinearLayout) rootView, commonNum, contactTxt,
          contactsItemDesc1, contactsItemDesc2, contactsItemHead, contactsItemName,
          contactsItemNameLayout, friendsView, headLayout);
    }
    // Converts the integer ID to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
