package com.calridex.microkernel.im.plugin;

import io.rong.imkit.plugin.ImagePlugin;

/**
 * The image plugin at the head of the app's input bar (SealExtensionModule puts it first).
 */
public class WHImagePlugin extends ImagePlugin {
}
