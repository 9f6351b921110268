/*
 * Binds five views of the new_friends_item_user_ship layout to public fields: a
 * SelectableRoundedImageView header, an ignore text view, and name, message and state texts. Both
 * inflate overloads inflate the layout and defer to bind, which also serves trees inflated
 * elsewhere. bind checks each id in field order and returns a binding only when all five resolve.
 * Otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout.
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

public final class NewFriendsItemUserShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivNewHeader;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind constructs this, after each lookup succeeded.
   */
  private NewFriendsItemUserShipBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivNewHeader, @NonNull TextView tvIgnore,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivNewHeader = ivNewHeader;
    this.tvIgnore = tvIgnore;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendsItemUserShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendsItemUserShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so inflate
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.new_friends_item_user_ship, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendsItemUserShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_new_header;
      // The generic findViewById casts to SelectableRoundedImageView, so a plain ImageView under
      // this id throws ClassCastException rather than reaching the null check.
      SelectableRoundedImageView ivNewHeader = rootView.findViewById(id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new NewFriendsItemUserShipBinding((LinearLayout) rootView, ivNewHeader, tvIgnore,
          tvMessage, tvName, tvState);
    }
    // id still holds the lookup that broke out, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
