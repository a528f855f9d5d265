/*
 * Binds the search-entry layout to an immutable holder of four child views under a LinearLayout
 * root: a cancel text, an EditText, a RecyclerView and an image. inflate always defers to bind,
 * which either returns a complete holder or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

/**
 * @noinspection ALL
 */
public final class ActivitySearchEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final EditText realnameEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImg;

  /**
   * Private, so holders exist only through bind, with every field already checked non-null.
   */
  private ActivitySearchEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull EditText realnameEdit, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.realnameEdit = realnameEdit;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null, because addView
    // below is called on it directly.
    View root = inflater.inflate(R.layout.activity_search_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and each sets id before searching, so the break reports
    // the earliest absent view. If realnameEdit is missing, id is R.id.realnameEdit and
    // recyclerView is never searched.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.realnameEdit;
      EditText realnameEdit = rootView.findViewById(id);
      if (realnameEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      return new ActivitySearchEnterBinding((LinearLayout) rootView, cancelTxt, realnameEdit,
          recyclerView, searchImg);
    }
    // Converts the numeric id into its full resource name so the exception message is readable,
    // then fails binding with NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
