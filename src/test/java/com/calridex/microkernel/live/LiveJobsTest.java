package com.calridex.microkernel.live;

import static com.calridex.microkernel.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.live.GiftSendParam;
import com.calridex.microkernel.microkernel.model.api.live.KickoutUserParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveSnKeyParam;
import com.calridex.microkernel.microkernel.model.api.live.PageParam;
import com.calridex.microkernel.microkernel.model.api.live.ProfitSettleParam;
import com.calridex.microkernel.microkernel.model.api.live.QueryViewerParams;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRanking;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRankingParams;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.live.LiveTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.LiveRoutes;

/** Live jobs over LiveTask: a gift needs the viewer's coins and becomes the streamer's profit; live VIP needs the pay password. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void aGiftIsRefusedWithoutCoinsAndOtherwiseBecomesTheStreamersProfit() {
        signIn("20");
        LiveTask streamer = new LiveTask(RuntimeEnvironment.getApplication());
        String streamKey = await(streamer.applyLive("room", "city", null, "", "1")).data.streamKey;
        assertEquals(Status.SUCCESS, await(streamer.startLive(streamKey)).status);

        signIn("10");
        LiveTask viewer = new LiveTask(RuntimeEnvironment.getApplication());
        assertEquals(Status.SUCCESS, await(viewer.enterLiveRoom(streamKey)).status);
        // "2" costs 5 coins.
        assertEquals(Status.ERROR, await(viewer.sendGift(new GiftSendParam(streamKey, "2", 1))).status);
        coins("10", LiveRoutes.MICRO_COIN, "5");
        assertEquals(Status.SUCCESS, await(viewer.sendGift(new GiftSendParam(streamKey, "2", 1))).status);
        assertEquals(Status.ERROR, await(viewer.sendGift(new GiftSendParam(streamKey, "2", 1))).status);
        // The room's ranking counts what the viewer gave.
        ViewerRanking top = await(viewer.getViewerRanking(new ViewerRankingParams(streamKey, 0, 0))).data.value.get(0);
        assertEquals("10", top.uid);
        assertEquals(5, top.contributeTotal);

        signIn("20");
        assertEquals(5.0, await(new LiveTask(RuntimeEnvironment.getApplication()).getMyProfit()).data.profitCoin, 0);
    }

    @Test
    public void liveVipIsBoughtOnlyWithThePayPasswordAndTheMoney() {
        signIn("10");
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("10", EncryptUtil.encryptPwd3times("246810"));
        LiveTask live = new LiveTask(RuntimeEnvironment.getApplication());
        assertEquals(0, await(live.getLiveVipBuyInfo()).data.liveState);

        coins("10", LiveRoutes.CASH, "30");
        assertEquals(Status.ERROR, await(live.buyLiveVip("1", EncryptUtil.encryptPwd3times("111111"))).status);
        assertEquals(0, await(live.getLiveVipBuyInfo()).data.liveState);
        assertEquals(Status.SUCCESS, await(live.buyLiveVip("1", EncryptUtil.encryptPwd3times("246810"))).status);
        assertEquals(1, await(live.getLiveVipBuyInfo()).data.liveState);
    }

    @Test
    public void onlyTheStreamerAndTheAdminsHeNamesManageTheRoom() {
        String streamKey = liveRoomOf("20");
        signIn("30");
        LiveTask other = new LiveTask(RuntimeEnvironment.getApplication());
        assertEquals(Status.SUCCESS, await(other.enterLiveRoom(streamKey)).status);
        assertEquals(Status.ERROR, await(other.kickoutUserAdmin(new KickoutUserParam(streamKey, "10"))).status);

        signIn("20");
        assertEquals(Status.SUCCESS, await(new LiveTask(RuntimeEnvironment.getApplication()).setAdmin(new LiveSnKeyParam(streamKey, "30"))).status);
        signIn("30");
        assertEquals(Status.SUCCESS, await(new LiveTask(RuntimeEnvironment.getApplication()).kickoutUserAdmin(new KickoutUserParam(streamKey, "10"))).status);
        signIn("10");
        assertEquals(Status.ERROR, await(new LiveTask(RuntimeEnvironment.getApplication()).enterLiveRoom(streamKey)).status);
    }

    @Test
    public void theWatchHistoryClearsAndABlockedViewerIsKeptOutUntilUnblocked() {
        String streamKey = liveRoomOf("20");
        signIn("10");
        LiveTask viewer = new LiveTask(RuntimeEnvironment.getApplication());
        assertEquals(Status.SUCCESS, await(viewer.enterLiveRoom(streamKey)).status);
        assertEquals("20", await(viewer.getViewHistory(new PageParam())).data.value.get(0).groupList.get(0).uid);
        await(viewer.clearViewHistory());
        assertTrue(await(viewer.getViewHistory(new PageParam())).data.value.isEmpty());

        signIn("20");
        LiveTask streamer = new LiveTask(RuntimeEnvironment.getApplication());
        await(streamer.blockViewer(new LiveSnKeyParam(streamKey, "10")));
        assertEquals("10", await(streamer.blockList(new QueryViewerParams(streamKey))).data.value.get(0).uid);
        signIn("10");
        assertEquals(Status.ERROR, await(new LiveTask(RuntimeEnvironment.getApplication()).enterLiveRoom(streamKey)).status);
        signIn("20");
        await(streamer.unblockUser(new LiveSnKeyParam(streamKey, "10")));
        signIn("10");
        assertEquals(Status.SUCCESS, await(new LiveTask(RuntimeEnvironment.getApplication()).enterLiveRoom(streamKey)).status);
    }

    @Test
    public void profitIsExchangedWithThePayPasswordUpToWhatWasEarned() {
        signIn("20");
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("20", EncryptUtil.encryptPwd3times("246810"));
        LiveRoutes.credit(server.backend(), "20", LiveRoutes.PROFIT, new BigDecimal("10"));
        LiveTask streamer = new LiveTask(RuntimeEnvironment.getApplication());
        assertEquals(Status.ERROR, await(streamer.profitSettle(new ProfitSettleParam(1, EncryptUtil.encryptPwd2times("111111"), 5))).status);
        assertEquals(Status.ERROR, await(streamer.profitSettle(new ProfitSettleParam(1, EncryptUtil.encryptPwd2times("246810"), 11))).status);
        assertEquals(Status.SUCCESS, await(streamer.profitSettle(new ProfitSettleParam(1, EncryptUtil.encryptPwd2times("246810"), 4))).status);
        assertEquals(6.0, await(streamer.getMyProfit()).data.profitCash, 0.001);
    }

    /** A room user owner has opened, with user 10 (signed in on return) in it. */
    private String liveRoomOf(String owner) {
        signIn(owner);
        LiveTask streamer = new LiveTask(RuntimeEnvironment.getApplication());
        String streamKey = await(streamer.applyLive("room", "city", null, "", "1")).data.streamKey;
        await(streamer.startLive(streamKey));
        signIn("10");
        assertEquals(Status.SUCCESS, await(new LiveTask(RuntimeEnvironment.getApplication()).enterLiveRoom(streamKey)).status);
        return streamKey;
    }

    private void signIn(String userId) {
        ScreenSupport.signIn(server.backend(), userId);
    }

    private void coins(String userId, String coin, String amount) {
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(coin, new BigDecimal(amount));
    }
}
