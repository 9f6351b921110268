/*
 * Shows the user's point exchange history as a list. The observer set up in initViewModel copies
 * each successful result into logList and asks the RecyclerView to rebuild. The withModels builder
 * from initView then turns each entry into a CardExchangeLogModel_, so logList is the only link
 * between loading and display.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityPointExchangeLogBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.CardExchangeLogModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.PointsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.CardExchangeLog

class PointExchangeLogActivity : BaseSettingToolbarActivity<ActivityPointExchangeLogBinding>() {

    private val vm: PointsShopViewModel by viewModels()
    /**
     * Written by the result observer and read by the withModels builder; the list only redraws
     * after requestModelBuild.
     */
    private val logList = mutableListOf<CardExchangeLog>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("兑换记录")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            logList.forEachIndexed { index, it ->
                add(CardExchangeLogModel_().apply {
                    // The Epoxy model id combines sketch, time and usePoints with the list
                    // position, so entries with identical values in all three keep distinct ids.
                    id(it.sketch + it.time + it.usePoints, index.toLong())
                    log(it)
                })
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.userPointExchangeLogResult.observe(this) {
            // Gets every emitted result, not just successful ones.
            showLoading(it)
            it.doSuccess {
                // Clearing first makes a repeated load replace the entries instead of appending
                // duplicates.
                logList.clear()
                logList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
        // Starts the load; the data comes back through the observer registered above.
        vm.getUserPointExchangeLog()
    }
}
