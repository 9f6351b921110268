/*
 * The confirm button reads the trimmed name and calls GroupTask.createGroup with it and an empty
 * second argument. The returned result drives the loading state; success opens the new group's
 * conversation by its id and closes this page, and an error shows its message as a toast.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.databinding.MainActivityCreateGroupBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.task.GroupTask
import com.calridex.microkernel.utils.ToastUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 发起群聊（聊天页加号菜单）：群名称，确定后创建群（MicroGroupService.createGroup）并进入群聊。
 * 树中没有挑选成员的界面，群由创建者建起，不带其他成员。
 */
class CreateGroupActivity : BaseSettingToolbarActivity<MainActivityCreateGroupBinding>() {
    private val groupTask by lazy { GroupTask(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("发起群聊")
        binding.mainBtnConfirmCreate.setOnClickListener { createGroup() }
    }

    private fun createGroup() {
        val name = binding.mainEtCreateGroupName.text.toString().trim()
        groupTask.createGroup(name, "").observe(this) { resource ->
            showLoading(resource)
            resource.doSuccess {
                // The typed name, not one from the server, becomes the conversation's title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, it.id, name)
                finish()
            }
            if (resource.isError) {
                ToastUtils.showToast(resource.message)
            }
        }
    }
}
