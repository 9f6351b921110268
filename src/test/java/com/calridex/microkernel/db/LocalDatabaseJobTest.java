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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Job 6: friends and users cached and read back through the friend join; accounts of the switcher kept newest first, replaced by user id. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseJobTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private <T> T off(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    @Test
    public void friendsUsersAndAccountsAreKept() throws Exception {
        DbManager db = DbManager.getInstance(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setId("bob");
        user.setName("Bob");
        user.setOrderSpelling("bob");
        user.setFriendStatus(FriendStatus.IS_FRIEND.getStatusCode());
        user.setIsPrettyChatID(true);
        FriendInfo friend = new FriendInfo();
        friend.setId("bob");
        friend.setUpdatedAt(new Date(1000L));
        off(() -> {
            db.getUserDao().insertUser(user);
            db.getFriendDao().insertFriendShip(friend);
            return null;
        });
        FriendShipInfo read = off(() -> db.getFriendDao().getFriendInfoSync("bob"));
        assertEquals("Bob", read.getUser().getNickname());
        assertEquals(new Date(1000L), read.getUpdatedAt());
        assertEquals(true, read.isPrettyChatID());
        assertEquals(1, off(() -> db.getUserDao().updateName("bob", "Robert", "robert")).intValue());
        assertEquals("Robert", off(() -> db.getUserDao().getUserByIdSync("bob")).getName());

        AccountDbEntity older = account("alice", 1);
        AccountDbEntity newer = account("bob", 2);
        off(() -> {
            db.getAccountDao().insertAccount(older);
            db.getAccountDao().insertAccount(newer);
            older.setLastLoginAt(3);
            db.getAccountDao().insertAccount(older);
            return null;
        });
        List<AccountDbEntity> accounts = new ArrayList<>();
        db.getAccountDao().getAllAccounts().observeForever(list -> {
            accounts.clear();
            accounts.addAll(list);
        });
        TestBackend.waitUntil(() -> accounts.size() == 2);
        assertEquals("alice", accounts.get(0).getUserId());
        off(() -> {
            db.getAccountDao().delete(Collections.singletonList(newer));
            return null;
        });
        assertNull(off(() -> db.getAccountDao().getAccount("bob")));
    }

    private static AccountDbEntity account(String userId, long lastLoginAt) {
        AccountDbEntity account = new AccountDbEntity();
        account.setUserId(userId);
        account.setNickName(userId);
        account.setLastLoginAt(lastLoginAt);
        return account;
    }
}
