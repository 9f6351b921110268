/*
 * Holds a user's verification state, ID images and number, plus lock, report and foul flags and
 * the reasons shown to them.
 */
package com.calridex.microkernel.financial.model.api.auth;

public class AuthStatus {
    /**
     * authStatus：认证状态  -1：审核失败   0：未认证  1：审核中   2：已认证
     */
    public static final int AUTH_FAIL_STATUS = -1;
    public static final int NO_AUTH_STATUS = 0;
    public static final int AUTH_ON_PROGRESS_STATUS = 1;
    public static final int AUTH_DONE_STATUS = 2;
    /**
     * An unset int field is 0 in Java, so it reads as NO_AUTH_STATUS when no status is assigned.
     */
    public int authStatus;
    public String imgUrl1;
    public String imgUrl2;
    public String idNo;
    public boolean isLock;
    public boolean isReport;
    public boolean isFoul;
    public String warnMsg;
    public String refuseReason;
    public String realName;

}
