/*
 * Holds one product security option plus a selected flag; PostEditProduct keeps the securityId of
 * each option whose flag is set.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.Objects;

public class ProductSecurity {

    public String securityId;
    public String name;
    public String explain;
    public String icon;
    public int sort;
    public boolean selected;

    /**
     * equals and hashCode use the same five fields and leave out selected. Two copies that differ
     * only in selected are therefore equal and hash alike, and toggling selected does not move an
     * entry inside a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductSecurity)) return false;
        ProductSecurity that = (ProductSecurity) o;
        return sort == that.sort &&
                Objects.equals(securityId, that.securityId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(explain, that.explain) &&
                Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(securityId, name, explain, icon, sort);
    }
}
