/*
 * Read-only view of one console message: its text, source id, line number and a MessageLevel
 * severity.
 */
package com.tencent.smtt.export.external.callback;

public interface ConsoleMessage {

    String message();

    enum MessageLevel {
        TIP,
        LOG,
        WARNING,
        ERROR,
        DEBUG
    }

    int getLineNumber();

    String getSourceId();

    MessageLevel getMessageLevel();
}
