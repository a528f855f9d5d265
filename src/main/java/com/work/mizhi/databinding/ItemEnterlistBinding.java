/*
 * Gives typed access to the eight views of the item_enterlist layout under a LinearLayout root:
 * five TextViews, two ImageViews and the nested newLayout LinearLayout. inflate builds the view
 * tree and always calls bind. bind can also be called directly on a tree inflated elsewhere from
 * the same layout. It resolves the children in a fixed order and either returns a fully populated
 * holder or throws for the first missing one.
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

public final class ItemEnterlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView moreTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final LinearLayout newLayout;

    @NonNull
    public final ImageView rzImg;

    @NonNull
    public final TextView timeTxt;

    @NonNull
    public final TextView yueduTxt;

    /**
     * Only bind calls this, after confirming every argument is non-null, so callers can use the
     * public fields without null checks.
     */
    private ItemEnterlistBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
            @NonNull ImageView img, @NonNull TextView moreTxt, @NonNull TextView nameTxt,
            @NonNull LinearLayout newLayout, @NonNull ImageView rzImg, @NonNull TextView timeTxt,
            @NonNull TextView yueduTxt) {
        this.rootView = rootView;
        this.contentTxt = contentTxt;
        this.img = img;
        this.moreTxt = moreTxt;
        this.nameTxt = nameTxt;
        this.newLayout = newLayout;
        this.rzImg = rzImg;
        this.timeTxt = timeTxt;
        this.yueduTxt = yueduTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterlistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the item's root are not turned into
        // LayoutParams until something adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; with true the inflater would return the parent instead
        // of the item root, and bind would receive the parent.
        View root = inflater.inflate(R.layout.item_enterlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterlistBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it names the view that was absent.
        int id;
        missingId: {
            // Lookups run in field order and only the first missing id is reported. Example: if
            // contentTxt and img are found but moreTxt is not, the break leaves id = R.id.moreTxt,
            // and the message ends with the resource name of moreTxt in package:id/moreTxt form.
            id = R.id.contentTxt;
            TextView contentTxt = rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.moreTxt;
            TextView moreTxt = rootView.findViewById(id);
            if (moreTxt == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.newLayout;
            LinearLayout newLayout = rootView.findViewById(id);
            if (newLayout == null) {
                break missingId;
            }

            id = R.id.rzImg;
            ImageView rzImg = rootView.findViewById(id);
            if (rzImg == null) {
                break missingId;
            }

            id = R.id.timeTxt;
            TextView timeTxt = rootView.findViewById(id);
            if (timeTxt == null) {
                break missingId;
            }

            id = R.id.yueduTxt;
            TextView yueduTxt = rootView.findViewById(id);
            if (yueduTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when every child was found.
            return new ItemEnterlistBinding((LinearLayout) rootView, contentTxt, img, moreTxt,
                    nameTxt, newLayout, rzImg, timeTxt, yueduTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
