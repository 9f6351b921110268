/*
 * Stand-in for the sticker SDK's ad label model (com.valnezo.base.data.model.AdLabel; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.base.data.model;

public class AdLabel {
    public String text;
    public Integer backgroundColor;
    public Integer textColor;
    /** The left and right label images' URLs. */
    public String[] images = new String[2];
}
