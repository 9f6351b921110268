package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Boxed Boolean filters stay null when unset, so they can be left unsent.
 */
public class QueryRoomParams {
    public int pageIndex;//页码
    public int pageSize = 20;//页大小
    public String CategoryCode;//分类标识
    public Boolean IsFocus;//是否为关注用户
    public Boolean isHot;//是否热门
    public Boolean isRec;//是否推荐
}
