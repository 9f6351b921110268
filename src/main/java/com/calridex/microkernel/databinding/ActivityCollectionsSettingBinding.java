/*
 * Binds activity_collections_setting, a LinearLayout root holding a Button, two ClearWriteEditText
 * fields and a TextView. inflate builds the hierarchy and hands it to bind. bind finds the four
 * views by ID in order and constructs the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityCollectionsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearWriteEditText cetExplain;

  @NonNull
  public final ClearWriteEditText cetMoney;

  @NonNull
  public final TextView tvAmountLimit;

  private ActivityCollectionsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ClearWriteEditText cetExplain,
      @NonNull ClearWriteEditText cetMoney, @NonNull TextView tvAmountLimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cetExplain = cetExplain;
    this.cetMoney = cetMoney;
    this.tvAmountLimit = tvAmountLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collections_setting, parent, false);
    // Attaching here, rather than inside inflater.inflate, means bind always receives the layout's
    // own root and not the parent, which inflate would return when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order affects only error reporting. With both cet_explain and cet_money absent, the
    // break at cet_explain fires first and only that ID is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cet_explain;
      ClearWriteEditText cetExplain = rootView.findViewById(id);
      if (cetExplain == null) {
        break missingId;
      }

      id = R.id.cet_money;
      ClearWriteEditText cetMoney = rootView.findViewById(id);
      if (cetMoney == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit;
      TextView tvAmountLimit = rootView.findViewById(id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      // Both edit fields have the same type and are told apart only by ID, so exchanging
      // R.id.cet_explain and R.id.cet_money above would still compile but swap the fields.
      return new ActivityCollectionsSettingBinding((LinearLayout) rootView, btnConfirm, cetExplain,
          cetMoney, tvAmountLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
