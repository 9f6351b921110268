/*
 * Binds item_system_notice_text, the text-only notice entry: it has the same avatar, content, time
 * and title IDs as the image notice binding above, without the picture and more icon. Both inflate
 * overloads go through bind, which needs all four children present and names the first absent one
 * when it throws.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemSystemNoticeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemNoticeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params. The caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent is used only for layout params. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_system_notice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order avatar, content, time, title. If only tv_time and tv_title are
    // absent, the message names tv_time, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all four children have been found.
      return new ItemSystemNoticeTextBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
          tvTime, tvTitle);
    }
    // id is the last ID searched, which is the one that was missing. getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
