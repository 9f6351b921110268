/*
 * Shows a paged, pull-to-refresh list of reward records grouped by day, leaving the reward type
 * and money formatting to subclasses. Refresh and load-more requests go to MyRewardViewModel with
 * getType(). Its two observed result streams are each flattened by convertList into header and
 * detail entries and passed to the base fragment's refresh or load-more success handlers. The
 * adapter then binds type 0 entries as day headers and type 1 entries as reward rows.
 */
package com.calridex.microkernel.financial.feature.financial

import android.widget.ImageView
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

abstract class MyRewardBaseFragment<T : ViewBinding>: BaseRecyclerLoadMoreRefreshFragment<T, MyRewardEntity, BaseViewHolder>() {

    private val myRewardViewModel: MyRewardViewModel by viewModels()

    /**
     * Sent with every refresh and load-more request, and also picks the money color: 1 gives the
     * earned color, any other value the payed color.
     */
    abstract fun getType(): Int

    abstract fun getHeaderTotalMoneyText(totalMoney: BigDecimal) : String

    abstract fun getItemMoneyText(money: BigDecimal) : String


    override fun initAdapter(): BaseQuickAdapter<MyRewardEntity, BaseViewHolder> = MyRewardAdapter(null)

    override fun initRecycler(recyclerView: RecyclerView, baseAdapter: BaseQuickAdapter<MyRewardEntity, BaseViewHolder>) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The builder argument 0 matches the header view type, so day headers stay pinned at the
        // top while their rows scroll.
        recyclerView.addItemDecoration(PinnedHeaderItemDecoration.Builder(0)
            .create())
        recyclerView.adapter = adapter
    }

    override fun initViewModelBeforeRefresh() {
        // The refresh status is forwarded on every emission, so the base class can track progress
        // and errors, but the list is replaced only on success.
        myRewardViewModel.myRewardRefreshResult.observe(this) { res ->
            onRefreshChangeStatus(res.status)
            doSuccess(res) {
                onRefreshSuccess(convertList(it))
            }
        }
        myRewardViewModel.myRewardMoreResult.observe(this) { res ->
            doSuccess(res) {
                onLoadMoreSuccess(convertList(it))
            }
            // Only ERROR ends the load-more attempt as failed; any other status that is not a
            // success leaves the load-more state as it was.
            if (res.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }

    }

    override fun loadMore(page: Int) {
        myRewardViewModel.getMyPayedRewardMore(getType(), page)
    }

    override fun refresh() {
        myRewardViewModel.getMyRewardRefresh(getType())
    }

    // Flattens each day into a header entry (type 0) followed by its detail entries (type 1)
    private fun convertList(list: List<MyRewardDayList>): MutableList<MyRewardEntity> {
        // For two days with 2 and 0 details the result is [header, detail, detail, header], four
        // entries, so a day with no details still shows its header.
        val listResult: MutableList<MyRewardEntity> = mutableListOf()
        for (dayMap in list) {
            listResult.add(MyRewardEntity(0 ,dayMap))
            for (dayItem in dayMap.details) {
                listResult.add(MyRewardEntity(1, dayItem))
            }
        }
        return listResult
    }

    inner class MyRewardAdapter(data: MutableList<MyRewardEntity>?) :
        BaseMultiItemQuickAdapter<MyRewardEntity, BaseViewHolder>(data), LoadMoreModule {


        /**
         * These type ids must match the 0 and 1 set in convertList and the pinned header type, or
         * entries would have no layout or headers would not pin.
         */
        init {
            addItemType(0, R.layout.item_my_reward_header)
            addItemType(1, R.layout.item_my_reward)
        }

        override fun convert(holder: BaseViewHolder, item: MyRewardEntity) {
            when (holder.itemViewType) {
                0 -> {
                    // Header entries read only myRewardDayList, while rows read only rewardDetail,
                    // so each branch relies on the field convertList filled for that type.
                    holder.setText(R.id.tv_day, item.myRewardDayList.showTitle)
                    holder.setText(R.id.tv_total_header, getHeaderTotalMoneyText(item.myRewardDayList.totalMoney))

                }
                1 -> {
                    val icon = holder.getView<ImageView>(R.id.iv_portrait)
                    ImageLoadManager.loadImage(icon, item.rewardDetail.portraitUri)
                    holder.setText(R.id.tv_username, item.rewardDetail.nickName)
                    holder.setText(R.id.tv_reward_source, item.rewardDetail.rewardSource)
                    // createTimeAt is shown with full date and seconds, for example 2000-01-01
                    // 08:05:09.
                    holder.setText(R.id.tv_time, TimeUtil.dateToString(item.rewardDetail.createTimeAt, "yyyy-MM-dd HH:mm:ss"))
                    holder.setText(R.id.tv_money, getItemMoneyText(item.rewardDetail.money))
                    if (getType() == 1) {
                        holder.setTextColor(R.id.tv_money, context.resources.getColor(R.color.my_reward_earned))
                    } else {
                        holder.setTextColor(R.id.tv_money, context.resources.getColor(R.color.my_reward_payed))
                    }
                }
            }
        }
    }

}
