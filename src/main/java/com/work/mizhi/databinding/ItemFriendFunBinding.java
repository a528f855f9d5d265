/*
 * Binds the item_friend_fun layout, a LinearLayout root whose sixteen named views are exposed as
 * public final fields: seven LinearLayouts, eight TextViews and one ImageView. inflate inflates
 * the resource and always passes the root through bind, which is also the entry point for a tree
 * inflated by other means. bind resolves the ids one by one in a fixed order and stores them
 * through the private constructor. On the first id with no match in the tree, it stops and throws
 * a NullPointerException carrying that id's resource name, so no partly bound instance is ever
 * returned.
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

public final class ItemFriendFunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout blackListView;

    @NonNull
    public final TextView blacknumTxt;

    @NonNull
    public final TextView groupNumTxt;

    @NonNull
    public final LinearLayout groupView;

    @NonNull
    public final ImageView indexImg;

    @NonNull
    public final LinearLayout layoutShang;

    @NonNull
    public final LinearLayout moreView;

    @NonNull
    public final TextView moretabTxt;

    @NonNull
    public final TextView newFriendTxt;

    @NonNull
    public final LinearLayout newFriendView;

    @NonNull
    public final TextView newfriendReddotTxt;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final LinearLayout qiyeView;

    @NonNull
    public final TextView qiyenumTxt;

    @NonNull
    public final TextView tvShangCount;

    @NonNull
    public final LinearLayout zhedieView;

    /**
     * The parameters are in the same order as the bind lookups. The arguments are positional and
     * seven of them share the LinearLayout type, so a misordered call still compiles. When a view
     * is added or removed, the fields, this constructor and the return in bind must all change
     * together.
     */
    private ItemFriendFunBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout blackListView, @NonNull TextView blacknumTxt,
            @NonNull TextView groupNumTxt, @NonNull LinearLayout groupView,
            @NonNull ImageView indexImg, @NonNull LinearLayout layoutShang,
            @NonNull LinearLayout moreView, @NonNull TextView moretabTxt,
            @NonNull TextView newFriendTxt, @NonNull LinearLayout newFriendView,
            @NonNull TextView newfriendReddotTxt, @NonNull TextView numTxt,
            @NonNull LinearLayout qiyeView, @NonNull TextView qiyenumTxt,
            @NonNull TextView tvShangCount, @NonNull LinearLayout zhedieView) {
        this.rootView = rootView;
        this.blackListView = blackListView;
        this.blacknumTxt = blacknumTxt;
        this.groupNumTxt = groupNumTxt;
        this.groupView = groupView;
        this.indexImg = indexImg;
        this.layoutShang = layoutShang;
        this.moreView = moreView;
        this.moretabTxt = moretabTxt;
        this.newFriendTxt = newFriendTxt;
        this.newFriendView = newFriendView;
        this.newfriendReddotTxt = newfriendReddotTxt;
        this.numTxt = numTxt;
        this.qiyeView = qiyeView;
        this.qiyenumTxt = qiyenumTxt;
        this.tvShangCount = tvShangCount;
        this.zhedieView = zhedieView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the item's own root, which bind casts
        // to LinearLayout; with true it would hand back the parent.
        View root = inflater.inflate(R.layout.item_friend_fun, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException,
            // before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendFunBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it is reassigned before every findViewById, so after a
        // break it still names the lookup that failed.
        int id;
        missingId: {
            id = R.id.blackListView;
            LinearLayout blackListView = rootView.findViewById(id);
            if (blackListView == null) {
                break missingId;
            }

            id = R.id.blacknumTxt;
            TextView blacknumTxt = rootView.findViewById(id);
            if (blacknumTxt == null) {
                break missingId;
            }

            id = R.id.groupNumTxt;
            TextView groupNumTxt = rootView.findViewById(id);
            if (groupNumTxt == null) {
                break missingId;
            }

            id = R.id.groupView;
            LinearLayout groupView = rootView.findViewById(id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.indexImg;
            ImageView indexImg = rootView.findViewById(id);
            if (indexImg == null) {
                break missingId;
            }

            // The resource ids layout_shang and tv_shang_count map to the camel-case fields
            // layoutShang and tvShangCount; error messages use the resource form.
            id = R.id.layout_shang;
            LinearLayout layoutShang = rootView.findViewById(id);
            if (layoutShang == null) {
                break missingId;
            }

            id = R.id.moreView;
            LinearLayout moreView = rootView.findViewById(id);
            if (moreView == null) {
                break missingId;
            }

            id = R.id.moretabTxt;
            TextView moretabTxt = rootView.findViewById(id);
            if (moretabTxt == null) {
                break missingId;
            }

            id = R.id.newFriendTxt;
            TextView newFriendTxt = rootView.findViewById(id);
            if (newFriendTxt == null) {
                break missingId;
            }

            id = R.id.newFriendView;
            LinearLayout newFriendView = rootView.findViewById(id);
            if (newFriendView == null) {
                break missingId;
            }

            // Example: if every view up to newFriendView is found but newfriendReddotTxt is not,
            // ten lookups succeed, the eleventh breaks with id = R.id.newfriendReddotTxt, and the
            // remaining five ids are never searched.
            id = R.id.newfriendReddotTxt;
            TextView newfriendReddotTxt = rootView.findViewById(id);
            if (newfriendReddotTxt == null) {
                break missingId;
            }

            id = R.id.numTxt;
            TextView numTxt = rootView.findViewById(id);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.qiyeView;
            LinearLayout qiyeView = rootView.findViewById(id);
            if (qiyeView == null) {
                break missingId;
            }

            id = R.id.qiyenumTxt;
            TextView qiyenumTxt = rootView.findViewById(id);
            if (qiyenumTxt == null) {
                break missingId;
            }

            id = R.id.tv_shang_count;
            TextView tvShangCount = rootView.findViewById(id);
            if (tvShangCount == null) {
                break missingId;
            }

            id = R.id.zhedieView;
            LinearLayout zhedieView = rootView.findViewById(id);
            if (zhedieView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view; the cast throws
            // ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemFriendFunBinding((LinearLayout) rootView, blackListView, blacknumTxt,
                    groupNumTxt, groupView, indexImg, layoutShang, moreView, moretabTxt, newFriendTxt,
                    newFriendView, newfriendReddotTxt, numTxt, qiyeView, qiyenumTxt, tvShangCount,
                    zhedieView);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, so the
        // message identifies the view by its layout id rather than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
