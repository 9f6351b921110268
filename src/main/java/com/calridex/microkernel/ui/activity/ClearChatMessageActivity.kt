/*
 * Lists the IM SDK's conversations with a check box each; picked holds the checked ones, and the
 * select-all box replaces its content with all or none. Removing clears the messages of each
 * picked conversation through RongIM, unticks select-all and reloads the list, and each successful
 * reload also empties picked. Rows bind by calling ItemCommonConversationBinding.bind on the
 * holder's view.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivityClearChatMessageBinding
import com.calridex.microkernel.databinding.ItemCommonConversationBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * 清理聊天记录 (from the common settings' clear-messages row): the conversations, picked one by one or
 * all, and the picked ones' messages cleared.
 */
class ClearChatMessageActivity : BaseSettingToolbarActivity<ActivityClearChatMessageBinding>() {

    private val conversations = ArrayList<Conversation>()
    /**
     * Emptied on each successful reload, so no selection outlives the list it was made on.
     */
    private val picked = HashSet<Conversation>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ItemCommonConversationBinding.inflate(layoutInflater, parent, false).root) {}

        override fun getItemCount() = conversations.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemCommonConversationBinding.bind(holder.itemView)
            val conversation = conversations[position]
            item.uivUserinfo.setName(conversation.conversationTitle ?: conversation.targetId)
            // The old listener is dropped before setting the checked state; otherwise a recycled
            // row's listener would add or remove the conversation it was last bound to.
            item.cbSelect.setOnCheckedChangeListener(null)
            item.cbSelect.isChecked = conversation in picked
            item.cbSelect.setOnCheckedChangeListener { _, checked ->
                if (checked) picked.add(conversation) else picked.remove(conversation)
            }
            // Tapping the row toggles the box, which runs the listener set above.
            item.uivUserinfo.setOnClickListener { item.cbSelect.toggle() }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("清理聊天记录")
        binding.rvChatMessage.layoutManager = LinearLayoutManager(this)
        binding.rvChatMessage.adapter = adapter
        binding.llSelectAll.setOnClickListener { binding.cbSelectAll.toggle() }
        // Unchecking select-all also clears every pick, including ones made row by row.
        binding.cbSelectAll.setOnCheckedChangeListener { _, checked ->
            picked.clear()
            if (checked) picked.addAll(conversations)
            adapter.notifyDataSetChanged()
        }
        binding.tvRemove.setOnClickListener {
            // clearMessages gets a null callback, so no success or failure is reported back, and
            // the reload starts right after the calls.
            picked.forEach { RongIM.getInstance().clearMessages(it.conversationType, it.targetId, null) }
            // Unticking runs the select-all listener, which empties picked before the reload.
            binding.cbSelectAll.isChecked = false
            loadConversations()
        }
        loadConversations()
    }

    private fun loadConversations() {
        RongIM.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(result: List<Conversation>?) {
                conversations.clear()
                conversations.addAll(result.orEmpty())
                picked.clear()
                adapter.notifyDataSetChanged()
            }

            // On error the list and the picks stay as they were.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }
}
