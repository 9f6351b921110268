/*
 * Binds a contact row layout with a rounded portrait image, a RelativeLayout item container, a
 * name label and an unread label. bind resolves these four views by id in order and stops at the
 * first missing one. The inflate overloads create the tree and pass it to bind. It uses the same
 * portrait, container and name ids as ContactFragmentFriendItemBinding, but here ll_contact_item
 * must be a RelativeLayout.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ContactFragmentFriendFunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final RelativeLayout llContactItem;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvUnread;

  private ContactFragmentFriendFunItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull RelativeLayout llContactItem,
      @NonNull TextView tvContactName, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llContactItem = llContactItem;
    this.tvContactName = tvContactName;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentFriendFunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentFriendFunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the row take parent's layout params, while
    // attachToParent decides whether it is added; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_fragment_friend_fun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentFriendFunItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_contact_item;
      // findViewById casts to RelativeLayout at this assignment, so a different view class under
      // ll_contact_item throws ClassCastException rather than reporting a missing view.
      RelativeLayout llContactItem = rootView.findViewById(id);
      if (llContactItem == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ContactFragmentFriendFunItemBinding((LinearLayout) rootView, ivPortrait,
          llContactItem, tvContactName, tvUnread);
    }
    // Reports the resource name of the first missing id in lookup order, which checks iv_portrait
    // first and tv_unread last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
