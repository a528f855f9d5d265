/*
 * Binds the views of the fragment_tab4 layout to typed fields so callers can reach them without
 * their own lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an existing view to bind. Both paths end in bind, which looks up each required id under the
 * root, one at a time. If all are present, the private constructor stores them with the root
 * FrameLayout. If one is absent, bind throws an exception naming the first id it could not find.
 * The instance holds no state beyond these final references.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class FragmentTab4Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it is given to FrameLayout before storing it here.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is assigned once in the constructor and never reassigned; bind only
     * constructs an instance after every lookup returned non-null, so the non-null annotations
     * hold for any instance.
     */
    @NonNull
    public final LinearLayout DataView;

    @NonNull
    public final LinearLayout MyGXView;

    @NonNull
    public final LinearLayout RMQView;

    @NonNull
    public final LinearLayout aboutView;

    @NonNull
    public final ImageView busiCardImg;

    @NonNull
    public final TextView companyTxt;

    @NonNull
    public final ImageView headerImg;

    @NonNull
    public final LinearLayout hyzxView;

    @NonNull
    public final TextView industryTxt;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llSh;

    @NonNull
    public final TextView nicknameTxt;

    @NonNull
    public final ImageView qiyeImg;

    @NonNull
    public final TextView qiyeTxt;

    /**
     * Several fields named with a View suffix, such as qiyeView, renzhengView and setView, are
     * typed TextView here, so callers get text methods on them rather than LinearLayout ones.
     */
    @NonNull
    public final TextView qiyeView;

    @NonNull
    public final TextView renmaiNumTxt;

    @NonNull
    public final TextView renzTxt;

    @NonNull
    public final TextView renzhengView;

    @NonNull
    public final TextView setView;

    @NonNull
    public final LinearLayout settingView;

    @NonNull
    public final ImageView shImg;

    @NonNull
    public final LinearLayout smrzView;

    @NonNull
    public final TextView supplyNumTxt;

    @NonNull
    public final TextView tvSh;

    @NonNull
    public final TextView tvShRed;

    @NonNull
    public final ImageView verifiedImg;

    @NonNull
    public final ImageView vipImg;

    @NonNull
    public final LinearLayout wdmpView;

    @NonNull
    public final LinearLayout wdqbView;

    @NonNull
    public final LinearLayout wdqyhView;

    @NonNull
    public final LinearLayout wdscView;

    @NonNull
    public final LinearLayout wdyqView;

    @NonNull
    public final LinearLayout yjfkView;

    /**
     * Private, so instances come only from bind, which passes views in the same order as these
     * parameters; adding a view means changing the field, this signature, the assignments and the
     * call in bind together.
     */
    private FragmentTab4Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout DataView,
            @NonNull LinearLayout MyGXView, @NonNull LinearLayout RMQView,
            @NonNull LinearLayout aboutView, @NonNull ImageView busiCardImg,
            @NonNull TextView companyTxt, @NonNull ImageView headerImg,
            @NonNull LinearLayout hyzxView, @NonNull TextView industryTxt,
            @NonNull LinearLayout llDesc, @NonNull LinearLayout llSh, @NonNull TextView nicknameTxt,
            @NonNull ImageView qiyeImg, @NonNull TextView qiyeTxt, @NonNull TextView qiyeView,
            @NonNull TextView renmaiNumTxt, @NonNull TextView renzTxt, @NonNull TextView renzhengView,
            @NonNull TextView setView, @NonNull LinearLayout settingView, @NonNull ImageView shImg,
            @NonNull LinearLayout smrzView, @NonNull TextView supplyNumTxt, @NonNull TextView tvSh,
            @NonNull TextView tvShRed, @NonNull ImageView verifiedImg, @NonNull ImageView vipImg,
            @NonNull LinearLayout wdmpView, @NonNull LinearLayout wdqbView,
            @NonNull LinearLayout wdqyhView, @NonNull LinearLayout wdscView,
            @NonNull LinearLayout wdyqView, @NonNull LinearLayout yjfkView) {
        this.rootView = rootView;
        this.DataView = DataView;
        this.MyGXView = MyGXView;
        this.RMQView = RMQView;
        this.aboutView = aboutView;
        this.busiCardImg = busiCardImg;
        this.companyTxt = companyTxt;
        this.headerImg = headerImg;
        this.hyzxView = hyzxView;
        this.industryTxt = industryTxt;
        this.llDesc = llDesc;
        this.llSh = llSh;
        this.nicknameTxt = nicknameTxt;
        this.qiyeImg = qiyeImg;
        this.qiyeTxt = qiyeTxt;
        this.qiyeView = qiyeView;
        this.renmaiNumTxt = renmaiNumTxt;
        this.renzTxt = renzTxt;
        this.renzhengView = renzhengView;
        this.setView = setView;
        this.settingView = settingView;
        this.shImg = shImg;
        this.smrzView = smrzView;
        this.supplyNumTxt = supplyNumTxt;
        this.tvSh = tvSh;
        this.tvShRed = tvShRed;
        this.verifiedImg = verifiedImg;
        this.vipImg = vipImg;
        this.wdmpView = wdmpView;
        this.wdqbView = wdqbView;
        this.wdqyhView = wdqyhView;
        this.wdscView = wdscView;
        this.wdyqView = wdyqView;
        this.yjfkView = yjfkView;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is not attached to anything, and its layout_ attributes
     * have no parent to take layout params from.
     */
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater returns the parent
        // rather than the new root when attaching; the parent is still passed so the root gets
        // layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTab4Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing and the error path can report it.
        int id;
        // Labeled block: each failed lookup breaks out of it to the code that builds the error,
        // and only a run in which all 33 lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.DataView;
            // findViewById searches the root and all its descendants and returns the first match,
            // so a duplicated id binds whichever view comes first; the cast throws
            // ClassCastException if the view found has another type.
            LinearLayout DataView = (LinearLayout) rootView.findViewById(id);
            if (DataView == null) {
                break missingId;
            }

            id = R.id.MyGXView;
            LinearLayout MyGXView = (LinearLayout) rootView.findViewById(id);
            if (MyGXView == null) {
                break missingId;
            }

            id = R.id.RMQView;
            LinearLayout RMQView = (LinearLayout) rootView.findViewById(id);
            if (RMQView == null) {
                break missingId;
            }

            id = R.id.aboutView;
            LinearLayout aboutView = (LinearLayout) rootView.findViewById(id);
            if (aboutView == null) {
                break missingId;
            }

            id = R.id.busiCardImg;
            ImageView busiCardImg = (ImageView) rootView.findViewById(id);
            if (busiCardImg == null) {
                break missingId;
            }

            id = R.id.companyTxt;
            TextView companyTxt = (TextView) rootView.findViewById(id);
            if (companyTxt == null) {
                break missingId;
            }

            id = R.id.headerImg;
            ImageView headerImg = (ImageView) rootView.findViewById(id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.hyzxView;
            LinearLayout hyzxView = (LinearLayout) rootView.findViewById(id);
            if (hyzxView == null) {
                break missingId;
            }

            id = R.id.industryTxt;
            TextView industryTxt = (TextView) rootView.findViewById(id);
            if (industryTxt == null) {
                break missingId;
            }

            id = R.id.llDesc;
            LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.llSh;
            LinearLayout llSh = (LinearLayout) rootView.findViewById(id);
            if (llSh == null) {
                break missingId;
            }

            id = R.id.nicknameTxt;
            TextView nicknameTxt = (TextView) rootView.findViewById(id);
            if (nicknameTxt == null) {
                break missingId;
            }

            id = R.id.qiyeImg;
            ImageView qiyeImg = (ImageView) rootView.findViewById(id);
            if (qiyeImg == null) {
                break missingId;
            }

            id = R.id.qiyeTxt;
            TextView qiyeTxt = (TextView) rootView.findViewById(id);
            if (qiyeTxt == null) {
                break missingId;
            }

            id = R.id.qiyeView;
            TextView qiyeView = (TextView) rootView.findViewById(id);
            if (qiyeView == null) {
                break missingId;
            }

            id = R.id.renmaiNumTxt;
            TextView renmaiNumTxt = (TextView) rootView.findViewById(id);
            if (renmaiNumTxt == null) {
                break missingId;
            }

            id = R.id.renzTxt;
            TextView renzTxt = (TextView) rootView.findViewById(id);
            if (renzTxt == null) {
                break missingId;
            }

            id = R.id.renzhengView;
            TextView renzhengView = (TextView) rootView.findViewById(id);
            if (renzhengView == null) {
                break missingId;
            }

            id = R.id.setView;
            TextView setView = (TextView) rootView.findViewById(id);
            if (setView == null) {
                break missingId;
            }

            id = R.id.settingView;
            LinearLayout settingView = (LinearLayout) rootView.findViewById(id);
            if (settingView == null) {
                break missingId;
            }

            id = R.id.shImg;
            ImageView shImg = (ImageView) rootView.findViewById(id);
            if (shImg == null) {
                break missingId;
            }

            id = R.id.smrzView;
            LinearLayout smrzView = (LinearLayout) rootView.findViewById(id);
            if (smrzView == null) {
                break missingId;
            }

            id = R.id.supplyNumTxt;
            TextView supplyNumTxt = (TextView) rootView.findViewById(id);
            if (supplyNumTxt == null) {
                break missingId;
            }

            id = R.id.tvSh;
            TextView tvSh = (TextView) rootView.findViewById(id);
            if (tvSh == null) {
                break missingId;
            }

            id = R.id.tvShRed;
            TextView tvShRed = (TextView) rootView.findViewById(id);
            if (tvShRed == null) {
                break missingId;
            }

            id = R.id.verifiedImg;
            ImageView verifiedImg = (ImageView) rootView.findViewById(id);
            if (verifiedImg == null) {
                break missingId;
            }

            id = R.id.vipImg;
            ImageView vipImg = (ImageView) rootView.findViewById(id);
            if (vipImg == null) {
                break missingId;
            }

            id = R.id.wdmpView;
            LinearLayout wdmpView = (LinearLayout) rootView.findViewById(id);
            if (wdmpView == null) {
                break missingId;
            }

            id = R.id.wdqbView;
            LinearLayout wdqbView = (LinearLayout) rootView.findViewById(id);
            if (wdqbView == null) {
                break missingId;
            }

            id = R.id.wdqyhView;
            LinearLayout wdqyhView = (LinearLayout) rootView.findViewById(id);
            if (wdqyhView == null) {
                break missingId;
            }

            id = R.id.wdscView;
            LinearLayout wdscView = (LinearLayout) rootView.findViewById(id);
            if (wdscView == null) {
                break missingId;
            }

            id = R.id.wdyqView;
            LinearLayout wdyqView = (LinearLayout) rootView.findViewById(id);
            if (wdyqView == null) {
                break missingId;
            }

            id = R.id.yjfkView;
            LinearLayout yjfkView = (LinearLayout) rootView.findViewById(id);
            if (yjfkView == null) {
                break missingId;
            }

            // The cast assumes the given root is a FrameLayout; bind called on a view of another
            // type fails here with ClassCastException after all the lookups have succeeded.
            return new FragmentTab4Binding((FrameLayout) rootView, DataView, MyGXView, RMQView,
                    aboutView, busiCardImg, companyTxt, headerImg, hyzxView, industryTxt, llDesc,
                    llSh, nicknameTxt, qiyeImg, qiyeTxt, qiyeView, renmaiNumTxt, renzTxt,
                    renzhengView, setView, settingView, shImg, smrzView, supplyNumTxt, tvSh,
                    tvShRed, verifiedImg, vipImg, wdmpView, wdqbView, wdqyhView, wdscView, wdyqView,
                    yjfkView);
        }
        // Turns the numeric id into its full resource name in package:type/entry form; for
        // example, if llSh were absent, the message would end with the entry name llSh under the
        // id type.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in field order and stop at the first gap, so when several views are absent
        // only the first one is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
