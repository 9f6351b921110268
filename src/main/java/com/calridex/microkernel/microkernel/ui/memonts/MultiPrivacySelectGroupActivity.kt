/*
 * Lets the user tick some of their groups and returns them to the caller. initViewModel asks the
 * IM client for its group conversations and maps each one into a PrivacySelectAdapter row.
 * returnSelected turns the ticked rows into GroupEntity objects, sets RESULT_OK and closes.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivityMultiPrivacySelectGroupBinding
import com.calridex.microkernel.db.model.GroupEntity
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Picks several of the user's groups (the group conversations the IM client holds) for the moments
 * privacy screen; "完成" returns them as the "groupList" parcelable list of [GroupEntity].
 */
class MultiPrivacySelectGroupActivity : BaseSettingToolbarActivity<ActivityMultiPrivacySelectGroupBinding>() {

    private val adapter = PrivacySelectAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("选择群聊")
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        binding.fragmentContainer.addView(recyclerView)
        rightText?.let {
            it.text = "完成"
            it.setOnClickListener { returnSelected() }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only GROUP conversations are asked for, and the rows arrive later in onSuccess.
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                adapter.setItems(conversations.orEmpty().map {
                    // A conversation's targetId is used as the group id, and its title and
                    // portrait as the row's name and picture.
                    PrivacySelectAdapter.Item(it.targetId, it.conversationTitle, it.portraitUrl)
                })
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        }, Conversation.ConversationType.GROUP)
    }

    private fun returnSelected() {
        val groupList = ArrayList<GroupEntity>()
        // Rows come in list order, and each GroupEntity carries only an id, a name and a portrait.
        adapter.selectedItems().forEach {
            groupList.add(GroupEntity().apply {
                id = it.id
                name = it.name
                portraitUri = it.portrait
            })
        }
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("groupList", groupList))
        finish()
    }
}
