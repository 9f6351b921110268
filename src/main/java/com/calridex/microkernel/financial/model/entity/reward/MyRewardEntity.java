/*
 * Wraps one row of a reward list for a multi-item adapter, carrying either a day title or a reward
 * detail. getItemType returns the stored type so the adapter can choose the row layout, and the
 * matching getter supplies that row's data.
 */
package com.calridex.microkernel.financial.model.entity.reward;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calridex.microkernel.financial.model.api.reward.MyRewardDayList;
import com.calridex.microkernel.financial.model.api.reward.MyRewardDetail;

/**
 * <pre>
 * 奖励记录列表项：日期标题或奖励明细
 * </pre>
 */
public class MyRewardEntity implements MultiItemEntity {
    @IntDef({TYPE_DAY_TITLE, TYPE_REWARD_DETAIL})
    public @interface MyRewardType {
    }

    public static final int TYPE_DAY_TITLE = 0;
    public static final int TYPE_REWARD_DETAIL = 1;
    /**
     * Each typed constructor fills only one of these two payloads and leaves the other null.
     */
    private MyRewardDayList mMyRewardDayList;
    private MyRewardDetail mRewardDetail;
    @MyRewardType
    private int type;

    /**
     * Leaves the type at 0, which equals TYPE_DAY_TITLE, with both payloads null until the setters
     * are called.
     */
    public MyRewardEntity() {
    }

    /**
     * Overload is picked by the payload's class, but the type is stored as passed, so the caller
     * must pair TYPE_DAY_TITLE with a day list.
     */
    public MyRewardEntity(@MyRewardType int type, MyRewardDayList myRewardDayList) {
        this.type = type;
        mMyRewardDayList = myRewardDayList;
    }

    /**
     * The caller must pair TYPE_REWARD_DETAIL with a detail, because the adapter reads the payload
     * that matches the returned type.
     */
    public MyRewardEntity(@MyRewardType int type, MyRewardDetail rewardDetail) {
        this.type = type;
        mRewardDetail = rewardDetail;
    }

    /**
     * Adapter reads this value as the view type, so it must stay one of the two constants.
     */
    @MyRewardType
    @Override
    public int getItemType() {
        return type;
    }

    public MyRewardDayList getMyRewardDayList() {
        return mMyRewardDayList;
    }

    public MyRewardDetail getRewardDetail() {
        return mRewardDetail;
    }

    public void setMyRewardDayList(MyRewardDayList myRewardDayList) {
        mMyRewardDayList = myRewardDayList;
    }

    public void setRewardDetail(MyRewardDetail rewardDetail) {
        mRewardDetail = rewardDetail;
    }

    public void setType(@MyRewardType int type) {
        this.type = type;
    }

    @MyRewardType
    public int getType() {
        return type;
    }
}
