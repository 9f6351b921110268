/*
 * Stand-in for GridPagerSnapHelper's data helper (com.hhl:gridpagersnaphelper, not served; the app
 * names it and its method by their minified names b.a): regroups a list with a row transform and
 * fills the last page with empty (null) items.
 */
package com.hhl.gridpagersnaphelper;

import com.hhl.gridpagersnaphelper.d.d;

import java.util.ArrayList;
import java.util.List;

public class b {

    public static <T> List<T> a(d<T> transform, List<T> items) {
        return transform.transform(items == null ? new ArrayList<>() : items);
    }
}
