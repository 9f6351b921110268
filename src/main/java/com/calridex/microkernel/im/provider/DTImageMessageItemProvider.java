/*
 * Renders DTImageMessage items in a RongIM conversation and handles their long-press menu. newView
 * inflates the item once and keeps its DTImageView in a tagged ViewHolder. bindView reuses that
 * holder to load the message's image at a fixed width and a scaled height. A long press offers
 * collect and delete, plus recall when IMManager.canShowRecall allows it. Each choice calls the
 * matching ValnezoStore, RongIM or IMManager operation and reports the result through toasts.
 */
package com.calridex.microkernel.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.sdk.widget.DTImageView;
import com.valnezo.store.ValnezoStore;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.DTImageMessage;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = DTImageMessage.class, showProgress = false, showReadState = true)
public class DTImageMessageItemProvider extends IContainerItemProvider.MessageProvider<DTImageMessage> {

  @Override public View newView(Context context, ViewGroup viewGroup) {
    View view = LayoutInflater.from(context).inflate(R.layout.message_item_dt_image, null);
    ViewHolder viewHolder = new ViewHolder();
    viewHolder.content = view.findViewById(R.id.dtImageView);
    // The holder is stored as the tag so bindView can cast it back instead of searching the view
    // again.
    view.setTag(viewHolder);
    return view;
  }

  @Override public void bindView(View view, int position, DTImageMessage dtImageMessage,
      UIMessage uiMessage) {
    ViewHolder holder = (ViewHolder) view.getTag();
    // The width is fixed at 120dp in pixels, and the height keeps the image's aspect ratio. For a
    // 300x200 image drawn 360px wide, the height is round(200*360/300) = 240.
    int size = (int) ViewUtil.dpToPx(view.getContext(), 120);
    int height = Math.round((float) dtImageMessage.height * size / dtImageMessage.width);
    ValnezoStore.loadImageInto(holder.content, dtImageMessage.image, dtImageMessage.id, size,
        height);
  }

  @Override
  public Spannable getContentSummary(Context context, DTImageMessage dtImageMessage) {
    // The conversation summary uses the same sticker string as the sticker provider, so image and
    // sticker messages read alike there.
    return new SpannableString(context.getString(R.string.im_message_content_dt_sticker));
  }

  @Override public Spannable getContentSummary(DTImageMessage dtImageMessage) {
    return null;
  }

  @Override
  public void onItemClick(View view, int position, DTImageMessage dtImageMessage, UIMessage uiMessage) {

  }

  @Override public void onItemLongClick(View view, int position, DTImageMessage dtImageMessage,
      UIMessage uiMessage) {
    String[] items;
    // Menu indices match the switch cases below, so the recall entry must stay third; case 2 is
    // reachable only when that entry is shown.
    if (IMManager.canShowRecall(uiMessage)) {
      items = new String[] { "收藏", "删除", "撤回消息" };
    } else {
      items = new String[] { "收藏", "删除" };
    }
    OptionsPopupDialog.newInstance(view.getContext(), items)
        .setOptionsPopupDialogListener(which -> {
          switch (which) {
            case 0:
              ValnezoStore.collectGif(dtImageMessage.id, new DTOutcomeListener() {
                @Override public void onSuccess() {
                  ToastUtils.showToast("已收藏");
                }

                @Override public void onFailure(int errorCode, String message) {
                  // Error code 2 is treated like success and shows the same toast as onSuccess;
                  // any other failure shows the returned message.
                  if (errorCode == 2) {
                    ToastUtils.showToast("已收藏");
                  } else {
                    ToastUtils.showToast(message);
                  }
                }
              });
              break;
            case 1:
              // Deletes only this one message remotely, using its conversation type and target id.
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
              IMManager.getInstance().recallMessage(uiMessage);
              break;
            default:
              break;
          }
        })
        .show();
  }

  private class ViewHolder {
    DTImageView content;
  }
}
