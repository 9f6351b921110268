package com.calridex.microkernel.microkernel.model.api.discovery;

import java.util.List;

/**
 * The third-party shopping entries of the discovery tab, with the tip shown before the first one
 * is opened.
 */
public class DiscoveryThirdBuy {
    private List<DiscoveryAction> list;
    private Tip tip;

    public List<DiscoveryAction> getList() {
        return list;
    }

    public Tip getTip() {
        return tip;
    }

    public static class Tip {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
