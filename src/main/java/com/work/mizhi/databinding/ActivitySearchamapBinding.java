/*
 * Binds a layout holding a back control, a cancel text, an AutoCompleteTextView query field and a
 * RecyclerView to an immutable holder with a LinearLayout root. Both inflate overloads funnel into
 * bind. bind checks the five children in order and either constructs the holder or throws with the
 * first missing id's resource name.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
public final class ActivitySearchamapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView cancelTxt;

  /**
   * Bound to the layout id edit_query. The holder only locates it and sets no adapter or listener.
   */
  @NonNull
  public final AutoCompleteTextView editQuery;

  @NonNull
  public final RecyclerView mRecycler;

  private ActivitySearchamapBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLayout, @NonNull TextView cancelTxt,
      @NonNull AutoCompleteTextView editQuery, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.backLayout = backLayout;
    this.cancelTxt = cancelTxt;
    this.editQuery = editQuery;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchamapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchamapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent just yields layout parameters. Attaching is
    // done below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_searchamap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchamapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so breaking out leaves it holding the id of the first
    // view not found. For example, if back_layout is absent, id is R.id.back_layout and the
    // remaining three views are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      // The snake_case resource ids edit_query and back_layout map to camelCase fields, so a
      // renamed id must be renamed in these lookups as well.
      id = R.id.edit_query;
      AutoCompleteTextView editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      return new ActivitySearchamapBinding((LinearLayout) rootView, back, backLayout, cancelTxt,
          editQuery, mRecycler);
    }
    // getResourceName yields the id's package:id/name form for the message. It would itself throw
    // Resources.NotFoundException for an id that these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
