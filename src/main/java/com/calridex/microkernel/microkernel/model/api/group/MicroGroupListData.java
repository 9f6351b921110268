package com.calridex.microkernel.microkernel.model.api.group;

import com.calridex.microkernel.db.model.GroupEntity;

import java.util.List;

/**
 * 我的群聊列表（保存到通讯录的群）
 */
public class MicroGroupListData {
    public List<GroupEntity> list;
}
