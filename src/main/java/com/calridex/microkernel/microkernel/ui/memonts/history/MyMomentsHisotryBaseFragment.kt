/*
 * Shows a paged reward history list grouped by day, for one reward type chosen by a subclass.
 * refresh and loadMore ask MyRewardViewModel for data, and the observers registered in
 * initViewModelBeforeRefresh pass each result through convertList into the base class's
 * onRefreshSuccess or onLoadMoreSuccess. MyRewardAdapter binds rows by view type: 0 for day
 * headers and 1 for single rewards. Subclasses supply the type and the text for item and header
 * amounts.
 */
package com.calridex.microkernel.microkernel.ui.memonts.history

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyRewardViewModel
import com.calridex.microkernel.financial.model.api.reward.MyRewardDayList
import com.calridex.microkernel.financial.model.entity.reward.MyRewardEntity
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.Status
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import java.math.BigDecimal

abstract class MyMomentsHisotryBaseFragment<T : ViewBinding> :
    BaseRecyclerLoadMoreRefreshFragment<T, MyRewardEntity, BaseViewHolder>() {

    /**
     * The view model is scoped to this fragment, so each history fragment instance holds its own
     * refresh and load-more results.
     */
    private val myRewardViewModel: MyRewardViewModel by viewModels()

    // Flattens each day into a header entry (type 0) followed by its detail entries (type 1)
    private fun convertList(list: List<MyRewardDayList>): List<MyRewardEntity> {
        // Example: two days with 3 and 2 details give 7 entries in order: header, 3 details,
        // header, 2 details.
        val result = mutableListOf<MyRewardEntity>()
        list.forEach { l ->
            result.add(MyRewardEntity(0, l))
            l.details.forEach {
                result.add(MyRewardEntity(1, it))
            }
        }
        return result
    }

    override fun initRecycler(recyclerView: RecyclerView, baseAdapter: BaseQuickAdapter<MyRewardEntity, BaseViewHolder>) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Builder(0) pins view type 0, the day header rows, so the header of the day in view stays
        // at the top while scrolling.
        recyclerView.addItemDecoration(PinnedHeaderItemDecoration.Builder(0).create())
        recyclerView.adapter =adapter
    }

    override fun initAdapter(): BaseQuickAdapter<MyRewardEntity, BaseViewHolder> {
        // The adapter starts with no data; rows arrive only through onRefreshSuccess and
        // onLoadMoreSuccess.
        return MyRewardAdapter(null)
    }

    override fun initViewModelBeforeRefresh() {
        myRewardViewModel.myRewardRefreshResult.observe(this) {
            // The status goes to the base class before the success check, so it sees every refresh
            // result, not only successful ones.
            onRefreshChangeStatus(it.status)
            doSuccess(it) {
                onRefreshSuccess(convertList(it))
            }
        }
        myRewardViewModel.myRewardMoreResult.observe(this) {
            doSuccess(it) {
                onLoadMoreSuccess(convertList(it))
            }
            // Only an error status marks load-more as failed; any other non-success status leaves
            // the load-more state as it is here.
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }

    /**
     * getType is sent with both refresh and load-more requests and also picks the money colour: 1
     * uses the earned colour, and any other value uses the payed colour.
     */
    abstract fun getType(): Int
    abstract fun getItemMoneyText(money: BigDecimal): String
    abstract fun getHeaderTotalMoneyText(totalMoney:BigDecimal):String

    override fun refresh() {
        myRewardViewModel.getMyRewardRefresh(getType())
    }

    override fun loadMore(page: Int) {
        myRewardViewModel.getMyPayedRewardMore(getType(), page)
    }

    inner class MyRewardAdapter(data:MutableList<MyRewardEntity>?): BaseMultiItemQuickAdapter<MyRewardEntity, BaseViewHolder>(data),
        LoadMoreModule {
        init {
            // These view type ids must match the numbers convertList gives each entry, or rows
            // would not bind.
            addItemType(0,R.layout.item_my_reward_header)
            addItemType(1,R.layout.item_my_reward)
        }

        override fun convert(holder: BaseViewHolder, item: MyRewardEntity) {
            when(holder.itemViewType){
                0 -> {
                    // Header rows read only myRewardDayList and detail rows read only
                    // rewardDetail, so each entry needs just the field that fits its type.
                    holder.setText(R.id.tv_day,item.myRewardDayList.showTitle)
                    holder.setText(R.id.tv_total_header, getHeaderTotalMoneyText(item.myRewardDayList.totalMoney))
                }
                1 -> {
                    ImageLoadManager.loadImage(holder.getView(R.id.iv_portrait),item.rewardDetail.portraitUri)
                    holder.setText(R.id.tv_username,item.rewardDetail.nickName)
                    holder.setText(R.id.tv_reward_source,item.rewardDetail.rewardSource)
                    holder.setText(R.id.tv_time, TimeUtil.dateToString(item.rewardDetail.createTimeAt,"yyyy-MM-dd HH:mm:ss"))
                    holder.setText(R.id.tv_money, getItemMoneyText(item.rewardDetail.money))
                    if (getType() == 1) {
                        holder.setTextColor(R.id.tv_money,context.resources.getColor(R.color.my_reward_earned))
                    } else {
                        holder.setTextColor(R.id.tv_money,context.resources.getColor(R.color.my_reward_payed))
                    }
                }
            }
        }
    }
}
