package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicRewardViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.activity.InviteNeededActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.FinancialRoutes;
import standin.backend.MicroRoutes;
import standin.backend.StartRoutes;

/** Job 2 (dynamic detail): commenting, gated by an invitee; a gift reward paid with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailJobTest {
    private static final String ME = "10";
    private static final String AUTHOR = "20";

    @Rule
    public TestBackend server = new TestBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(ME);
        info.setChatId(ME);
        info.setAccessToken(server.backend().issueToken(ME));
        new MicroUserCache(app).saveMicroUserCache(info);
    }

    @Test
    public void aCommentNeedsAnInviteeThenIsPostedAndCounted() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        // what DynamicDetailActivity.openDynamicDetail puts in
        Intent open = new Intent(app, DynamicDetailActivity.class).putExtra("dynamicId", post);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        View comment = detail.findViewById(R.id.ll_dynamic_comment);
        waitUntil(comment::hasOnClickListeners);

        comment.performClick();
        waitUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && InviteNeededActivity.class.getName().equals(next.getComponent().getClassName());
        });

        StartRoutes.User invitee = new StartRoutes.User();
        invitee.id = "30";
        invitee.chatId = "30";
        invitee.phone = "13800000030";
        invitee.inviterId = ME;
        StartRoutes.state(server.backend()).users.put(invitee.id, invitee);
        comment.performClick();
        Fragment[] edit = new Fragment[1];
        waitUntil(() -> (edit[0] = detail.getSupportFragmentManager().findFragmentByTag("DynamicCommentEditDialog")) != null
                && edit[0].getView() != null);
        ((EditText) edit[0].requireView().findViewById(R.id.etComment)).setText("真好看");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit[0].requireView().findViewById(R.id.tvSend).performClick();

        waitUntil(() -> MicroRoutes.comments(server.backend(), post).contains("真好看"));
        waitUntil(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_dynamic_comment)).getText()));
    }

    @Test
    public void aGiftIsRefusedWithAWrongPayPasswordAndPaysTheAuthorWithTheRightOne() {
        String post = MicroRoutes.addPost(server.backend(), AUTHOR, "去看海");
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put(ME, FinancialRoutes.md5x3("135790"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.put(ME, new ConcurrentHashMap<>(Map.of(MicroRoutes.MICRO_COIN, new BigDecimal("100"))));
        // what the detail screen does once the gift is picked and the pay password typed
        DynamicRewardViewModel reward = new DynamicRewardViewModel(app);
        reward.setDataId(post);

        reward.sendGift("3", "123456");
        Resource<GiftResult> refused = await(reward, null);
        assertEquals(MicroRoutes.ERR_TRADE_PASSWORD, refused.code);
        assertEquals(0, new BigDecimal("100").compareTo(MicroRoutes.balance(server.backend(), ME, MicroRoutes.MICRO_COIN)));

        reward.sendGift("3", "135790");
        Resource<GiftResult> paid = await(reward, refused);
        assertEquals(Status.SUCCESS, paid.status);
        assertEquals("1", paid.data.giftNum);
        assertEquals(0, new BigDecimal("90").compareTo(MicroRoutes.balance(server.backend(), ME, MicroRoutes.MICRO_COIN)));
        assertEquals(0, BigDecimal.TEN.compareTo(MicroRoutes.balance(server.backend(), AUTHOR, MicroRoutes.MICRO_COIN)));
    }

    /** The first finished answer after the one before. */
    private static Resource<GiftResult> await(DynamicRewardViewModel reward, Resource<GiftResult> before) {
        AtomicReference<Resource<GiftResult>> last = new AtomicReference<>();
        Observer<Resource<GiftResult>> observer = last::set;
        reward.getSendGiftResult().observeForever(observer);
        waitUntil(() -> last.get() != null && last.get() != before && last.get().status != Status.LOADING);
        reward.getSendGiftResult().removeObserver(observer);
        return last.get();
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        TestBackend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
