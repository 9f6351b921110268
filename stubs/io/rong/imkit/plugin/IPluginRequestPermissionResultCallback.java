/*
 * Stand-in for io.rong.imkit.plugin.IPluginRequestPermissionResultCallback of the RongCloud IMKit
 * (not served): a plugin that asked for permissions through RongExtension.requestPermissionForPluginResult
 * gets the answer here.
 */
package io.rong.imkit.plugin;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {

    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      @NonNull String[] permissions, @NonNull int[] grantResults);
}
