/*
 * Pairs a numeric group id with the list of muted user ids.
 */
package com.calridex.microkernel.model;

import java.util.List;

public class GroupMuteUserList {
    //群ID
    public int groupId;

    //禁言用户id
    public List<String> targetIds;
}
