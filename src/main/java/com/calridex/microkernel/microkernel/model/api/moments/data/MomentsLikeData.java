/*
 * Lists the users who liked an entry, alongside a count that is set independently of the list and
 * may differ from its size.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.util.List;

public class MomentsLikeData {
    private int count;
    private List<MomentsUserData> users;

    public int getCount() {
        return count;
    }

    public List<MomentsUserData> getUsers() {
        return users;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUsers(List<MomentsUserData> users) {
        this.users = users;
    }
}
