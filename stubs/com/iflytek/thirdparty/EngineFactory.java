/*
 * Stand-in for the iFlytek MSC speech engine's factory (com.iflytek.thirdparty, not served), as
 * EngineHandle calls it. The engine (a native library) is not here, so no engine is made: create
 * and getInstance answer null, destroy has nothing to end.
 */
package com.iflytek.thirdparty;

import android.content.Context;

import com.iflytek.cloud.util.EngineHandle;

public final class EngineFactory {
    private EngineFactory() {
    }

    public static EngineHandle create(Context context, EngineHandle.StatusListener listener) {
        return null;
    }

    public static EngineHandle getInstance() {
        return null;
    }

    public static void destroy() {
    }
}
