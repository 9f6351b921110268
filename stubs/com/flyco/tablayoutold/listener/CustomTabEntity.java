/*
 * Stand-in for the app's old fork of FlycoTabLayout (com.flyco.tablayoutold, no artifact): its tab
 * entity is the served FlycoTabLayout's (com.flyco.tablayout) under the fork's name.
 */
package com.flyco.tablayoutold.listener;

public interface CustomTabEntity extends com.flyco.tablayout.listener.CustomTabEntity {
}
