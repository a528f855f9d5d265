/*
 * Binds the item_enterprise1 layout, exposing an img ImageView and the nameTxt and shenheTxt
 * TextViews under a LinearLayout root. The inflate path and a direct bind call end in the same
 * lookup sequence, so a view tree inflated elsewhere from this layout can be wrapped too. A
 * missing view stops binding with an exception that names it.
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

public final class ItemEnterprise1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView shenheTxt;

    /**
     * Only bind calls this, so all three arguments are non-null.
     */
    private ItemEnterprise1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView nameTxt, @NonNull TextView shenheTxt) {
        this.rootView = rootView;
        this.img = img;
        this.nameTxt = nameTxt;
        this.shenheTxt = shenheTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterprise1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root-level layout_ attributes of the layout are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterprise1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_enterprise1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterprise1Binding bind(@NonNull View rootView) {
        int id;
        // Lookup order is img, then nameTxt, then shenheTxt; when several are missing, the
        // earliest in this order is the one reported.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.shenheTxt;
            TextView shenheTxt = rootView.findViewById(id);
            if (shenheTxt == null) {
                break missingId;
            }

            return new ItemEnterprise1Binding((LinearLayout) rootView, img, nameTxt, shenheTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
