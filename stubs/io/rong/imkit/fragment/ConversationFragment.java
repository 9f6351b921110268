/*
 * Stand-in for io.rong.imkit.fragment.ConversationFragment of the RongCloud IMKit (not served): the
 * conversation screen. Its URI (setUri, else the hosting activity's intent data) is
 * rong://<package>/conversation/<type>?targetId=..; it lists the conversation's messages, each
 * drawn by the item provider registered for its content class (newView/bindView), with the input bar
 * (RongExtension, R.id.rc_extension) below. Shown messages count as read. A long press offers
 * delete / recall / "more"; "more" switches to multi-select, where the bar of getMoreClickActions()
 * acts on getCheckedMessages().
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment {

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RecyclerView list;
    private RongExtension extension;
    private LinearLayout moreBar;
    private final List<UIMessage> messages = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private boolean multiSelect;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MessageStore.Observer observer = (type, id) -> {
        if (type == null || (type == conversationType && TextUtils.equals(id, targetId))) {
            reload();
        }
    };
    private final RongUserInfoManager.Listener infoListener = () -> main.post(this::refresh);

    /** The fragment a view of its message list belongs to, or null. */
    public static ConversationFragment of(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object tag = v.getTag(R.id.rc_content);
            if (tag instanceof ConversationFragment) {
                return (ConversationFragment) tag;
            }
        }
        return null;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        parseUri();
        if (extension != null) {
            extension.setConversation(this, conversationType, targetId);
            reload();
        }
    }

    public Uri getUri() {
        return uri;
    }

    private void parseUri() {
        if (uri == null) {
            return;
        }
        String type = uri.getLastPathSegment();
        conversationType = type == null ? null : Conversation.ConversationType.fromName(type);
        targetId = uri.getQueryParameter("targetId");
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (uri == null && getActivity() != null && getActivity().getIntent() != null) {
            uri = getActivity().getIntent().getData();
            parseUri();
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEDEDED);

        list = new RecyclerView(context);
        list.setId(R.id.rc_content);
        list.setTag(R.id.rc_content, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        moreBar = new LinearLayout(context);
        moreBar.setOrientation(LinearLayout.HORIZONTAL);
        moreBar.setGravity(Gravity.CENTER);
        moreBar.setBackgroundColor(Color.WHITE);
        moreBar.setVisibility(View.GONE);
        root.addView(moreBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        extension = new RongExtension(context);
        extension.setBackgroundColor(Color.WHITE);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (conversationType != null) {
            extension.setConversation(this, conversationType, targetId);
        }

        RongIMClient.getInstance().addObserver(observer);
        RongUserInfoManager.getInstance().addListener(infoListener);
        reload();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeObserver(observer);
        RongUserInfoManager.getInstance().removeListener(infoListener);
        if (extension != null) {
            extension.onDestroy();
        }
        super.onDestroyView();
    }

    private void markRead() {
        if (conversationType != null && targetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    /** Reads the conversation's messages from the local store again. */
    private void reload() {
        if (list == null || conversationType == null) {
            return;
        }
        List<Integer> checked = new ArrayList<>();
        for (UIMessage m : messages) {
            if (m.isChecked()) {
                checked.add(m.getMessageId());
            }
        }
        messages.clear();
        MessageStore store = RongIMClient.getInstance().store();
        if (store != null) {
            for (Message m : store.getMessages(conversationType, targetId)) {
                ProviderTag tag = tagOf(m.getContent());
                if (tag != null && tag.hide()) {
                    continue;
                }
                UIMessage ui = new UIMessage(m);
                ui.setChecked(checked.contains(m.getMessageId()));
                messages.add(ui);
            }
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
        if (isResumed()) {
            markRead();
        }
    }

    private void refresh() {
        if (list != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static ProviderTag tagOf(MessageContent content) {
        if (content == null) {
            return null;
        }
        IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        return provider.getClass().getAnnotation(ProviderTag.class);
    }

    // ---------------------------------------------------------------- multi-select

    /** The actions of the multi-select bar: by default, deleting the checked messages. */
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        actions.add(new IClickActions() {
            @Override
            public android.graphics.drawable.Drawable obtainDrawable(Context context) {
                return androidx.core.content.ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
            }

            @Override
            public void onClick(Fragment currentFragment) {
                List<Message> checkedMessages = getCheckedMessages();
                int[] ids = new int[checkedMessages.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = checkedMessages.get(i).getMessageId();
                }
                RongIM.getInstance().deleteMessages(ids, null);
                resetMoreActionState();
            }
        });
        return actions;
    }

    /** Switches to multi-select with the given message checked. */
    public void startMultiSelect(UIMessage first) {
        multiSelect = true;
        for (UIMessage m : messages) {
            m.setChecked(first != null && m.getMessageId() == first.getMessageId());
        }
        moreBar.removeAllViews();
        for (IClickActions action : getMoreClickActions()) {
            ImageView button = new ImageView(requireContext());
            button.setImageDrawable(action.obtainDrawable(requireContext()));
            int pad = dp(requireContext(), 10);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> action.onClick(this));
            moreBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        moreBar.setVisibility(View.VISIBLE);
        extension.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /** The messages checked in multi-select, in the order shown. */
    public List<Message> getCheckedMessages() {
        List<Message> checked = new ArrayList<>();
        for (UIMessage m : messages) {
            if (m.isChecked()) {
                checked.add(m.getMessage());
            }
        }
        return checked;
    }

    /** Leaves multi-select. */
    public void resetMoreActionState() {
        multiSelect = false;
        for (UIMessage m : messages) {
            m.setChecked(false);
        }
        if (moreBar != null) {
            moreBar.setVisibility(View.GONE);
            extension.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /** The messages shown, oldest first. */
    public List<UIMessage> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    // ---------------------------------------------------------------- results for plugins

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (extension == null || !extension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (extension == null || !extension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // ---------------------------------------------------------------- the list

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final AsyncImageView left;
        final AsyncImageView right;
        final TextView name;
        final FrameLayout content;
        final TextView status;
        IContainerItemProvider.MessageProvider<MessageContent> provider;
        View providerView;

        Holder(LinearLayout row, CheckBox check, AsyncImageView left, AsyncImageView right, TextView name, FrameLayout content, TextView status) {
            super(row);
            this.check = check;
            this.left = left;
            this.right = right;
            this.name = name;
            this.content = content;
            this.status = status;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {

        private final List<IContainerItemProvider.MessageProvider<MessageContent>> providers = new ArrayList<>();

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            MessageContent content = messages.get(position).getContent();
            IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getInstance().getMessageTemplate(
                    content == null ? MessageContent.class : content.getClass());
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
            Context context = parent.getContext();
            int pad = dp(context, 8);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            CheckBox check = new CheckBox(context);
            row.addView(check);
            AsyncImageView left = new AsyncImageView(context);
            left.setId(R.id.rc_left);
            row.addView(left, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            middleParams.leftMargin = pad;
            middleParams.rightMargin = pad;
            row.addView(middle, middleParams);
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            middle.addView(name);
            LinearLayout contentRow = new LinearLayout(context);
            contentRow.setOrientation(LinearLayout.HORIZONTAL);
            contentRow.setGravity(Gravity.CENTER_VERTICAL);
            middle.addView(contentRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView status = new TextView(context);
            status.setTextColor(Color.RED);
            status.setPadding(0, 0, pad, 0);
            contentRow.addView(status);
            FrameLayout content = new FrameLayout(context);
            content.setId(R.id.rc_layout);
            contentRow.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            AsyncImageView right = new AsyncImageView(context);
            right.setId(R.id.rc_right);
            row.addView(right, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

            Holder holder = new Holder(row, check, left, right, name, content, status);
            holder.provider = providers.get(viewType);
            holder.providerView = holder.provider.newView(context, content);
            content.addView(holder.providerView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            UIMessage ui = messages.get(position);
            Message message = ui.getMessage();
            ProviderTag tag = holder.provider.getClass().getAnnotation(ProviderTag.class);
            boolean center = tag != null && tag.centerInHorizontal();
            boolean portrait = !center && (tag == null || tag.showPortrait());
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout contentRow = (LinearLayout) holder.content.getParent();
            LinearLayout middle = (LinearLayout) contentRow.getParent();
            middle.setGravity(center ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
            contentRow.setGravity(Gravity.CENTER_VERTICAL | (center ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START));
            ((LinearLayout.LayoutParams) contentRow.getLayoutParams()).width = ViewGroup.LayoutParams.WRAP_CONTENT;

            holder.check.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(ui.isChecked());
            holder.check.setOnCheckedChangeListener((b, isChecked) -> ui.setChecked(isChecked));

            UserInfo sender = ui.getUserInfo();
            AsyncImageView shown = sent ? holder.right : holder.left;
            holder.left.setVisibility(portrait && !sent ? View.VISIBLE : View.INVISIBLE);
            holder.right.setVisibility(portrait && sent ? View.VISIBLE : View.INVISIBLE);
            if (center) {
                holder.left.setVisibility(View.GONE);
                holder.right.setVisibility(View.GONE);
            }
            if (portrait) {
                Uri portraitUri = sender == null ? null : sender.getPortraitUri();
                ImageLoader.getInstance().displayImage(portraitUri == null ? null : portraitUri.toString(), shown,
                        new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.rc_default_portrait)
                                .showImageOnFail(R.drawable.rc_default_portrait).build());
                shown.setOnClickListener(v -> {
                    RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                    if (l != null) {
                        l.onUserPortraitClick(v.getContext(), conversationType, sender, message.getSenderUserId());
                    }
                });
            }
            boolean showName = !center && !sent && (conversationType == Conversation.ConversationType.GROUP
                    || conversationType == Conversation.ConversationType.DISCUSSION);
            holder.name.setVisibility(showName ? View.VISIBLE : View.GONE);
            holder.name.setText(sender == null || TextUtils.isEmpty(sender.getName()) ? message.getSenderUserId() : sender.getName());
            holder.status.setVisibility(sent && !center ? View.VISIBLE : View.GONE);
            holder.status.setText(message.getSentStatus() == Message.SentStatus.FAILED ? "!"
                    : message.getSentStatus() == Message.SentStatus.SENDING ? "\u2026" : "");

            if (ui.getContent() != null) {
                holder.provider.bindView(holder.providerView, position, ui.getContent(), ui);
            }
            holder.providerView.setOnClickListener(v -> {
                if (multiSelect) {
                    ui.setChecked(!ui.isChecked());
                    holder.check.setChecked(ui.isChecked());
                    return;
                }
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageClick(v.getContext(), v, message)) {
                    return;
                }
                holder.provider.onItemClick(v, holder.getAdapterPosition(), ui.getContent(), ui);
            });
            holder.providerView.setOnLongClickListener(v -> {
                if (multiSelect) {
                    return true;
                }
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null && l.onMessageLongClick(v.getContext(), v, message)) {
                    return true;
                }
                holder.provider.onItemLongClick(v, holder.getAdapterPosition(), ui.getContent(), ui);
                return true;
            });
            row.setOnClickListener(multiSelect ? v -> {
                ui.setChecked(!ui.isChecked());
                holder.check.setChecked(ui.isChecked());
            } : null);
            row.setClickable(multiSelect);
        }
    }
}
