package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One entry of the discovery grid: a built-in action (title, code, local icon) or a third-party
 * shopping entry from the server (title, itemId, picture URL; picResId stays -1 so the URL is
 * loaded).
 */
public class DiscoveryAction {
    private String title;
    private int itemId;
    private String picurl;
    private int picResId = -1;

    public DiscoveryAction() {
    }

    public DiscoveryAction(String title, int itemId, int picResId) {
        this.title = title;
        this.itemId = itemId;
        this.picResId = picResId;
    }

    public String getTitle() {
        return title;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPicResId() {
        return picResId;
    }
}
