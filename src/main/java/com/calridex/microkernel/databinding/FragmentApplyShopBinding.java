/*
 * Keeps typed references to the views of the fragment_apply_shop form under a NestedScrollView
 * root: five EditTexts, a CheckBox, three RecyclerViews, a LinearLayout, seven plain divider views
 * and seventeen TextViews. Inflation always ends in bind. bind finds each of the 34 required views
 * by id in a fixed order and passes them by position to the private constructor. Every field is
 * final and set once, so a caller holding an instance can use any field without a null check.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentApplyShopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAgreeTerms;

  /**
   * Divider fields are typed as plain View, so any widget at those ids binds. Through these fields
   * they expose only View methods, such as setVisibility.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etChuMiNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopDesc;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LinearLayout llRefuseReason;

  /**
   * bind only finds the three RecyclerViews. It sets no adapter or layout manager on them, so that
   * has to happen wherever the binding is used.
   */
  @NonNull
  public final RecyclerView rvLicenseImage;

  @NonNull
  public final RecyclerView rvOtherImage;

  @NonNull
  public final RecyclerView rvShopLogo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLicenseImageCount;

  @NonNull
  public final TextView tvOtherImageCount;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvShopLogoCount;

  @NonNull
  public final TextView tvShowTerms;

  /**
   * Title fields are declared in lexical order of their names, so tvTitle10 to tvTitle13 come
   * before tvTitle3.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Parameters follow the same lexical order as the fields and as the lookups in bind. Many share
   * a type, seventeen of them TextView. Swapping two arguments in the call in bind would still
   * compile and bind a field to the wrong view, so keep the three orders aligned when adding or
   * removing a view.
   */
  private FragmentApplyShopBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAgreeTerms, @NonNull View divider1, @NonNull View divider10,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider9, @NonNull EditText etAddress,
      @NonNull EditText etChuMiNumber, @NonNull EditText etPhone, @NonNull EditText etShopDesc,
      @NonNull EditText etShopName, @NonNull LinearLayout llRefuseReason,
      @NonNull RecyclerView rvLicenseImage, @NonNull RecyclerView rvOtherImage,
      @NonNull RecyclerView rvShopLogo, @NonNull TextView tvApply, @NonNull TextView tvCity,
      @NonNull TextView tvLicenseImageCount, @NonNull TextView tvOtherImageCount,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvShopLogoCount,
      @NonNull TextView tvShowTerms, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10,
      @NonNull TextView tvTitle11, @NonNull TextView tvTitle12, @NonNull TextView tvTitle13,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.cbAgreeTerms = cbAgreeTerms;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider9 = divider9;
    this.etAddress = etAddress;
    this.etChuMiNumber = etChuMiNumber;
    this.etPhone = etPhone;
    this.etShopDesc = etShopDesc;
    this.etShopName = etShopName;
    this.llRefuseReason = llRefuseReason;
    this.rvLicenseImage = rvLicenseImage;
    this.rvOtherImage = rvOtherImage;
    this.rvShopLogo = rvShopLogo;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvLicenseImageCount = tvLicenseImageCount;
    this.tvOtherImageCount = tvOtherImageCount;
    this.tvRefuseReason = tvRefuseReason;
    this.tvShopLogoCount = tvShopLogoCount;
    this.tvShowTerms = tvShowTerms;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * Returns the root typed as NestedScrollView, narrowing the View type ViewBinding declares, so
   * scroll methods need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root carries no parent layout params
   * and is left detached.
   */
  @NonNull
  public static FragmentApplyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root and not parent. Attaching,
    // when asked, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_apply_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the same throw, with id holding the last
    // id tried. For example, when etPhone is absent, the ten lookups before it succeed, id equals
    // R.id.etPhone, and the message names that entry.
    missingId: {
      id = R.id.cbAgreeTerms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      // findViewById checks the root and then its descendants, so a view with this id anywhere in
      // the scroll view's tree satisfies the lookup.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etChuMiNumber;
      EditText etChuMiNumber = rootView.findViewById(id);
      if (etChuMiNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etShopDesc;
      EditText etShopDesc = rootView.findViewById(id);
      if (etShopDesc == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      // findViewById ignores visibility, so llRefuseReason is found even when it is hidden; it
      // only has to exist in the layout.
      id = R.id.llRefuseReason;
      LinearLayout llRefuseReason = rootView.findViewById(id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.rvLicenseImage;
      RecyclerView rvLicenseImage = rootView.findViewById(id);
      if (rvLicenseImage == null) {
        break missingId;
      }

      id = R.id.rvOtherImage;
      RecyclerView rvOtherImage = rootView.findViewById(id);
      if (rvOtherImage == null) {
        break missingId;
      }

      id = R.id.rvShopLogo;
      RecyclerView rvShopLogo = rootView.findViewById(id);
      if (rvShopLogo == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLicenseImageCount;
      TextView tvLicenseImageCount = rootView.findViewById(id);
      if (tvLicenseImageCount == null) {
        break missingId;
      }

      id = R.id.tvOtherImageCount;
      TextView tvOtherImageCount = rootView.findViewById(id);
      if (tvOtherImageCount == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvShopLogoCount;
      TextView tvShopLogoCount = rootView.findViewById(id);
      if (tvShopLogoCount == null) {
        break missingId;
      }

      id = R.id.tvShowTerms;
      TextView tvShowTerms = rootView.findViewById(id);
      if (tvShowTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle10;
      TextView tvTitle10 = rootView.findViewById(id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tvTitle11;
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle13;
      TextView tvTitle13 = rootView.findViewById(id);
      if (tvTitle13 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle9;
      TextView tvTitle9 = rootView.findViewById(id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The cast requires the root itself to be a
      // NestedScrollView; another root type throws ClassCastException here instead of the
      // NullPointerException below.
      return new FragmentApplyShopBinding((NestedScrollView) rootView, cbAgreeTerms, divider1,
          divider10, divider3, divider4, divider5, divider6, divider9, etAddress, etChuMiNumber,
          etPhone, etShopDesc, etShopName, llRefuseReason, rvLicenseImage, rvOtherImage, rvShopLogo,
          tvApply, tvCity, tvLicenseImageCount, tvOtherImageCount, tvRefuseReason, tvShopLogoCount,
          tvShowTerms, tvTitle1, tvTitle10, tvTitle11, tvTitle12, tvTitle13, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6, tvTitle9);
    }
    // getResourceName gives the id as package:type/entry. It runs only on this failure path, so a
    // successful bind never does the resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. Once it is added to the layout, bind may then report
    // the next missing id in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
