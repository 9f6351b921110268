/*
 * Parses an incoming Intent into BaseMode messages and hands them to data-message handlers. The
 * static method reports a null context, intent or callback through c_2.s and does nothing further.
 * Otherwise it passes a Runnable to com.heytap.mcssdk.h.f_2.a. That Runnable gets a list from
 * f$e.c and gives each non-null mode, together with the context and callback, to each non-null
 * handler in f_2.v().A().
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.h.c_2;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

import java.util.Iterator;
import java.util.List;

public class e_2 {
    public e_2() {
    }

    public static void a(final Context context, final Intent intent,
    final IDataMessageCallBackService iDataMessageCallBackService) {
        if (context == null) {
            c_2.s("context is null , please check param of parseIntent()");
        } else if (intent == null) {
            c_2.s("intent is null , please check param of parseIntent()");
        } else if (iDataMessageCallBackService == null) {
            c_2.s(
                "callback is null , please check param of parseIntent()");
        } else {
            com.heytap.mcssdk.h.f_2.a(new Runnable() {
                @Override
                public void run() {
                    // A null list ends the run without calling any handler.
                    List<BaseMode> list = f$e.c(context, intent);
                    if (list == null) {
                        return;
                    }

                    Iterator<BaseMode> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BaseMode baseMode = iterator.next();
                        if (baseMode != null) {
                            // This f_2 is the class in com.heytap.mcssdk, not the h-package one
                            // used above. Its handler collection is iterated afresh for every
                            // mode, so each handler receives the modes in list order.
                            Iterator<com.heytap.mcssdk.g.c_2> handler = f_2.v().A()
                                .iterator();

                            while (handler.hasNext()) {
                                com.heytap.mcssdk.g.c_2 dataMessageHandler = handler.next();
                                if (dataMessageHandler != null) {
                                    dataMessageHandler.a(context, baseMode,
                                        iDataMessageCallBackService);
                                }
                            }
                        }
                    }

                }
            });
        }
    }
}
