/*
 * Gives typed access to the three child views of the activity_setpsd layout: two EditText fields
 * and a Button. inflate builds the tree and hands its root to bind. bind looks each view up by ID
 * and either returns a binding holding all three or throws, naming the first one missing.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivitySetpsdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText psd1Edit;

    @NonNull
    public final EditText psd2Edit;

    @NonNull
    public final Button submitBtn;

    private ActivitySetpsdBinding(@NonNull LinearLayout rootView, @NonNull EditText psd1Edit,
            @NonNull EditText psd2Edit, @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.psd1Edit = psd1Edit;
        this.psd2Edit = psd2Edit;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetpsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetpsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its own LinearLayout root. The parent,
        // if any, contributes only layout params before the optional add.
        View root = inflater.inflate(R.layout.activity_setpsd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetpsdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in the order psd1Edit, psd2Edit, submit_btn. With psd1Edit present and
        // psd2Edit absent, id is R.id.psd2Edit when the block is left.
        missingId: {
            id = R.id.psd1Edit;
            EditText psd1Edit = rootView.findViewById(id);
            if (psd1Edit == null) {
                break missingId;
            }

            id = R.id.psd2Edit;
            EditText psd2Edit = rootView.findViewById(id);
            if (psd2Edit == null) {
                break missingId;
            }

            // The field is named submitBtn while the resource ID is submit_btn; the lookup uses
            // the ID.
            id = R.id.submit_btn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            return new ActivitySetpsdBinding((LinearLayout) rootView, psd1Edit, psd2Edit, submitBtn);
        }
        // This is reached only through a break, so id here is the first ID whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
