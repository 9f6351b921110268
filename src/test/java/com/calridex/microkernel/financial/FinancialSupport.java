package com.calridex.microkernel.financial;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Backend;
import standin.backend.FinancialRoutes;

/** What the financial tests share: a signed-in user with a pay password, money given by the test, answers awaited. */
final class FinancialSupport {
    static final String PAY_PASSWORD = "135790";

    private FinancialSupport() {
    }

    /** Signs the user in as the login does (the token the backend issued, kept in the user cache). */
    static void signIn(Backend backend, String userId, boolean payPassword) {
        Application app = RuntimeEnvironment.getApplication();
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setNickName("用户" + userId);
        info.setPhone("1380000" + userId);
        info.setSetPayPwd(payPassword);
        info.setAccessToken(backend.issueToken(userId));
        new MicroUserCache(app).saveMicroUserCache(info);
        if (payPassword) {
            Map<String, String> passwords = backend.state("tradePwd", ConcurrentHashMap::new);
            passwords.put(userId, FinancialRoutes.md5x3(PAY_PASSWORD));
        }
    }

    /** The test's own call: money paid in through an order the payment provider reports paid. */
    static void give(Backend backend, String userId, String coinId, String amount) {
        FinancialRoutes.State state = FinancialRoutes.state(backend);
        String number = "T" + state.payOrders.size();
        state.payOrders.put(number, new java.util.HashMap<>(Map.of("orderNumber", number, "userId", userId,
                "coinId", coinId, "amount", new BigDecimal(amount), "price", new BigDecimal(amount), "paid", false)));
        FinancialRoutes.markPaid(backend, number);
    }

    static BigDecimal balance(Backend backend, String userId, String coinId) {
        return FinancialRoutes.balance(backend, userId, coinId);
    }

    /** The last state of the resource once it is no longer loading. */
    static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        FinancialServer.waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get();
    }
}
