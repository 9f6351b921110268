/*
 * Holds a log-off status code, its description and whether log-off is allowed.
 */
package com.calridex.microkernel.model;

public class LogoffStatusResult {
    public String desc;
    public int status;
    public boolean isCanOff;

}
