/*
 * Binds the item_conversation_sys_notice layout, a RelativeLayout row exposed through nineteen
 * final view fields. These are TextViews, ImageViews, FrameLayouts, one LinearLayout and two
 * AsyncImageView instances from the imkit widget package. inflate creates the row and passes its
 * root to bind, which searches for eighteen IDs in a fixed order and stops at the first one
 * absent. The nineteenth field, rcItemConversation, refers to the root itself rather than a child.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import io.rong.imkit.widget.AsyncImageView;

public final class ItemConversationSysNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivStreaming;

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
    public final FrameLayout rcItem1;

    @NonNull
    public final FrameLayout rcItem2;

    /**
     * Holds the same object as rootView; the root layout carries the rc_item_conversation ID, so
     * bind assigns it without a search.
     */
    @NonNull
    public final RelativeLayout rcItemConversation;

    @NonNull
    public final LinearLayout rcLayout;

    /**
     * rcLeft and rcRight are AsyncImageView instances. findViewById casts through its generic
     * return type, so a view of another class under rc_left or rc_right raises ClassCastException
     * in bind.
     */
    @NonNull
    public final AsyncImageView rcLeft;

    @NonNull
    public final AsyncImageView rcRight;

    @NonNull
    public final TextView rcUnreadMessage;

    @NonNull
    public final ImageView rcUnreadMessageIcon;

    @NonNull
    public final ImageView rcUnreadMessageIconRight;

    @NonNull
    public final TextView rcUnreadMessageRight;

    @NonNull
    public final FrameLayout rcUnreadViewLeft;

    @NonNull
    public final FrameLayout rcUnreadViewRight;

    /**
     * Private so that instances come only from bind, which supplies views all found under the same
     * root. Many parameters share a type, so the argument order in bind must match this list
     * exactly; a swapped pair of TextViews or ImageViews would compile without error.
     */
    private ItemConversationSysNoticeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivStatus, @NonNull ImageView ivStreaming,
            @NonNull TextView rcConversationContent, @NonNull ImageView rcConversationMsgBlock,
            @NonNull ImageView rcConversationStatus, @NonNull TextView rcConversationTime,
            @NonNull TextView rcConversationTitle, @NonNull FrameLayout rcItem1,
            @NonNull FrameLayout rcItem2, @NonNull RelativeLayout rcItemConversation,
            @NonNull LinearLayout rcLayout, @NonNull AsyncImageView rcLeft,
            @NonNull AsyncImageView rcRight, @NonNull TextView rcUnreadMessage,
            @NonNull ImageView rcUnreadMessageIcon, @NonNull ImageView rcUnreadMessageIconRight,
            @NonNull TextView rcUnreadMessageRight, @NonNull FrameLayout rcUnreadViewLeft,
            @NonNull FrameLayout rcUnreadViewRight) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.ivStreaming = ivStreaming;
        this.rcConversationContent = rcConversationContent;
        this.rcConversationMsgBlock = rcConversationMsgBlock;
        this.rcConversationStatus = rcConversationStatus;
        this.rcConversationTime = rcConversationTime;
        this.rcConversationTitle = rcConversationTitle;
        this.rcItem1 = rcItem1;
        this.rcItem2 = rcItem2;
        this.rcItemConversation = rcItemConversation;
        this.rcLayout = rcLayout;
        this.rcLeft = rcLeft;
        this.rcRight = rcRight;
        this.rcUnreadMessage = rcUnreadMessage;
        this.rcUnreadMessageIcon = rcUnreadMessageIcon;
        this.rcUnreadMessageIconRight = rcUnreadMessageIconRight;
        this.rcUnreadMessageRight = rcUnreadMessageRight;
        this.rcUnreadViewLeft = rcUnreadViewLeft;
        this.rcUnreadViewRight = rcUnreadViewRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConversationSysNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConversationSysNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; handing parent to
        // bind would make every lookup search the wrong tree.
        View root = inflater.inflate(R.layout.item_conversation_sys_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConversationSysNoticeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path. id is reassigned before each search, so after a break it names the view that was
        // missing. Example: if every ID through rc_item2 is found but rc_layout is not, the break
        // leaves id at R.id.rc_layout, and the message ends in id/rc_layout.
        missingId: {
            // Lookups run in this order, and each call to bind reports only the earliest absent ID
            // even if several are missing.
            id = R.id.ivStatus;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ivStreaming;
            ImageView ivStreaming = rootView.findViewById(id);
            if (ivStreaming == null) {
                break missingId;
            }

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

            id = R.id.rc_item1;
            FrameLayout rcItem1 = rootView.findViewById(id);
            if (rcItem1 == null) {
                break missingId;
            }

            id = R.id.rc_item2;
            FrameLayout rcItem2 = rootView.findViewById(id);
            if (rcItem2 == null) {
                break missingId;
            }

            // The root is reused as rcItemConversation without a search. id still holds
            // R.id.rc_item2 at this point, which is harmless because no break can occur before id
            // is reassigned.
            RelativeLayout rcItemConversation = (RelativeLayout) rootView;

            id = R.id.rc_layout;
            LinearLayout rcLayout = rootView.findViewById(id);
            if (rcLayout == null) {
                break missingId;
            }

            id = R.id.rc_left;
            AsyncImageView rcLeft = rootView.findViewById(id);
            if (rcLeft == null) {
                break missingId;
            }

            id = R.id.rc_right;
            AsyncImageView rcRight = rootView.findViewById(id);
            if (rcRight == null) {
                break missingId;
            }

            // The unread views come in pairs with and without a right suffix: text then icon for
            // each side, followed by the two FrameLayouts. Every one of them must exist for
            // binding to succeed.
            id = R.id.rc_unread_message;
            TextView rcUnreadMessage = rootView.findViewById(id);
            if (rcUnreadMessage == null) {
                break missingId;
            }

            id = R.id.rc_unread_message_icon;
            ImageView rcUnreadMessageIcon = rootView.findViewById(id);
            if (rcUnreadMessageIcon == null) {
                break missingId;
            }

            id = R.id.rc_unread_message_icon_right;
            ImageView rcUnreadMessageIconRight = rootView.findViewById(id);
            if (rcUnreadMessageIconRight == null) {
                break missingId;
            }

            id = R.id.rc_unread_message_right;
            TextView rcUnreadMessageRight = rootView.findViewById(id);
            if (rcUnreadMessageRight == null) {
                break missingId;
            }

            id = R.id.rc_unread_view_left;
            FrameLayout rcUnreadViewLeft = rootView.findViewById(id);
            if (rcUnreadViewLeft == null) {
                break missingId;
            }

            id = R.id.rc_unread_view_right;
            FrameLayout rcUnreadViewRight = rootView.findViewById(id);
            if (rcUnreadViewRight == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, and rcItemConversation passes
            // the same object. The remaining arguments follow the constructor's parameter order.
            return new ItemConversationSysNoticeBinding((RelativeLayout) rootView, ivStatus,
                    ivStreaming, rcConversationContent, rcConversationMsgBlock,
                    rcConversationStatus, rcConversationTime, rcConversationTitle, rcItem1, rcItem2,
                    rcItemConversation, rcLayout, rcLeft, rcRight, rcUnreadMessage,
                    rcUnreadMessageIcon, rcUnreadMessageIconRight, rcUnreadMessageRight,
                    rcUnreadViewLeft, rcUnreadViewRight);
        }
        // getResourceName turns the integer ID into package:id/name form, so the exception text
        // shows the layout ID rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
