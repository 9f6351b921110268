/*
 * Collects the views of the activity_user_information layout under its LinearLayout root: four
 * EditText fields, three TextViews and one RecyclerView. Both inflate overloads inflate the layout
 * and pass its root to bind, the only path that builds an instance. bind resolves the eight
 * children by ID in field order, stops at the first one not found and throws with that ID's
 * resource name. A returned binding holds only references; rvDes gets no adapter or layout manager
 * here, and no field gets text.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVchat;

  @NonNull
  public final TextView itemTvPhoneNumber;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRegion;

  private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlipay, @NonNull EditText etNickName, @NonNull EditText etPhone,
      @NonNull EditText etVchat, @NonNull TextView itemTvPhoneNumber, @NonNull RecyclerView rvDes,
      @NonNull TextView tvNameTitle, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAlipay = etAlipay;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etVchat = etVchat;
    this.itemTvPhoneNumber = itemTvPhoneNumber;
    this.rvDes = rvDes;
    this.tvNameTitle = tvNameTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, which bind expects; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id names exactly the view that
      // broke out; with et_phone and tv_region both absent, only et_phone is reported.
      id = R.id.et_alipay;
      EditText etAlipay = rootView.findViewById(id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vchat;
      EditText etVchat = rootView.findViewById(id);
      if (etVchat == null) {
        break missingId;
      }

      id = R.id.item_tv_phone_number;
      TextView itemTvPhoneNumber = rootView.findViewById(id);
      if (itemTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rv_des;
      // The declared type is RecyclerView, so any subclass found under rv_des is accepted, while
      // another View type throws ClassCastException on assignment.
      RecyclerView rvDes = rootView.findViewById(id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order above.
      return new ActivityUserInformationBinding((LinearLayout) rootView, etAlipay, etNickName,
          etPhone, etVchat, itemTvPhoneNumber, rvDes, tvNameTitle, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
