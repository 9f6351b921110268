/*
 * Shows the user's experience level and the privileges for each level. initView sets up the
 * buttons and a model-built RecyclerView that reads privilegeList. initViewModel observes two
 * ViewModel results and only then starts both requests. The level result fills the header, sets
 * the VIP button, sets the progress bar and writes the new level into the local user cache. The
 * privilege result replaces privilegeList and asks the list to rebuild, so privilegeList is the
 * state shared between that observer and the model builder.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityExpDetailBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.LevelPrivilegeItemModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.ExpLevelViewModel
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.ViewUtil
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider
import com.calridex.microkernel.ui.activity.VipBuyActivity
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.viewmodel.UserInfoViewModel

/**
 * Describe: 经验详情页
 */
class ExpDetailActivity : ViewBindingActivity<ActivityExpDetailBinding>() {
    private val vm by viewModels<ExpLevelViewModel>()
    /**
     * Source for the privilege rows. Only the privilege observer changes it, and each build reads
     * it again.
     */
    private val privilegeList = mutableListOf<LevelPrivilege>()
    private val userVM by viewModels<UserInfoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        StatusBarUtils.setLightStatusBar(window, true)
        binding.tvBuyVip.clickWithDebounce {
            startActivity(Intent(this, VipBuyActivity::class.java))
        }
        binding.ivBack.clickWithDebounce { finish() }
        binding.tvUpgradeGuide.clickWithDebounce {
            startActivity(Intent(this, LevelUpGuideActivity::class.java))
        }
        binding.rvPrivilege.layoutManager = LinearLayoutManager(this)
        binding.rvPrivilege.addItemDecoration(
            RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                ViewUtil.dpToPxInt(this, 1), resources.getColor(R.color.color_E5E5E5)
            )
        )
        // Runs on every requestModelBuild and adds one row per entry in privilegeList, so an empty
        // list shows no rows.
        binding.rvPrivilege.withModels {
            privilegeList.forEach {
                val model = LevelPrivilegeItemModel_()
                // The row id joins iconUrl, level and description into one string.
                model.id(it.iconUrl + it.level + it.description).model(it)
                add(model)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm.userExpLevelResult.observe(this, Observer {
            // Every emission goes to showLoading, not only successful ones.
            showLoading(it)
            it.doSuccess { expLevel ->
                binding.tvUserName.text = expLevel.nickName
                binding.tvLevel.text = "Lv" + expLevel.userLevel
                binding.tvExpDesc.text = "距离下一等级还需" + expLevel.nextLevelGap + "经验值"
                binding.tvSpeed.text = expLevel.upSpeed
                // vipStatus 1 hides the buy button, and any other status shows it.
                binding.tvBuyVip.visibility = if (expLevel.vipStatus == 1) View.GONE else View.VISIBLE
                // Only vipLevel 0 or 1 gets the prompt text. Any other level leaves the button
                // with empty text.
                var tip = when (expLevel.vipLevel) {
                    0 -> "开通会员加速"
                    1 -> "开通会员加速"
                    else -> ""
                }
                // For status 2, "开通会员加速" becomes "续费会员加速", and an empty tip stays empty.
                if (expLevel.vipStatus == 2) {
                    tip = tip.replace("开通", "续费")
                }
                binding.progressbar.setProgress(expLevel.nextLevelRatio)
                binding.tvBuyVip.text = tip
                //强制刷新本地用户数据
                userVM.requestUserInfo(IMManager.getInstance().currentId)
                // Reads the cached user, changes only userLevel and saves it back, so the local
                // copy has the server's level before updateMyMicroUserInfo runs.
                val microUserCache = MicroUserCache(this)
                val info = microUserCache.microUserCache
                info.userLevel = expLevel.userLevel
                microUserCache.saveMicroUserCache(info)

                userVM.updateMyMicroUserInfo()
            }
        })
        vm.levelPrivilegeListResult.observe(this, Observer {
            it.doSuccess {
                // Clears before adding, so the list is replaced and not appended to. The rebuild
                // comes last so it reads the new contents.
                privilegeList.clear()
                privilegeList.addAll(it)
                binding.rvPrivilege.requestModelBuild()
            }
        })
        // Both requests start after the observers are registered, so their results reach the
        // handlers above.
        vm.getUserExpLevel()
        vm.getLevelPrivilegeList()
    }
}
