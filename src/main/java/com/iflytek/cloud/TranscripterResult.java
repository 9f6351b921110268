/*
 * Holds one text result as a String copied from the given text.
 */
package com.iflytek.cloud;

import com.iflytek.cloud.common.util.log.Logger;

public class TranscripterResult {
    protected String text;

    public TranscripterResult(String aRes) {
        this.text = null;
        // A null argument makes new String throw, and that exception is logged and leaves text
        // null.
        try {
            this.text = new String(aRes);
        } catch (Exception e) {
            Logger.logMessage("TranscripterResult exception:");
            Logger.logException(e);
        }
    }

    public String getText() {
        return this.text;
    }
}
