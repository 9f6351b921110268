/*
 * Plain holder pairing a public group join number with its validity day count.
 */
package com.calridex.microkernel.model;

public class GroupJoinNo {
    //公开群ID
    public String joinNo;

    //有效期，若值为-1，则全天有效
    public int day;
}
