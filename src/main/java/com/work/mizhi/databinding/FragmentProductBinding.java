/*
 * Binds the fragment_product layout, whose root is a NestedScrollView, to eleven typed child
 * references: one ImageView, three EditText fields, three LinearLayout containers and four
 * TextViews. Either inflate overload creates the views and passes the root to bind. bind resolves
 * every child by id and calls the private constructor only once all eleven are present, so no
 * partly filled holder is ever returned. The fields are final, so the holder keeps the views found
 * at bind time; a new tree needs a new inflate or bind call.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView AddImg;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final EditText lianAdressEdit;

  @NonNull
  public final EditText lianNameEdit;

  @NonNull
  public final EditText lianPhoneEdit;

  @NonNull
  public final LinearLayout llSelectCompanyInfo;

  @NonNull
  public final LinearLayout spviewDz;

  @NonNull
  public final LinearLayout spviewHy;

  @NonNull
  public final TextView tijiaoTxt;

  @NonNull
  public final TextView tvBusinessLicenseLabel;

  @NonNull
  public final TextView tvJoinTitle;

  private FragmentProductBinding(@NonNull NestedScrollView rootView, @NonNull ImageView AddImg,
      @NonNull TextView addressTxt, @NonNull EditText lianAdressEdit, @NonNull EditText lianNameEdit,
      @NonNull EditText lianPhoneEdit, @NonNull LinearLayout llSelectCompanyInfo,
      @NonNull LinearLayout spviewDz, @NonNull LinearLayout spviewHy, @NonNull TextView tijiaoTxt,
      @NonNull TextView tvBusinessLicenseLabel, @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.AddImg = AddImg;
    this.addressTxt = addressTxt;
    this.lianAdressEdit = lianAdressEdit;
    this.lianNameEdit = lianNameEdit;
    this.lianPhoneEdit = lianPhoneEdit;
    this.llSelectCompanyInfo = llSelectCompanyInfo;
    this.spviewDz = spviewDz;
    this.spviewHy = spviewHy;
    this.tijiaoTxt = tijiaoTxt;
    this.tvBusinessLicenseLabel = tvBusinessLicenseLabel;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The result is detached, and its root's layout
    // parameters are left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout attributes be read
    // against parent. The return value then stays the layout's own root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.AddImg;
      // findViewById searches rootView's whole subtree, so these children may sit at any depth
      // under the scroll view.
      ImageView AddImg = rootView.findViewById(id);
      if (AddImg == null) {
        break missingId;
      }

      id = R.id.addressTxt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      // Example: if lianAdressEdit and lianPhoneEdit were both absent, the block exits here and
      // only lianAdressEdit is named. The phone field is never looked up.
      id = R.id.lianAdressEdit;
      EditText lianAdressEdit = rootView.findViewById(id);
      if (lianAdressEdit == null) {
        break missingId;
      }

      id = R.id.lianNameEdit;
      EditText lianNameEdit = rootView.findViewById(id);
      if (lianNameEdit == null) {
        break missingId;
      }

      id = R.id.lianPhoneEdit;
      EditText lianPhoneEdit = rootView.findViewById(id);
      if (lianPhoneEdit == null) {
        break missingId;
      }

      id = R.id.ll_select_company_info;
      LinearLayout llSelectCompanyInfo = rootView.findViewById(id);
      if (llSelectCompanyInfo == null) {
        break missingId;
      }

      id = R.id.spviewDz;
      LinearLayout spviewDz = rootView.findViewById(id);
      if (spviewDz == null) {
        break missingId;
      }

      id = R.id.spviewHy;
      LinearLayout spviewHy = rootView.findViewById(id);
      if (spviewHy == null) {
        break missingId;
      }

      id = R.id.tijiaoTxt;
      TextView tijiaoTxt = rootView.findViewById(id);
      if (tijiaoTxt == null) {
        break missingId;
      }

      id = R.id.tvBusinessLicenseLabel;
      TextView tvBusinessLicenseLabel = rootView.findViewById(id);
      if (tvBusinessLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = rootView.findViewById(id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView, otherwise
      // ClassCastException is thrown.
      return new FragmentProductBinding((NestedScrollView) rootView, AddImg, addressTxt,
          lianAdressEdit, lianNameEdit, lianPhoneEdit, llSelectCompanyInfo, spviewDz, spviewHy,
          tijiaoTxt, tvBusinessLicenseLabel, tvJoinTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/tv_join_title, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
