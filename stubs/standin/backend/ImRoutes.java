/*
 * Stand-in backend: the IM side (what the RongCloud IM server does for the app, which is not served).
 * Store and forward by user id: a message is queued for the target user, for each member of a group
 * the backend knows, or for each member of a chat room; a user's client fetches its queue with a long
 * poll. Files of media messages are kept and served back. The client is the IM SDK stand-in
 * (stubs/io/rong/imlib/RongIMClient, ServerLink). Every request carries the IM token in the
 * X-IM-Token header; its user is looked up in userOf (the backend's session tokens). The IM server
 * is not the app's API: its routes are not signed. Answers are JSON with a "code": 200 ok,
 * 401 the token is unknown (or was invalidated: the client reports TOKEN_INCORRECT), others refuse
 * (the RongCloud error codes the client maps: 22406 not in group, 23406 not in chat room...).
 *
 * State (Backend.state):
 *   "groupMembers"  Map<String groupId, Set<String userId>> - filled by whoever keeps the groups
 *   "imChatRooms"   Map<String roomId, Set<String userId>>  - who is in which chat room
 *   "imMailboxes"   Map<String userId, Mailbox>             - messages waiting for each user
 *   "imSent"        Map<String uid, Sent>                   - who each message went to (for recall)
 *   "imFiles"       Map<String id, byte[]>                  - uploaded media files
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ImRoutes {

    static final String TOKEN_HEADER = "X-IM-Token";

    /** Conversation types as the client numbers them. */
    static final int PRIVATE = 1, DISCUSSION = 2, GROUP = 3, CHATROOM = 4;

    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

    /** The messages waiting for one user. */
    static final class Mailbox {
        final LinkedList<Map<String, Object>> pending = new LinkedList<>();
        /** Bumped when the user's client disconnects, to end its open poll. */
        int generation;
    }

    /** Where a sent message went. */
    static final class Sent {
        final String senderId;
        final int type;
        final String targetId;
        final List<String> recipients;

        Sent(String senderId, int type, String targetId, List<String> recipients) {
            this.senderId = senderId;
            this.type = type;
            this.targetId = targetId;
            this.recipients = recipients;
        }
    }

    private ImRoutes() {
    }

    static void register(Backend b) {
        b.routeUnsigned("POST", "im/connect", call -> {
            String user = userOf(b, call);
            if (user == null) {
                return refuse(401, "token incorrect");
            }
            return ok().with("userId", user).map;
        });
        b.routeUnsigned("POST", "im/disconnect", call -> {
            String user = userOf(b, call);
            if (user != null) {
                Mailbox box = mailbox(b, user);
                synchronized (box) {
                    box.generation++;
                    box.notifyAll();
                }
            }
            return ok().map;
        });
        b.routeUnsigned("GET", "im/pull", call -> pull(b, call));
        b.routeUnsigned("POST", "im/send", call -> send(b, call));
        b.routeUnsigned("POST", "im/recall", call -> recall(b, call));
        b.routeUnsigned("POST", "im/messages/delete", call -> {
            String user = userOf(b, call);
            if (user == null) {
                return refuse(401, "token incorrect");
            }
            Set<String> uids = new HashSet<>();
            JsonElement list = call.json().getAsJsonObject().get("uids");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    uids.add(e.getAsString());
                }
            }
            Mailbox box = mailbox(b, user);
            synchronized (box) {
                box.pending.removeIf(m -> uids.contains(m.get("uid")));
            }
            return ok().map;
        });
        b.routeUnsigned("POST", "im/chatroom/join", call -> {
            String user = userOf(b, call);
            if (user == null) {
                return refuse(401, "token incorrect");
            }
            String room = call.json().getAsJsonObject().get("roomId").getAsString();
            chatRooms(b).computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(user);
            return ok().map;
        });
        b.routeUnsigned("POST", "im/chatroom/quit", call -> {
            String user = userOf(b, call);
            if (user == null) {
                return refuse(401, "token incorrect");
            }
            String room = call.json().getAsJsonObject().get("roomId").getAsString();
            Set<String> members = chatRooms(b).get(room);
            if (members != null) {
                members.remove(user);
            }
            return ok().map;
        });
        b.routeUnsigned("POST", "im/file", call -> {
            if (userOf(b, call) == null) {
                return refuse(401, "token incorrect");
            }
            String id = Long.toString(NEXT.incrementAndGet(), 36);
            String name = call.param("name");
            if (name != null && name.lastIndexOf('.') > 0) {
                id += name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
            }
            files(b).put(id, call.body());
            return ok().with("url", b.baseUrl() + "im/file?id=" + id).map;
        });
        b.routeUnsigned("GET", "im/file", call -> {
            byte[] data = files(b).get(String.valueOf(call.param("id")));
            if (data == null) {
                return refuse(404, "no such file");
            }
            return data;
        });
    }

    /**
     * The user of the request's IM token, or null when the token is unknown or revoked. IM tokens are
     * session tokens of the backend (Backend.issueToken at login, the rongCloudToken the app connects
     * with; Backend.revokeToken invalidates it, and the client then reports TOKEN_INCORRECT).
     */
    static String userOf(Backend b, Backend.Call call) {
        return b.userOfToken(call.header(TOKEN_HEADER));
    }

    /** The members of a group as the backend knows them (empty when it knows no such group). */
    public static Collection<String> groupMembers(Backend b, String groupId) {
        Map<String, Set<String>> groups = b.state("groupMembers", ConcurrentHashMap::new);
        Set<String> members = groups.get(groupId);
        return members == null ? Collections.emptySet() : members;
    }

    /** Who is in a chat room now (empty when nobody). */
    public static Collection<String> chatRoomMembers(Backend b, String roomId) {
        Set<String> members = chatRooms(b).get(roomId);
        return members == null ? Collections.emptySet() : new ArrayList<>(members);
    }

    /**
     * Queues a message for one user, as if sent by senderId (for routes that send notifications:
     * a contact request, an app message...). targetId is the conversation as the receiver sees it
     * (the sender for private/system messages, the group or room otherwise). Returns the uid.
     */
    public static String deliver(Backend b, String toUserId, int type, String targetId, String senderId,
                                 String objectName, byte[] content) {
        String uid = newUid();
        put(b, toUserId, record(uid, type, targetId, senderId, objectName,
                Base64.getEncoder().encodeToString(content), System.currentTimeMillis()));
        return uid;
    }

    private static Object pull(Backend b, Backend.Call call) throws InterruptedException {
        String user = userOf(b, call);
        if (user == null) {
            return refuse(401, "token incorrect");
        }
        long wait = 0;
        if (call.param("wait") != null) {
            wait = Math.min(20000, Math.max(0, Long.parseLong(call.param("wait"))));
        }
        long deadline = System.currentTimeMillis() + wait;
        Mailbox box = mailbox(b, user);
        List<Map<String, Object>> out;
        synchronized (box) {
            int generation = box.generation;
            while (box.pending.isEmpty() && box.generation == generation) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                box.wait(Math.min(left, 500));
                if (userOf(b, call) == null) {
                    return refuse(401, "token invalidated");
                }
            }
            out = new ArrayList<>(box.pending);
            box.pending.clear();
        }
        return ok().with("messages", out).map;
    }

    private static Object send(Backend b, Backend.Call call) {
        String sender = userOf(b, call);
        if (sender == null) {
            return refuse(401, "token incorrect");
        }
        JsonObject body = call.json().getAsJsonObject();
        int type = body.get("type").getAsInt();
        String targetId = body.get("targetId").getAsString();
        String objectName = body.get("objectName").getAsString();
        String content = body.get("content").getAsString();
        List<String> recipients = new ArrayList<>();
        String seenAs;
        switch (type) {
            case DISCUSSION:
            case GROUP: {
                Collection<String> members = groupMembers(b, targetId);
                if (!members.contains(sender)) {
                    return refuse(22406, "not in group " + targetId);
                }
                for (String m : members) {
                    if (!m.equals(sender)) {
                        recipients.add(m);
                    }
                }
                seenAs = targetId;
                break;
            }
            case CHATROOM: {
                Set<String> members = chatRooms(b).get(targetId);
                if (members == null || !members.contains(sender)) {
                    return refuse(23406, "not in chat room " + targetId);
                }
                for (String m : members) {
                    if (!m.equals(sender)) {
                        recipients.add(m);
                    }
                }
                seenAs = targetId;
                break;
            }
            default:
                recipients.add(targetId);
                seenAs = sender;
        }
        String uid = newUid();
        long sentTime = System.currentTimeMillis();
        for (String to : recipients) {
            put(b, to, record(uid, type, seenAs, sender, objectName, content, sentTime));
        }
        sent(b).put(uid, new Sent(sender, type, seenAs, recipients));
        return ok().with("uid", uid).with("sentTime", sentTime).map;
    }

    /** Tells the receivers of a message the sender sent that it is recalled (a "RC:RcCmd" message). */
    private static Object recall(Backend b, Backend.Call call) {
        String user = userOf(b, call);
        if (user == null) {
            return refuse(401, "token incorrect");
        }
        JsonObject body = call.json().getAsJsonObject();
        String uid = body.get("uid").getAsString();
        Sent original = sent(b).get(uid);
        if (original == null || !original.senderId.equals(user)) {
            return refuse(25101, "not a message of this user");
        }
        long time = System.currentTimeMillis();
        String content = body.get("content").getAsString();
        for (String to : original.recipients) {
            put(b, to, record(newUid(), original.type, original.targetId, user, "RC:RcCmd", content, time));
        }
        return ok().with("sentTime", time).map;
    }

    private static Map<String, Object> record(String uid, int type, String targetId, String senderId,
                                              String objectName, String content, long sentTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("type", type);
        m.put("targetId", targetId);
        m.put("senderUserId", senderId);
        m.put("objectName", objectName);
        m.put("content", content);
        m.put("sentTime", sentTime);
        return m;
    }

    private static void put(Backend b, String userId, Map<String, Object> message) {
        Mailbox box = mailbox(b, userId);
        synchronized (box) {
            box.pending.add(message);
            box.notifyAll();
        }
    }

    private static String newUid() {
        return Long.toString(NEXT.incrementAndGet(), 36).toUpperCase();
    }

    private static Mailbox mailbox(Backend b, String userId) {
        Map<String, Mailbox> boxes = b.state("imMailboxes", ConcurrentHashMap::new);
        return boxes.computeIfAbsent(userId, k -> new Mailbox());
    }

    private static Map<String, Set<String>> chatRooms(Backend b) {
        return b.state("imChatRooms", ConcurrentHashMap::new);
    }

    private static Map<String, Sent> sent(Backend b) {
        return b.state("imSent", ConcurrentHashMap::new);
    }

    private static Map<String, byte[]> files(Backend b) {
        return b.state("imFiles", ConcurrentHashMap::new);
    }

    private static Map<String, Object> refuse(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Answer ok() {
        return new Answer();
    }

    private static final class Answer {
        final Map<String, Object> map = new LinkedHashMap<>();

        Answer() {
            map.put("code", 200);
        }

        Answer with(String key, Object value) {
            map.put(key, value);
            return this;
        }
    }
}
