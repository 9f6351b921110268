package com.calridex.microkernel.live;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.live.GiftSendParam;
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

    private void signIn(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setAccessToken(server.backend().issueToken(userId));
        new MicroUserCache(app).saveMicroUserCache(info);
    }

    private void coins(String userId, String coin, String amount) {
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(coin, new BigDecimal(amount));
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        TestBackend.waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get();
    }
}
