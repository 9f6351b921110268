/*
 * Stand-in for io.rong.imkit.fragment.ConversationListFragment of the RongCloud IMKit (not served):
 * the conversation list of the current user. Its URI (setUri) is
 * rong://<package>/conversationlist?private=false&group=false...: the conversation types named are
 * shown (all when there is no URI). Each row is drawn by the conversation provider registered for
 * its type (newView/bindView) with title, portrait, the latest message's summary (from the message's
 * item provider), time and unread count. A tap goes to the app's list behaviour listener, else opens
 * the conversation.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private RecyclerView list;
    private final List<UIConversation> conversations = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MessageStore.Observer observer = (type, id) -> reload();
    private final RongUserInfoManager.Listener infoListener = () -> main.post(this::reload);

    public void setUri(Uri uri) {
        this.uri = uri;
        reload();
    }

    public Uri getUri() {
        return uri;
    }

    /** The conversation types the URI names; empty: all. */
    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null) {
            // Only the parameter names are read and their values are ignored, so a type given as
            // "=true" is still listed conversation by conversation here, whereas IMKit gathers
            // such a type into one aggregated entry.
            for (String name : uri.getQueryParameterNames()) {
                Conversation.ConversationType type = Conversation.ConversationType.fromName(name);
                if (type != null) {
                    types.add(type);
                }
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        list = new RecyclerView(context);
        list.setId(R.id.rc_content);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        RongIMClient.getInstance().addObserver(observer);
        RongUserInfoManager.getInstance().addListener(infoListener);
        reload();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeObserver(observer);
        RongUserInfoManager.getInstance().removeListener(infoListener);
        super.onDestroyView();
    }

    /** The conversations shown, in order. */
    public List<UIConversation> getConversations() {
        return new ArrayList<>(conversations);
    }

    private void reload() {
        if (list == null) {
            return;
        }
        conversations.clear();
        MessageStore store = RongIMClient.getInstance().store();
        if (store != null) {
            for (Conversation c : store.getConversations(types())) {
                if (c.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    continue;
                }
                conversations.add(build(store, c));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private UIConversation build(MessageStore store, Conversation c) {
        UIConversation ui = new UIConversation(c);
        IContainerItemProvider.ConversationProvider<UIConversation> provider = RongIM.getInstance().getConversationTemplate(c.getConversationType());
        ui.setUIConversationTitle(provider.getTitle(c.getTargetId()));
        ui.setIconUrl(provider.getPortraitUri(c.getTargetId()));
        Message latest = c.getLatestMessageId() == 0 ? null : store.getMessage(c.getLatestMessageId());
        ui.setConversationContent(summary(c, latest));
        return ui;
    }

    /** The latest message's summary by its item provider; a group's names the sender first. */
    private Spannable summary(Conversation c, Message latest) {
        if (latest == null || latest.getContent() == null) {
            return new SpannableString("");
        }
        MessageContent content = latest.getContent();
        IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        Spannable text = provider.getSummary(new UIMessage(latest));
        if (text == null) {
            text = new SpannableString("");
        }
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        boolean group = c.getConversationType() == Conversation.ConversationType.GROUP
                || c.getConversationType() == Conversation.ConversationType.DISCUSSION;
        if (group && tag != null && tag.showSummaryWithName() && latest.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            UserInfo sender = new UIMessage(latest).getUserInfo();
            String name = sender == null || TextUtils.isEmpty(sender.getName()) ? latest.getSenderUserId() : sender.getName();
            return new SpannableStringBuilder(name).append(": ").append(text);
        }
        return text;
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final IContainerItemProvider.ConversationProvider<UIConversation> provider;

        Holder(View view, IContainerItemProvider.ConversationProvider<UIConversation> provider) {
            super(view);
            this.provider = provider;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {

        private final List<IContainerItemProvider.ConversationProvider<UIConversation>> providers = new ArrayList<>();

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @Override
        public int getItemViewType(int position) {
            IContainerItemProvider.ConversationProvider<UIConversation> provider =
                    RongIM.getInstance().getConversationTemplate(conversations.get(position).getConversationType());
            int index = providers.indexOf(provider);
            if (index < 0) {
                providers.add(provider);
                index = providers.size() - 1;
            }
            return index;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IContainerItemProvider.ConversationProvider<UIConversation> provider = providers.get(viewType);
            View view = provider.newView(parent.getContext(), parent);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(view, provider);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            UIConversation ui = conversations.get(position);
            holder.provider.bindView(holder.itemView, position, ui);
            holder.itemView.setOnClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l != null && l.onConversationClick(v.getContext(), v, ui)) {
                    return;
                }
                RongIM.getInstance().startConversation(v.getContext(), ui.getConversationType(), ui.getConversationTargetId(),
                        ui.getUIConversationTitle());
            });
            holder.itemView.setOnLongClickListener(v -> {
                RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                return l != null && l.onConversationLongClick(v.getContext(), v, ui);
            });
            View portrait = holder.itemView.findViewById(R.id.rc_left);
            if (portrait != null) {
                portrait.setOnClickListener(v -> {
                    RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                    if (l == null || !l.onConversationPortraitClick(v.getContext(), ui.getConversationType(), ui.getConversationTargetId())) {
                        holder.itemView.performClick();
                    }
                });
            }
        }
    }
}
