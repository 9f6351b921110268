/*
 * Indexed back/forward list: its size, the current position, and the item at a given index.
 */
package com.tencent.smtt.export.external.callback;

// 类似 android.webkit.WebBackForwardList

public interface PageHistory {
    public PageItem getCurrentItem();
    public int getCurrentIndex();
    public PageItem getItemAtIndex(int i);
    public int getSize();
}
