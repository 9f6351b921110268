/*
 * Binds the activity_transfer_to_micro_user layout, rooted at a NestedScrollView, to nine typed
 * fields. Either inflate overload inflates the layout unattached, optionally adds it to a parent,
 * and hands the root to bind. bind finds each child by id in field order and builds the binding
 * only if all nine are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityTransferToMicroUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTransferConfirm;

  /**
   * cetExplain and cetOtherSideMicroId are ClearWriteEditText, so the methods of that class are
   * available on them.
   */
  @NonNull
  public final ClearWriteEditText cetExplain;

  @NonNull
  public final ClearWriteEditText cetOtherSideMicroId;

  /**
   * Despite the cet prefix, this field is typed as a plain EditText, so only EditText methods are
   * reachable through it.
   */
  @NonNull
  public final EditText cetTransferNumber;

  @NonNull
  public final FrameLayout flToUserInfo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private. Instances come only from bind, after every view has been found.
   */
  private ActivityTransferToMicroUserBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTransferConfirm, @NonNull ClearWriteEditText cetExplain,
      @NonNull ClearWriteEditText cetOtherSideMicroId, @NonNull EditText cetTransferNumber,
      @NonNull FrameLayout flToUserInfo, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull TextView tvCharge, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnTransferConfirm = btnTransferConfirm;
    this.cetExplain = cetExplain;
    this.cetOtherSideMicroId = cetOtherSideMicroId;
    this.cetTransferNumber = cetTransferNumber;
    this.flToUserInfo = flToUserInfo;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToMicroUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTransferToMicroUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own NestedScrollView, which bind
    // then casts. A given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_transfer_to_micro_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only one missing view is ever
   * reported per call. A root that is not a NestedScrollView causes a ClassCastException at
   * construction.
   */
  @NonNull
  public static ActivityTransferToMicroUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_transfer_confirm;
      Button btnTransferConfirm = rootView.findViewById(id);
      if (btnTransferConfirm == null) {
        break missingId;
      }

      id = R.id.cet_explain;
      ClearWriteEditText cetExplain = rootView.findViewById(id);
      if (cetExplain == null) {
        break missingId;
      }

      id = R.id.cet_other_side_micro_id;
      ClearWriteEditText cetOtherSideMicroId = rootView.findViewById(id);
      if (cetOtherSideMicroId == null) {
        break missingId;
      }

      id = R.id.cet_transfer_number;
      EditText cetTransferNumber = rootView.findViewById(id);
      if (cetTransferNumber == null) {
        break missingId;
      }

      // The ids in this layout mix snake_case and camelCase, such as flToUserInfo and tvAll. Each
      // lookup uses the id exactly as the R class names it.
      id = R.id.flToUserInfo;
      FrameLayout flToUserInfo = rootView.findViewById(id);
      if (flToUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityTransferToMicroUserBinding((NestedScrollView) rootView, btnTransferConfirm,
          cetExplain, cetOtherSideMicroId, cetTransferNumber, flToUserInfo, tvAll, tvBalance,
          tvCharge, tvNickname);
    }
    // Builds the message from the full resource name of the failed id. For example, a missing
    // tvCharge gives a message ending in id/tvCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
