/*
 * Delegate to which an Android Service forwards its start, bind and destroy calls, passing itself
 * as the first argument. The string constants all share one package-style prefix.
 */
package com.tencent.smtt.export.external.callback;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface MultiProcessServiceHandler {
    static final String ERROR_CALLBACK = "com.tencent.smtt.multiprocess.ERROR_CALLBACK";
    static final String INSTALLATION_DIRECTORY = "com.tencent.smtt.multiprocess.INSTALLATION_DIRECTORY";
    static final String ENTRY_DEX_FILE = "com.tencent.smtt.multiprocess.ENTRY_DEX_FILE";
    static final String ENTRY_CLASS_NAME = "com.tencent.smtt.multiprocess.ENTRY_CLASS_NAME";
    public void onStartCommand(Service service, Intent intent);
    /**
     * Whatever this returns is what the Service hands to binding clients; Service.onBind may
     * return null to refuse binding.
     */
    public IBinder onBind(Service service, Intent intent);
    public void onDestroy(Service service);
}
