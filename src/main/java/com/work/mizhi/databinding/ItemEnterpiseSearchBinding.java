/*
 * Binds the item_enterpise_search layout: a LinearLayout root with a nameTxt TextView and an
 * ImageView under the search_img id. inflate inflates the layout and calls bind. bind looks up
 * both views and returns the holder, or throws when either is missing.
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
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ItemEnterpiseSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final ImageView searchImg;

    /**
     * Only bind constructs instances, and only after checking both views.
     */
    private ItemEnterpiseSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTxt,
            @NonNull ImageView searchImg) {
        this.rootView = rootView;
        this.nameTxt = nameTxt;
        this.searchImg = searchImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that bind received, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemEnterpiseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterpiseSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_enterpise_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterpiseSearchBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups guard this block; if nameTxt is absent, the search_img lookup never runs and
        // the message names nameTxt.
        missingId: {
            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.search_img;
            ImageView searchImg = rootView.findViewById(id);
            if (searchImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view given to bind is not a
            // LinearLayout.
            return new ItemEnterpiseSearchBinding((LinearLayout) rootView, nameTxt, searchImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
