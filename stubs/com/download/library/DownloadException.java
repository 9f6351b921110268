/*
 * Stand-in for AgentWeb Downloader's DownloadException (com.download.library, not served): why a
 * download failed, as its listener's onResult is given it.
 */
package com.download.library;

public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
