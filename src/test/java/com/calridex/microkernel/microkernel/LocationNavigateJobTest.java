package com.calridex.microkernel.microkernel;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.im.ImTestSupport;
import com.calridex.microkernel.microkernel.ui.im.AMapNavigatePreviewActivity;
import com.calridex.microkernel.microkernel.utils.NavigateMapUtils;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.model.Conversation;
import io.rong.message.LocationMessage;
import standin.backend.StartRoutes;

/** Job 6 (location): a received location shows in the chat and opens the map preview; navigate offers the map apps, and only an installed one is started, at the shared place. */
@RunWith(RobolectricTestRunner.class)
public class LocationNavigateJobTest {
    @Rule
    public final ImTestSupport im = new ImTestSupport();

    @Test
    public void aReceivedLocationOpensTheNavigatePreviewThatStartsTheInstalledMapApp() {
        ScreenSupport.addUser(im.backend(), "2", "100002", null);
        im.sendAs("2", Conversation.ConversationType.PRIVATE, "1", LocationMessage.obtain(30.25, 120.17, "西湖", null));

        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        RecyclerView rows = ScreenSupport.chatList(main);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        ScreenSupport.tap(ScreenSupport.rowAt(rows, 0));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, TestBackend.nextStarted()).setup().get();
        waitUntil(() -> ScreenSupport.withText(chat.findViewById(R.id.rc_content), "西湖") != null);
        ScreenSupport.tapText(chat.findViewById(R.id.rc_content), "西湖");
        AMapNavigatePreviewActivity preview = ScreenSupport.next(AMapNavigatePreviewActivity.class);

        clickAMapInNavigateDialog(preview);
        assertTrue(ShadowToast.showedCustomToast("尚未安装高德地图", R.id.tvMsg));
        assertNull(shadowOf(preview).getNextStartedActivity());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = NavigateMapUtils.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        clickAMapInNavigateDialog(preview);
        android.content.Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(NavigateMapUtils.PN_GAODE_MAP, started.getPackage());
        String uri = started.getData().toString();
        assertTrue(uri, uri.contains("dlat=30.25") && uri.contains("dlon=120.17") && uri.contains("dname=%E8%A5%BF%E6%B9%96"));
    }

    private static void clickAMapInNavigateDialog(AMapNavigatePreviewActivity preview) {
        preview.findViewById(R.id.fab_navigate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        dialog.requireDialog().findViewById(R.id.btn_amap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
