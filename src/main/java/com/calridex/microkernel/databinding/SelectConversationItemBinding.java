/*
 * Holds typed references to the children of one inflated select_conversation_item row. The inflate
 * overloads create the tree and hand its root to bind, which resolves cb_select, iv_portrait,
 * ll_contact_item and tv_contact_name in that order and builds the binding through the private
 * constructor only when every lookup succeeds.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class SelectConversationItemBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and bind casts the root to LinearLayout when
   * constructing, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; findViewById's generic result is cast on assignment, so a cb_select of an
   * unrelated type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final RelativeLayout llContactItem;

  @NonNull
  public final TextView tvContactName;

  private SelectConversationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull RelativeLayout llContactItem,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivPortrait = ivPortrait;
    this.llContactItem = llContactItem;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root itself while parent still supplies layout params;
    // attaching afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConversationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_contact_item;
      RelativeLayout llContactItem = rootView.findViewById(id);
      if (llContactItem == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      return new SelectConversationItemBinding((LinearLayout) rootView, cbSelect, ivPortrait,
          llContactItem, tvContactName);
    }
    // Example: if iv_portrait and tv_contact_name are both absent, the break happens at
    // iv_portrait, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
