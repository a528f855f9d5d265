/*
 * Looks up the child views of the friend_info_layout resource once and keeps them in final fields,
 * so callers can reach each one without calling findViewById themselves. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on a tree that was
 * inflated some other way. bind checks each required ID in turn and calls the private constructor
 * only when all 41 child views are found, so a returned instance has no null field. If a view is
 * missing, the lookup ends with a NullPointerException that names that view's ID.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

/**
 * Holds no logic of its own: every view reference is resolved in bind, and this class only carries
 * the results.
 */
public final class FriendInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the given view
   * to ScrollView, so a layout whose root element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set once from bind's lookup, so it points at the same
   * view for the binding's lifetime. Callers change content through these fields instead of
   * searching the tree again.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView aliasTxt;

  @NonNull
  public final ImageView commanyRightImg;

  @NonNull
  public final TextView commanyTxt;

  @NonNull
  public final LinearLayout commanyView;

  @NonNull
  public final LinearLayout gotoGXView;

  @NonNull
  public final LinearLayout gotoRMQView;

  @NonNull
  public final RelativeLayout gxLayout;

  @NonNull
  public final ImageView gxRightImg;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivClubRightArrow;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayout llClub;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneAliasTxt;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView phoneRightImg;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rmqLayout;

  @NonNull
  public final ImageView rmqRightImg;

  @NonNull
  public final Button sendMsgBtn;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ImageView settingRightImg;

  @NonNull
  public final ImageView shImg;

  @NonNull
  public final TextView shieldTxt;

  @NonNull
  public final RelativeLayout tjrmLayout;

  @NonNull
  public final ImageView tjrmRightImg;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final Switch userProfileToggle;

  @NonNull
  public final ImageView userSexImg;

  @NonNull
  public final ImageView userTypeImg;

  @NonNull
  public final ImageView verifiedImg;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final Switch yincangSwitch;

  @NonNull
  public final RelativeLayout ywLayout;

  @NonNull
  public final ImageView ywRightImg;

  private FriendInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView addressText,
      @NonNull TextView aliasTxt, @NonNull ImageView commanyRightImg,
      @NonNull TextView commanyTxt, @NonNull LinearLayout commanyView,
      @NonNull LinearLayout gotoGXView, @NonNull LinearLayout gotoRMQView,
      @NonNull RelativeLayout gxLayout, @NonNull ImageView gxRightImg,
      @NonNull RoundedImageView headerImg, @NonNull ImageView ivClub,
      @NonNull ImageView ivClubRightArrow, @NonNull ImageView ivCompany,
      @NonNull LinearLayout llClub, @NonNull TextView nickNameText,
      @NonNull TextView phoneAliasTxt, @NonNull RelativeLayout phoneLayout,
      @NonNull ImageView phoneRightImg, @NonNull TextView positionText, @NonNull ImageView qiyeImg,
      @NonNull RelativeLayout remarkLayout, @NonNull ImageView rightImg,
      @NonNull RelativeLayout rmqLayout, @NonNull ImageView rmqRightImg,
      @NonNull Button sendMsgBtn, @NonNull RelativeLayout settingLayout,
      @NonNull ImageView settingRightImg, @NonNull ImageView shImg, @NonNull TextView shieldTxt,
      @NonNull RelativeLayout tjrmLayout, @NonNull ImageView tjrmRightImg,
      @NonNull LinearLayout toggleLayout, @NonNull TextView tvClub,
      @NonNull Switch userProfileToggle, @NonNull ImageView userSexImg,
      @NonNull ImageView userTypeImg, @NonNull ImageView verifiedImg, @NonNull ImageView vipImg,
      @NonNull Switch yincangSwitch, @NonNull RelativeLayout ywLayout,
      @NonNull ImageView ywRightImg) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.aliasTxt = aliasTxt;
    this.commanyRightImg = commanyRightImg;
    this.commanyTxt = commanyTxt;
    this.commanyView = commanyView;
    this.gotoGXView = gotoGXView;
    this.gotoRMQView = gotoRMQView;
    this.gxLayout = gxLayout;
    this.gxRightImg = gxRightImg;
    this.headerImg = headerImg;
    this.ivClub = ivClub;
    this.ivClubRightArrow = ivClubRightArrow;
    this.ivCompany = ivCompany;
    this.llClub = llClub;
    this.nickNameText = nickNameText;
    this.phoneAliasTxt = phoneAliasTxt;
    this.phoneLayout = phoneLayout;
    this.phoneRightImg = phoneRightImg;
    this.positionText = positionText;
    this.qiyeImg = qiyeImg;
    this.remarkLayout = remarkLayout;
    this.rightImg = rightImg;
    this.rmqLayout = rmqLayout;
    this.rmqRightImg = rmqRightImg;
    this.sendMsgBtn = sendMsgBtn;
    this.settingLayout = settingLayout;
    this.settingRightImg = settingRightImg;
    this.shImg = shImg;
    this.shieldTxt = shieldTxt;
    this.tjrmLayout = tjrmLayout;
    this.tjrmRightImg = tjrmRightImg;
    this.toggleLayout = toggleLayout;
    this.tvClub = tvClub;
    this.userProfileToggle = userProfileToggle;
    this.userSexImg = userSexImg;
    this.userTypeImg = userTypeImg;
    this.verifiedImg = verifiedImg;
    this.vipImg = vipImg;
    this.yincangSwitch = yincangSwitch;
    this.ywLayout = ywLayout;
    this.ywRightImg = ywRightImg;
  }

  /**
   * Returns the same ScrollView that bind received. The covariant return type lets callers use it
   * as a ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout_ attributes are not
   * turned into layout params. The caller must add the returned root to a container.
   */
  @NonNull
  public static FriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FriendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the new root rather than parent,
    // and bind needs that root. A non-null parent still supplies matching layout params for it.
    View root = inflater.inflate(R.layout.friend_info_layout, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child by ID under rootView, which is searched along with its descendants. Each
   * result is assigned to its declared type, so a view with the right ID but the wrong class
   * raises a ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public static FriendInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before every lookup, so at a break it names the view that was just tried.
    // If every lookup succeeds, the method returns from inside the block and the code after it
    // never runs.
    missingId: {
      // Worked case: address_text is found but aliasTxt is not. id then holds R.id.aliasTxt at the
      // break, and the exception message ends with that view's resource name.
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.aliasTxt;
      TextView aliasTxt = rootView.findViewById(id);
      if (aliasTxt == null) {
        break missingId;
      }

      id = R.id.commany_right_img;
      ImageView commanyRightImg = rootView.findViewById(id);
      if (commanyRightImg == null) {
        break missingId;
      }

      id = R.id.commanyTxt;
      TextView commanyTxt = rootView.findViewById(id);
      if (commanyTxt == null) {
        break missingId;
      }

      id = R.id.commanyView;
      LinearLayout commanyView = rootView.findViewById(id);
      if (commanyView == null) {
        break missingId;
      }

      id = R.id.gotoGXView;
      LinearLayout gotoGXView = rootView.findViewById(id);
      if (gotoGXView == null) {
        break missingId;
      }

      id = R.id.gotoRMQView;
      LinearLayout gotoRMQView = rootView.findViewById(id);
      if (gotoRMQView == null) {
        break missingId;
      }

      id = R.id.gx_layout;
      RelativeLayout gxLayout = rootView.findViewById(id);
      if (gxLayout == null) {
        break missingId;
      }

      id = R.id.gx_right_img;
      ImageView gxRightImg = rootView.findViewById(id);
      if (gxRightImg == null) {
        break missingId;
      }

      // header_img must be a RoundedImageView in this layout. GroupListItemLayoutBinding looks up
      // the same ID in its own layout as a plain ImageView.
      id = R.id.header_img;
      RoundedImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.ivClub;
      ImageView ivClub = rootView.findViewById(id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.ivClubRightArrow;
      ImageView ivClubRightArrow = rootView.findViewById(id);
      if (ivClubRightArrow == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.llClub;
      LinearLayout llClub = rootView.findViewById(id);
      if (llClub == null) {
        break missingId;
      }

      id = R.id.nick_name_text;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.phone_aliasTxt;
      TextView phoneAliasTxt = rootView.findViewById(id);
      if (phoneAliasTxt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_right_img;
      ImageView phoneRightImg = rootView.findViewById(id);
      if (phoneRightImg == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RelativeLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rmq_layout;
      RelativeLayout rmqLayout = rootView.findViewById(id);
      if (rmqLayout == null) {
        break missingId;
      }

      id = R.id.rmq_right_img;
      ImageView rmqRightImg = rootView.findViewById(id);
      if (rmqRightImg == null) {
        break missingId;
      }

      // send_msg_btn is read as an android.widget.Button, so the layout must use Button or a
      // subclass of it for this ID.
      id = R.id.send_msg_btn;
      Button sendMsgBtn = rootView.findViewById(id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_right_img;
      ImageView settingRightImg = rootView.findViewById(id);
      if (settingRightImg == null) {
        break missingId;
      }

      id = R.id.shImg;
      ImageView shImg = rootView.findViewById(id);
      if (shImg == null) {
        break missingId;
      }

      id = R.id.shieldTxt;
      TextView shieldTxt = rootView.findViewById(id);
      if (shieldTxt == null) {
        break missingId;
      }

      id = R.id.tjrm_layout;
      RelativeLayout tjrmLayout = rootView.findViewById(id);
      if (tjrmLayout == null) {
        break missingId;
      }

      id = R.id.tjrm_right_img;
      ImageView tjrmRightImg = rootView.findViewById(id);
      if (tjrmRightImg == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tvClub;
      TextView tvClub = rootView.findViewById(id);
      if (tvClub == null) {
        break missingId;
      }

      // user_profile_toggle and yincang_switch are read as android.widget.Switch. A different
      // widget class under either ID fails at this assignment.
      id = R.id.user_profile_toggle;
      Switch userProfileToggle = rootView.findViewById(id);
      if (userProfileToggle == null) {
        break missingId;
      }

      id = R.id.user_sex_img;
      ImageView userSexImg = rootView.findViewById(id);
      if (userSexImg == null) {
        break missingId;
      }

      id = R.id.user_type_img;
      ImageView userTypeImg = rootView.findViewById(id);
      if (userTypeImg == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = rootView.findViewById(id);
      if (verifiedImg == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.yincang_switch;
      Switch yincangSwitch = rootView.findViewById(id);
      if (yincangSwitch == null) {
        break missingId;
      }

      id = R.id.yw_layout;
      RelativeLayout ywLayout = rootView.findViewById(id);
      if (ywLayout == null) {
        break missingId;
      }

      id = R.id.yw_right_img;
      ImageView ywRightImg = rootView.findViewById(id);
      if (ywRightImg == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. Many constructor parameters share a type,
      // so a swapped argument would still compile; the order here must match the constructor's
      // parameter list. The cast throws a ClassCastException if the root is not a ScrollView.
      return new FriendInfoLayoutBinding((ScrollView) rootView, addressText, aliasTxt,
          commanyRightImg, commanyTxt, commanyView, gotoGXView, gotoRMQView, gxLayout, gxRightImg,
          headerImg, ivClub, ivClubRightArrow, ivCompany, llClub, nickNameText, phoneAliasTxt,
          phoneLayout, phoneRightImg, positionText, qiyeImg, remarkLayout, rightImg, rmqLayout,
          rmqRightImg, sendMsgBtn, settingLayout, settingRightImg, shImg, shieldTxt, tjrmLayout,
          tjrmRightImg, toggleLayout, tvClub, userProfileToggle, userSexImg, userTypeImg,
          verifiedImg, vipImg, yincangSwitch, ywLayout, ywRightImg);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // for example com.work.mizhi:id/yw_right_img. It throws Resources.NotFoundException if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
