/*
 * Gives typed access to the views of the activity_sendgx layout. The inflate overloads build the
 * tree from R.layout.activity_sendgx, add it to a parent only when asked, and pass the root to
 * bind. bind finds each of the fourteen child views by ID and hands them, with the root cast to
 * ScrollView, to the private constructor. No other path creates an instance, so every field of a
 * binding refers to a view that was present when bind ran.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivitySendgxBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ScrollView, so the layout's outermost element
     * has to be a ScrollView or bind fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field is set once from a lookup in bind, and bind throws before construction if
     * any lookup comes back null.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout backLayout1;

    @NonNull
    public final EditText editInputTitle;

    @NonNull
    public final LinearLayout hyView;

    @NonNull
    public final TextView industryTxt;

    @NonNull
    public final TextView localTxt;

    @NonNull
    public final LinearLayout localView;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final TextView publicTxt;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final LinearLayout rightViews;

    @NonNull
    public final LinearLayout seeView;

    @NonNull
    public final EditText textEdit;

    @NonNull
    public final TextView titleTxt;

    private ActivitySendgxBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
            @NonNull LinearLayout backLayout1, @NonNull EditText editInputTitle,
            @NonNull LinearLayout hyView, @NonNull TextView industryTxt, @NonNull TextView localTxt,
            @NonNull LinearLayout localView, @NonNull TextView numTxt, @NonNull TextView publicTxt,
            @NonNull RecyclerView recycleView, @NonNull LinearLayout rightViews,
            @NonNull LinearLayout seeView, @NonNull EditText textEdit, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.back = back;
        this.backLayout1 = backLayout1;
        this.editInputTitle = editInputTitle;
        this.hyView = hyView;
        this.industryTxt = industryTxt;
        this.localTxt = localTxt;
        this.localView = localView;
        this.numTxt = numTxt;
        this.publicTxt = publicTxt;
        this.recycleView = recycleView;
        this.rightViews = rightViews;
        this.seeView = seeView;
        this.textEdit = textEdit;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendgxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no container to derive layout params from, so the
        // root's layout_ attributes are not applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendgxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent then only supplies
        // layout params, and the manual add below keeps the returned view the layout root rather
        // than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_sendgx, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendgxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that failed. For
        // example, if back is found but back_layout1 is not, the exception reports back_layout1.
        // Checks run top to bottom, so only the first missing view is reported.
        missingId: {
            id = R.id.back;
            // findViewById's generic result is cast to ImageView on assignment, so a view with
            // this ID of another type throws ClassCastException instead of breaking out.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_layout1;
            LinearLayout backLayout1 = rootView.findViewById(id);
            if (backLayout1 == null) {
                break missingId;
            }

            id = R.id.editInputTitle;
            EditText editInputTitle = rootView.findViewById(id);
            if (editInputTitle == null) {
                break missingId;
            }

            id = R.id.hyView;
            LinearLayout hyView = rootView.findViewById(id);
            if (hyView == null) {
                break missingId;
            }

            id = R.id.industryTxt;
            TextView industryTxt = rootView.findViewById(id);
            if (industryTxt == null) {
                break missingId;
            }

            id = R.id.localTxt;
            TextView localTxt = rootView.findViewById(id);
            if (localTxt == null) {
                break missingId;
            }

            id = R.id.localView;
            LinearLayout localView = rootView.findViewById(id);
            if (localView == null) {
                break missingId;
            }

            id = R.id.numTxt;
            TextView numTxt = rootView.findViewById(id);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.publicTxt;
            TextView publicTxt = rootView.findViewById(id);
            if (publicTxt == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rightViews;
            LinearLayout rightViews = rootView.findViewById(id);
            if (rightViews == null) {
                break missingId;
            }

            id = R.id.seeView;
            LinearLayout seeView = rootView.findViewById(id);
            if (seeView == null) {
                break missingId;
            }

            id = R.id.textEdit;
            EditText textEdit = rootView.findViewById(id);
            if (textEdit == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            return new ActivitySendgxBinding((ScrollView) rootView, back, backLayout1, editInputTitle,
                    hyView, industryTxt, localTxt, localView, numTxt, publicTxt, recycleView,
                    rightViews, seeView, textEdit, titleTxt);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
