/*
 * Binds the layout R.layout.dialog_select_history_mode to an object exposing its three buttons as
 * public final fields. The inflate overloads inflate the layout and forward the root to bind. bind
 * resolves the buttons by id in a fixed order and either builds the object or throws naming the
 * first id it could not find. getRoot gives back the stored LinearLayout for whatever displays it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogSelectHistoryModeBinding implements ViewBinding {
  /**
   * Assigned from a cast in bind, so the XML root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReceiverRp;

  @NonNull
  public final Button btnSendRp;

  private DialogSelectHistoryModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReceiverRp, @NonNull Button btnSendRp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReceiverRp = btnReceiverRp;
    this.btnSendRp = btnSendRp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHistoryModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The root is then neither given parent-based layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHistoryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and attaching is done
    // explicitly after it. Passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_select_history_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHistoryModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Checked only after btn_cancel was found. If btn_receiver_rp is absent, btn_send_rp is
      // skipped and the message names btn_receiver_rp.
      id = R.id.btn_receiver_rp;
      Button btnReceiverRp = rootView.findViewById(id);
      if (btnReceiverRp == null) {
        break missingId;
      }

      id = R.id.btn_send_rp;
      Button btnSendRp = rootView.findViewById(id);
      if (btnSendRp == null) {
        break missingId;
      }

      // All three views exist once execution gets here.
      return new DialogSelectHistoryModeBinding((LinearLayout) rootView, btnCancel, btnReceiverRp,
          btnSendRp);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
