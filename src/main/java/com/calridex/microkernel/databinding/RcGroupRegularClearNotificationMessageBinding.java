/*
 * Wraps the rc_group_regular_clear_notification_message layout, whose root is itself a TextView.
 * bind does no child lookup: it casts the root and stores it twice, once as the root and once as
 * rcMsg, so both fields refer to the same view. inflate creates the view and passes it through
 * bind, attaching it to a parent only on request.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RcGroupRegularClearNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final TextView rcMsg;

  private RcGroupRegularClearNotificationMessageBinding(@NonNull TextView rootView,
      @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_group_regular_clear_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding bind(@NonNull View rootView) {
    // This is the only failure this bind checks for itself, since no lookup by id can fail. A null
    // root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView rcMsg = (TextView) rootView;

    return new RcGroupRegularClearNotificationMessageBinding((TextView) rootView, rcMsg);
  }
}
