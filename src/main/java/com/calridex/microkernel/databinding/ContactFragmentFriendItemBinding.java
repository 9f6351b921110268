/*
 * Binds a contact row layout with a rounded portrait, a LinearLayout item container, a name label
 * and a friend id label, all under a LinearLayout root. bind finds the four views by id in a fixed
 * order and fails on the first one absent. The inflate overloads build the tree and delegate to
 * bind. Unlike ContactFragmentFriendFunItemBinding, the ll_contact_item view here must be a
 * LinearLayout, and the fourth view is tv_friend_id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ContactFragmentFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llContactItem;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFriendId;

  private ContactFragmentFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull LinearLayout llContactItem,
      @NonNull TextView tvContactName, @NonNull TextView tvFriendId) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llContactItem = llContactItem;
    this.tvContactName = tvContactName;
    this.tvFriendId = tvFriendId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach, so the caller adds getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; the addView below attaches the row when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.contact_fragment_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentFriendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_contact_item;
      // A cast at this assignment enforces the LinearLayout type, so a RelativeLayout under this
      // id would throw ClassCastException.
      LinearLayout llContactItem = rootView.findViewById(id);
      if (llContactItem == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_friend_id;
      TextView tvFriendId = rootView.findViewById(id);
      if (tvFriendId == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root itself must be a LinearLayout for this
      // cast.
      return new ContactFragmentFriendItemBinding((LinearLayout) rootView, ivPortrait, llContactItem,
          tvContactName, tvFriendId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
