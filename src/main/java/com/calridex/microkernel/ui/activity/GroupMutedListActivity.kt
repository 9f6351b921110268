/*
 * Shows the members muted in one group and lets the user unmute them or open a screen to mute
 * more. The group id comes in as an intent extra, is read in initData, and is passed to every
 * view-model call. The rows are built from mutedUserList. A refresh result replaces that list, an
 * unmute removes one entry from it, and each change asks the RecyclerView for a model rebuild.
 * Pull-to-refresh reloads the data, and it is also started by code at startup and after a mute
 * selection returns.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityGroupMutedListBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData
import com.calridex.microkernel.model.GroupMutedUser
import com.calridex.microkernel.ui.listmodel.mutedUser
import com.calridex.microkernel.viewmodel.GroupMutedViewModel
import kotlin.random.Random

/**
 *
 * 群禁言列表
 */
class GroupMutedListActivity : BaseSettingToolbarActivity<ActivityGroupMutedListBinding>() {
    companion object {
        /**
         * Stores the id under "group_id", the key that initData reads back.
         */
        fun openMutedUserList(context: Context, groupId: String) {
            val intent = Intent(context, GroupMutedListActivity::class.java)
            intent.putExtra("group_id", groupId)
            context.startActivity(intent)
        }
    }

    private val groupMutedViewModel: GroupMutedViewModel by viewModels()
    private val mutedUserList = arrayListOf<GroupMutedUser>()
    /**
     * Mixed into every row id so that a refresh can give all rows new ids.
     */
    private var randomDouble = Random.nextDouble()

    private lateinit var groupId: String


    override fun initData(bundle: Bundle?): Boolean {
        // The !! throws if the extra is missing, so the activity must be opened with a group id,
        // as openMutedUserList does.
        groupId = intent.getStringExtra("group_id")!!
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("禁言列表")
        showDivider()
        rightText?.apply {
            text = "禁言"
            setTextColor(resources.getColor(R.color.main_theme_color))
            textSize = getPx(14f)
            setOnClickListener {
                GroupSetMuteUsersActivity.startSelectMuteUsers(this@GroupMutedListActivity, groupId)
            }
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refresh() }
    }


    override fun initViewModel() {
        super.initViewModel()
        // The first model build never shows the empty hint, even if the list is empty then. Later
        // builds with an empty list show "本群无人被禁言".
        var firstLoading = true

        binding.recyclerView.withModels {
            if (!firstLoading && mutedUserList.isEmpty()) {
                baseEmptyData {
                    id("empty")
                    hint("本群无人被禁言")
                }
            } else {
                firstLoading = false
            }

            mutedUserList.forEach {
                mutedUser {
                    id(it.userId + randomDouble)
                    groupUser(it)
                    unMuteClick { item ->
                        val data = groupMutedViewModel.unMuteUser(groupId, item.userId)
                        data.observe(this@GroupMutedListActivity) {
                            it.doSuccessDataCanNull {
                                mutedUserList.remove(item)
                                binding.recyclerView.requestModelBuild()
                            }
                        }
                    }
                }
            }
        }

        groupMutedViewModel.groupMutedRefreshResult.observe(this) {
            // Any finished state, failed or successful, stops the refresh spinner. Only success
            // replaces the list.
            if (!it.isLoading()) {
                binding.refreshLayout.finishRefresh()
            }

            it.doSuccess {
                mutedUserList.clear()
                mutedUserList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }

        // Fires the refresh listener, so the first load goes through refresh().
        binding.refreshLayout.autoRefresh()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with REQUEST_SELECT_MUTE_USERS and RESULT_OK reloads the list.
        if (resultCode == RESULT_OK && requestCode == GroupSetMuteUsersActivity.REQUEST_SELECT_MUTE_USERS) {
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun refresh() {
        // A new value changes every row id on the next build.
        randomDouble = Random.nextDouble()
        groupMutedViewModel.getGroupMutedUserList(groupId)
    }
}
