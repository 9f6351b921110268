/*
 * Shows red-packet messages and handles taps to open them. Each packet's claim state is cached
 * through SPManager under a key made from the packet id and the current user id. bindView and
 * getContentSummary read that state, with 1 as the default when nothing is stored. A click fetches
 * the current state through RedPacketDetailViewModel, writes it back, repaints the bubble, and
 * then either opens the detail screen or shows an open dialog whose callback stores state 2 and
 * plays a currency sound. mSPManager is created lazily by whichever method needs it first.
 */
package com.calridex.microkernel.im.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.MicroRedPacketMessage;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketState;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.RedPacketDetailActivity;
import com.calridex.microkernel.microkernel.ui.dialog.RedPacketOpenDialog;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketDetailViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.dialog.LoadingDialog;
import com.calridex.microkernel.utils.SoundUtils;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import jvm.contract.annotation.NonNullResult;

@ProviderTag(messageContent = MicroRedPacketMessage.class, showReadState = false)
public class MicroRedPacketMessageProvider extends IContainerItemProvider.MessageProvider<MicroRedPacketMessage> {
    /**
     * Prefix of every SPManager key for packet state; see getRedPacketKey.
     */
    public static final String RED_PACKET_PRE = "RedPacket";
    /**
     * Null until first use; each method that reads it creates it if needed.
     */
    private SPManager mSPManager;

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_red_packet, null);
        ViewHolder holder = new ViewHolder();
        holder.layout = view.findViewById(R.id.layout);
        holder.tvBriMess = view.findViewById(R.id.tv_bri_mess);
        holder.tvBriTarget = view.findViewById(R.id.tv_bri_target);
        holder.tvBriName = view.findViewById(R.id.tv_bri_name);
        holder.briBg = view.findViewById(R.id.bri_bg);
        // Both bindView and the click callback read this holder back from the tag.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, MicroRedPacketMessage content, UIMessage message) {
        if (mSPManager == null) {
            mSPManager = SPManager.getInstance(v.getContext());
        }
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // The target line gets 60 dp of left padding on sent packets and 65 dp on received
            // ones.
            viewHolder.tvBriTarget.setPadding(dp2px(RongContext.getInstance(), 60), 0, 0, 0);
            // A packet with no stored state reads as 1, so it is drawn as not yet opened.
            updateRedPacketState(viewHolder.tvBriTarget, viewHolder.briBg, mSPManager.decodeInt(getRedPacketKey(content.getRedPacketId()), 1), true);
            // 28 and 48 are passed as raw pixels, while the other paddings go through dp2px.
            viewHolder.tvBriName.setPadding(28, 0, 0, 0);
            viewHolder.tvBriMess.setPadding(dp2px(RongContext.getInstance(), 60), 0, dp2px(RongContext.getInstance(), 10), 0);
        } else {
            viewHolder.tvBriTarget.setPadding(dp2px(RongContext.getInstance(), 65), 0, 0, 0);
            updateRedPacketState(viewHolder.tvBriTarget, viewHolder.briBg, mSPManager.decodeInt(getRedPacketKey(content.getRedPacketId()), 1), false);
            viewHolder.tvBriName.setPadding(48, 0, 0, 0);
            viewHolder.tvBriMess.setPadding(dp2px(RongContext.getInstance(), 65), 0, dp2px(RongContext.getInstance(), 5), 0);
        }
        viewHolder.tvBriMess.setText(content.getRedPacketMessage());
        viewHolder.tvBriName.setText(content.getRedPacketName());
    }

    // state: 1 not yet opened, 2 received, 3 all taken, 4 expired
    private void updateRedPacketState(TextView tv_message, RelativeLayout bri_bg, int state, boolean isSender) {
        // The background only tells state 1 apart from the rest; every other value, including ones
        // outside 1–4, uses the opened drawable.
        if (state == 1) {
            if (isSender) {
                bri_bg.setBackgroundResource(R.drawable.ic_bg_from_hongbao);
            } else {
                bri_bg.setBackgroundResource(R.drawable.ic_bg_to_hongbao);
            }
        } else {
            if (isSender) {
                bri_bg.setBackgroundResource(R.drawable.ic_bg_from_hongbao_opened);
            } else {
                bri_bg.setBackgroundResource(R.drawable.ic_bg_to_hongbao_opened);
            }
        }
        // For a state outside 1–4 the text is left as it was, which in a reused view is the
        // previous packet's text.
        if (state == 1) {
            if (isSender) {
                tv_message.setText(RongContext.getInstance().getString(R.string.jrmf_rp_look_rp));
            } else {
                tv_message.setText(RongContext.getInstance().getString(R.string.jrmf_rp_receive_rp));
            }
        } else if (state == 2) {
            tv_message.setText(RongContext.getInstance().getString(R.string.jrmf_rp_received));
        } else if (state == 3) {
            tv_message.setText(RongContext.getInstance().getString(R.string.jrmf_rp_is_over));
        } else if (state == 4) {
            tv_message.setText(RongContext.getInstance().getString(R.string.jrmf_rp_timeout));
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 60 dp at density
        // 2.75 gives 165.5, which becomes 166.
        return (int) (dpValue * scale + 0.5F);
    }

    @Override
    public Spannable getContentSummary(MicroRedPacketMessage data) {
        if (mSPManager == null) {
            mSPManager = SPManager.getInstance(RongContext.getInstance());
        }
        SpannableString spannableString;
        // A null message or blank content gives a null info, and an empty summary is returned.
        String info = data != null && !isEmpty(data.getContent()) ? data.getContent() : null;
        if (info == null) {
            return new SpannableString("");
        }
        spannableString = new SpannableString(info);
        // Only unopened packets (state 1) get the highlight colour.
        int state = mSPManager.decodeInt(getRedPacketKey(data.getRedPacketId()), 1);
        if (state == 1) {
            // Uses the first "[" and the first "]"; the span's end is end + 1 so both brackets are
            // coloured. For "x [Gift] y", start is 2 and end is 7, so the span covers 2 to 8.
            int start = info.indexOf("[");
            int end = info.indexOf("]");
            if (start != -1 && end != -1) {
                spannableString.setSpan(new ForegroundColorSpan(RongContext.getInstance().getResources().getColor(R.color.money_message_color)), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    @Override
    public void onItemClick(View view, int position, MicroRedPacketMessage microRedPacketMessage, UIMessage uiMessage) {
        // The item's context must be an AppCompatActivity or this cast throws; the view model is
        // scoped to that activity.
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        RedPacketDetailViewModel viewModel = new ViewModelProvider(activity).get(RedPacketDetailViewModel.class);
        LoadingDialog dialog = new LoadingDialog();
        dialog.setLoadingInformation("\u52a0\u8f7d\u4e2d\u2026");
        // Each click adds a new observer tied to the activity's lifecycle, and each one handles
        // every emission it receives.
        viewModel.getRedPacketState(microRedPacketMessage.getRedPacketId()).observe(activity, new Observer<Resource<RedPacketState>>() {
            @Override
            public void onChanged(Resource<RedPacketState> redPacketStateResource) {
                // A non-loading result that carries data is treated as success. This branch is
                // checked before the ERROR branch, so an error that still has data goes down this
                // path.
                if (redPacketStateResource.status != Status.LOADING && redPacketStateResource.data != null) {
                    dialog.dismissAllowingStateLoss();
                    if (mSPManager == null) {
                        mSPManager = SPManager.getInstance(activity);
                    }
                    // The state from the server overwrites the cached one, so later binds and
                    // summaries show it.
                    mSPManager.encode(getRedPacketKey(redPacketStateResource.data.getRedPacketId()), redPacketStateResource.data.getState());
                    ViewHolder viewHolder = (ViewHolder) view.getTag();
                    boolean isSender = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
                    updateRedPacketState(viewHolder.tvBriTarget, viewHolder.briBg, redPacketStateResource.data.getState(), isSender);
                    RedPacketState redPacketState = redPacketStateResource.data;
                    // The detail screen opens directly when the packet is already received (state
                    // 2), or when target kind is 1 and the current user is the sender; otherwise
                    // the open dialog is shown.
                    if (redPacketState.getState() == 2 || (redPacketState.getTargetKind() == 1 && IMManager.getInstance().getCurrentId().contentEquals(redPacketState.getSendUserId()))) {
                        RedPacketDetailActivity.openRedPacketDetail(view.getContext(), redPacketStateResource.data.getRedPacketId());
                    } else {
                        // This local dialog hides the loading dialog of the same name inside this
                        // block.
                        RedPacketOpenDialog dialog = new RedPacketOpenDialog();
                        Bundle args = new Bundle();
                        args.putSerializable("redPacketState", redPacketStateResource.data);
                        dialog.setArguments(args);
                        dialog.setOnRedPacketOpenedListener(new RedPacketOpenDialog.OnRedPacketOpenedListener() {
                            @Override
                            public void onRedPacketOpened() {
                                if (mSPManager == null) {
                                    mSPManager = SPManager.getInstance(activity);
                                }
                                // After the packet is opened, state 2 is stored and drawn locally
                                // without fetching the state again.
                                mSPManager.encode(getRedPacketKey(redPacketStateResource.data.getRedPacketId()), 2);
                                updateRedPacketState(viewHolder.tvBriTarget, viewHolder.briBg, 2, isSender);
                                // An empty currency id plays the cash sound; a non-empty id that
                                // matches no case plays no sound.
                                if (TextUtils.isEmpty(redPacketStateResource.data.getCurrencyId())) {
                                    SoundUtils.playReceiveCashSound(activity);
                                } else {
                                    // currency ids: 3001 cash, 3002 points, 3009 BRT
                                    switch (redPacketStateResource.data.getCurrencyId()) {
                                        case "3001":
                                            SoundUtils.playReceiveCashSound(activity);
                                            break;
                                        case "3009":
                                            SoundUtils.playReceiveBrtSound(activity);
                                            break;
                                        case "3002":
                                            SoundUtils.playReceivePointSound(activity);
                                            break;
                                    }
                                }
                            }
                        });
                        dialog.show(activity.getSupportFragmentManager(), "dialog");
                    }
                } else if (redPacketStateResource.status == Status.ERROR) {
                    dialog.dismissAllowingStateLoss();
                    ToastUtils.showToast(redPacketStateResource.message);
                }
                // The loading dialog is shown on LOADING, and the same instance is dismissed by a
                // later success or error emission.
                if (redPacketStateResource.status == Status.LOADING) {
                    dialog.show(activity.getSupportFragmentManager(), "loading_dialog");
                }
            }
        });
    }

    @NonNullResult
    private String getRedPacketKey(String redPacketId) {
        // The key is per user as well as per packet: id "88" with current user "u1" gives
        // "RedPacket88u1".
        return RED_PACKET_PRE + redPacketId + IMManager.getInstance().getCurrentId();
    }

    /**
     * A string of only whitespace also counts as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() <= 0;
    }

    /**
     * Child views of the red-packet item, filled in newView and stored as the view tag.
     */
    static class ViewHolder {
        RelativeLayout layout;
        TextView tvBriMess;
        TextView tvBriName;
        TextView tvBriTarget;
        RelativeLayout briBg;
    }
}
