/*
 * Wraps one page or batch of short-video users together with a total count, through plain getters
 * and setters.
 */
package com.calridex.microkernel.shortvideo.model.api.userrelation;

import java.util.List;

/**
 * @description 短视频用户列表实体
 */
public class ShortVideoUserListBean {

    /**
     * Kept separate from userList, so it can exceed the list's size when the list holds only part
     * of the users. It defaults to 0.
     */
    private int totalCount;
    /**
     * Null until set; callers iterating it must allow for null as well as an empty list.
     */
    private List<ShortVideoUser> userList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ShortVideoUser> getUserList() {
        return userList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserList(List<ShortVideoUser> userList) {
        this.userList = userList;
    }
}
