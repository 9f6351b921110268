/*
 * Starts the streaming environment with the IM manager's current id. It then installs a 50 MiB
 * HTTP response cache in an "svga" folder under the app cache directory. That cache becomes the
 * default for HttpURLConnection in the process.
 */
package com.calridex.microkernel.startup;

import android.content.Context;
import android.net.http.HttpResponseCache;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.calridex.microkernel.im.IMManager;
import com.qiniu.pili.droid.streaming.StreamingEnv;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class StreamingEnvInitializer implements Initializer<Void> {

    @Override
    public @NonNull Void create(@NonNull Context context) {
        StreamingEnv.init(context, IMManager.getInstance().getCurrentId());
        try {
            File httpCacheDir = new File(context.getCacheDir(), "svga");
            // 50 MiB
            int httpCacheSize = 50 * 1024 * 1024;
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            // If installing fails, startup goes on without the cache and still returns null.
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
