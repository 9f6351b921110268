/*
 * Renders DTStickerMessage items in a RongIM conversation, showing either a sticker or emoji text,
 * and handles their long-press menu. newView configures a DTStoreMessageView once and stores it in
 * a tagged ViewHolder. bindView picks what to show from the message's code and text. The
 * long-press menu works like the image provider's menu, but it collects the sticker by its code
 * rather than by an image id.
 */
package com.calridex.microkernel.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.store.ValnezoStore;
import com.valnezo.store.widget.DTStoreMessageView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.DTStickerMessage;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = DTStickerMessage.class, showProgress = false, showReadState = true)
public class DTStickerMessageItemProvider
    extends IContainerItemProvider.MessageProvider<DTStickerMessage> {

  @Override public View newView(Context context, ViewGroup viewGroup) {
    View view = LayoutInflater.from(context).inflate(R.layout.message_item_dt_sticker, null);
    ViewHolder viewHolder = new ViewHolder();
    viewHolder.content = view.findViewById(R.id.dtMessageView);
    // The sticker size and the 1.5 emoji span ratio are set once per created view, not on each
    // bind, because every bound message uses the same values.
    viewHolder.content.setStickerSize((int) ViewUtil.dpToPx(context, 120));
    viewHolder.content.setUnicodeEmojiSpanSizeRatio(1.5f);
    view.setTag(viewHolder);
    return view;
  }

  @Override public void bindView(View view, int position, DTStickerMessage dtStickerMessage,
      UIMessage uiMessage) {
    ViewHolder holder = (ViewHolder) view.getTag();
    // A non-empty code wins, so a message with both code and text shows the sticker. When both are
    // empty, neither show method is called.
    if (!TextUtils.isEmpty(dtStickerMessage.code)) {
      holder.content.showSticker(dtStickerMessage.code);
    } else if (!TextUtils.isEmpty(dtStickerMessage.text)) {
      holder.content.showText(dtStickerMessage.text);
    }
  }

  @Override
  public Spannable getContentSummary(Context context, DTStickerMessage dtStickerMessage) {
    return new SpannableString(context.getString(R.string.im_message_content_dt_sticker));
  }

  @Override public Spannable getContentSummary(DTStickerMessage dtStickerMessage) {
    // Only the overload that takes a Context supplies a summary; this one returns null.
    return null;
  }

  @Override
  public void onItemClick(View view, int position, DTStickerMessage dtStickerMessage, UIMessage uiMessage) {

  }

  @Override public void onItemLongClick(View view, int position, DTStickerMessage dtStickerMessage,
      UIMessage uiMessage) {
    String[] items;
    // The options list has three entries only when recall is allowed, and case 2 below depends on
    // that order.
    if (IMManager.canShowRecall(uiMessage)) {
      items = new String[] { "收藏", "删除", "撤回消息" };
    } else {
      items = new String[] { "收藏", "删除" };
    }
    OptionsPopupDialog.newInstance(view.getContext(), items)
        .setOptionsPopupDialogListener(which -> {
          switch (which) {
            case 0:
              // Collecting is keyed by the sticker code, and error code 2 below leads to the same
              // toast as success.
              ValnezoStore.collectSticker(dtStickerMessage.code, new DTOutcomeListener() {
                @Override public void onSuccess() {
                  ToastUtils.showToast("已收藏");
                }

                @Override public void onFailure(int errorCode, String message) {
                  if (errorCode == 2) {
                    ToastUtils.showToast("已收藏");
                  } else {
                    ToastUtils.showToast(message);
                  }
                }
              });
              break;
            case 1:
              // The message is removed remotely through RongIM, and the outcome is reported only
              // as a toast, with the error code appended on failure.
              RongIM.getInstance()
                  .deleteRemoteMessages(uiMessage.getConversationType(), uiMessage.getTargetId(),
                      new Message[] { uiMessage.getMessage() }, new RongIMClient.OperationCallback() {
                        @Override public void onSuccess() {
                          ToastUtils.showToast("已删除");
                        }

                        @Override public void onError(RongIMClient.ErrorCode errorCode) {
                          ToastUtils.showToast("删除失败" + errorCode);
                        }
                      });
              break;
            case 2:
              // Recall is handed to IMManager with the whole UIMessage.
              IMManager.getInstance().recallMessage(uiMessage);
              break;
            default:
              break;
          }
        })
        .show();
  }

  private class ViewHolder {
    DTStoreMessageView content;
  }
}
