/*
 * Stand-in for the app's old fork of FlycoTabLayout (com.flyco.tablayoutold, no artifact): the served
 * FlycoTabLayout's tab listener under the fork's name.
 */
package com.flyco.tablayoutold.listener;

public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
