/*
 * Checks a private chat's plugins and the sight recording path. After alice opens the chat with
 * bob, it asserts which plugin modules the input bar holds and in what order. It then opens the
 * plugin panel and taps the sight plugin by its position. It drives the recorder activity that
 * plugin starts for a result and hands the result back to the chat by hand. Once the sight message
 * is SENT, bob connects and must find it with a media URL under the backend's upload path.
 */
package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.ViewGroup;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.im.plugin.WHAudioPlugin;
import com.calridex.microkernel.im.plugin.WHImagePlugin;
import com.calridex.microkernel.im.plugin.WHSightPlugin;
import com.calridex.microkernel.im.plugin.WHVideoPlugin;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.WHSightRecordActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

/** A private chat's input bar holds SealExtensionModule's plugins; a sight recorded with its plugin is uploaded and reaches the other user. */
@RunWith(RobolectricTestRunner.class)
public class PluginJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sightRecordedFromThePluginReachesTheOtherUser() {
        // Permissions are granted up front, so the plugin and the recorder screen find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        im.connectAs("alice");
        ActivityController<ConversationActivity> chat = ImTestSupport.openChat("bob", "bob");
        ConversationFragmentEx fragment = ImTestSupport.fragment(chat);
        RongExtension bar = fragment.requireView().findViewById(R.id.rc_extension);
        List<IPluginModule> plugins = bar.getPluginModules();
        // The first two positions are asserted, not just presence, because the tap below picks the
        // panel's child at index 1 as the sight plugin.
        assertTrue(plugins.get(0) instanceof WHImagePlugin);
        assertTrue(plugins.get(1) instanceof WHSightPlugin);
        assertTrue(plugins.stream().anyMatch(p -> p instanceof WHVideoPlugin));
        assertTrue(plugins.stream().anyMatch(p -> p instanceof WHAudioPlugin));

        // Tapping "+" opens the plugin panel that rc_plugin_layout shows.
        ScreenSupport.tapText(bar, "+");
        ScreenSupport.tap(((ViewGroup) bar.findViewById(R.id.rc_plugin_layout)).getChildAt(1));
        // The sight plugin starts the recorder for a result from the chat activity, and
        // Robolectric keeps that request for inspection.
        ShadowActivity.IntentForResult asked = shadowOf(chat.get()).getNextStartedActivityForResult();
        assertEquals(WHSightRecordActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The recorder is built from the recorded intent, since Robolectric does not launch it.
        WHSightRecordActivity recorder = Robolectric.buildActivity(WHSightRecordActivity.class, asked.intent).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) recorder.findViewById(R.id.cameraView)).getChildAt(0);
        // The same button both starts and stops recording: the first tap records, the second
        // stops, after which the recorder is expected to finish with its result set.
        ScreenSupport.tap(buttons.getChildAt(1)); // record
        ScreenSupport.tap(buttons.getChildAt(1)); // stop
        assertTrue(recorder.isFinishing());
        // Robolectric does not deliver the recorder's result by itself, so its code and intent are
        // passed back to the chat's shadow.
        shadowOf(chat.get()).receiveResult(asked.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        waitUntil(() -> fragment.getMessages().stream().anyMatch(m -> m.getContent() instanceof SightMessage
                && m.getSentStatus() == Message.SentStatus.SENT));
        // The chat is torn down before the IM is reconnected as bob.
        chat.pause().stop().destroy();

        im.connectAs("bob");
        waitUntil(() -> !ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "alice", 10, cb)).isEmpty());
        Message got = ImTestSupport.<List<Message>>ask(cb -> RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "alice", 10, cb)).get(0);
        SightMessage sight = (SightMessage) got.getContent();
        // The URL is also the assertion message, so a failure shows where the sight was uploaded.
        assertTrue(sight.getMediaUrl().toString(), sight.getMediaUrl().toString().startsWith(im.backend().baseUrl() + "qiniu/file"));
    }
}
