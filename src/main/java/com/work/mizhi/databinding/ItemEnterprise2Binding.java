/*
 * Binds the item_enterprise2 layout: one img ImageView and the jiebangTxt, morenTxt and nameTxt
 * TextViews under a LinearLayout root. Both inflate overloads inflate the resource without
 * attaching and pass the root to bind. bind checks the four ids in order and builds the holder
 * through the private constructor. If any id is absent, it throws instead of returning a partly
 * filled object.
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

public final class ItemEnterprise2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView jiebangTxt;

    @NonNull
    public final TextView morenTxt;

    @NonNull
    public final TextView nameTxt;

    /**
     * Private and called only from bind after all four lookups succeed, so each field is non-null
     * for the life of the object.
     */
    private ItemEnterprise2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView jiebangTxt, @NonNull TextView morenTxt, @NonNull TextView nameTxt) {
        this.rootView = rootView;
        this.img = img;
        this.jiebangTxt = jiebangTxt;
        this.morenTxt = morenTxt;
        this.nameTxt = nameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterprise2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterprise2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_enterprise2, parent, false);
        // When attachToParent is false this is skipped, leaving the caller to add the returned
        // root later.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterprise2Binding bind(@NonNull View rootView) {
        int id;
        // Example: a root with img, jiebangTxt and nameTxt but no morenTxt passes the first two
        // checks and breaks with id = R.id.morenTxt, so the exception names morenTxt and nameTxt
        // is never looked up.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.jiebangTxt;
            TextView jiebangTxt = rootView.findViewById(id);
            if (jiebangTxt == null) {
                break missingId;
            }

            id = R.id.morenTxt;
            TextView morenTxt = rootView.findViewById(id);
            if (morenTxt == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            return new ItemEnterprise2Binding((LinearLayout) rootView, img, jiebangTxt, morenTxt,
                    nameTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
