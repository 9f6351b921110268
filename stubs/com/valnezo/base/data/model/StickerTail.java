/*
 * Stand-in for the sticker SDK's sticker tail (ad attached to a sticker) (com.valnezo.base.data.model.StickerTail; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.base.data.model;

public class StickerTail {
    public int type;
    public Ad ad;
    public String tags;

    public static class Ad {
        public String adId;
        public String iconUrl;
        public String[] captions = new String[0];
        public int[] captionColors = new int[2];
        public AdLabel label;
        public String clickAction;
    }
}
