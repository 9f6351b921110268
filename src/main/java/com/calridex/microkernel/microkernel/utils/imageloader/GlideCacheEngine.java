/*
 * Singleton that lets the picture library ask where a URL's image is cached; it resolves the file
 * through ImageCacheUtils and returns the absolute path.
 */
package com.calridex.microkernel.microkernel.utils.imageloader;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * @desc : Glide缓存引擎
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context,url);
        // Returns an empty string rather than null when no cache file is found.
        return null != cacheFile ? cacheFile.getAbsolutePath() : "";
    }

    private static final int GLIDE_VERSION = 4;
}
