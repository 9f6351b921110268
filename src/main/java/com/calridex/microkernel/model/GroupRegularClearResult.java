/*
 * Holds only the scheduled-clear switch returned for a group.
 */
package com.calridex.microkernel.model;

public class GroupRegularClearResult {
    //状态（1：开启定时清理，0：关闭定时清理）
    public int clearStatus;
}
