/*
 * Shows a titled screen listing level-up guide entries fetched through ExpLevelViewModel. The
 * mutable list is shared state: initView registers a model builder that reads it, and the observer
 * in initViewModel refills it and asks the RecyclerView to rebuild.
 */
package com.calridex.microkernel.financial.feature.financial

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityLevelUpGuideBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.LevelUpGuideModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.ExpLevelViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide

class LevelUpGuideActivity : BaseSettingToolbarActivity<ActivityLevelUpGuideBinding>() {


    private val vm by viewModels<ExpLevelViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("升级攻略")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This builder runs on every requestModelBuild and makes one row per entry, using its
        // position as the id.
        binding.recyclerView.withModels {
            list.forEachIndexed { index, expGuide ->
                // Rows alternate between white and light grey backgrounds
                LevelUpGuideModel_()
                    .id(index)
                    .model(expGuide)
                    .backgroundColor(if (index % 2 == 0) Color.parseColor("#ffffff") else Color.parseColor("#f3f3f3"))
                    .addTo(this)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.upgradeGuideListResult.observe(this) {
            it.doSuccess {
                // Clearing first means each successful result replaces the rows rather than adding
                // to them.
                list.clear()
                list.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
        // The request is made only after the observer is in place.
        vm.getUpgradeGuideList()
    }


    /**
     * Stays empty until the first successful result, so the first build shows no rows.
     */
    private var list = mutableListOf<ExpGuide>()

}
