package com.calridex.microkernel.microkernel.ui.memonts.listener;

import android.view.View;

/**
 * Loads the native ad shown at a position of a list; the listener gets the ad's view (null: no ad)
 * or the failure's code.
 */
public interface ADLoader {

    void loadNativeAd(int position, ADLoadedListener listener);

    interface ADLoadedListener {
        void onAdLoaded(View adView);

        void onAdFailed(int code);
    }
}
