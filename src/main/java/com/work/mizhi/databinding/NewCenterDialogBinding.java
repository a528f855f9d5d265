/*
 * Binds R.layout.new_center_dialog, whose views mostly come in sets numbered 1 to 3: an icon, a
 * red point image, a time text, a title text and a content text for each number. Together with
 * three ConstraintLayout sections, that makes eighteen required views under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which resolves every view by id in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. On success all
 * eighteen references are kept in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class NewCenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields run in alphabetical order of their names. The constructor parameters and the argument
   * list at the end of bind follow the same order, so a new view has to be inserted at the
   * matching place in all three.
   */
  @NonNull
  public final ImageView ivMsg1;

  @NonNull
  public final ImageView ivMsg2;

  @NonNull
  public final ImageView ivMsg3;

  @NonNull
  public final ImageView ivRedPoint1;

  @NonNull
  public final ImageView ivRedPoint2;

  @NonNull
  public final ImageView ivRedPoint3;

  /**
   * The three ConstraintLayouts are the only views without a number. The other fifteen form sets
   * of three sharing a suffix of 1, 2 or 3.
   */
  @NonNull
  public final ConstraintLayout layoutCenterQiMsg;

  @NonNull
  public final ConstraintLayout layoutCenterShangMsg;

  @NonNull
  public final ConstraintLayout layoutCenterSystemMsg;

  @NonNull
  public final TextView tvMsgTime1;

  @NonNull
  public final TextView tvMsgTime2;

  @NonNull
  public final TextView tvMsgTime3;

  @NonNull
  public final TextView tvMsgTitle1;

  @NonNull
  public final TextView tvMsgTitle2;

  @NonNull
  public final TextView tvMsgTitle3;

  @NonNull
  public final TextView tvShangContent1;

  @NonNull
  public final TextView tvShangContent2;

  @NonNull
  public final TextView tvShangContent3;

  /**
   * Each argument is stored unchanged. Its only caller, bind, passes views already checked for
   * null.
   */
  private NewCenterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg1,
      @NonNull ImageView ivMsg2, @NonNull ImageView ivMsg3, @NonNull ImageView ivRedPoint1,
      @NonNull ImageView ivRedPoint2, @NonNull ImageView ivRedPoint3,
      @NonNull ConstraintLayout layoutCenterQiMsg,
      @NonNull ConstraintLayout layoutCenterShangMsg,
      @NonNull ConstraintLayout layoutCenterSystemMsg, @NonNull TextView tvMsgTime1,
      @NonNull TextView tvMsgTime2, @NonNull TextView tvMsgTime3, @NonNull TextView tvMsgTitle1,
      @NonNull TextView tvMsgTitle2, @NonNull TextView tvMsgTitle3,
      @NonNull TextView tvShangContent1, @NonNull TextView tvShangContent2,
      @NonNull TextView tvShangContent3) {
    this.rootView = rootView;
    this.ivMsg1 = ivMsg1;
    this.ivMsg2 = ivMsg2;
    this.ivMsg3 = ivMsg3;
    this.ivRedPoint1 = ivRedPoint1;
    this.ivRedPoint2 = ivRedPoint2;
    this.ivRedPoint3 = ivRedPoint3;
    this.layoutCenterQiMsg = layoutCenterQiMsg;
    this.layoutCenterShangMsg = layoutCenterShangMsg;
    this.layoutCenterSystemMsg = layoutCenterSystemMsg;
    this.tvMsgTime1 = tvMsgTime1;
    this.tvMsgTime2 = tvMsgTime2;
    this.tvMsgTime3 = tvMsgTime3;
    this.tvMsgTitle1 = tvMsgTitle1;
    this.tvMsgTitle2 = tvMsgTitle2;
    this.tvMsgTitle3 = tvMsgTitle3;
    this.tvShangContent1 = tvShangContent1;
    this.tvShangContent2 = tvShangContent2;
    this.tvShangContent3 = tvShangContent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below attaches the root only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCenterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_red_point_2 and tv_msg_time_1 are both absent, the first four checks pass and
    // the fifth breaks out with id set to R.id.iv_red_point_2. The later gap is never reached or
    // reported.
    missingId: {
      id = R.id.iv_msg_1;
      ImageView ivMsg1 = rootView.findViewById(id);
      if (ivMsg1 == null) {
        break missingId;
      }

      id = R.id.iv_msg_2;
      ImageView ivMsg2 = rootView.findViewById(id);
      if (ivMsg2 == null) {
        break missingId;
      }

      id = R.id.iv_msg_3;
      ImageView ivMsg3 = rootView.findViewById(id);
      if (ivMsg3 == null) {
        break missingId;
      }

      id = R.id.iv_red_point_1;
      ImageView ivRedPoint1 = rootView.findViewById(id);
      if (ivRedPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_red_point_2;
      ImageView ivRedPoint2 = rootView.findViewById(id);
      if (ivRedPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_red_point_3;
      ImageView ivRedPoint3 = rootView.findViewById(id);
      if (ivRedPoint3 == null) {
        break missingId;
      }

      // The layouts are found by id like every other view, so each must be rootView or one of its
      // descendants and carry exactly this id.
      id = R.id.layout_center_qi_msg;
      ConstraintLayout layoutCenterQiMsg = rootView.findViewById(id);
      if (layoutCenterQiMsg == null) {
        break missingId;
      }

      id = R.id.layout_center_shang_msg;
      ConstraintLayout layoutCenterShangMsg = rootView.findViewById(id);
      if (layoutCenterShangMsg == null) {
        break missingId;
      }

      id = R.id.layout_center_system_msg;
      ConstraintLayout layoutCenterSystemMsg = rootView.findViewById(id);
      if (layoutCenterSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_1;
      TextView tvMsgTime1 = rootView.findViewById(id);
      if (tvMsgTime1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_2;
      TextView tvMsgTime2 = rootView.findViewById(id);
      if (tvMsgTime2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_3;
      TextView tvMsgTime3 = rootView.findViewById(id);
      if (tvMsgTime3 == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_1;
      TextView tvMsgTitle1 = rootView.findViewById(id);
      if (tvMsgTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_2;
      TextView tvMsgTitle2 = rootView.findViewById(id);
      if (tvMsgTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_3;
      TextView tvMsgTitle3 = rootView.findViewById(id);
      if (tvMsgTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_shang_content_1;
      TextView tvShangContent1 = rootView.findViewById(id);
      if (tvShangContent1 == null) {
        break missingId;
      }

      id = R.id.tv_shang_content_2;
      TextView tvShangContent2 = rootView.findViewById(id);
      if (tvShangContent2 == null) {
        break missingId;
      }

      id = R.id.tv_shang_content_3;
      TextView tvShangContent3 = rootView.findViewById(id);
      if (tvShangContent3 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NewCenterDialogBinding((LinearLayout) rootView, ivMsg1, ivMsg2, ivMsg3, ivRedPoint1,
          ivRedPoint2, ivRedPoint3, layoutCenterQiMsg, layoutCenterShangMsg, layoutCenterSystemMsg,
          tvMsgTime1, tvMsgTime2, tvMsgTime3, tvMsgTitle1, tvMsgTitle2, tvMsgTitle3,
          tvShangContent1, tvShangContent2, tvShangContent3);
    }
    // getResourceName resolves the id through the root's Resources, giving the package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
