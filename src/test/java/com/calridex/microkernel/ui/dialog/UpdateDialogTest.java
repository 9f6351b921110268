/*
 * Shows UpdateDialog for a version built by the version helper and checks its views and its stored
 * choice. The ignore test checks that the update log's semicolons become line breaks, that
 * ignoring closes the dialog, and that an ignore flag is saved in SPManager under UPDATE_SP_PRE
 * plus the version name. The forced test marks the version as forced before the dialog is built,
 * and both the ignore and cancel controls must then be hidden.
 */
package com.calridex.microkernel.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.model.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update prompt: a new version can be ignored, a forced one cannot. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private static UpdateDialog show(VersionInfo.AndroidVersion version) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the dialog is created, so the dialog is built with it.
        activity.setTheme(R.style.AppTheme);
        UpdateDialog dialog = new UpdateDialog(activity, 0, version);
        dialog.show();
        return dialog;
    }

    private static VersionInfo.AndroidVersion version(String name) {
        VersionInfo.AndroidVersion version = new VersionInfo.AndroidVersion();
        version.setVersion(name);
        version.setUpdatelog("修复问题;提升速度");
        version.setUrl("http://127.0.0.1/app.apk");
        return version;
    }

    @Test
    public void newVersionIsShownAndCanBeIgnored() {
        UpdateDialog dialog = show(version("5.2.0"));
        assertEquals("5.2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复问题\n提升速度", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        ScreenSupport.tap(dialog.findViewById(R.id.tv_ignore));

        assertFalse(dialog.isShowing());
        // The default passed to decodeBool is false, so the check only passes if the flag was
        // actually written as true.
        assertTrue(SPManager.getInstance(dialog.getContext())
                .decodeBool(UpdateDialog.UPDATE_SP_PRE + "5.2.0", false));
    }

    @Test
    public void buildOlderThanTheLastForcedOneCannotSkipTheUpdate() {
        VersionInfo.AndroidVersion version = version("6.0.0");
        version.setLastForcedBuild("45");
        // The current build 40 is below the last forced build 45, so the update counts as ongoing.
        // This call must come before show so the dialog is built with that state.
        version.checkIsOnGoingUpdate(40);
        UpdateDialog dialog = show(version);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_ignore).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
    }
}
