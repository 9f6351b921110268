/*
 * Holds the validity period and issuing authority read from the back of an identity card.
 */
package com.calridex.microkernel.financial.model.entity.auth;

public class IDCardInfoBack {

    /**
     * 有效期
     */
    public String validPeriod;
    /**
     * 签发机关
     */
    public String organization;

}
