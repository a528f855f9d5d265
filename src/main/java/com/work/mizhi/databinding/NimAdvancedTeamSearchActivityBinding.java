/*
 * Binds the team-search layout: a search text view and a clearable edit field with an icon, both
 * looked up under the root. Both inflate overloads inflate the layout detached, add it to the
 * parent if asked, then hand it to bind. bind either returns a binding with both views set or
 * throws naming the first absent id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.work.mizhi.R;

public final class NimAdvancedTeamSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final ClearableEditTextWithIcon teamSearchEdittext;

  private NimAdvancedTeamSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchTxt,
      @NonNull ClearableEditTextWithIcon teamSearchEdittext) {
    this.rootView = rootView;
    this.searchTxt = searchTxt;
    this.teamSearchEdittext = teamSearchEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // searchTxt is checked before team_search_edittext, so if both are missing the error names
      // searchTxt.
      id = R.id.searchTxt;
      TextView searchTxt = rootView.findViewById(id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.team_search_edittext;
      // The generic result of findViewById is assigned straight to ClearableEditTextWithIcon, so a
      // view of another class under this id throws ClassCastException here instead of taking the
      // break.
      ClearableEditTextWithIcon teamSearchEdittext = rootView.findViewById(id);
      if (teamSearchEdittext == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new NimAdvancedTeamSearchActivityBinding((LinearLayout) rootView, searchTxt,
          teamSearchEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
