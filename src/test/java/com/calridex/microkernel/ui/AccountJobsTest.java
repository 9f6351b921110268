package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.model.AccountDbEntity;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.ui.activity.AccountListActivity;
import com.calridex.microkernel.ui.activity.AddAccountActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.backend.StartRoutes;

/** Account switching: add a second account by password, then switch to it from the list (its own session). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    @Test
    public void anAccountAddedByPasswordIsSwitchedToFromTheList() {
        StartRoutes.User other = ScreenSupport.addUser(server.backend(), "2", "100002", null);
        other.passwordHash = StartRoutes.hash("pass2468");
        AccountListActivity list = openAccountList();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        ScreenSupport.tapText(rv, "添加帐号");
        AddAccountActivity adding = ScreenSupport.next(AddAccountActivity.class);
        ScreenSupport.tap(adding, R.id.tvLoginByVerifyCode); // by password
        ((EditText) adding.findViewById(R.id.etPhone)).setText(other.phone);
        ((EditText) adding.findViewById(R.id.etPassword)).setText("pass2468");
        ScreenSupport.tapText(adding.getWindow().getDecorView(), "登录");
        settle(adding::isFinishing);
        shadowOf(list).receiveResult(adding.getIntent(), Activity.RESULT_OK, null);

        settle(() -> ScreenSupport.withText(rv, other.nickname) != null);
        // the added account's return asks a key for the account switched from; a tap before that key is stored asks
        // for it again beside the switch, whose answer may end that session first (a user is not that quick)
        settle(() -> {
            try {
                AccountDbEntity me = TestBackend.offMain(() -> DbManager.getInstance(list).getAccountDao().getAccount("1"));
                return me != null && me.getSwitchKey() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String before = new MicroUserCache(list).getAccessToken();
        ScreenSupport.tapText(rv, other.nickname);
        MainActivity main = ScreenSupport.next(MainActivity.class);
        assertEquals("2", main.getIntent().getStringExtra("userId"));
        assertEquals("2", IMManager.getInstance().getCurrentId());
        // the session switched away from has ended; the cache holds the new account's own token
        assertNull(server.backend().userOfToken(before));
        settle(() -> "2".equals(server.backend().userOfToken(new MicroUserCache(list).getAccessToken())));
        // the new account's me tab, and no one sent back to the login
        TextView name = CoreSupport.meTab(main).findViewById(R.id.tv_name);
        settle(() -> other.nickname.contentEquals(name.getText()));
        assertNull(shadowOf(ScreenSupport.app()).getNextStartedActivity());
    }

    @Test
    public void theCodeCanBeAskedAgainWhenItsWaitRanOutInPasswordMode() {
        StartRoutes.User other = ScreenSupport.addUser(server.backend(), "2", "100002", null);
        RecyclerView rv = openAccountList().findViewById(R.id.recyclerView);
        ScreenSupport.tapText(rv, "添加帐号");
        AddAccountActivity adding = ScreenSupport.next(AddAccountActivity.class);
        ((EditText) adding.findViewById(R.id.etPhone)).setText(other.phone);
        ScreenSupport.tap(adding, R.id.tvSendCode);
        ScreenSupport.answerCaptcha(server.backend(), ScreenSupport.shown(adding.getSupportFragmentManager(), "smsGraphicCodeDialog"));
        TestBackend.waitUntil(() -> StartRoutes.state(server.backend()).lastCode(other.phone) != null);
        TextView send = adding.findViewById(R.id.tvSendCode);
        assertTrue(!send.isEnabled());
        ScreenSupport.tap(adding, R.id.tvLoginByVerifyCode); // by password while the code's wait runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ScreenSupport.tap(adding, R.id.tvLoginByVerifyCode); // back to the code
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());
    }

    /** The phone is turned while the switch hint is open: the settings come back with the hint, no crash. */
    @Test
    public void theSwitchHintStaysWhenThePhoneIsTurned() {
        ScreenSupport.tap(CoreSupport.meTab().findViewById(R.id.iv_toolbar_config));
        ActivityController<AccountMicroSettingActivity> settings =
                Robolectric.buildActivity(AccountMicroSettingActivity.class, TestBackend.nextStarted()).setup();
        ScreenSupport.tap(settings.get(), R.id.btn_change_account);
        ScreenSupport.shown(settings.get().getSupportFragmentManager(), "CommonVer3Dialog");
        settings.recreate();
        DialogFragment hint = ScreenSupport.shown(settings.get().getSupportFragmentManager(), "CommonVer3Dialog");
        assertTrue(hint.requireDialog().isShowing());
    }

    /** Me → settings → 切换账号, confirmed: the account list, with its rows laid out. */
    private static AccountListActivity openAccountList() {
        ScreenSupport.tap(CoreSupport.meTab().findViewById(R.id.iv_toolbar_config));
        AccountMicroSettingActivity settings = ScreenSupport.next(AccountMicroSettingActivity.class);
        ScreenSupport.tap(settings, R.id.btn_change_account);
        ScreenSupport.tap(ScreenSupport.<DialogFragment>shown(settings.getSupportFragmentManager(), "CommonVer3Dialog")
                .requireDialog().findViewById(R.id.dialog_btn_positive));
        AccountListActivity list = ScreenSupport.next(AccountListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        settle(() -> {
            ScreenSupport.layOut(rv);
            return rv.getChildCount() > 0;
        });
        return list;
    }
}
