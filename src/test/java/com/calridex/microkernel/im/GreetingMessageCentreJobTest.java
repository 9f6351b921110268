/*
 * Drives one greeting end to end. First alice sends it from the nearby greeting screen. Then
 * connecting as bob pulls it into the local app-message table under the greeting class. The
 * message centre shows that class as its single row, and opening the row lists the greeting. The
 * clear action, once confirmed in its dialog, empties the table again. Each screen is built from
 * the intent the previous screen started, so the steps must run in this order, and every table
 * check goes through greetings().
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.microkernel.ui.message.AppMessageActivity;
import com.calridex.microkernel.microkernel.ui.message.GreetMessageActivity;
import com.calridex.microkernel.microkernel.ui.nearly.NearlySendGreetMsgActivity;
import com.calridex.microkernel.model.message.AppMessage;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.message.AppMessageDbManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Greetings and the message centre: a greeting sent from the nearby greeting screen lands
 * in the other user's local message centre under its class; opening the class lists it; clearing
 * empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingMessageCentreJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts the stored greetings from alice. The classify column holds the enum's ordinal, so the
     * query must use GREET_MESSAGE.ordinal() rather than the enum. The DAO query runs through
     * TestBackend.offMain, not on the test thread.
     */
    private static int greetings() throws Exception {
        int classify = AppMessage.Classify.GREET_MESSAGE.ordinal();
        return TestBackend.offMain(() -> AppMessageDbManager.INSTANCE.getAppMessageDao()
                .getMessageByClassifyAndFromUserId(classify, "alice").size());
    }

    @Test
    public void greetingReachesTheMessageCentreAndIsCleared() throws Exception {
        im.connectAs("alice");
        // the nearby list's greet button opens the screen from its row's (activity) context
        AppMessageActivity host = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        NearlySendGreetMsgActivity.Companion.openNearlyMsgSendActivity(host, "bob", 1);
        NearlySendGreetMsgActivity greet = ScreenSupport.next(NearlySendGreetMsgActivity.class);
        ((EditText) greet.findViewById(R.id.edit_text)).setText("你好，交个朋友");
        ScreenSupport.tap(greet.getRightText());
        // A finished greet screen is taken as the send having completed, so the greeting is on the
        // backend before bob connects.
        waitUntil(greet::isFinishing);

        // Reconnecting as bob is what delivers the greeting into bob's local message table.
        im.connectAs("bob");
        // A failed query counts as "not yet" rather than ending the wait, so polling goes on until
        // the single greeting is stored.
        waitUntil(() -> {
            try {
                return greetings() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        AppMessageActivity centre = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        RecyclerView classes = centre.findViewById(R.id.recycler_view);
        // Exactly one class row is expected, because the greeting class is the only one holding
        // messages.
        waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 1);
        ScreenSupport.rowAt(classes, 0).findViewById(R.id.cl_container).performClick();
        GreetMessageActivity list = ScreenSupport.next(GreetMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // (one row may be the loading row: wait for the greeting itself, which clearing needs)
        waitUntil(() -> rows.getAdapter() != null && ScreenSupport.row(rows, "你好，交个朋友") != null);
        // The right text opens a confirmation dialog, and the loop taps the positive button of
        // every CommonDialog the activity holds.
        ScreenSupport.tap(list.getRightText());
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) {
                ScreenSupport.tap(f.getView().findViewById(R.id.dialog_btn_positive));
            }
        }
        // Clearing removes the stored greeting, and the count is polled until it drops from 1 to
        // 0.
        waitUntil(() -> {
            try {
                return greetings() == 0;
            } catch (Exception e) {
                return false;
            }
        });
    }
}
