package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.im.AMapNavigatePreviewActivity;
import com.calridex.microkernel.microkernel.utils.NavigateMapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.message.LocationMessage;

/** Job 6 (location): a location message opens the map preview; navigate offers the map apps, and only an installed one is started, at the shared place. */
@RunWith(RobolectricTestRunner.class)
public class LocationNavigateJobTest {

    @Test
    public void navigateStartsTheInstalledMapAppAtTheSharedPlace() {
        // the intent MicroLocationMessageProvider.onItemClick builds for a location message
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AMapNavigatePreviewActivity.class)
                .putExtra("location", LocationMessage.obtain(30.25, 120.17, "西湖", null));
        AMapNavigatePreviewActivity preview = Robolectric.buildActivity(AMapNavigatePreviewActivity.class, open).setup().get();

        clickAMapInNavigateDialog(preview);
        assertTrue(ShadowToast.showedCustomToast("尚未安装高德地图", R.id.tvMsg));
        assertNull(shadowOf(preview).getNextStartedActivity());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = NavigateMapUtils.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        clickAMapInNavigateDialog(preview);
        Intent started = shadowOf(preview).getNextStartedActivity();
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
