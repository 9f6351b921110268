/*
 * Draws transfer messages as chat bubbles and supplies their list summary, tap and long-press
 * handling. bindView sets the padding, icon, tip, name, amount and background from the message's
 * status code ("0", "1" or "2") and its direction. The opened background depends on a boolean read
 * from SPManager under "transfer" plus the transfer order. Tapping opens the transfer detail
 * screen with the order and message id, and a long press offers a single delete item.
 */
package com.calridex.microkernel.im.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.MicroTransferAccountsMessage;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.ui.chat.transfer.TransferDetailActivity;
import com.calridex.microkernel.microkernel.utils.SPManager;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.ArraysDialogFragment;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;

/**
 * Registers this provider for MicroTransferAccountsMessage content and asks the chat list to show
 * read state on these items.
 */
@ProviderTag(messageContent = MicroTransferAccountsMessage.class, showReadState = true)
public class MicroTransferAccountMessageProvider extends IContainerItemProvider.MessageProvider<MicroTransferAccountsMessage> {
    /**
     * Key prefix for the per-order opened flag: order "A1" is read under the key "transferA1".
     */
    public final static String TRANSFER_PRE = "transfer";


    /**
     * A description made only of spaces counts as empty, so the default tip is shown instead.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.trim().length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Views found once in newView and reached through the view tag in bindView.
     */
    class ViewHolder {
        ImageView iv_trans_icon;
        TextView tv_trans_tip;
        TextView tv_trans_money;
        TextView tv_trans_name;
        RelativeLayout rl_trans_bg;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trans_account, null);
        ViewHolder holder = new ViewHolder();
        holder.rl_trans_bg = (RelativeLayout) view.findViewById(R.id.rl_trans_bg);
        holder.iv_trans_icon = (ImageView) view.findViewById(R.id.iv_trans_icon);
        holder.tv_trans_tip = (TextView) view.findViewById(R.id.tv_trans_tip);
        holder.tv_trans_money = (TextView) view.findViewById(R.id.tv_trans_money);
        holder.tv_trans_name = (TextView) view.findViewById(R.id.tv_trans_name);
        view.setTag(holder);
        return view;
    }

    /**
     * Converts dp to pixels, rounding to the nearest integer by adding 0.5 before truncating: 5 dp
     * at density 2.75 gives 13.75 + 0.5 = 14.25, so 14 px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void bindView(View v, int position, MicroTransferAccountsMessage data, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // Only received bubbles get a 5 dp left padding. Both branches set padding, so a recycled
        // view never keeps the other direction's value.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.rl_trans_bg.setPadding(0, 0, 0, 0);
        } else {
            holder.rl_trans_bg.setPadding(dp2px(RongContext.getInstance(), 5f), 0, 0, 0);
        }

        String desp = data.getTransferDesp();

        // Each of the three status codes sets its own icon and tip; any other code sets neither.
        if ("0".equals(data.getTransferStatus())) {
            holder.iv_trans_icon.setImageDrawable(RongContext.getInstance().getResources().getDrawable(R.drawable.ic_trans));
            // The custom description replaces the default tip only when it has non-blank text.
            if (isEmpty(desp)) {
                if (message.getMessageDirection() == Message.MessageDirection.SEND){
                    // For a sent message this formats with the conversation target's name, or its
                    // id when no user info is cached for it.
                    UserInfo targetInfo = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
                    String targetName = targetInfo != null ? targetInfo.getName() : message.getTargetId();
                    holder.tv_trans_tip.setText(String.format(RongContext.getInstance().getString(R.string.micro_transfer_to), targetName));
                }else {
                    holder.tv_trans_tip.setText(RongContext.getInstance().getString(R.string.micro_transfer_to_you));
                }
            } else {
                holder.tv_trans_tip.setText(desp);
            }
        } else if ("1".equals(data.getTransferStatus())) {
            holder.iv_trans_icon.setImageDrawable(RongContext.getInstance().getResources().getDrawable(R.drawable.ic_receipt));
            holder.tv_trans_tip.setText(RongContext.getInstance().getString(R.string.micro_had_receive_money));
        } else if ("2".equals(data.getTransferStatus())) {
            holder.iv_trans_icon.setImageDrawable(RongContext.getInstance().getResources().getDrawable(R.drawable.ic_reback));
            holder.tv_trans_tip.setText(RongContext.getInstance().getString(R.string.micro_had_back_money));
        }

        holder.tv_trans_name.setText(data.getTransferName());

        // The amount string is parsed by BigDecimal, so it must be a plain decimal number; null
        // throws a NullPointerException and non-numeric text throws a NumberFormatException.
        BigDecimal money = new BigDecimal(data.getTransferAmount());
        holder.tv_trans_money.setText(BigDecimalExtKt.getPrice2DecimalPlaces(money));

        // A missing key reads as false, so a transfer never marked as opened shows the unopened
        // background.
        boolean isOpen = SPManager.getInstance(v.getContext()).decodeBool(TRANSFER_PRE + data.getTransferOrder(), false);

        boolean isSend = message.getMessageDirection() == Message.MessageDirection.SEND;
        // Four backgrounds: the direction picks to or from, and the opened flag picks the opened
        // variant.
        if (isOpen) {
            if (isSend) {
                holder.rl_trans_bg.setBackgroundResource(R.drawable.ic_trans_bg_to_opened);
            } else {
                holder.rl_trans_bg.setBackgroundResource(R.drawable.ic_trans_bg_from_opened);
            }
        } else {
            if (isSend) {
                holder.rl_trans_bg.setBackgroundResource(R.drawable.ic_trans_bg_to);
            } else {
                holder.rl_trans_bg.setBackgroundResource(R.drawable.ic_trans_bg_from);
            }
        }
    }

    @Override
    public Spannable getContentSummary(MicroTransferAccountsMessage data) {
        if (data == null) {
            return null;
        }
        String content = "";

        if ("0".equals(data.getTransferStatus())) {
            // getCurrentId is dereferenced directly, so it must be non-null whenever a summary for
            // status "0", "1" or "2" is built.
            if (IMManager.getInstance().getCurrentId().equals(data.getTransferSourceUserId())) {
                //我转账给对方
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_sender);
            } else {
                //对方转账给我
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_receiver);
            }
        } else if ("1".equals(data.getTransferStatus())) {
            if (IMManager.getInstance().getCurrentId().equals(data.getTransferSourceUserId())) {
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_receive_sender);
            } else {
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_receive_receiver);
            }
        } else if ("2".equals(data.getTransferStatus())) {
            if (IMManager.getInstance().getCurrentId().equals(data.getTransferSourceUserId())) {
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_refund_sender);
            } else {
                content = RongContext.getInstance().getString(R.string.micro_transfer_account_refund_receiver);
            }
        } else {
            content = RongContext.getInstance().getString(R.string.transfer_account);
        }

        SpannableString ss = new SpannableString(content);

        // For status "0", the text from the first '[' through the first ']' is coloured, with end
        // + 1 so the closing bracket is included: '[' at 0 and ']' at 5 gives a span of 0 to 6. If
        // either bracket is missing, nothing is coloured.
        if ("0".equals(data.getTransferStatus())) {
            int start = content.indexOf("[");
            int end = content.indexOf("]");
            if (start != -1 && end != -1) {
                ss.setSpan(new ForegroundColorSpan(RongContext.getInstance().getColor(R.color.money_message_color)), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ss;
    }

    @Override
    public void onItemClick(View view, int position, MicroTransferAccountsMessage content, UIMessage message) {
        // Opens the detail screen keyed by the transfer order and the local message id.
        TransferDetailActivity.openTransferDetail(view.getContext(), content.getTransferOrder(), message.getMessage().getMessageId());
    }

    @Override
    public void onItemLongClick(View view, int position, MicroTransferAccountsMessage content, final UIMessage message) {
        // The dialog title is the public service's name in public-service chats, otherwise the
        // sender's cached user name; it stays null when neither is cached.
        String name = null;
        if (message.getConversationType().getName().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName())
                || message.getConversationType().getName().equals(Conversation.ConversationType.PUBLIC_SERVICE.getName())) {
            // The public service type is derived from the conversation type's numeric value.
            Conversation.PublicServiceType publicServiceType = Conversation.PublicServiceType.setValue(message.getConversationType().getValue());
            PublicServiceProfile profile = RongUserInfoManager.getInstance().getPublicServiceProfile(publicServiceType, message.getTargetId());
            if (profile != null)
                name = profile.getName();
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            if (userInfo != null)
                name = userInfo.getName();
        }
        // The dialog has a single delete item, so which == 0 is the only action. The cast requires
        // the item view's context to be a FragmentActivity.
        ArraysDialogFragment.newInstance(name, new String[]{view.getContext().getResources().getString(R.string.dialog_item_message_delete)})
                .setArraysDialogItemListener(new ArraysDialogFragment.OnArraysDialogItemListener() {
                    @Override
                    public void OnArraysDialogItemClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Deletes by local message id; the null callback means the result is
                            // not observed here.
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        }
                    }
                })
                .show((((FragmentActivity) view.getContext())).getSupportFragmentManager());
    }

}
