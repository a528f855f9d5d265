/*
 * Gives typed access to the eleven child views of the activity_sendkejian layout, including two
 * MyRadioButton widgets from the app's widget package. inflate builds the tree from
 * R.layout.activity_sendkejian, adds it to a parent only when asked, then calls bind. bind
 * resolves each view by ID in a fixed order and passes them, with the root cast to LinearLayout,
 * to the private constructor. The fields are final, so a binding stays tied to the tree it was
 * built from.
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
import com.work.mizhi.widget.MyRadioButton;

public final class ActivitySendkejianBinding implements ViewBinding {
    /**
     * The root is exposed only through getRoot. bind casts it to LinearLayout, so a layout with a
     * different outer element type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout backLayout1;

    @NonNull
    public final MyRadioButton btn1;

    @NonNull
    public final MyRadioButton btn2;

    @NonNull
    public final TextView editTxt;

    @NonNull
    public final LinearLayout layoutView1;

    @NonNull
    public final LinearLayout layoutView2;

    @NonNull
    public final TextView namesTxt;

    @NonNull
    public final LinearLayout rightViews;

    @NonNull
    public final TextView sureTxt;

    @NonNull
    public final TextView titleTxt;

    /**
     * The constructor is private, so only bind creates an instance, and only after all lookups
     * have succeeded; this keeps every field non-null.
     */
    private ActivitySendkejianBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout backLayout1, @NonNull MyRadioButton btn1,
            @NonNull MyRadioButton btn2, @NonNull TextView editTxt, @NonNull LinearLayout layoutView1,
            @NonNull LinearLayout layoutView2, @NonNull TextView namesTxt,
            @NonNull LinearLayout rightViews, @NonNull TextView sureTxt, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.back = back;
        this.backLayout1 = backLayout1;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.editTxt = editTxt;
        this.layoutView1 = layoutView1;
        this.layoutView2 = layoutView2;
        this.namesTxt = namesTxt;
        this.rightViews = rightViews;
        this.sureTxt = sureTxt;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendkejianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendkejianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params here. Attaching afterwards makes
        // sure bind gets the inflated root, instead of the parent that inflate with attach true
        // would return.
        View root = inflater.inflate(R.layout.activity_sendkejian, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendkejianBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any null lookup, the break skips the return and lands at the throw with id still
        // holding the failed ID. If btn1 and btn2 were both absent, only btn1 would be named,
        // because it is checked first.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_layout1;
            LinearLayout backLayout1 = rootView.findViewById(id);
            if (backLayout1 == null) {
                break missingId;
            }

            id = R.id.btn1;
            // MyRadioButton is found like any other view. A view with this ID of a different class
            // fails with ClassCastException at this assignment rather than a break.
            MyRadioButton btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            MyRadioButton btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.editTxt;
            TextView editTxt = rootView.findViewById(id);
            if (editTxt == null) {
                break missingId;
            }

            id = R.id.layoutView1;
            LinearLayout layoutView1 = rootView.findViewById(id);
            if (layoutView1 == null) {
                break missingId;
            }

            id = R.id.layoutView2;
            LinearLayout layoutView2 = rootView.findViewById(id);
            if (layoutView2 == null) {
                break missingId;
            }

            id = R.id.namesTxt;
            TextView namesTxt = rootView.findViewById(id);
            if (namesTxt == null) {
                break missingId;
            }

            id = R.id.rightViews;
            LinearLayout rightViews = rootView.findViewById(id);
            if (rightViews == null) {
                break missingId;
            }

            id = R.id.sureTxt;
            TextView sureTxt = rootView.findViewById(id);
            if (sureTxt == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            return new ActivitySendkejianBinding((LinearLayout) rootView, back, backLayout1, btn1,
                    btn2, editTxt, layoutView1, layoutView2, namesTxt, rightViews, sureTxt, titleTxt);
        }
        // The message carries the resource name, not the raw integer, so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
