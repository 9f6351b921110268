/*
 * Holds a security option's id, name, explanation, icon and sort order, with a toString that
 * prints all five fields.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

/**
 * It has the five fields that ProductSecurity compares in equals but declares no equals or
 * hashCode of its own, so two instances are equal only when they are the same object.
 */
public class SecuritysBean {
    private String securityId;
    private String name;
    private String explain;
    private String icon;
    private int sort;

    public String getExplain() {
        return explain;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getSecurityId() {
        return securityId;
    }

    public int getSort() {
        return sort;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // Quotes the four strings and prints sort unquoted; for example, id a with sort 2 gives
        // SecuritysBean{securityId='a', ..., sort=2}. A null string appears as 'null' inside the
        // quotes.
        return "SecuritysBean{" +
                "securityId='" + securityId + '\'' +
                ", name='" + name + '\'' +
                ", explain='" + explain + '\'' +
                ", icon='" + icon + '\'' +
                ", sort=" + sort +
                '}';
    }
}
