package com.calridex.microkernel.startup;

import android.content.Context;
import android.util.Log;

/**
 * Reads the device's advertising ids (OAID) for the ad SDK through the MSA ids SDK, named by its
 * native library. The MSA SDK is not in this app, so the device has no id provider: the updater is
 * told that no id is available (an empty string), and the caller keeps no OAID.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;
    private final String libraryName;

    public DemoHelper(AppIdsUpdater appIdsUpdater, String libraryName) {
        this.appIdsUpdater = appIdsUpdater;
        this.libraryName = libraryName;
    }

    /**
     * @param isGetOAID     whether the OAID is asked for
     * @param isGetVAID     whether the temporary (reset-bound) id is asked for
     * @param isForceCert   whether the MSA certificate is forced
     */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isForceCert) {
        if (!isGetOAID && !isGetVAID) {
            return;
        }
        // The MSA ids SDK is not part of this app, so no id provider answers: no id is available.
        Log.i(TAG, "no id provider (" + libraryName + ") on this device");
        if (appIdsUpdater != null) {
            appIdsUpdater.onIdsValid("");
        }
    }
}
