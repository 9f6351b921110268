/*
 * Wraps the view tree inflated from R.layout.activity_addaddres_layout and exposes its nine
 * identified children as final fields, so callers reach the address form's inputs without repeated
 * lookups. Either inflate overload builds the tree and funnels it into bind, which is the only
 * caller of the private constructor; bind can also wrap a tree inflated elsewhere. bind looks up
 * each child by id beneath the root and throws at the first one it cannot find, so a returned
 * binding never holds a null field. The root must be a LinearLayout, because bind casts it before
 * constructing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

@SuppressWarnings("ALL")
public final class ActivityAddaddresLayoutBinding implements ViewBinding {
  /**
   * Held only so getRoot can return it; every public field was found beneath this view by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edConsigneeId;

  @NonNull
  public final EditText edPhoneNubId;

  @NonNull
  public final EditText editAddressId;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final Switch swhDefId;

  @NonNull
  public final TextView tvDeleteId;

  @NonNull
  public final TextView tvProvinceId;

  @NonNull
  public final TextView tvSubmitId;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityAddaddresLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edConsigneeId, @NonNull EditText edPhoneNubId,
      @NonNull EditText editAddressId, @NonNull ImageView ivBackId,
      @NonNull RelativeLayout rlTopId, @NonNull Switch swhDefId, @NonNull TextView tvDeleteId,
      @NonNull TextView tvProvinceId, @NonNull TextView tvSubmitId) {
    this.rootView = rootView;
    this.edConsigneeId = edConsigneeId;
    this.edPhoneNubId = edPhoneNubId;
    this.editAddressId = editAddressId;
    this.ivBackId = ivBackId;
    this.rlTopId = rlTopId;
    this.swhDefId = swhDefId;
    this.tvDeleteId = tvDeleteId;
    this.tvProvinceId = tvProvinceId;
    this.tvSubmitId = tvSubmitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddaddresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout attributes that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaddresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always left to the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addaddres_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddaddresLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the code after the block turns it into an exception. Reaching the return means all nine
    // views were found.
    missingId: {
      id = R.id.ed_consignee_id;
      EditText edConsigneeId = rootView.findViewById(id);
      if (edConsigneeId == null) {
        break missingId;
      }

      id = R.id.ed_phoneNub_id;
      EditText edPhoneNubId = rootView.findViewById(id);
      if (edPhoneNubId == null) {
        break missingId;
      }

      id = R.id.edit_address_id;
      EditText editAddressId = rootView.findViewById(id);
      if (editAddressId == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.swh_def_id;
      Switch swhDefId = rootView.findViewById(id);
      if (swhDefId == null) {
        break missingId;
      }

      id = R.id.tv_delete_id;
      TextView tvDeleteId = rootView.findViewById(id);
      if (tvDeleteId == null) {
        break missingId;
      }

      id = R.id.tv_province_id;
      TextView tvProvinceId = rootView.findViewById(id);
      if (tvProvinceId == null) {
        break missingId;
      }

      id = R.id.tv_submit_id;
      TextView tvSubmitId = rootView.findViewById(id);
      if (tvSubmitId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityAddaddresLayoutBinding((LinearLayout) rootView, edConsigneeId,
          edPhoneNubId, editAddressId, ivBackId, rlTopId, swhDefId, tvDeleteId, tvProvinceId,
          tvSubmitId);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
