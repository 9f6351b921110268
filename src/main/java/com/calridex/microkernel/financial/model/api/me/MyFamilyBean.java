/*
 * Pairs a total count with a list of MyFamilyUser records. Total is its own field, so nothing here
 * keeps it equal to the list's size.
 */
package com.calridex.microkernel.financial.model.api.me;

import java.util.List;

public class MyFamilyBean {

    private int total;
    private List<MyFamilyUser> users;

    public int getTotal() {
        return total;
    }

    public List<MyFamilyUser> getUsers() {
        return users;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUsers(List<MyFamilyUser> users) {
        this.users = users;
    }
}
