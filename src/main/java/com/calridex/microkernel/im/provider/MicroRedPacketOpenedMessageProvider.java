/*
 * Shows a notice that a red packet was opened, as a centered chat item with no portrait, and
 * builds its summary. getSummary and bindView pick the same wording by comparing the current user
 * id with the opener and sender ids. The three cases are: the user opened their own packet, the
 * user opened someone else's, or someone opened the user's. Any other viewer gets a null summary
 * and an empty item. Names come first from the group nickname cache in group chats, then from the
 * nicknames carried in the message. bindView also makes the packet keyword clickable and orange
 * through ClickPacketSpan, which opens the packet's detail screen.
 */
package com.calridex.microkernel.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.stetho.common.LogUtil;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.MicroRedPacketOpenedMessage;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.RedPacketDetailActivity;
import com.calridex.microkernel.utils.log.SLog;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Registers this provider for MicroRedPacketOpenedMessage content and asks the chat list to center
 * the item, with no portrait and no sender name in front of the summary.
 */
@ProviderTag(showPortrait = false, centerInHorizontal = true, showSummaryWithName = false, messageContent = MicroRedPacketOpenedMessage.class)
public class MicroRedPacketOpenedMessageProvider extends IContainerItemProvider.MessageProvider<MicroRedPacketOpenedMessage> {
    private static final String TAG = "RedPacketOpenedMessageProvider";

    /**
     * Treats null and whitespace-only strings as empty, unlike TextUtils.isEmpty, which counts " "
     * as content. So a group nickname of only spaces passes the cache check, then fails this one
     * and falls back to the message's nickname.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.trim().length() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the default locale's language code is exactly "en"; regional locales such as
     * en-GB also report "en" as their language.
     */
    public static boolean isEnglish() {
        String language = Locale.getDefault().getLanguage();
        if (language.equals("en")) {
            return true;
        }
        return false;
    }

    /**
     * Holds the one text view found in newView, so bindView can reach it through the view's tag
     * without searching again.
     */
    class ViewHolder {
        TextView packet_message;
    }

