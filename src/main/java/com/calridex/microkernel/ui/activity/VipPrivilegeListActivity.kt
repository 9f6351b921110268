/*
 * Shows a comparison list of VIP privileges fetched through VipViewModel. initViewModel observes
 * the result and then starts the request. On a success the result is stored and a model rebuild is
 * requested. The withModels builder set up in initView then adds one row for each entry of
 * vipCompareList. Until a result is stored, the builder adds no rows.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityVipPrivilegeListBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.VipPrivilegeModel_
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilegeResult
import com.calridex.microkernel.viewmodel.VipViewModel

class VipPrivilegeListActivity : BaseSettingToolbarActivity<ActivityVipPrivilegeListBinding>() {
  /**
   * Null until a response passes through doSuccess. The withModels builder reads it on every
   * rebuild.
   */
  var vipPrivilegeResult: VipPrivilegeResult? = null

  private val vm by viewModels<VipViewModel>()
  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    setTitleText("会员特权对比")
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.withModels {
      if (vipPrivilegeResult == null) {
        return@withModels
      }
      val vipResult = vipPrivilegeResult!!
      for (vipPrivilege in vipResult.vipCompareList) {
        VipPrivilegeModel_().apply {
          // The id joins vip, privilegeName and general so each row keeps the same id across
          // rebuilds. Two entries with equal values in all three fields would get the same id.
          id("${vipPrivilege.vip}${vipPrivilege.privilegeName}${vipPrivilege.general}")
          model(vipPrivilege)
        }.let { add(it) }
      }
    }
  }

  override fun initViewModel() {
    super.initViewModel()
    vm.vipPrivilegeResult.observe(this) { response ->
      showLoading(response)
      response.doSuccess {
        vipPrivilegeResult = it
        // Needed because the builder runs only on request; without it the stored result would not
        // show.
        binding.recyclerView.requestModelBuild()
      }
    }
    // Called after the observer is registered, so the response has a listener when it arrives.
    vm.getVipPrivileges()
  }


}
