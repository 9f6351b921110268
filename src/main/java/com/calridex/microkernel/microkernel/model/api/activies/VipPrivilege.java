/*
 * Holds one privilege row comparing its general and vip text values.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class VipPrivilege {
    public String general;  // 普通用户
    public String privilegeName;
    public String vip;
}
