/*
 * The list is a plain BaseAdapter over users, refilled in onResume. Each resume calls
 * FriendTask.getBlackList again and, on success, replaces users with the result, refreshes the
 * list and shows tvIsNull when nothing is left. Reloading on resume means a user taken off on the
 * detail page is gone from the list once the user comes back here.
 */
package com.calridex.microkernel.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.calridex.microkernel.databinding.ActivityBlacklistBinding
import com.calridex.microkernel.databinding.ItemBlackListBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.blacklist.MicroBlackListData
import com.calridex.microkernel.task.FriendTask

/**
 * 黑名单 (from the privacy page's blacklist row): the users on the blacklist (FriendTask.getBlackList),
 * tvIsNull while there are none; a user opens the user's detail page, whose more menu takes the user off.
 */
class BlacklistActivity : BaseSettingToolbarActivity<ActivityBlacklistBinding>() {
    private val users = ArrayList<MicroBlackListData>()

    private val adapter = object : BaseAdapter() {
        override fun getCount() = users.size

        override fun getItem(position: Int) = users[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is bound again instead of inflating a new one.
            val item = if (convertView == null) ItemBlackListBinding.inflate(layoutInflater, parent, false) else ItemBlackListBinding.bind(convertView)
            item.root.setName(users[position].nickname)
            // The listener reads users[position] when clicked, not when bound, and passes 0 as the
            // source.
            item.root.setOnClickListener { UserDetailActivity.openFriendDetail(this@BlacklistActivity, users[position].id, 0) }
            return item.root
        }
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("黑名单")
        binding.lvBlackList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        FriendTask(this).blackList.observe(this) { resource ->
            resource.doSuccessDataCanNull { list ->
                users.clear()
                // A null list counts as empty, which shows tvIsNull.
                users.addAll(list.orEmpty())
                adapter.notifyDataSetChanged()
                binding.tvIsNull.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
