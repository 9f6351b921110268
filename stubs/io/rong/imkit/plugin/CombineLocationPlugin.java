/*
 * Stand-in for io.rong.imkit.plugin.CombineLocationPlugin of the RongCloud IMKit (not served): the
 * location plugin that also offers real-time location sharing; here the same as DefaultLocationPlugin.
 */
package io.rong.imkit.plugin;

public class CombineLocationPlugin extends DefaultLocationPlugin {
}
