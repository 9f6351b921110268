/*
 * Declares the friend-side reads and writes: friendships, the black list, phone contacts and
 * friend descriptions. Reads of friends hand back FriendShipInfo, which carries the friendship
 * fields plus a FriendDetailInfo for the user. Most reads return LiveData to observe; the Sync
 * ones return the value itself, so they block the thread that calls them.
 */
package com.calridex.microkernel.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.calridex.microkernel.db.model.BlackListEntity;
import com.calridex.microkernel.db.model.FriendDescription;
import com.calridex.microkernel.db.model.FriendInfo;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.db.model.PhoneContactInfoEntity;
import com.calridex.microkernel.model.PhoneContactInfo;
import com.calridex.microkernel.model.UserSimpleInfo;

import java.util.List;

/**
 * Friends, black list, phone contacts and friend descriptions; FriendDao_Impl holds the SQL.
 */
@Dao
public interface FriendDao {
    void insertFriendShip(FriendInfo friendInfo);

    /**
     * Takes a whole list of FriendInfo rows in one call; insertFriendShip above takes a single
     * row.
     */
    void insertFriendShipList(List<FriendInfo> friendInfo);

    void addToBlackList(BlackListEntity entity);

    void insertPhoneContactInfo(List<PhoneContactInfoEntity> entity);

    void insertFriendDescription(FriendDescription des);

    void deleteAllBlackList();

    /**
     * Removes one user id from the black list; the overload below takes a list of ids, and
     * deleteAllBlackList empties the whole list.
     */
    void removeFromBlackList(String id);

    void deleteFriend(String id);

    void deleteFriends(List<String> userIds);

    void updateBlackList(List<BlackListEntity> data);

    void removeFromBlackList(List<String> data);

    LiveData<List<FriendShipInfo>> getAllFriendListDB();

    /**
     * Takes a group id, as does the Exclude variant below; the two search methods that take a
     * group id pair the same group id with a search key.
     */
    LiveData<List<FriendShipInfo>> getFriendsIncludeGroup(String groupId);

    LiveData<List<FriendShipInfo>> getAllFriendsExcludeGroup(String groupId);

    /**
     * Returns the row itself, blocking the caller until the read finishes; getFriendInfo below
     * gives the same record as LiveData.
     */
    FriendShipInfo getFriendInfoSync(String id);

    LiveData<FriendShipInfo> getFriendInfo(String id);

    /**
     * Takes the ids as an array and returns a plain list; getFriendInfoList is its LiveData form.
     */
    List<FriendShipInfo> getFriendInfoListSync(String[] ids);

    LiveData<List<FriendShipInfo>> getFriendInfoList(String[] ids);

    LiveData<List<UserSimpleInfo>> getBlackListUser();

    LiveData<UserSimpleInfo> getUserInBlackList(String userId);

    LiveData<List<FriendShipInfo>> searchFriendShip(String key);

    LiveData<List<FriendShipInfo>> searchFriendsIncludeGroup(String groupId, String key);

    LiveData<List<FriendShipInfo>> searchFriendsExcludeGroup(String groupId, String key);

    LiveData<List<PhoneContactInfo>> getPhoneContactInfo();

    LiveData<List<PhoneContactInfo>> searchPhoneContactInfo(String key);

    LiveData<FriendDescription> getFriendDescription(String userId);
}
