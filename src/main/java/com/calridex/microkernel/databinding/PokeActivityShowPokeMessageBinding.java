/*
 * Binds the views of the poke_activity_show_poke_message layout to typed public fields. Both
 * inflate overloads build the tree from that layout and pass its root to bind. bind finds seven
 * children by ID in a fixed order, casts each to its field's type, and calls the private
 * constructor only when all are present. The first absent child ends bind with a
 * NullPointerException carrying that view's resource name. A root that is not a RelativeLayout, or
 * a child of the wrong class, fails at its cast instead.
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

public final class PokeActivityShowPokeMessageBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pokeIvPokeStartChat;

  @NonNull
  public final LinearLayout pokeLlPokeIgnoreContainer;

  @NonNull
  public final LinearLayout pokeLlPokeStartChatContainer;

  /**
   * Typed as SelectableRoundedImageView, so the layout must declare that class for
   * poke_siv_user_avatar or the cast in bind fails.
   */
  @NonNull
  public final SelectableRoundedImageView pokeSivUserAvatar;

  @NonNull
  public final TextView pokeTvInviteGroupName;

  @NonNull
  public final TextView pokeTvInviteName;

  @NonNull
  public final TextView pokeTvPokeMessage;

  /**
   * Only bind calls this, after confirming each of the seven lookups returned non-null.
   */
  private PokeActivityShowPokeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pokeIvPokeStartChat, @NonNull LinearLayout pokeLlPokeIgnoreContainer,
      @NonNull LinearLayout pokeLlPokeStartChatContainer,
      @NonNull SelectableRoundedImageView pokeSivUserAvatar,
      @NonNull TextView pokeTvInviteGroupName, @NonNull TextView pokeTvInviteName,
      @NonNull TextView pokeTvPokeMessage) {
    this.rootView = rootView;
    this.pokeIvPokeStartChat = pokeIvPokeStartChat;
    this.pokeLlPokeIgnoreContainer = pokeLlPokeIgnoreContainer;
    this.pokeLlPokeStartChatContainer = pokeLlPokeStartChatContainer;
    this.pokeSivUserAvatar = pokeSivUserAvatar;
    this.pokeTvInviteGroupName = pokeTvInviteGroupName;
    this.pokeTvInviteName = pokeTvInviteName;
    this.pokeTvPokeMessage = pokeTvPokeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokeActivityShowPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout root, not parent. When
   * parent is given, it only shapes layout params. Attaching happens below through addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static PokeActivityShowPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poke_activity_show_poke_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokeActivityShowPokeMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so whichever lookup fails leaves id naming
    // that view. For example, a missing poke_siv_user_avatar leaves id at
    // R.id.poke_siv_user_avatar, and the three text views after it are never searched.
    missingId: {
      id = R.id.poke_iv_poke_start_chat;
      ImageView pokeIvPokeStartChat = (ImageView) rootView.findViewById(id);
      if (pokeIvPokeStartChat == null) {
        break missingId;
      }

      id = R.id.poke_ll_poke_ignore_container;
      LinearLayout pokeLlPokeIgnoreContainer = (LinearLayout) rootView.findViewById(id);
      if (pokeLlPokeIgnoreContainer == null) {
        break missingId;
      }

      id = R.id.poke_ll_poke_start_chat_container;
      LinearLayout pokeLlPokeStartChatContainer = (LinearLayout) rootView.findViewById(id);
      if (pokeLlPokeStartChatContainer == null) {
        break missingId;
      }

      id = R.id.poke_siv_user_avatar;
      SelectableRoundedImageView pokeSivUserAvatar = (SelectableRoundedImageView) rootView.findViewById(id);
      if (pokeSivUserAvatar == null) {
        break missingId;
      }

      id = R.id.poke_tv_invite_group_name;
      TextView pokeTvInviteGroupName = (TextView) rootView.findViewById(id);
      if (pokeTvInviteGroupName == null) {
        break missingId;
      }

      id = R.id.poke_tv_invite_name;
      TextView pokeTvInviteName = (TextView) rootView.findViewById(id);
      if (pokeTvInviteName == null) {
        break missingId;
      }

      id = R.id.poke_tv_poke_message;
      TextView pokeTvPokeMessage = (TextView) rootView.findViewById(id);
      if (pokeTvPokeMessage == null) {
        break missingId;
      }

      return new PokeActivityShowPokeMessageBinding((RelativeLayout) rootView,
          pokeIvPokeStartChat, pokeLlPokeIgnoreContainer, pokeLlPokeStartChatContainer,
          pokeSivUserAvatar, pokeTvInviteGroupName, pokeTvInviteName, pokeTvPokeMessage);
    }
    // Reached only through a break; getResourceName expands the int id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
