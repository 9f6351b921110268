/*
 * Lets the user edit the alias, phone and description they keep for one friend, shown beside the
 * friend's own read-only nickname. initData takes the friend id from the intent and reports
 * failure when it is missing. initViewModel then loads the friend's profile for the nickname, and
 * the stored description for the editable fields. The toolbar's right text calls save, which sends
 * the trimmed fields with the region as displayed. Once the server succeeds, save finishes with
 * RESULT_OK so the caller that used startEditDescribe can reload.
 */
package com.calridex.microkernel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityEditUserDescribeBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.UserDetailViewModel

/**
 * 设置备注和描述 (the alias row of a friend's detail page): the alias, phone with its region and description the
 * signed-in user keeps about the friend, beside the friend's own nickname; tvMoreNum counts the description.
 * Saving sends them (setFriendDescription) and returns RESULT_OK, on which the detail page reloads the alias.
 */
class EditUserDescribeActivity : BaseSettingToolbarActivity<ActivityEditUserDescribeBinding>() {
    companion object {
        /**
         * The request code passed to startActivityForResult, which the caller matches in
         * onActivityResult to know that this screen returned.
         */
        const val REQUEST_EDIT_DESCRIBE = 112

        @JvmStatic
        fun startEditDescribe(activity: Activity, userId: String) {
            activity.startActivityForResult(
                Intent(activity, EditUserDescribeActivity::class.java).putExtra(UserDetailActivity.EXTRA_USER_ID, userId),
                REQUEST_EDIT_DESCRIBE
            )
        }
    }

    private val userDetailViewModel: UserDetailViewModel by viewModels()
    private var userId: String = ""

    override fun initData(savedInstanceState: Bundle?): Boolean {
        userId = intent.getStringExtra(UserDetailActivity.EXTRA_USER_ID) ?: ""
        // Reports false when the extra is missing or empty, since both requests and the save are
        // keyed by this id.
        return userId.isNotEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("设置备注和描述")
        // The nickname belongs to the friend, so it is only displayed, and save never reads it.
        binding.etNickName.isEnabled = false
        binding.etMore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Counts the characters of the whole text after each change. This includes the
                // setText when the description loads, so the counter is right from the start.
                binding.tvMoreNum.text = s.length.toString()
            }
        })
        rightText?.apply {
            text = "完成"
            setOnClickListener { save() }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userDetailViewModel.friendInfoResult.observe(this) { resource ->
            resource.doSuccess { binding.etNickName.setText(it.user?.nickname) }
        }
        userDetailViewModel.requestFriendInfo(userId)
        // Unlike the friend info, the description comes back as its own LiveData for this call.
        // Its loading state drives the dialog, and an error shows a toast.
        userDetailViewModel.getFriendDescription(userId).observe(this) { resource ->
            showLoading(resource)
            if (resource.isError) {
                ToastUtils.showToast(resource.message)
            }
            resource.doSuccess { description ->
                binding.etDisplayName.setText(description.displayName)
                // The region is a plain text view, not an edit field, and save sends it back
                // exactly as loaded.
                binding.tvRegion.text = description.region
                binding.etPhone.setText(description.phone)
                binding.etMore.setText(description.description)
            }
        }
    }

    private fun save() {
        // Alias, phone and description are trimmed before sending, while the region goes as shown.
        // Each tap starts a new request with its own observer.
        userDetailViewModel.setFriendDescription(
            userId, binding.etDisplayName.text.toString().trim(), binding.tvRegion.text.toString(),
            binding.etPhone.text.toString().trim(), binding.etMore.text.toString().trim()
        ).observe(this) { resource ->
            showLoading(resource)
            if (resource.isError) {
                ToastUtils.showToast(resource.message)
            }
            // Only a successful save sets RESULT_OK and closes. An error leaves the screen open
            // with the toast, so the user can try again.
            resource.doSuccessDataCanNull {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
