/*
 * Request body carrying only a streamKey, which is set once through the constructor.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class StreamKeyParam {

    public String streamKey;

    public StreamKeyParam(String streamKey) {
        this.streamKey = streamKey;
    }
}
