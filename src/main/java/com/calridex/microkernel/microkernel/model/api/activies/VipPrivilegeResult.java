/*
 * Combines the privilege comparison rows and the tag list into one result.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class VipPrivilegeResult {
    public List<VipPrivilege> vipCompareList;
    public List<VipTag> vipTagList;
}
