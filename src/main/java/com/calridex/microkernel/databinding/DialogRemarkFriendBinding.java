/*
 * Holds the LinearLayout root of dialog_remark_friend and the EditText with id etRemark found
 * inside it. inflate builds the layout and calls bind, which throws NullPointerException naming
 * etRemark when that view is absent and otherwise returns the binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogRemarkFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  private DialogRemarkFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so getRoot gives the same object on every call.
    return rootView;
  }

  @NonNull
  public static DialogRemarkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attaching happens next, by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remark_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkFriendBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // Reached only when etRemark exists; the cast needs the layout root to be a LinearLayout.
      return new DialogRemarkFriendBinding((LinearLayout) rootView, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
