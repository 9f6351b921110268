/*
 * Prompt variant of JsResultHandler that can also confirm with a string value.
 */
package com.tencent.smtt.export.external.callback;

public interface JsPromptResultHandler extends JsResultHandler {

    void confirmWithValue(String value);
}
