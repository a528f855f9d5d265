/*
 * Gives typed access to the eleven child views of the activity_setting layout, whose root is a
 * NestedScrollView; four of them are Switch widgets. inflate creates the tree from
 * R.layout.activity_setting and passes the root to bind. bind fetches every view by ID in
 * declaration order and stops at the first absent one with a NullPointerException that names it;
 * otherwise it builds the binding through the private constructor. Callers read the public final
 * fields and reach the root through getRoot.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The field is typed as NestedScrollView, so bind's cast requires the layout's outermost
     * element to be that class or a subclass of it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llCloseAccount;

    @NonNull
    public final TextView logoutTxt;

    @NonNull
    public final LinearLayout psdView;

    @NonNull
    public final TextView setView;

    @NonNull
    public final LinearLayout sswqView;

    /**
     * The four Switch fields are android.widget.Switch views. bind's assignment throws
     * ClassCastException if the view carrying the ID is not a Switch.
     */
    @NonNull
    public final Switch switchNotice;

    @NonNull
    public final Switch switchNoticePrivate;

    @NonNull
    public final Switch switchShock;

    @NonNull
    public final Switch switchSound;

    @NonNull
    public final TextView versionTxt;

    @NonNull
    public final LinearLayout versionView;

    /**
     * The constructor only stores references; all checks happened in bind, its sole caller.
     */
    private ActivitySettingBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llCloseAccount, @NonNull TextView logoutTxt,
            @NonNull LinearLayout psdView, @NonNull TextView setView,
            @NonNull LinearLayout sswqView, @NonNull Switch switchNotice,
            @NonNull Switch switchNoticePrivate, @NonNull Switch switchShock,
            @NonNull Switch switchSound, @NonNull TextView versionTxt,
            @NonNull LinearLayout versionView) {
        this.rootView = rootView;
        this.llCloseAccount = llCloseAccount;
        this.logoutTxt = logoutTxt;
        this.psdView = psdView;
        this.setView = setView;
        this.sswqView = sswqView;
        this.switchNotice = switchNotice;
        this.switchNoticePrivate = switchNoticePrivate;
        this.switchShock = switchShock;
        this.switchSound = switchSound;
        this.versionTxt = versionTxt;
        this.versionView = versionView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the NestedScrollView root. When a parent
        // exists, it only shapes the root's layout params, and the add below attaches the root.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id, and a null result breaks out with that ID intact.
        // If switchNotice were missing, the message would name switchNotice, and the views after
        // it would never be checked.
        missingId: {
            id = R.id.llCloseAccount;
            LinearLayout llCloseAccount = rootView.findViewById(id);
            if (llCloseAccount == null) {
                break missingId;
            }

            id = R.id.logoutTxt;
            TextView logoutTxt = rootView.findViewById(id);
            if (logoutTxt == null) {
                break missingId;
            }

            id = R.id.psdView;
            LinearLayout psdView = rootView.findViewById(id);
            if (psdView == null) {
                break missingId;
            }

            id = R.id.setView;
            TextView setView = rootView.findViewById(id);
            if (setView == null) {
                break missingId;
            }

            id = R.id.sswqView;
            LinearLayout sswqView = rootView.findViewById(id);
            if (sswqView == null) {
                break missingId;
            }

            id = R.id.switchNotice;
            Switch switchNotice = rootView.findViewById(id);
            if (switchNotice == null) {
                break missingId;
            }

            id = R.id.switchNoticePrivate;
            Switch switchNoticePrivate = rootView.findViewById(id);
            if (switchNoticePrivate == null) {
                break missingId;
            }

            id = R.id.switchShock;
            Switch switchShock = rootView.findViewById(id);
            if (switchShock == null) {
                break missingId;
            }

            id = R.id.switchSound;
            Switch switchSound = rootView.findViewById(id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.versionTxt;
            TextView versionTxt = rootView.findViewById(id);
            if (versionTxt == null) {
                break missingId;
            }

            id = R.id.versionView;
            LinearLayout versionView = rootView.findViewById(id);
            if (versionView == null) {
                break missingId;
            }

            return new ActivitySettingBinding((NestedScrollView) rootView, llCloseAccount, logoutTxt,
                    psdView, setView, sswqView, switchNotice, switchNoticePrivate, switchShock,
                    switchSound, versionTxt, versionView);
        }
        // Resolves the integer ID to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
