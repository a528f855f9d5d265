/*
 * Gives typed access to eight child views of the activity_tixian layout, whose root is a
 * NestedScrollView: six TextViews, an ImageView and an EditText. inflate builds the tree from
 * R.layout.activity_tixian, attaches it only when asked, and returns bind's result. bind resolves
 * each view by ID in the order the fields are declared. It either constructs the binding or throws
 * a NullPointerException naming the first missing view.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityTixianBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it typed as NestedScrollView rather than as a plain
     * View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView allWithdraw;

    @NonNull
    public final TextView canUseText;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView tixianTxt;

    @NonNull
    public final TextView tvDailyMaxMoney;

    @NonNull
    public final EditText withdrawValue;

    @NonNull
    public final TextView wxName;

    /**
     * The constructor is private so that bind, after checking all eight lookups, is the only place
     * an instance is made.
     */
    private ActivityTixianBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView allWithdraw, @NonNull TextView canUseText, @NonNull ImageView img,
            @NonNull TextView ruleText, @NonNull TextView tixianTxt,
            @NonNull TextView tvDailyMaxMoney, @NonNull EditText withdrawValue,
            @NonNull TextView wxName) {
        this.rootView = rootView;
        this.allWithdraw = allWithdraw;
        this.canUseText = canUseText;
        this.img = img;
        this.ruleText = ruleText;
        this.tixianTxt = tixianTxt;
        this.tvDailyMaxMoney = tvDailyMaxMoney;
        this.withdrawValue = withdrawValue;
        this.wxName = wxName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the root of the layout. Passing true would
        // return the parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_tixian, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTixianBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Resource IDs here use snake_case, such as all_withdraw and can_use_text, while fields
        // use camelCase; each lookup uses the ID. If img is absent after the first two lookups
        // succeed, id is R.id.img at the throw.
        missingId: {
            id = R.id.all_withdraw;
            TextView allWithdraw = rootView.findViewById(id);
            if (allWithdraw == null) {
                break missingId;
            }

            id = R.id.can_use_text;
            TextView canUseText = rootView.findViewById(id);
            if (canUseText == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rule_text;
            TextView ruleText = rootView.findViewById(id);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.tixianTxt;
            TextView tixianTxt = rootView.findViewById(id);
            if (tixianTxt == null) {
                break missingId;
            }

            id = R.id.tv_daily_max_money;
            TextView tvDailyMaxMoney = rootView.findViewById(id);
            if (tvDailyMaxMoney == null) {
                break missingId;
            }

            id = R.id.withdraw_value;
            // This is the only EditText. A view with withdraw_value of another class fails with
            // ClassCastException at this assignment instead of breaking out.
            EditText withdrawValue = rootView.findViewById(id);
            if (withdrawValue == null) {
                break missingId;
            }

            id = R.id.wx_name;
            TextView wxName = rootView.findViewById(id);
            if (wxName == null) {
                break missingId;
            }

            return new ActivityTixianBinding((NestedScrollView) rootView, allWithdraw, canUseText, img,
                    ruleText, tixianTxt, tvDailyMaxMoney, withdrawValue, wxName);
        }
        // Converts the failed ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
