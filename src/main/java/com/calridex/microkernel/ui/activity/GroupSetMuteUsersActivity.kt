/*
 * Lets the user pick group members to mute and submits them in one request. startSelectMuteUsers
 * puts the group id in the intent. initViewModel asks the view model to load the members and
 * copies the observed list, which leaves out the group owner, into members. The adapter draws
 * those members and toggles their ids in selected on each tap. The toolbar's confirm sends the
 * selected ids with muteUser and, on success, returns RESULT_OK to the caller.
 */
package com.calridex.microkernel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivityGroupMutedListBinding
import com.calridex.microkernel.databinding.ProfileItemListGroupMemberBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.model.GroupMember
import com.calridex.microkernel.viewmodel.GroupMutedViewModel

/**
 * 选择禁言成员（禁言列表的“禁言”）：列出群成员（不含群主；非群主看不到管理员），点选后“确定”禁言，
 * 成功后带 RESULT_OK 返回禁言列表。
 */
class GroupSetMuteUsersActivity : BaseSettingToolbarActivity<ActivityGroupMutedListBinding>() {
    companion object {
        /** The request code GroupMutedListActivity reloads its list on. */
        const val REQUEST_SELECT_MUTE_USERS = 111

        @JvmStatic
        fun startSelectMuteUsers(activity: Activity, groupId: String) {
            activity.startActivityForResult(
                Intent(activity, GroupSetMuteUsersActivity::class.java).putExtra("group_id", groupId),
                REQUEST_SELECT_MUTE_USERS
            )
        }
    }

    private val groupMutedViewModel: GroupMutedViewModel by viewModels()
    private lateinit var groupId: String
    private val members = mutableListOf<GroupMember>()
    /**
     * User ids of the ticked members. A linked set keeps tap order for the request and turns a
     * second tap into a removal rather than a duplicate.
     */
    private val selected = linkedSetOf<String>()

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // A missing group id returns false here, before the base initData runs; otherwise the base
        // class's result is returned.
        groupId = intent.getStringExtra("group_id") ?: return false
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("选择禁言成员")
        // Pull-to-refresh and load-more are both turned off, because the member list is loaded
        // only once, in initViewModel.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter()
        rightText?.apply {
            text = "确定"
            setOnClickListener { mute() }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Starts loading the members. If groupMembersWithoutGroupOwner is null, no observer is
        // attached and the list stays empty.
        groupMutedViewModel.groupMemberInfo(groupId)
        groupMutedViewModel.groupMembersWithoutGroupOwner?.observe(this) { list ->
            members.clear()
            // A null list empties the screen rather than keeping the old rows.
            list?.let { members.addAll(it) }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun mute() {
        if (selected.isEmpty()) {
            showToast("请选择要禁言的成员")
            return
        }
        // toList copies the ids, so taps made while the request runs do not change what is sent.
        groupMutedViewModel.muteUser(groupId, selected.toList()).observe(this) { resource ->
            showResourceStatus(resource)
            resource.doSuccessDataCanNull {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ProfileItemListGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val member = members[position]
            val checked = selected.contains(member.userId)
            // The check mark is drawn as a text prefix before the name, and the row's selected
            // state matches it.
            holder.binding.tvRole.text = (if (checked) "✓ " else "") + member.name
            holder.binding.root.isSelected = checked
            // the user row inside is clickable of its own and would take the tap meant for the row
            holder.binding.uivUserinfo.isClickable = false
            holder.binding.root.setOnClickListener {
                // remove returns false when the id was absent. So one call unticks a picked
                // member, and failing that, the add ticks a new one.
                if (!selected.remove(member.userId)) selected.add(member.userId)
                // Uses the holder's current position rather than the captured one, because the row
                // may have moved since it was bound.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    private class Holder(val binding: ProfileItemListGroupMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
