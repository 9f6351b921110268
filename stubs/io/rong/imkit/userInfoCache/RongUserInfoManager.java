/*
 * Stand-in for io.rong.imkit.userInfoCache.RongUserInfoManager of the RongCloud IMKit (not served):
 * the cache of user, group, group member and public service infos the screens show. A miss asks the
 * provider the app set on RongIM (once, until the info is refreshed); infos the app refreshes, and
 * user infos attached to received messages, are cached and the screens are told. A user's or group's
 * name and portrait become the title and portrait of its conversation.
 */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {

    /** Stand-in internal: told when a cached info changed. */
    public interface Listener {
        void onInfoChanged();
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private final Map<String, PublicServiceProfile> publicServices = new ConcurrentHashMap<>();
    private final Set<String> asked = ConcurrentHashMap.newKeySet();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    private RongUserInfoManager() {
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = users.get(userId);
        if (info == null && RongIM.getUserInfoProvider() != null && asked.add("u/" + userId)) {
            info = RongIM.getUserInfoProvider().getUserInfo(userId);
            if (info != null) {
                users.put(userId, info);
                named(info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) {
            return null;
        }
        Group group = groups.get(groupId);
        if (group == null && RongIM.getGroupInfoProvider() != null && asked.add("g/" + groupId)) {
            group = RongIM.getGroupInfoProvider().getGroupInfo(groupId);
            if (group != null) {
                groups.put(groupId, group);
                named(group);
            }
        }
        return group;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) {
            return null;
        }
        String key = groupId + "/" + userId;
        GroupUserInfo info = groupUsers.get(key);
        if (info == null && RongIM.getGroupUserInfoProvider() != null && asked.add("gu/" + key)) {
            info = RongIM.getGroupUserInfoProvider().getGroupUserInfo(groupId, userId);
            if (info != null) {
                groupUsers.put(key, info);
            }
        }
        return info;
    }

    /** Stand-in internal: every cached public service profile. */
    public List<PublicServiceProfile> getPublicServiceProfiles() {
        return new java.util.ArrayList<>(publicServices.values());
    }

    public PublicServiceProfile getPublicServiceProfile(Conversation.PublicServiceType type, String id) {
        return id == null ? null : publicServices.get(type.getValue() + "/" + id);
    }

    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        users.put(info.getUserId(), info);
        asked.remove("u/" + info.getUserId());
        named(info);
        changed();
    }

    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) {
            return;
        }
        groups.put(group.getId(), group);
        asked.remove("g/" + group.getId());
        named(group);
        changed();
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        if (info == null || info.getGroupId() == null || info.getUserId() == null) {
            return;
        }
        String key = info.getGroupId() + "/" + info.getUserId();
        groupUsers.put(key, info);
        asked.remove("gu/" + key);
        changed();
    }

    public void setPublicServiceProfile(PublicServiceProfile profile) {
        if (profile == null || profile.getTargetId() == null || profile.getPublicServiceType() == null) {
            return;
        }
        publicServices.put(profile.getPublicServiceType().getValue() + "/" + profile.getTargetId(), profile);
        changed();
    }

    /** Stand-in internal: a new application starts with an empty cache. */
    public void clear() {
        users.clear();
        groups.clear();
        groupUsers.clear();
        publicServices.clear();
        asked.clear();
        listeners.clear();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A private or group conversation carries the name and portrait of its user or group info. */
    private static void named(UserInfo info) {
        RongIMClient.getInstance().updateConversationInfo(Conversation.ConversationType.PRIVATE, info.getUserId(), info.getName(),
                info.getPortraitUri() == null ? null : info.getPortraitUri().toString(), null);
    }

    private static void named(Group group) {
        RongIMClient.getInstance().updateConversationInfo(Conversation.ConversationType.GROUP, group.getId(), group.getName(),
                group.getPortraitUri() == null ? null : group.getPortraitUri().toString(), null);
    }

    private void changed() {
        for (Listener l : listeners) {
            l.onInfoChanged();
        }
    }
}