    @Override
    public Spannable getSummary(UIMessage data) {
        MicroRedPacketOpenedMessage content = (MicroRedPacketOpenedMessage) data.getContent();
        String text;
        String tip = "";
        Conversation.ConversationType conversationType = data.getConversationType();
        String targetId = data.getTargetId();
        if (content != null) {
            String myUserID = IMManager.getInstance().getCurrentId();
            String openID = content.getOpenPacketId();
            String sendID = content.getSendPacketId();
            // All three ids must be non-empty before the equality checks below can tell the roles
            // apart; otherwise an error is logged and no summary is given.
            if (!TextUtils.isEmpty(myUserID) && !TextUtils.isEmpty(openID) && !TextUtils.isEmpty(sendID)) {
                // Example: current user u1, opener u1, sender u2 skips the own-packet branch and
                // formats the other-sender text with u2's name.
                if (myUserID.equals(openID)) {
                    if (myUserID.equals(sendID)) {
                        // The value "1" in isGetDone picks the text that also says the packet is
                        // now fully claimed; any other value, null included, picks the plain text.
                        if ("1".equals(content.getIsGetDone())) {
                            tip = RongContext.getInstance().getString(R.string.jrmf_get_self_rp_and_done);
                        } else {
                            tip = RongContext.getInstance().getString(R.string.jrmf_get_self_rp);
                        }
                    } else {
                        // In a group chat the sender's nickname in that group, looked up by
                        // targetId and sender id, takes precedence over the nickname carried in
                        // the message.
                        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, sendID);
                            if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                                tip = groupUserInfo.getNickname();
                            }
                        }
                        // A private chat or a blank group nickname leaves tip empty, so the sender
                        // nickname stored in the message is used.
                        if (isEmpty(tip)) {
                            tip = content.getSendNickName();
                        }
                        if (tip != null) {
                            if (isEmpty(tip)) {
                                tip = content.getSendNickName();
                            }
                        } else {
                            tip = content.getSendNickName();
                        }
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_get_other_rp), tip);
                    }
                    text = tip;
                } else if (myUserID.equals(sendID)) {
                    // Here someone else opened the current user's packet, so the group cache is
                    // searched for the opener rather than the sender.
                    if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                        GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, openID);
                        if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                            tip = groupUserInfo.getNickname();
                        }
                    }
                    if (isEmpty(tip)) {
                        tip = content.getOpenNickName();
                    }
                    if (tip != null) {
                        if (isEmpty(tip)) {
                            tip = content.getSendNickName();
                        }
                    } else {
                        tip = content.getSendNickName();
                    }
                    // The same "1" flag chooses the variant saying the user's packet has now been
                    // fully claimed.
                    if ("1".equals(content.getIsGetDone())){
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_other_get_self_rp_done), tip);
                    } else {
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_other_get_self_rp), tip);
                    }
                    text = tip;
                } else {
                    // The current user neither opened nor sent this packet, so there is no
                    // summary.
                    return null;
                }
            } else {
                LogUtil.e("MicroRedPacketOpenedMessage:", "id不能为空!!!");
                return null;
            }
        } else {
            return null;
        }
        return new SpannableString(text);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_packet, null);

        ViewHolder holder = new ViewHolder();

        holder.packet_message = (TextView) view.findViewById(R.id.packet_message);

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, MicroRedPacketOpenedMessage data, final UIMessage msg) {
        ViewHolder holder = (ViewHolder) v.getTag();
        Conversation.ConversationType conversationType = msg.getConversationType();
        String targetId = msg.getTargetId();

        String text;
        SpannableString ss;

        if (data != null) {
            String myUserID = IMManager.getInstance().getCurrentId();
            String openID = data.getOpenPacketId();
            String sendID = data.getSendPacketId();
            // The packet id goes into the click span, so a tap opens this packet's detail page.
            String packetID = data.getPacketId();

            // Same id guard as getSummary; when it fails, only an info log is written and setText
            // is not called.
            if (!TextUtils.isEmpty(myUserID) && !TextUtils.isEmpty(openID) && !TextUtils.isEmpty(sendID)) {

                String tip = "";

                if (myUserID.equals(openID)) {
                    if (myUserID.equals(sendID)) {
                        if ("1".equals(data.getIsGetDone())) {
                            tip = RongContext.getInstance().getString(R.string.jrmf_get_self_rp_and_done);
                        } else {
                            tip = RongContext.getInstance().getString(R.string.jrmf_get_self_rp);
                        }
                    } else {
                        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, sendID);
                            if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                                tip = groupUserInfo.getNickname();
                            }
                        }
                        if (isEmpty(tip)) {
                            tip = data.getSendNickName();
                        }
                        if (tip != null) {
                            if (isEmpty(tip)) {
                                tip = data.getSendNickName();
                            }
                        } else {
                            tip = data.getSendNickName();
                        }
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_get_other_rp), tip);
                    }
                    text = tip;
                    ss = new SpannableString(text);
                    int start;
                    // The span length is fixed to the keyword: 10 for "Red Packet", 2 for the
                    // Chinese word. The keyword is the one the text holds (the texts are Chinese
                    // whatever the phone's language), so indexOf never gives -1 to setSpan.
                    if (text.contains("Red Packet")) {
                        start = text.indexOf("Red Packet");
                        // The span gets the item view's context, which it holds only weakly.
                        ClickPacketSpan packSpan = new ClickPacketSpan(packetID, sendID, v.getContext());
                        // If "Red Packet" starts at index 12, both the click span and the colour
                        // span cover 12 to 22, exactly its ten characters. EXCLUSIVE_EXCLUSIVE
                        // keeps the spans from widening when text is inserted at their edges.
                        ss.setSpan(packSpan, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa9d3b")),
                                start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        start = text.indexOf("红包");
                        ClickPacketSpan packSpan = new ClickPacketSpan(packetID, sendID, v.getContext());
                        // With the two-character keyword at index 5, both spans cover 5 to 7.
                        ss.setSpan(packSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa9d3b")),
                                start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.packet_message.setText(ss);
                    // LinkMovementMethod routes taps on the text to ClickPacketSpan.onClick;
                    // without it the span would be drawn but would not respond.
                    holder.packet_message.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight stops the tapped span from flashing a selection
                    // colour.
                    holder.packet_message.setHighlightColor(Color.TRANSPARENT);
                } else if (myUserID.equals(sendID)) {
                    // Mirrors the summary's sender branch: the opener's group nickname comes
                    // first, then the nicknames in the message.
                    if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                        GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(targetId, openID);
                        if (groupUserInfo != null && !TextUtils.isEmpty(groupUserInfo.getNickname())) {
                            tip = groupUserInfo.getNickname();
                        }
                    }
                    if (isEmpty(tip)) {
                        tip = data.getOpenNickName();
                    }
                    if (tip != null) {
                        if (isEmpty(tip)) {
                            tip = data.getSendNickName();
                        }
                    } else {
                        tip = data.getSendNickName();
                    }
                    if ("1".equals(data.getIsGetDone())){
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_other_get_self_rp_done), tip);
                    } else {
                        tip = String.format(RongContext.getInstance().getString(R.string.jrmf_other_get_self_rp), tip);
                    }

                    text = tip;
                    ss = new SpannableString(text);
                    int start;
                    if (text.contains("Red Packet")) {
                        // Same keyword rule as in the opener branch: the keyword the text holds.
                        start = text.indexOf("Red Packet");
                        ClickPacketSpan packSpan = new ClickPacketSpan(packetID, sendID, v.getContext());
                        ss.setSpan(packSpan, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa9d3b")),
                                start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        start = text.indexOf("红包");
                        ClickPacketSpan packSpan = new ClickPacketSpan(packetID, sendID, v.getContext());
                        ss.setSpan(packSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa9d3b")),
                                start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    holder.packet_message.setText(ss);
                    holder.packet_message.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.packet_message.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // The viewer is neither opener nor sender, so the item shows empty text.
                    holder.packet_message.setText("");
                }

            } else {
                SLog.i("MicroRedPacketOpenedMessage:", "id不能为空!!!");
            }
        }

    }

    @Override
    public Spannable getContentSummary(MicroRedPacketOpenedMessage data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MicroRedPacketOpenedMessage content, UIMessage message) {

    }

    /**
     * Clickable span that opens the red-packet detail screen for the packet id it was built with.
     */
    static class ClickPacketSpan extends ClickableSpan {
        /**
         * Held weakly so that the span, which lives in the TextView's text, does not keep the
         * context from being collected; get() can therefore return null when the click arrives.
         */
        private WeakReference<Context> reference;

        String packetId;
        String sendPacketId;

        public ClickPacketSpan(String packetId, String accountId, Context context) {
            reference = new WeakReference<>(context);
            this.packetId = packetId;
            this.sendPacketId = accountId;

        }

        @Override
        public void onClick(View widget) {
            RedPacketDetailActivity.openRedPacketDetail(reference.get(), packetId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link styling first; the lines after it replace that colour
            // with the red_trans resource and remove the underline.
            super.updateDrawState(ds);
            ds.setColor(RongContext.getInstance().getResources().getColor(R.color.red_trans));
            ds.setUnderlineText(false);
        }
    }

}
