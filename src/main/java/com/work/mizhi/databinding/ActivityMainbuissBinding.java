/*
 * Binds the activity_mainbuiss layout, whose root is a ScrollView, to its numTxt, recycleView,
 * sureBtn and textEdit children. inflate builds the tree and calls bind, which looks up the four
 * ids in that order. Bind throws NullPointerException with the resource name of the first one
 * missing, and only when all are found does it cast the root and create the binding.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityMainbuissBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return that type directly. A ScrollView holds at most one
   * direct child, but the bound views may sit deeper, since findViewById searches all descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText textEdit;

  private ActivityMainbuissBinding(@NonNull ScrollView rootView, @NonNull TextView numTxt,
      @NonNull RecyclerView recycleView, @NonNull Button sureBtn, @NonNull EditText textEdit) {
    this.rootView = rootView;
    this.numTxt = numTxt;
    this.recycleView = recycleView;
    this.sureBtn = sureBtn;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainbuissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainbuissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mainbuiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainbuissBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      // Button extends TextView, so a view with this id must be a Button or a subclass for the
      // assignment to succeed.
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      return new ActivityMainbuissBinding((ScrollView) rootView, numTxt, recycleView, sureBtn,
          textEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
