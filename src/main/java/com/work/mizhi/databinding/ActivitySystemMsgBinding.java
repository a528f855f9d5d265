/*
 * Gives typed access to a SmartRefreshLayout and the RecyclerView with ID rv_system_msg in the
 * activity_system_msg layout, whose root is a RelativeLayout. inflate builds the tree and calls
 * bind. bind finds both views by ID and constructs the binding, or throws naming the first missing
 * view.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public final class ActivitySystemMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSystemMsg;

    private ActivitySystemMsgBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSystemMsg) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvSystemMsg = rvSystemMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the RelativeLayout root itself for bind. A given parent only
        // supplies layout params, and attaching with a null parent throws NullPointerException
        // below.
        View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // refreshLayout is looked up first and rv_system_msg second. With refreshLayout present
        // and rv_system_msg missing, id is R.id.rv_system_msg when the block is left.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_system_msg;
            RecyclerView rvSystemMsg = rootView.findViewById(id);
            if (rvSystemMsg == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivitySystemMsgBinding((RelativeLayout) rootView, refreshLayout, rvSystemMsg);
        }
        // getResourceName gives the readable package:type/entry name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
