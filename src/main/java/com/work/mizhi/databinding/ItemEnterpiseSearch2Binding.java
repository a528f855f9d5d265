/*
 * Wraps the item_enterpise_search2 layout so its contactTxt, gthyTxt and nameTxt TextViews and its
 * picImg ImageView are available as final fields on one object. inflate turns the layout resource
 * into views and passes the root to bind. bind searches that root's subtree for each id and fills
 * the private constructor. The first absent view becomes a NullPointerException carrying its
 * resource name.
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

public final class ItemEnterpiseSearch2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contactTxt;

    @NonNull
    public final TextView gthyTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final ImageView picImg;

    private ItemEnterpiseSearch2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView contactTxt, @NonNull TextView gthyTxt, @NonNull TextView nameTxt,
            @NonNull ImageView picImg) {
        this.rootView = rootView;
        this.contactTxt = contactTxt;
        this.gthyTxt = gthyTxt;
        this.nameTxt = nameTxt;
        this.picImg = picImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterpiseSearch2Binding inflate(@NonNull LayoutInflater inflater) {
        // Overload for when no parent is at hand; it never attaches the inflated root anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterpiseSearch2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root gets LayoutParams suited to that
        // parent and stays detached until the addView below, if requested.
        View root = inflater.inflate(R.layout.item_enterpise_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterpiseSearch2Binding bind(@NonNull View rootView) {
        int id;
        // Each findViewById searches rootView and all its descendants, so a matching id anywhere
        // below the root counts, not only among direct children.
        missingId: {
            id = R.id.contactTxt;
            TextView contactTxt = rootView.findViewById(id);
            if (contactTxt == null) {
                break missingId;
            }

            id = R.id.gthyTxt;
            TextView gthyTxt = rootView.findViewById(id);
            if (gthyTxt == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.picImg;
            ImageView picImg = rootView.findViewById(id);
            if (picImg == null) {
                break missingId;
            }

            // All four lookups succeeded, so this is the only return path; every failure falls
            // through to the throw below.
            return new ItemEnterpiseSearch2Binding((LinearLayout) rootView, contactTxt, gthyTxt,
                    nameTxt, picImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
