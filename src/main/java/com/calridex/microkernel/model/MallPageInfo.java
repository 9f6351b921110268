/*
 * Tracks mall list query state: keyword, category, sort field, sort direction and page. Its
 * methods change that state in place between requests.
 */
package com.calridex.microkernel.model;

public class MallPageInfo {
    public String keyword = "";
    public String categoryId = "";
    public String sortName = "";
    public int sort = 0;
    public int page = 1;
    public int pageSize = 10;

    public boolean isFirstPage() {
        return page == 1;
    }

    public void setComplex() {
        sortName = "";
        sort = 0;
    }

    public void setSales() {
        sortName = "sales";
        sort = 1;
    }

    /**
     * Keeps any direction already chosen; only a sort of 0 is moved to 2.
     */
    public void setPrice() {
        sortName = "price";
        if (sort == 0) {
            sort = 2;
        }
    }

    /**
     * Toggles the price direction: 0 or 2 becomes 1, and 1 becomes 2.
     */
    public void changePriceSort() {
        if (sort == 0 || sort == 2) {
            sort = 1;
        } else {
            sort = 2;
        }
    }

    public void nextPage() {
        page++;
    }

    /**
     * Leaves sortName and sort untouched, so a reset keeps the chosen ordering.
     */
    public void reset() {
        page = 1;
        keyword = "";
        categoryId = "";
    }
}
