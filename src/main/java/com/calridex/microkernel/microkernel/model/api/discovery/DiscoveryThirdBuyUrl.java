package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * The page a third-party shopping entry opens.
 */
public class DiscoveryThirdBuyUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
