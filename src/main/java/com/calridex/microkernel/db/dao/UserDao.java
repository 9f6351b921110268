/*
 * Declares the cached-user writes and reads: inserts of one or many UserInfo rows, a clear of
 * every row, field-by-field updates keyed by user id, and reads returned as LiveData,
 * synchronously or as a Kotlin Flow of ids. Each update returns an int, which lets a caller tell
 * whether a row was touched.
 */
package com.calridex.microkernel.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.calridex.microkernel.db.model.UserInfo;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Cached user rows (table user); UserDao_Impl holds the SQL.
 */
@Dao
public interface UserDao {
    void insertUser(UserInfo user);

    void insertUserList(List<UserInfo> users);

    void insertUserListIgnoreExist(List<UserInfo> users);

    void deleteAllUser();

    /**
     * spelling_name is the spelling stored next to name; name and portrait change in one call.
     */
    int updateNameAndPortrait(String id, String name, String spelling_name, String portraitUri);

    int updateSAccount(String id, String stAccount);

    int updateGender(String id, String gender);

    int updateRegion(String id, String region);

    /**
     * The six values after id match the UserInfo fields isPrettyChatID, vipLevel, vipStatus,
     * authStatus, isNameBadge and userLevel.
     */
    int updateOther(String id, boolean isPrettyChatID, int vipLevel, int vipStatus, int authStatus, boolean isNameBadge, int userLevel);

    int updateName(String id, String name, String name_spelling);

    int updateAlias(String id, String alias, String aliasSpelling);

    int updateAlias(String id, String alias);

    int updatePortrait(String id, String portraitUri);

    int updateFriendStatus(String id, int friendStatus);

    /**
     * Sets the same friend status on every id in the list; the int codes can be built with
     * FriendStatus.getStatusCode().
     */
    int updateFriendsStatus(List<String> id, int friendStatus);

    LiveData<UserInfo> getUserById(String id);

    UserInfo getUserByIdSync(String id);

    /**
     * A Flow, unlike the LiveData reads, is collected from a coroutine on the Kotlin side.
     */
    Flow<List<String>> getUserIdByFriendsStatus(int friendStatus);

    LiveData<Integer> getFriendStatusByUserId(String id);

    LiveData<List<UserInfo>> getVipUserList();

    LiveData<List<UserInfo>> getHighLevelUserList();

    LiveData<List<UserInfo>> getPrettyChatIDUserList();
}
