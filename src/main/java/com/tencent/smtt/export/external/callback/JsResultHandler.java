/*
 * Answer handle for a JavaScript dialog, passed to the onJsAlert, onJsConfirm and onJsBeforeUnload
 * callbacks.
 */
package com.tencent.smtt.export.external.callback;

public interface JsResultHandler {

    void confirm();

    void cancel();
}
