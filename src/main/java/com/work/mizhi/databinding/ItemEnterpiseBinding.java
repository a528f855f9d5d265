/*
 * Binds the item_enterpise layout: a LinearLayout root holding the nameTxt and shenqingTxt
 * TextViews and an ImageView under the search_img id. Either inflate overload inflates the layout
 * and routes the root into bind. bind resolves the three children in order, then either returns
 * the holder or throws on the first one that is absent.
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

public final class ItemEnterpiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final TextView shenqingTxt;

    /**
     * Private, and reached only from bind once all three children have been found.
     */
    private ItemEnterpiseBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTxt,
            @NonNull ImageView searchImg, @NonNull TextView shenqingTxt) {
        this.rootView = rootView;
        this.nameTxt = nameTxt;
        this.searchImg = searchImg;
        this.shenqingTxt = shenqingTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterpiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterpiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_enterpise, parent, false);
        // The manual addView appends the item as the parent's last child; with a null parent it
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterpiseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            // The layout id search_img is bound to the field searchImg, so a failure here reports
            // the search_img resource name, not the field name.
            id = R.id.search_img;
            ImageView searchImg = rootView.findViewById(id);
            if (searchImg == null) {
                break missingId;
            }

            id = R.id.shenqingTxt;
            TextView shenqingTxt = rootView.findViewById(id);
            if (shenqingTxt == null) {
                break missingId;
            }

            return new ItemEnterpiseBinding((LinearLayout) rootView, nameTxt, searchImg,
                    shenqingTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so this NullPointerException always names an absent view,
        // never a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
