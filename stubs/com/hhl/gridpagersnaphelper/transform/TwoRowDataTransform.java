/*
 * Stand-in for GridPagerSnapHelper's TwoRowDataTransform (com.hhl:gridpagersnaphelper, not served):
 * the order in which a horizontal grid of two rows and the given number of columns must hold a
 * page's items so that the page reads row by row.
 */
package com.hhl.gridpagersnaphelper.transform;

import java.util.ArrayList;
import java.util.List;

public class TwoRowDataTransform<T> {

    private static final int ROWS = 2;

    private final int column;

    public TwoRowDataTransform(int column) {
        this.column = Math.max(1, column);
    }

    /** The items in adapter order, a page at a time, with null for the empty cells of the last page. */
    public List<T> transform(List<T> items) {
        int pageSize = ROWS * column;
        int pages = (items.size() + pageSize - 1) / pageSize;
        List<T> out = new ArrayList<>(pages * pageSize);
        for (int page = 0; page < pages; page++) {
            for (int c = 0; c < column; c++) {
                for (int r = 0; r < ROWS; r++) {
                    int index = page * pageSize + r * column + c;
                    out.add(index < items.size() ? items.get(index) : null);
                }
            }
        }
        return out;
    }
}
