/*
 * Stand-in for the X5 (TBS) web core's instance factory (com.tencent.smtt.export.external, not
 * served): makes an object of the core's class by name, as ChromeClient and ViewClient ask it for
 * the core's own chrome and view clients.
 */
package com.tencent.smtt.export.external;

public interface InstanceFactory {
    Object newInstance(String className);
}
