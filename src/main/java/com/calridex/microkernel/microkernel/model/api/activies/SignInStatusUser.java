/*
 * Holds a user's sign-in status for one date, without points.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class SignInStatusUser {

    public int userID;
    public int signInStatus;
    public String date;
    public String week;
}
