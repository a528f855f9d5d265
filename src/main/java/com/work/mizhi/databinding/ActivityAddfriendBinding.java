/*
 * Turns the add-friend layout into a holder of typed references to two text views, an edit field,
 * an image and two linear layouts. `inflate` loads `R.layout.activity_addfriend` and hands its
 * root to `bind`. `bind` verifies each child in turn, then builds the final-field holder or throws
 * `NullPointerException` naming the first id it could not find.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityAddfriendBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through `getRoot`; `bind` casts the supplied root to this
   * type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelTxt;

  @NonNull public final TextView numTxt;

  @NonNull public final EditText realnameEdit;

  /**
   * Filled from the view whose id is `search_img`, so the field name and the XML id differ in
   * form.
   */
  @NonNull public final ImageView searchImg;

  @NonNull public final LinearLayout sysView;

  @NonNull public final LinearLayout txlView;

  /**
   * Private constructor; `bind` is the single entry point and has rejected nulls before calling
   * it.
   */
  private ActivityAddfriendBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView numTxt, @NonNull EditText realnameEdit, @NonNull ImageView searchImg,
      @NonNull LinearLayout sysView, @NonNull LinearLayout txlView) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.numTxt = numTxt;
    this.realnameEdit = realnameEdit;
    this.searchImg = searchImg;
    this.sysView = sysView;
    this.txlView = txlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved and the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so `bind` always receives the layout's own root. When
    // `attachToParent` is true the caller must pass a non-null `parent`, since `addView` is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_addfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The search stops at the first absent view. For example, if `cancelTxt` and `numTxt` exist
    // but `realnameEdit` does not, `id` holds `R.id.realnameEdit` when control reaches the throw.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.realnameEdit;
      EditText realnameEdit = rootView.findViewById(id);
      if (realnameEdit == null) {
        break missingId;
      }

      // The lookup uses the snake_case id `search_img`, so renaming that id in the layout must be
      // mirrored here.
      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.sysView;
      LinearLayout sysView = rootView.findViewById(id);
      if (sysView == null) {
        break missingId;
      }

      id = R.id.txlView;
      LinearLayout txlView = rootView.findViewById(id);
      if (txlView == null) {
        break missingId;
      }

      // Fails with `ClassCastException` if the layout root is anything other than a
      // `LinearLayout`.
      return new ActivityAddfriendBinding((LinearLayout) rootView, cancelTxt, numTxt, realnameEdit,
          searchImg, sysView, txlView);
    }
    // Builds a readable name such as "com.work.mizhi:id/sysView" from the int id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
