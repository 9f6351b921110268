/*
 * Binds the item_select_chat_bg resource, a RelativeLayout holding two ImageViews, to typed
 * fields. inflate inflates the resource and passes the root to bind. bind finds iv_bg_content and
 * then iv_select; it returns a binding only when both exist and otherwise throws a
 * NullPointerException that names the missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemSelectChatBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgContent;

  @NonNull
  public final ImageView ivSelect;

  private ItemSelectChatBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgContent, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivBgContent = ivBgContent;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater. parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_select_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChatBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg_content;
      ImageView ivBgContent = rootView.findViewById(id);
      if (ivBgContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // id now holds R.id.iv_select, so if this lookup fails the message ends in id/iv_select. Had
      // iv_bg_content been missing, this lookup would never run.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemSelectChatBgBinding((RelativeLayout) rootView, ivBgContent, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
