/*
 * Holds direct references to the views of the item_employees layout: a LinearLayout root with an
 * img ImageView and a nameTxt TextView. Both inflate overloads pass the inflated root to bind.
 * bind looks up each child by id and hands the results to the private constructor. If a view
 * cannot be found, the lookup ends with an exception naming its id.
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

public final class ItemEmployeesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView nameTxt;

    private ItemEmployeesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView nameTxt) {
        this.rootView = rootView;
        this.img = img;
        this.nameTxt = nameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item root itself rather
        // than the parent, and bind needs that root; any attaching is then done by hand.
        View root = inflater.inflate(R.layout.item_employees, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, while id
        // still holds the id that was not found.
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

            return new ItemEmployeesBinding((LinearLayout) rootView, img, nameTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
