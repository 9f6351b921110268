/*
 * Stand-in for AgentWeb Downloader's Extra (com.download.library, not served): the facts of one
 * download that its listener is given.
 */
package com.download.library;

import java.io.File;

public class Extra {

    final String url;
    final File target;

    Extra(String url, File target) {
        this.url = url;
        this.target = target;
    }

    @Override
    public String toString() {
        return "Extra{url='" + url + "', target=" + target + "}";
    }
}
