/*
 * Read-only answer holding a group total and the GroupEntity rows; total stays 0 and list null
 * when the answer omits them.
 */
package com.calridex.microkernel.microkernel.model.api.group;

import com.calridex.microkernel.db.model.GroupEntity;

import java.util.List;

/**
 * The answer of chat/group/favgroups (MicroGroupService.getGroupListInContact): the user's groups.
 */
public class MicroGroupListData {
    private int total;
    private List<GroupEntity> list;

    public int getTotal() {
        return total;
    }

    public List<GroupEntity> getList() {
        return list;
    }
}
