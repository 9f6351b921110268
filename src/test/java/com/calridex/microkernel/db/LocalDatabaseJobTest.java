/*
 * Exercises the Room cache through DbManager in the Robolectric application. It writes a user and
 * a friendship row and reads them back joined, updates a user's name, and inserts, re-inserts,
 * lists and deletes switcher accounts. Every DAO call goes through TestBackend.offMain, because
 * Room refuses the main thread. The LiveData account list is observed on the main thread instead,
 * and TestBackend.waitUntil runs the looper until it delivers. No backend rule is used, so only
 * the local database takes part.
 */
package com.calridex.microkernel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.db.model.AccountDbEntity;
import com.calridex.microkernel.db.model.FriendInfo;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.db.model.FriendStatus;
import com.calridex.microkernel.db.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Friends and users cached and read back through the friend join; accounts of the switcher kept newest first, replaced by user id. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseJobTest {
    @Test
    public void friendsUsersAndAccountsAreKept() throws Exception {
        DbManager db = DbManager.getInstance(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setId("bob");
        user.setName("Bob");
        user.setOrderSpelling("bob");
        user.setFriendStatus(FriendStatus.IS_FRIEND.getStatusCode());
        user.setIsPrettyChatID(true);
        // The friendship row uses the same id as the user row, "bob"; getFriendInfoSync joins them
        // on it, which is how read.getUser() gets the name "Bob" set on the UserInfo.
        FriendInfo friend = new FriendInfo();
        friend.setId("bob");
        friend.setUpdatedAt(new Date(1000L));
        // Both inserts run in one off-main call, the user before the friendship, returning null
        // because offMain needs a Callable result.
        TestBackend.offMain(() -> {
            db.getUserDao().insertUser(user);
            db.getFriendDao().insertFriendShip(friend);
            return null;
        });
        FriendShipInfo read = TestBackend.offMain(() -> db.getFriendDao().getFriendInfoSync("bob"));
        assertEquals("Bob", read.getUser().getNickname());
        assertEquals(new Date(1000L), read.getUpdatedAt());
        assertEquals(true, read.isPrettyChatID());
        // updateName answers with the number of rows it changed, 1 for the single user with id
        // bob, and the next read shows the new name.
        assertEquals(1, TestBackend.offMain(() -> db.getUserDao().updateName("bob", "Robert", "robert")).intValue());
        assertEquals("Robert", TestBackend.offMain(() -> db.getUserDao().getUserByIdSync("bob")).getName());

        AccountDbEntity older = account("alice", 1);
        AccountDbEntity newer = account("bob", 2);
        // Worked order: alice is inserted at 1 and bob at 2, then the same alice object is set to
        // 3 and inserted again. The list must hold two accounts, not three, with alice (3) ahead
        // of bob (2).
        TestBackend.offMain(() -> {
            db.getAccountDao().insertAccount(older);
            db.getAccountDao().insertAccount(newer);
            older.setLastLoginAt(3);
            db.getAccountDao().insertAccount(older);
            return null;
        });
        List<AccountDbEntity> accounts = new ArrayList<>();
        // The observer replaces the local copy with each delivered list; waitUntil idles the main
        // looper until the two-account list has arrived.
        db.getAccountDao().getAllAccounts().observeForever(list -> {
            accounts.clear();
            accounts.addAll(list);
        });
        TestBackend.waitUntil(() -> accounts.size() == 2);
        assertEquals("alice", accounts.get(0).getUserId());
        TestBackend.offMain(() -> {
            // Deleting by entity removes bob's account, so reading it by user id then gives null.
            db.getAccountDao().delete(Collections.singletonList(newer));
            return null;
        });
        assertNull(TestBackend.offMain(() -> db.getAccountDao().getAccount("bob")));
    }

    /**
     * Builds a switcher account whose nickname is its user id, with the last-login time that
     * orders the list.
     */
    private static AccountDbEntity account(String userId, long lastLoginAt) {
        AccountDbEntity account = new AccountDbEntity();
        account.setUserId(userId);
        account.setNickName(userId);
        account.setLastLoginAt(lastLoginAt);
        return account;
    }
}
