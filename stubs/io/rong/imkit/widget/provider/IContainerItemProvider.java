/*
 * Stand-in for io.rong.imkit.widget.provider.IContainerItemProvider of the RongCloud IMKit (not
 * served): the item views of the conversation screen (MessageProvider, one per content class, named
 * by its @ProviderTag) and of the conversation list (ConversationProvider, one per conversation type,
 * named by its @ConversationProviderTag).
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    /** Shows one content class in the conversation screen. */
    abstract class MessageProvider<T extends MessageContent> {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** The text of the content for the conversation list. */
        public abstract Spannable getContentSummary(T data);

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        /** The conversation list's text for a message: its content's summary. */
        @SuppressWarnings("unchecked")
        public Spannable getSummary(UIMessage data) {
            return getContentSummary(RongContext.getInstance(), (T) data.getContent());
        }

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        /**
         * Long press: delete, recall (a sent message), or "more" (multi-select in the conversation
         * screen the item is in).
         */
        public void onItemLongClick(View view, int position, T content, UIMessage message) {
            List<String> items = new ArrayList<>();
            List<Runnable> actions = new ArrayList<>();
            items.add("删除");
            actions.add(() -> RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null));
            if (message.getMessageDirection() == Message.MessageDirection.SEND && message.getUId() != null) {
                items.add("撤回");
                actions.add(() -> RongIM.getInstance().recallMessage(message.getMessage(), null));
            }
            ConversationFragment fragment = ConversationFragment.of(view);
            if (fragment != null) {
                items.add("更多");
                actions.add(() -> fragment.startMultiSelect(message));
            }
            OptionsPopupDialog.newInstance(view.getContext(), items.toArray(new String[0]))
                    .setOptionsPopupDialogListener(which -> actions.get(which).run())
                    .show();
        }

        protected static Spannable text(CharSequence text) {
            return new SpannableString(text == null ? "" : text);
        }
    }

    /** Shows the conversations of one type in the conversation list. */
    interface ConversationProvider<T> extends IContainerItemProvider<T> {

        Spannable getSummary(T data);

        /** The title of the conversation with this target. */
        String getTitle(String targetId);

        Uri getPortraitUri(String targetId);
    }
}
