/*
 * Inflates or wraps the team-join layout and holds typed references to its apply button, member
 * count, head image, name, type and wrap views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and stops at the first one missing. The private constructor is
 * called only from bind after every check has passed, so a returned instance never has a null
 * field.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.work.mizhi.R;

public final class NimAdvancedTeamJoinActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the inflated root in bind; getRoot returns it as a
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyJoin;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamType;

  @NonNull
  public final LinearLayout teamWrap;

  private NimAdvancedTeamJoinActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyJoin, @NonNull TextView memberCount,
      @NonNull HeadImageView teamHeadImage, @NonNull TextView teamName,
      @NonNull TextView teamType, @NonNull LinearLayout teamWrap) {
    this.rootView = rootView;
    this.applyJoin = applyJoin;
    this.memberCount = memberCount;
    this.teamHeadImage = teamHeadImage;
    this.teamName = teamName;
    this.teamType = teamType;
    this.teamWrap = teamWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the parent's type without adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.nim_advanced_team_join_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamJoinActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // view that was not found, and only a full pass reaches the return.
    missingId: {
      id = R.id.apply_join;
      Button applyJoin = rootView.findViewById(id);
      if (applyJoin == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = rootView.findViewById(id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_type;
      TextView teamType = rootView.findViewById(id);
      if (teamType == null) {
        break missingId;
      }

      id = R.id.team_wrap;
      LinearLayout teamWrap = rootView.findViewById(id);
      if (teamWrap == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new NimAdvancedTeamJoinActivityBinding((RelativeLayout) rootView, applyJoin,
          memberCount, teamHeadImage, teamName, teamType, teamWrap);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the
    // apply_join entry when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
