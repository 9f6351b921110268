/*
 * Decides from raw touch action, position and pointer data whether an event is filtered.
 */
package com.tencent.smtt.export.external.callback;

public interface TouchEventFilter {
    boolean shouldFilter(int action, int x, int y, int pointerId, int past, int pid, int secAction, int secPointerId, boolean unk);
}
