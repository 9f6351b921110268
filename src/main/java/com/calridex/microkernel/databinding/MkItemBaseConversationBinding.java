/*
 * Holds typed references to the views of the mk_item_base_conversation layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up six child views by id and fails fast if any is absent, so any instance it returns
 * has every field set. Callers either inflate through this class or give bind a root they already
 * inflated from the same layout.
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

public final class MkItemBaseConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final ImageView rcConversationMsgBlock;

  @NonNull
  public final ImageView rcConversationStatus;

  @NonNull
  public final TextView rcConversationTime;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final LinearLayout rcLayout;

  /**
   * Private so that instances come only from bind, and only after every lookup has succeeded.
   */
  private MkItemBaseConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcConversationContent, @NonNull ImageView rcConversationMsgBlock,
      @NonNull ImageView rcConversationStatus, @NonNull TextView rcConversationTime,
      @NonNull TextView rcConversationTitle, @NonNull LinearLayout rcLayout) {
    this.rootView = rootView;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationMsgBlock = rcConversationMsgBlock;
    this.rcConversationStatus = rcConversationStatus;
    this.rcConversationTime = rcConversationTime;
    this.rcConversationTitle = rcConversationTitle;
    this.rcLayout = rcLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkItemBaseConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkItemBaseConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.mk_item_base_conversation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkItemBaseConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names this first
      // one, rc_conversation_content.
      id = R.id.rc_conversation_content;
      TextView rcConversationContent = rootView.findViewById(id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_msg_block;
      ImageView rcConversationMsgBlock = rootView.findViewById(id);
      if (rcConversationMsgBlock == null) {
        break missingId;
      }

      id = R.id.rc_conversation_status;
      ImageView rcConversationStatus = rootView.findViewById(id);
      if (rcConversationStatus == null) {
        break missingId;
      }

      id = R.id.rc_conversation_time;
      TextView rcConversationTime = rootView.findViewById(id);
      if (rcConversationTime == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = rootView.findViewById(id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = rootView.findViewById(id);
      if (rcLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, and it is
      // reached only after all six lookups pass.
      return new MkItemBaseConversationBinding((RelativeLayout) rootView, rcConversationContent,
          rcConversationMsgBlock, rcConversationStatus, rcConversationTime, rcConversationTitle,
          rcLayout);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.calridex.microkernel:id/rc_layout, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
