/*
 * Binds the main_popup_title_more layout, a LinearLayout root holding four Buttons, to typed
 * fields. inflate builds the view tree and calls bind, while bind alone attaches a binding to a
 * tree that already exists. bind checks the buttons in a fixed order and throws a
 * NullPointerException carrying the resource name of the first button it cannot find.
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

public final class MainPopupTitleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriends;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnMyQrCode;

  @NonNull
  public final Button btnScan;

  /**
   * Reached only from bind, after all four buttons have been found, so none of the public fields
   * is null.
   */
  private MainPopupTitleMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFriends,
      @NonNull Button btnCreateGroup, @NonNull Button btnMyQrCode, @NonNull Button btnScan) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnCreateGroup = btnCreateGroup;
    this.btnMyQrCode = btnMyQrCode;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits content that is added to a window or popup later, because nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment explicit; with attachToParent true but a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.main_popup_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupTitleMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_friends;
      Button btnAddFriends = (Button) rootView.findViewById(id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      Button btnCreateGroup = (Button) rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_my_qr_code;
      Button btnMyQrCode = (Button) rootView.findViewById(id);
      if (btnMyQrCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = (Button) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all four buttons were
      // found.
      return new MainPopupTitleMoreBinding((LinearLayout) rootView, btnAddFriends, btnCreateGroup,
          btnMyQrCode, btnScan);
    }
    // id holds whichever lookup broke the block, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
