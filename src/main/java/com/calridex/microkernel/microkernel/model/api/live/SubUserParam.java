/*
 * Request holding one target uid, toUid, supplied through the constructor.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class SubUserParam {
    public String toUid;

    public SubUserParam(String toUid) {
        this.toUid = toUid;
    }
}
