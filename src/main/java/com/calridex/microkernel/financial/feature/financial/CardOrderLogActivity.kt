/*
 * Shows a list of card order log entries: initViewModel observes the view model's order log
 * result, copies each delivered list into cardOrderLogList and asks the RecyclerView to rebuild,
 * which reruns the withModels block set up in initView to turn every entry into one row model.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityCardOrderLogBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.CardOrderLogModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.CardOrderLog

class CardOrderLogActivity : BaseSettingToolbarActivity<ActivityCardOrderLogBinding>() {

    private val vm: CoinsShopViewModel by viewModels()
    /**
     * Shared between the observer, which fills it, and the model builder, which reads it on each
     * rebuild.
     */
    private var cardOrderLogList: MutableList<CardOrderLog> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("购买记录")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            cardOrderLogList.forEach {
                val model = CardOrderLogModel_()
                // The entry's time serves as the row's model id.
                model.id(it.time).log(it)
                add(model)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.getOrderLogListResult.observe(this) {
            showLoading(it)
            it.doSuccess {
                // Clearing before adding replaces the previous list, so a repeated result does not
                // duplicate rows.
                cardOrderLogList.clear()
                cardOrderLogList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }

        // Called only after the observer above is registered.
        vm.getOrderLogList()
    }

}
