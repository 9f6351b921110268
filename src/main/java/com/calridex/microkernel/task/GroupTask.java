/*
 * Serves group data: the muted members, creating a group, a group's info, its members from the
 * server or from the local database, and muting or unmuting members. Server requests go through
 * the chat client's MicroGroupService inside anonymous NetworkMicroOnlyResource objects. Only the
 * server member list is reshaped, into GroupMember objects, by transformRequestType. The database
 * variant instead maps a LiveData from the friend DAO, so it emits again whenever that query does
 * and makes no request. Muting and unmuting share one JSON body built by muteUserList.
 */
package com.calridex.microkernel.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.db.model.GroupEntity;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.net.service.MicroGroupService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.GroupMember;
import com.calridex.microkernel.model.GroupMemberInfoResult;
import com.calridex.microkernel.model.GroupMuteUserList;
import com.calridex.microkernel.model.GroupMutedUser;
import com.calridex.microkernel.model.GroupResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerChat;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群组：群信息、群成员、禁言
 */
public class GroupTask {
    /**
     * Held as the application context, so the DAO lookup in getGroupMemberInfoListInDB keeps no
     * caller's Activity reachable.
     */
    private final Context context;
    private final MicroGroupService groupService;

    public GroupTask(Context context) {
        this.context = context.getApplicationContext();
        groupService = HttpClientManagerChat.getInstance(context).getClient().createService(MicroGroupService.class);
    }

    /**
     * 群禁言成员列表
     */
    public LiveData<Resource<List<GroupMutedUser>>> getMutedUserList(String groupId) {
        return new NetworkMicroOnlyResource<List<GroupMutedUser>, MicroResult<List<GroupMutedUser>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<GroupMutedUser>>> createCall() {
                return groupService.getMutedUserList(groupId);
            }
        }.asLiveData();
    }

    /**
     * 创建群聊：群名称与成员（逗号分隔的用户 id，创建者不在其中）
     */
    public LiveData<Resource<GroupResult>> createGroup(String name, String userIds) {
        return new NetworkMicroOnlyResource<GroupResult, MicroResult<GroupResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<GroupResult>> createCall() {
                // userIds is one comma-separated string forwarded as is; no splitting or
                // deduplication happens here.
                return groupService.createGroup(name, userIds);
            }
        }.asLiveData();
    }

    /**
     * 群信息
     */
    public LiveData<Resource<GroupEntity>> getGroupInfo(String groupId) {
        return new NetworkMicroOnlyResource<GroupEntity, MicroResult<GroupEntity>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<GroupEntity>> createCall() {
                return groupService.getGroupInfo(groupId);
            }
        }.asLiveData();
    }

    /**
     * 从服务器获取群成员
     */
    public LiveData<Resource<List<GroupMember>>> getGroupMemberInfoList(String groupId) {
        return new NetworkMicroOnlyResource<List<GroupMember>, MicroResult<List<GroupMemberInfoResult>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<GroupMemberInfoResult>>> createCall() {
                // The header map is derived from a one-entry map holding only groupId, while
                // groupId is also passed to the service as its own parameter.
                Map<String, String> param = new HashMap<>();
                param.put("groupId", groupId);
                return groupService.getGroupMembers(EncryptUtil.getEncryptHeaderMap(param), groupId);
            }

            // Reshapes the server's member records into GroupMember objects; a null data list
            // yields an empty list rather than null, so this method never returns null.
            @Override
            protected List<GroupMember> transformRequestType(@NonNull MicroResult<List<GroupMemberInfoResult>> result) {
                List<GroupMember> members = new ArrayList<>();
                if (result.getData() == null) {
                    return members;
                }
                for (GroupMemberInfoResult info : result.getData()) {
                    GroupMember member = new GroupMember();
                    member.setGroupId(groupId);
                    // A member with no user object leaves its id, portrait and name unset, but
                    // still gets groupId, a role and, if present, the display name.
                    if (info.getUser() != null) {
                        member.setUserId(info.getUser().getId());
                        member.setPortraitUri(info.getUser().getPortraitUri());
                        member.setName(info.getUser().getName());
                    }
                    // The group display name wins over the user's own name when it is non-empty: a
                    // user named Ann with display name "" stays Ann, and with display name Boss
                    // becomes Boss.
                    if (info.getDisplayName() != null && !info.getDisplayName().isEmpty()) {
                        member.setName(info.getDisplayName());
                    }
                    // Every member here gets a role from info.getRole(); the database variant
                    // below sets none.
                    member.setMemberRole(GroupMember.Role.valueOf(info.getRole()));
                    members.add(member);
                }
                return members;
            }
        }.asLiveData();
    }

    /**
     * 数据库中的群成员（group_member 表）
     */
    public LiveData<List<GroupMember>> getGroupMemberInfoListInDB(String groupId) {
        // Transformations.map runs this mapping on the main thread each time the DAO's LiveData
        // emits, turning the group's FriendShipInfo rows into GroupMember objects.
        return Transformations.map(DbManager.getInstance(context).getFriendDao().getFriendsIncludeGroup(groupId), input -> {
            List<GroupMember> members = new ArrayList<>();
            if (input == null) {
                return members;
            }
            for (FriendShipInfo info : input) {
                GroupMember member = new GroupMember();
                member.setGroupId(groupId);
                if (info.getUser() != null) {
                    member.setUserId(info.getUser().getId());
                    member.setPortraitUri(info.getUser().getPortraitUri());
                    // Here the fallback name is the user's nickname, not the name used by the
                    // server variant; the group display name still overrides it when non-empty.
                    member.setName(info.getUser().getNickname());
                }
                if (info.getGroupDisplayName() != null && !info.getGroupDisplayName().isEmpty()) {
                    member.setName(info.getGroupDisplayName());
                }
                members.add(member);
            }
            return members;
        });
    }

    /**
     * 禁言群成员
     */
    public LiveData<Resource<Void>> muteUser(int groupId, List<String> userIds) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // The header map is built from an empty map, so it carries nothing from the body;
                // the body is the JSON of groupId and the userIds list.
                return groupService.muteUser(EncryptUtil.getEncryptHeaderMap(new HashMap<>()), RetrofitUtil.createJsonRequest(muteUserList(groupId, userIds)));
            }
        }.asLiveData();
    }

    /**
     * 解除禁言
     */
    public LiveData<Resource<Void>> unMuteUser(int groupId, List<String> userIds) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // Same header and body as muteUser; only the endpoint differs.
                return groupService.unMuteUser(EncryptUtil.getEncryptHeaderMap(new HashMap<>()), RetrofitUtil.createJsonRequest(muteUserList(groupId, userIds)));
            }
        }.asLiveData();
    }

    /**
     * Fills the request object shared by mute and unmute; targetIds refers to the caller's list
     * itself rather than a copy.
     */
    private static GroupMuteUserList muteUserList(int groupId, List<String> userIds) {
        GroupMuteUserList list = new GroupMuteUserList();
        list.groupId = groupId;
        list.targetIds = userIds;
        return list;
    }
}
