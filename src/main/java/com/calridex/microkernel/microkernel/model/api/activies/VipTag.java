/*
 * Holds one tag name with its list of icon items, each a name and an icon URI.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class VipTag {

    public String tagName; // 标签名	string
    public List<VipTagItem> icons;

    public static class VipTagItem{
        public String name;
        public String iconUri;

    }
}
