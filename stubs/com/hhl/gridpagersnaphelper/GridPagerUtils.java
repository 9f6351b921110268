/*
 * Stand-in for GridPagerSnapHelper's GridPagerUtils (com.hhl:gridpagersnaphelper, not served):
 * regroups a list with a row transform and fills the last page with empty (null) items.
 */
package com.hhl.gridpagersnaphelper;

import com.hhl.gridpagersnaphelper.transform.TwoRowDataTransform;

import java.util.ArrayList;
import java.util.List;

public class GridPagerUtils {

    public static <T> List<T> transformAndFillEmptyData(TwoRowDataTransform<T> transform, List<T> items) {
        return transform.transform(items == null ? new ArrayList<>() : items);
    }
}
