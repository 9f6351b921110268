/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLShortVideoComposer (vendor SDK, not served): a device
 * stand-in. Having no encoder to join videos, it writes the first video of the list unchanged to the
 * destination, reporting progress and success (or failure) to the listener.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.util.List;

public class PLShortVideoComposer {

    private final StandInEncoder encoder = new StandInEncoder();

    public PLShortVideoComposer(Context context) {
    }

    public boolean composeVideos(List<String> videos, String destination, PLVideoEncodeSetting setting,
                                 PLVideoSaveListener listener) {
        if (videos == null || videos.isEmpty()) {
            listener.onSaveVideoFailed(StandInEncoder.ERROR_IO);
            return false;
        }
        return encoder.start(videos.get(0), destination, listener);
    }
}
