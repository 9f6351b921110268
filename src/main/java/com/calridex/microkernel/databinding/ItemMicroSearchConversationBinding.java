/*
 * Binds item_micro_search_conversation, a ConstraintLayout root holding a RoundedImageView and two
 * TextViews stored as public final fields. Both inflate overloads funnel into bind. bind looks up
 * each view by ID and stops at the first absent one; otherwise it returns a binding whose fields
 * are all non-null.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemMicroSearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the layout's iv_avatar view must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvConversationContent;

  @NonNull
  public final TextView tvNickname;

  private ItemMicroSearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvConversationContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvConversationContent = tvConversationContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_micro_search_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSearchConversationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById's result is cast to RoundedImageView by generic inference. A view of another
      // type under this ID throws ClassCastException here rather than reaching the null check.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        // A missing avatar ends the lookup at once, and id stays R.id.iv_avatar for the message.
        break missingId;
      }

      id = R.id.tv_conversation_content;
      TextView tvConversationContent = rootView.findViewById(id);
      if (tvConversationContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemMicroSearchConversationBinding((ConstraintLayout) rootView, ivAvatar,
          tvConversationContent, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
