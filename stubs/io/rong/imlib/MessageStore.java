/*
 * Part of the stand-in for the RongCloud IMLib (not served): the local message store of one user,
 * in memory. Conversations by conversation type and target id, each with its messages in arrival
 * order, its latest message and its unread count. Local message ids are unique in the process.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageStore {

    /** Told when a conversation (type and target id) or, with a null type, everything changed. */
    public interface Observer {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private static final class Entry {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Entry(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    private final String userId;
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    /** The title and portrait of each conversation (type and target id), as the kit's infos give them. */
    private final Map<String, String[]> infos = new LinkedHashMap<>();

    MessageStore(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + "/" + targetId;
    }

    private Entry entry(Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Entry e = entries.get(key);
        if (e == null && create) {
            String[] info = infos.get(key);
            e = new Entry(Conversation.obtain(type, targetId, info == null ? null : info[0]));
            e.conversation.setPortraitUrl(info == null ? null : info[1]);
            entries.put(key, e);
        }
        return e;
    }

    /** The title and portrait of a conversation, kept for it when it has none yet. */
    synchronized void setInfo(Conversation.ConversationType type, String targetId, String title, String portrait) {
        infos.put(key(type, targetId), new String[]{title, portrait});
        Entry e = entry(type, targetId, false);
        if (e != null) {
            e.conversation.setConversationTitle(title);
            e.conversation.setPortraitUrl(portrait);
        }
    }

    /** Stores the message (giving it its local id) and makes it its conversation's latest one. */
    synchronized Message insert(Message message, boolean counted) {
        Entry e = entry(message.getConversationType(), message.getTargetId(), true);
        if (message.getMessageId() == 0) {
            message.setMessageId(NEXT_ID.getAndIncrement());
        }
        e.messages.add(message);
        setLatest(e.conversation, message);
        if (counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            e.conversation.setUnreadMessageCount(e.conversation.getUnreadMessageCount() + 1);
        }
        return message;
    }

    /** The latest message of a conversation changed in place (its status, uid or content). */
    synchronized void update(Message message) {
        Entry e = entry(message.getConversationType(), message.getTargetId(), false);
        if (e != null && e.conversation.getLatestMessageId() == message.getMessageId()) {
            setLatest(e.conversation, message);
        }
    }

    private static void setLatest(Conversation c, Message m) {
        if (m == null) {
            c.setLatestMessage(null);
            c.setLatestMessageId(0);
            c.setObjectName(null);
            c.setSenderUserId(null);
            c.setSentStatus(null);
            return;
        }
        c.setLatestMessage(m.getContent());
        c.setLatestMessageId(m.getMessageId());
        c.setObjectName(m.getObjectName());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentTime(m.getSentTime());
        c.setReceivedTime(m.getReceivedTime());
        c.setSentStatus(m.getSentStatus());
    }

    /** The conversations of the given types (all when none is given), top ones first, then the newest. */
    public synchronized List<Conversation> getConversations(Conversation.ConversationType... types) {
        Set<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : new HashSet<>(Arrays.asList(types));
        List<Conversation> list = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (wanted == null || wanted.contains(e.conversation.getConversationType())) {
                list.add(e.conversation);
            }
        }
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        Entry e = entry(type, targetId, false);
        return e == null ? null : e.conversation;
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        Entry e = entry(type, targetId, false);
        return e == null ? new ArrayList<>() : new ArrayList<>(e.messages);
    }

    public synchronized Message getMessage(int messageId) {
        for (Entry e : entries.values()) {
            for (Message m : e.messages) {
                if (m.getMessageId() == messageId) {
                    return m;
                }
            }
        }
        return null;
    }

    synchronized Message findByUId(Conversation.ConversationType type, String targetId, String uId) {
        Entry e = entry(type, targetId, false);
        if (e != null && uId != null) {
            for (Message m : e.messages) {
                if (uId.equals(m.getUId())) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Replaces a stored message's content (a recall), keeping the conversation's latest in step. */
    synchronized void replaceContent(Message message, MessageContent content, String objectName) {
        message.setContent(content);
        message.setObjectName(objectName);
        update(message);
    }

    /** Deletes the messages with these ids; the conversations keep their newest remaining message. */
    synchronized List<Message> delete(int[] messageIds) {
        Set<Integer> ids = new HashSet<>();
        for (int id : messageIds) {
            ids.add(id);
        }
        List<Message> removed = new ArrayList<>();
        for (Entry e : entries.values()) {
            boolean changed = false;
            for (int i = e.messages.size() - 1; i >= 0; i--) {
                Message m = e.messages.get(i);
                if (ids.contains(m.getMessageId())) {
                    e.messages.remove(i);
                    removed.add(m);
                    changed = true;
                }
            }
            if (changed && ids.contains(e.conversation.getLatestMessageId())) {
                setLatest(e.conversation, e.messages.isEmpty() ? null : e.messages.get(e.messages.size() - 1));
            }
        }
        return removed;
    }

    /** Deletes every message of a conversation; the conversation stays. */
    synchronized boolean clearMessages(Conversation.ConversationType type, String targetId) {
        Entry e = entry(type, targetId, false);
        if (e == null) {
            return false;
        }
        e.messages.clear();
        setLatest(e.conversation, null);
        e.conversation.setUnreadMessageCount(0);
        return true;
    }

    synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return entries.remove(key(type, targetId)) != null;
    }

    synchronized boolean clearUnread(Conversation.ConversationType type, String targetId) {
        Entry e = entry(type, targetId, false);
        if (e == null) {
            return false;
        }
        boolean had = e.conversation.getUnreadMessageCount() > 0;
        e.conversation.setUnreadMessageCount(0);
        for (Message m : e.messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                m.getReceivedStatus().setRead();
            }
        }
        return had;
    }

    synchronized int unreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation c : getConversations(types)) {
            total += c.getUnreadMessageCount();
        }
        return total;
    }

    synchronized boolean setTop(Conversation.ConversationType type, String targetId, boolean top) {
        Entry e = entry(type, targetId, true);
        e.conversation.setTop(top);
        return true;
    }
}
