/*
 * Checks how tokens the backend rejects are handled. A token never issued only fails the connect
 * call with TOKEN_INVALID and leaves the kicked-offline flag false. A token revoked while
 * connected turns the connection status to TOKEN_INCORRECT on the next IM call and sets that flag.
 * An app API call made with a revoked token ends in an error resource. It also starts
 * LoginActivity, broadcasts the logout action and clears the current IM user id.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.RedPacketTask;
import com.calridex.microkernel.ui.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Kick-out and its rule: a token the backend no longer accepts logs a connected user out; a wrong
 * token at login only fails the login.
 */
@RunWith(RobolectricTestRunner.class)
public class KickOutTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void revokedTokenLogsTheConnectedUserOut() {
        AtomicInteger failed = new AtomicInteger();
        IMManager.getInstance().connectIM("not-issued", false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFail(int errorCode) {
                failed.set(errorCode);
            }
        });
        // failed starts at 0, so any value set by onFail ends the wait, and the next line checks
        // that the value is TOKEN_INVALID's code.
        waitUntil(() -> failed.get() != 0);
        assertEquals(ErrorCode.TOKEN_INVALID.getCode(), failed.get());
        assertFalse(IMManager.getInstance().getKickedOffline().getValue());

        String token = im.connectAs("alice");
        im.backend().revokeToken(token);
        // The send only makes the IM reach the backend with the revoked token. Its callbacks are
        // null because the outcome is read from the connection status instead.
        RongIM.getInstance().sendMessage(Message.obtain("bob", Conversation.ConversationType.PRIVATE, TextMessage.obtain("x")), null, null, null);
        waitUntil(() -> IMManager.getInstance().getConnectionStatus().getValue()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
        assertTrue(IMManager.getInstance().getKickedOffline().getValue());
    }

    @Test
    public void anApiCallWithARevokedTokenGoesBackToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The token connectAs returns is revoked at once, so the first API call below is made with
        // a token the backend refuses.
        im.backend().revokeToken(im.connectAs("alice"));
        LiveData<Resource<Void>> grab = new RedPacketTask(app).grabPrivateRedPacket("1");
        grab.observeForever(r -> { });
        // The wait is for the ERROR status itself, since values before it may carry another
        // status.
        waitUntil(() -> grab.getValue() != null && grab.getValue().status == Status.ERROR);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.rong.im.action.logout".equals(i.getAction())));
        // After the forced logout the IM reports an empty current user id.
        assertEquals("", IMManager.getInstance().getCurrentId());
    }
}
