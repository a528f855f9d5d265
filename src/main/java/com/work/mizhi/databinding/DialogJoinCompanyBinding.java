/*
 * Binds dialog_join_company, whose ConstraintLayout root contains an ImageView, a RecyclerView and
 * a TextView held as ivJoinClose, rvJoin and tvJoinTitle. inflate creates the tree and always
 * finishes in bind. bind looks up the three ids in order and builds the binding only when each is
 * present, so code using the fields can skip null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class DialogJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJoinClose;

  /**
   * The binding only hands out this RecyclerView and configures nothing on it, so any adapter or
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final TextView tvJoinTitle;

  private DialogJoinCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJoinClose, @NonNull RecyclerView rvJoin, @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.ivJoinClose = ivJoinClose;
    this.rvJoin = rvJoin;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the addView below when
    // requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run as iv_join_close, rv_join, tv_join_title and stop at the first null, so
      // earlier ids take precedence in the error message.
      id = R.id.iv_join_close;
      ImageView ivJoinClose = rootView.findViewById(id);
      if (ivJoinClose == null) {
        break missingId;
      }

      id = R.id.rv_join;
      RecyclerView rvJoin = rootView.findViewById(id);
      if (rvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = rootView.findViewById(id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // after the lookups succeed.
      return new DialogJoinCompanyBinding((ConstraintLayout) rootView, ivJoinClose, rvJoin,
          tvJoinTitle);
    }
    // Converts the failed id to its resource name for the message; the method ends here by
    // throwing rather than returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
