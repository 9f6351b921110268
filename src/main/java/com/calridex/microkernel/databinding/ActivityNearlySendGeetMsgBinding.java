/*
 * Gives typed access to R.layout.activity_nearly_send_geet_msg, whose only required view is an
 * EditText, exposed as editText beside the ConstraintLayout root. inflate creates the tree and
 * attaches it only if asked, and bind can be used alone on a tree that already exists.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityNearlySendGeetMsgBinding implements ViewBinding {
  /**
   * bind casts the given view to this type without a check, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  private ActivityNearlySendGeetMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearlySendGeetMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearlySendGeetMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters. Attaching is left to the line below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_nearly_send_geet_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearlySendGeetMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // With a single required view, the block either returns a binding that holds it or breaks
      // with id equal to R.id.edit_text.
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      return new ActivityNearlySendGeetMsgBinding((ConstraintLayout) rootView, editText);
    }
    // When this binding fails to find a view, the message therefore always names edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
