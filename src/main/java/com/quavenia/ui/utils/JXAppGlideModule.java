/*
 * Registers the app's generated Glide module and turns off Glide's scanning of the manifest for
 * more modules.
 */
package com.quavenia.ui.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class JXAppGlideModule extends AppGlideModule {

    /**
     * 是否解析manifest中的Glide模块
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
