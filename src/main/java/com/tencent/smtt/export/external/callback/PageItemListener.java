/*
 * Notified when a PageItem is inserted at a position, removed or selected.
 */
package com.tencent.smtt.export.external.callback;

public interface PageItemListener {
    void onItemInserted(PageItem home, int i);
    void onItemRemoved(PageItem home);
    void onItemSelected(PageItem home);
}
