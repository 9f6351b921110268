/*
 * Shows one user's profile from UserDetailViewModel's friend info and decides which actions
 * appear. The current user gets no actions. A friend gets chat and alias editing, and anyone else
 * gets the add-friend button. The blacklist state is fetched only for other users and feeds the
 * more popup, which updates it after the server accepts a change. The friend info is requested
 * again after an alias edit returns OK, and after an invite that reports the two users are already
 * friends. The signature comes from a separate moments-settings request.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ProfileActivityUserDetailBinding
import com.calridex.microkernel.db.model.FriendShipInfo
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.ui.dialog.UserDetailMorePopWindow
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.InviteNeededChecker
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.UserDetailViewModel
import io.rong.imkit.RongIM

/**
 * A user's detail page: portrait, names, chat id, region and signature; for a friend the chat button, for
 * anyone else the add-friend button (behind InviteNeededChecker); a friend's alias row opens EditUserDescribeActivity.
 * The toolbar's more button opens UserDetailMorePopWindow with the blacklist toggle. Opened from every list that shows users; `source` says from
 * where (kept with the page, sent with nothing).
 */
class UserDetailActivity : BaseSettingToolbarActivity<ProfileActivityUserDetailBinding>() {
    companion object {
        /**
         * Intent extra keys read back in initData; openFriendDetail is the only place here that
         * writes them.
         */
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun openFriendDetail(context: Context, userId: String?, source: Int) {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_SOURCE, source)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val userDetailViewModel: UserDetailViewModel by viewModels()
    private var userId: String = ""
    private var friendInfo: FriendShipInfo? = null
    private var inBlackList = false

    /**
     * Returns false when the user id extra is missing or empty.
     */
    override fun initData(savedInstanceState: Bundle?): Boolean {
        userId = intent.getStringExtra(EXTRA_USER_ID) ?: ""
        return userId.isNotEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("详细资料")
        // Both action areas stay hidden until the first friend info arrives, and updateUI decides
        // which one appears.
        binding.profileLlDetailChatButtonGroup.visibility = View.GONE
        binding.profileBtnAddFriend.visibility = View.GONE
        binding.profileBtnDetailStartChat.setOnClickListener {
            // Uses the current display name, which is empty if the friend info has not arrived
            // yet.
            RongIM.getInstance().startPrivateChat(this, userId, displayName())
        }
        binding.profileSivMoment.setContent("朋友圈")
        binding.profileSivMoment.setOnClickListener { FriendMomentsActivity.showFriendMoments(this, userId) }
        binding.profileSivDetailAlias.setContent("设置备注和描述")
        binding.profileSivDetailAlias.setOnClickListener { EditUserDescribeActivity.startEditDescribe(this, userId) }
        binding.profileBtnAddFriend.setOnClickListener {
            InviteNeededChecker.check(this, "addFriend") { inviteFriend() }
        }
        // The current user gets no more button. isMe compares the page's user id with the IM's
        // current id.
        if (!isMe()) {
            rightImage?.apply {
                setImageResource(R.drawable.ic_more_dot_black)
                setOnClickListener { showMorePopup(it) }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        userDetailViewModel.friendInfoResult.observe(this) { resource ->
            showLoading(resource)
            if (resource.isError) {
                ToastUtils.showToast(resource.message)
            }
            // A success with null data is not handed on by doSuccess here, so friendInfo and the
            // page keep their earlier state.
            resource.doSuccess { info ->
                friendInfo = info
                updateUI(info)
            }
        }
        userDetailViewModel.blackListResult.observe(this) { resource ->
            resource.doSuccessDataCanNull { list ->
                inBlackList = list?.any { TextUtils.equals(it.id, userId) } == true
            }
        }
        // Friend info is requested on every open, including the user's own page.
        userDetailViewModel.requestFriendInfo(userId)
        userDetailViewModel.getMomentsSetting(userId).observe(this) { resource ->
            resource.doSuccessDataCanNull { binding.tvSignature.text = it?.signature ?: "" }
        }
        // Without this request inBlackList stays false. The popup is only reachable for other
        // users anyway.
        if (!isMe()) {
            userDetailViewModel.requestBlackList()
        }
    }

    private fun isMe(): Boolean = TextUtils.equals(userId, IMManager.getInstance().currentId)

    private fun displayName(): String {
        // Before friend info arrives the name is empty.
        val info = friendInfo ?: return ""
        // The alias wins when set, then the user's nickname, then the empty string.
        return if (TextUtils.isEmpty(info.displayName)) info.user?.nickname ?: "" else info.displayName
    }

    private fun updateUI(info: FriendShipInfo) {
        val user = info.user
        ImageLoadManager.loadImage(binding.ivDetailUserPortrait, user?.portraitUri)
        binding.tvDetailDisplayName.text = displayName()
        // The nickname line appears only when an alias replaces it in the title.
        if (TextUtils.isEmpty(info.displayName)) {
            binding.tvNickName.visibility = View.GONE
        } else {
            binding.tvNickName.visibility = View.VISIBLE
            binding.tvNickName.text = "昵称：" + (user?.nickname ?: "")
        }
        binding.tvChatId.text = "微核号：" + (user?.stAccount ?: "")
        binding.tvDetailRegionName.text = user?.region ?: ""
        // Only the IS_FRIEND status code counts as a friend. Any other status shows the add-friend
        // button instead.
        val isFriend = info.status == FriendStatus.IS_FRIEND.statusCode
        binding.profileSivDetailAlias.value = info.displayName ?: ""
        // The own page hides the alias row and both action areas, whatever the friend status.
        if (isMe()) {
            binding.profileSivDetailAlias.visibility = View.GONE
            binding.profileLlDetailChatButtonGroup.visibility = View.GONE
            binding.profileBtnAddFriend.visibility = View.GONE
        } else {
            binding.profileLlDetailChatButtonGroup.visibility = if (isFriend) View.VISIBLE else View.GONE
            binding.profileSivDetailAlias.visibility = if (isFriend) View.VISIBLE else View.GONE
            binding.profileBtnAddFriend.visibility = if (isFriend) View.GONE else View.VISIBLE
        }
    }

    /** The alias and description editor saved: the page shows the new alias as the name. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the describe editor triggers a reload. Cancelling leaves the page
        // as it is.
        if (resultCode == RESULT_OK && requestCode == EditUserDescribeActivity.REQUEST_EDIT_DESCRIBE) {
            userDetailViewModel.requestFriendInfo(userId)
        }
    }

    private fun inviteFriend() {
        // The greeting is "我是" followed by the cached nickname. With no cached user it becomes
        // just "我是".
        val myName = MicroUserCache(this).microUserCache?.nickName ?: ""
        userDetailViewModel.inviteFriend(userId, "我是$myName").observe(this) { resource ->
            showLoading(resource)
            if (resource.isError) {
                ToastUtils.showToast(resource.message)
            }
            resource.doSuccessDataCanNull { result ->
                if (result != null && result.action == FriendStatus.IS_FRIEND.statusCode) {
                    userDetailViewModel.requestFriendInfo(userId)
                } else {
                    ToastUtils.showToast("好友请求已发送")
                }
            }
        }
    }

    private fun showMorePopup(anchor: View) {
        // The popup gets the state known at the time it opens. add is what the user asked for, and
        // inBlackList changes only after the server reports success, so a failed call keeps the
        // old state for the next popup.
        UserDetailMorePopWindow(this, inBlackList) { add ->
            userDetailViewModel.setInBlackList(userId, add).observe(this) { resource ->
                showLoading(resource)
                if (resource.isError) {
                    ToastUtils.showToast(resource.message)
                }
                resource.doSuccessDataCanNull {
                    inBlackList = add
                }
            }
        }.showPopupWindow(anchor)
    }
}
