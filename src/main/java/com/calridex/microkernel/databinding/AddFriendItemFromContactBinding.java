/*
 * Gives typed access to one add_friend_item_from_contact row, which is a RelativeLayout root with
 * a portrait ImageView and three TextViews. The inflate overloads create the row and pass it to
 * bind. bind finds each child in a fixed order and stops at the first absent one. The root itself
 * doubles as the rlAddFriendItem field. All fields are final, so a binding always refers to the
 * views found at bind time.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class AddFriendItemFromContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvPortrait;

  @NonNull
  public final TextView itemTvAdd;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvStAccount;

  @NonNull
  public final RelativeLayout rlAddFriendItem;

  private AddFriendItemFromContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvPortrait, @NonNull TextView itemTvAdd, @NonNull TextView itemTvName,
      @NonNull TextView itemTvStAccount, @NonNull RelativeLayout rlAddFriendItem) {
    this.rootView = rootView;
    this.itemIvPortrait = itemIvPortrait;
    this.itemTvAdd = itemTvAdd;
    this.itemTvName = itemTvName;
    this.itemTvStAccount = itemTvStAccount;
    this.rlAddFriendItem = rlAddFriendItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_item_from_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendItemFromContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first missing ID is
      // reported.
      id = R.id.item_iv_portrait;
      ImageView itemIvPortrait = rootView.findViewById(id);
      if (itemIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_tv_add;
      TextView itemTvAdd = rootView.findViewById(id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_st_account;
      TextView itemTvStAccount = rootView.findViewById(id);
      if (itemTvStAccount == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so rlAddFriendItem and getRoot() return the same
      // object and this step cannot fail.
      RelativeLayout rlAddFriendItem = (RelativeLayout) rootView;

      return new AddFriendItemFromContactBinding((RelativeLayout) rootView, itemIvPortrait, itemTvAdd,
          itemTvName, itemTvStAccount, rlAddFriendItem);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
