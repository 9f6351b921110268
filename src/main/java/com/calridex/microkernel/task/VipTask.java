/*
 * Declares the public class VipTask, which has no members at all.
 */
package com.calridex.microkernel.task;

public class VipTask {

}
