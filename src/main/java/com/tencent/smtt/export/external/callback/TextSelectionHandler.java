/*
 * Receives text-selection events: new selection rectangles, a rectangle to bring into view, text
 * replacement with a new cursor offset, and clearing. The deprecated Legacy and WithMode methods
 * take extra granularity, index and short operator arguments, and the MODE constants number
 * granularities from none (0) through paragraph (4).
 */
package com.tencent.smtt.export.external.callback;

import android.graphics.Rect;

public interface TextSelectionHandler {

    static final short SELECTION_ANCHOR = 0;

    static final short SELECTION_CURSOR = 1;

    /**
     * ~0 is int -1, which narrows to short -1 with all bits set, keeping it apart from the anchor
     * value 0 and the cursor value 1.
     */
    static final short SELECTION_NONE = ~0;

    public static final int MODE_NONE = 0;
    public static final int MODE_CHARACTER = 1;
    public static final int MODE_WORD = 2;
    public static final int MODE_LINE = 3;
    public static final int MODE_PARAGRAPH = 4;

    void onSelectionChanged(Rect rect1, Rect rect2);

    void onShowRect(Rect rect, boolean scrollAndCenter);

    void onReplaceText(String oldString, String newString, int newCursorOffset);

    void clearSelection();

    /** @deprecated */
    @Deprecated void onSelectionChangedLegacy(Rect rect1, Rect rect2, int granularity, int paragraphIndex, short operator);

    /** @deprecated */
    @Deprecated void onSelectionChangedWithMode(Rect rect1, Rect rect2, int unk1, int unk2, short unk3);

    /** @deprecated */
    @Deprecated String getSelectedTextLegacy();

    /** @deprecated */
    @Deprecated void setTextLegacy(String text, boolean restorePosition);

    /** @deprecated */
    @Deprecated void clearSelectionLegacy();

    /** @deprecated */
    @Deprecated void scrollToLegacy(int x, int y);
}
