/*
 * Holds the two values needed to pay for a pretty ID, set together by the constructor.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class PrettyIDPayParam {

    public String prettyId;
    public String tradePwd;

    public PrettyIDPayParam(String prettyId, String tradePwd) {
        this.prettyId = prettyId;
        this.tradePwd = tradePwd;
    }
}
