package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityRankingTypeListBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.rankingTypeItem
import com.calridex.microkernel.financial.feature.financial.viewmodel.RankingViewModel
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.microkernel.model.api.activies.RankingType
import com.calridex.microkernel.utils.StatusBarUtils

/**
 * Screen listing ranking types: the view model's preview result fills rankingList, and tapping a
 * row opens RankingUserActivity for that type.
 */
class RankingTypeListActivity: ViewBindingActivity<ActivityRankingTypeListBinding>() {
    val vm:RankingViewModel by viewModels()
    /**
     * Backing data for the RecyclerView models; the model builder only reads it, and each
     * successful result replaces its contents.
     */
    val rankingList: MutableList<RankingType> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        StatusBarUtils.setLightStatusBar(window,true)
        binding.ivBack.clickWithDebounce {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // This builder runs on each requestModelBuild and emits one row per rankingList entry,
        // using the entry's pankingID as the row id.
        binding.recyclerView.withModels {
            rankingList.forEach{
                rankingTypeItem {
                    id(it.pankingID)
                    model(it)
                    clickListener {
                        _ ->
                        val intent = Intent(this@RankingTypeListActivity,RankingUserActivity::class.java)
                        // The pankingID is passed under the "rankingType" extra key.
                        intent.putExtra("rankingType",it.pankingID)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emission goes to showLoading first; only a success result replaces the list.
        vm.rankingAllPreviewResult.observe(this){
            showLoading(it)
            it.doSuccess { result ->
                rankingList.clear()
                rankingList.addAll(result)
                // The list change alone does not refresh the rows; the models must be rebuilt to
                // show it.
                binding.recyclerView.requestModelBuild()
            }
        }
        // Starts the request whose result the observer above handles.
        vm.getRankingAllPreview()
    }
}
