/*
 * Inflates the dialog_greet_msg layout and holds its ConstraintLayout root and two TextViews as
 * final fields, with both inflate overloads ending in bind, which throws unless both views are
 * found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogGreetMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGreetMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogGreetMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGreetMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGreetMsg = tvGreetMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while a non-null parent
    // still sets its layout params.
    View root = inflater.inflate(R.layout.dialog_greet_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetMsgBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when the break fires, so the exception names tv_greet_msg if
    // that view is missing, even when tv_title is missing too.
    missingId: {
      id = R.id.tv_greet_msg;
      TextView tvGreetMsg = rootView.findViewById(id);
      if (tvGreetMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new DialogGreetMsgBinding((ConstraintLayout) rootView, tvGreetMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
