/*
 * Binds the clear-chat-message layout, a LinearLayout root holding a select-all CheckBox, its
 * LinearLayout row, a RecyclerView and a remove TextView. Both inflate overloads funnel into bind.
 * bind checks the four ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityClearChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * llSelectAll is a nested LinearLayout, a separate view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final TextView tvRemove;

  private ActivityClearChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvChatMessage, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvChatMessage = rvChatMessage;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_clear_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup's id. For example, a layout lacking
    // rv_chat_message breaks after cb_select_all and ll_select_all are found, and the error
    // reports rv_chat_message.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = (LinearLayout) rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_chat_message;
      RecyclerView rvChatMessage = (RecyclerView) rootView.findViewById(id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ActivityClearChatMessageBinding((LinearLayout) rootView, cbSelectAll, llSelectAll,
          rvChatMessage, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
