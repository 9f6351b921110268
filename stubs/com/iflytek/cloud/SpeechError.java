/*
 * Stand-in for the iFlytek MSC speech engine's error (com.iflytek.cloud.SpeechError, not served):
 * an exception carrying the engine's error code (see ErrorCodes), as OcrEngine and HttpDownloader
 * throw and hand it on.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super("speech error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
