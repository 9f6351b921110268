package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.contact.PhoneContactManager
import com.calridex.microkernel.databinding.AddFriendActivtyAddFromContactBinding
import com.calridex.microkernel.databinding.AddFriendItemFromContactBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.model.GetContactInfoResult
import com.calridex.microkernel.task.FriendTask

/**
 * 从手机通讯录添加好友：通讯录里的号码交给后台匹配已注册的用户，列出这些用户；已是好友的显示“已添加”，
 * 其余点“添加”打开其详细资料（在那里发好友申请）。
 */
class AddFriendFromContactActivity : BaseSettingToolbarActivity<AddFriendActivtyAddFromContactBinding>() {
    companion object {
        /** UserDetailActivity source: found in the phone contacts. */
        const val SOURCE_CONTACT = 3
    }

    private val friendTask by lazy { FriendTask(this) }
    private val users = mutableListOf<GetContactInfoResult>()
    private val names = mutableMapOf<String, String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("通讯录好友")
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = Adapter()
        binding.fragmentContainer.addView(recyclerView)
    }

    override fun initViewModel() {
        super.initViewModel()
        val contacts = PhoneContactManager.getInstance().allContactInfo ?: emptyList()
        contacts.forEach { names[it.phone] = it.name }
        friendTask.getContactsInfo(contacts.map { it.phone }).observe(this) { resource ->
            showResourceStatus(resource)
            if (resource.isSuccess) {
                users.clear()
                resource.data?.let { users.addAll(it) }
                (binding.fragmentContainer.getChildAt(0) as RecyclerView).adapter?.notifyDataSetChanged()
            }
        }
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AddFriendItemFromContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.binding.itemTvName.text = names[user.phone] ?: user.nickname
            holder.binding.itemTvStAccount.text = "微核号：" + (user.stAccount ?: "")
            ImageLoadManager.loadImage(holder.binding.itemIvPortrait, user.portraitUri)
            holder.binding.itemTvAdd.text = if (user.isFriend) "已添加" else "添加"
            holder.binding.itemTvAdd.isEnabled = !user.isFriend
            val open = View.OnClickListener {
                UserDetailActivity.openFriendDetail(this@AddFriendFromContactActivity, user.id, SOURCE_CONTACT)
            }
            holder.binding.itemTvAdd.setOnClickListener(open)
            holder.binding.rlAddFriendItem.setOnClickListener(open)
        }
    }

    private class Holder(val binding: AddFriendItemFromContactBinding) : RecyclerView.ViewHolder(binding.root)
}
