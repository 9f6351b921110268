package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Answer to an application to go live: where to push and the key of the new room.
 */
public class LiveApplyResult {

    public String publishRtmpUrl;
    public String streamKey;

    public LiveApplyResult() {
    }
}
