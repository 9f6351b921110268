/*
 * Request that pairs a streamKey with a userId; the constructor sets both, and no check rejects
 * null.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class StreamKeyUserIdParam {
    public String streamKey;
    public String userId;

    public StreamKeyUserIdParam(String streamKey, String userId) {
        this.streamKey = streamKey;
        this.userId = userId;
    }

}
