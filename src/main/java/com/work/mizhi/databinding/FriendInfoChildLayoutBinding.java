/*
 * Binds the views of friend_info_child_layout to typed fields on a RelativeLayout root. Callers
 * inflate the layout through one of the inflate methods or pass an existing view to bind. Five ids
 * are looked up in turn, and the first one missing causes an exception that carries its resource
 * name.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public final class FriendInfoChildLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final RoundedImageView headerImg;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final ImageView userTypeImg;

    /**
     * Only bind calls this, after all five lookups succeeded, so every field is non-null.
     */
    private FriendInfoChildLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addressText, @NonNull RoundedImageView headerImg,
            @NonNull TextView nickNameText, @NonNull TextView positionText,
            @NonNull ImageView userTypeImg) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.headerImg = headerImg;
        this.nickNameText = nickNameText;
        this.positionText = positionText;
        this.userTypeImg = userTypeImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendInfoChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendInfoChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives it rather than the parent. When
        // attachToParent is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.friend_info_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendInfoChildLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block. At that point id still holds the missing
        // view's id for the message built below.
        missingId: {
            id = R.id.address_text;
            TextView addressText = (TextView) rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.header_img;
            // The header view is cast to the custom RoundedImageView rather than ImageView, so the
            // layout must declare that class for this id or the cast fails.
            RoundedImageView headerImg = (RoundedImageView) rootView.findViewById(id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.nick_name_text;
            TextView nickNameText = (TextView) rootView.findViewById(id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.position_text;
            TextView positionText = (TextView) rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.user_type_img;
            ImageView userTypeImg = (ImageView) rootView.findViewById(id);
            if (userTypeImg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FriendInfoChildLayoutBinding((RelativeLayout) rootView, addressText,
                    headerImg, nickNameText, positionText, userTypeImg);
        }
        // Only the first missing id in lookup order is reported, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
