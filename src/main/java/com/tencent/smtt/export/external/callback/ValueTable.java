/*
 * Maps int keys to string or long values, and long values back to an index.
 */
package com.tencent.smtt.export.external.callback;

public interface ValueTable {
    String getStringValue(int key);
    long getLongValue(int key);
    int getIndex(long value);
}
