/*
 * Looks up a user by the trimmed text in the search box. The search starts from the search icon,
 * the search text or the keyboard's search action. Each search observes its own FriendTask result.
 * A success with a user opens that user's detail page with the search source. An error shows the
 * server message, or a default "not found" text, under the box.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.calridex.microkernel.databinding.ActivitySearchFriendNetBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.task.FriendTask

/**
 * 搜索好友（添加好友页）：按微核号或手机号查找用户，找到则打开其详细资料，找不到显示提示。
 */
class SearchFriendActivity : ViewBindingActivity<ActivitySearchFriendNetBinding>() {
    companion object {
        /** UserDetailActivity source: found by search. */
        const val SOURCE_SEARCH = 2
    }

    private val friendTask by lazy { FriendTask(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvResult.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.ivSearch.setOnClickListener { search() }
        binding.tvSearch.setOnClickListener { search() }
        // Only the keyboard's search action is consumed; other actions fall through to the default
        // handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
    }

    private fun search() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        val keyword = binding.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入微核号或手机号")
            return
        }
        hideInputKeyboard()
        friendTask.searchFriend(keyword).observe(this) { resource ->
            showLoading(resource)
            // A success with null data neither opens a page nor shows the result line. Only the
            // loading state changes.
            if (resource.isSuccess && resource.data != null) {
                binding.tvResult.visibility = View.GONE
                UserDetailActivity.openFriendDetail(this, resource.data.id, SOURCE_SEARCH)
            } else if (resource.isError) {
                binding.tvResult.visibility = View.VISIBLE
                // An empty error message falls back to "该用户不存在".
                binding.tvResult.text = if (TextUtils.isEmpty(resource.message)) "该用户不存在" else resource.message
            }
        }
    }
}
