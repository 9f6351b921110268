/*
 * Holds one day's sign-in status with its date, weekday text and points.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class SignInStatus {
    /**
     * 签到状态（1:已签到,0:未签到）	number（integer）
     */
    public int signInStatus;
    public String date;
    public String week;

    public int points; //乐享币

}
