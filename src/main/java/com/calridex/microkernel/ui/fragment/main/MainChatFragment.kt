/*
 * initView wires the title bar, a one-page pager holding the IM kit's conversation list, pull to
 * refresh and an ad row, then loads the push card and the ads. onResume reloads the pending friend
 * requests, and the unread view model shared with the activity drives the message badge. Results
 * land in pushInfo and ads, which openPush and the ad row's model builder read later. Every load
 * observes with viewLifecycleOwner, so results that arrive after the view is destroyed are not
 * delivered.
 */
package com.calridex.microkernel.ui.fragment.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentMainChatBinding
import com.calridex.microkernel.databinding.MainPopupTitleMoreBinding
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.activies.UserPushInfo
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.ui.message.AppMessageActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryUnreadViewModel
import com.calridex.microkernel.model.qrcode.QrCodeDisplayType
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity
import com.calridex.microkernel.task.FriendTask
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.ui.activity.AddFriendActivity
import com.calridex.microkernel.ui.activity.AddGroupDetailActivity
import com.calridex.microkernel.ui.activity.CreateGroupActivity
import com.calridex.microkernel.ui.activity.NewFriendPageActivity
import com.calridex.microkernel.ui.activity.QrCodeDisplayActivity
import com.calridex.microkernel.ui.activity.ScanActivity
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.listmodel.chatTopAd
import com.calridex.microkernel.utils.InviteNeededChecker
import com.calridex.microkernel.viewmodel.NewFriendPageViewModel
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation

/**
 * 聊天标签页：标题栏（搜索、新朋友及其待处理数、消息及其未读数、加号菜单），推送卡的推送，顶部广告，
 * 以及分页的会话列表（私聊、群聊、公众号各一行，系统会话合并）。
 */
class MainChatFragment : ViewBindingFragment<FragmentMainChatBinding>() {
    /**
     * One title means one pager page and one tab, since getCount and getPageTitle both read this
     * array.
     */
    private val titles = arrayOf("消息")

    private val discoveryUnreadViewModel by activityViewModels<DiscoveryUnreadViewModel>()

    private var pushInfo: UserPushInfo? = null

    /**
     * The ad row's model builder reads this list on every build, and closing an ad removes it here
     * before a rebuild.
     */
    private val ads = mutableListOf<Advertisement>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        binding.viewpager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Each call builds a new conversation list, and the adapter asks for an item only when
            // it holds no fragment for that position.
            override fun getItem(position: Int): Fragment = conversationList()

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabs.setViewPager(binding.viewpager, titles)
        // The refresh indicator is finished right away, and the loads update the views whenever
        // their results arrive.
        binding.refreshLayout.setOnRefreshListener {
            loadPushAndAd()
            loadFriendRequests()
            it.finishRefresh()
        }
        binding.mainToolbar.tvSearchBar.setOnClickListener {
            startActivity(Intent(requireContext(), MicroSearchActivity::class.java))
        }
        binding.ibAdd.setOnClickListener { showMorePopup(it) }
        binding.flContractUnRead.setOnClickListener {
            startActivity(Intent(requireContext(), NewFriendPageActivity::class.java))
        }
        binding.ibNotification.setOnClickListener { openMessages() }
        binding.flNotificationUnRead.setOnClickListener { openMessages() }
        binding.ivClosePush.setOnClickListener { binding.clPushInfo.visibility = View.GONE }
        binding.tvView.setOnClickListener { openPush() }
        binding.adRecyclerView.withModels {
            // The list index serves as the model id, so after a removal the remaining ads move to
            // new ids.
            ads.forEachIndexed { index, ad ->
                chatTopAd {
                    id(index)
                    ad(ad)
                    // The captured ad is removed by equality, and the controller then rebuilds the
                    // row without it.
                    closeClickListener { _ ->
                        ads.remove(ad)
                        binding.adRecyclerView.requestModelBuild()
                    }
                }
            }
        }
        loadPushAndAd()
    }

    override fun initViewModel() {
        super.initViewModel()
        discoveryUnreadViewModel.unreadRouter.observe(viewLifecycleOwner) {
            // For example, 120 unread messages show the dot and "99+", while 0 hides both.
            binding.flNotificationUnRead.visibility = if (it > 0) View.VISIBLE else View.GONE
            showCount(binding.rcUnreadMessage, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The requests are reloaded on every resume, so the contact badge is current whenever the
        // tab comes back.
        loadFriendRequests()
    }

    /** The IM kit's conversation list, as the chat tab showed it. */
    private fun conversationList(): Fragment {
        val conversationList = ConversationListFragment()
        // Each query parameter is a conversation type's name: false lists that type's
        // conversations one by one, and true folds the type into a single row. Here only SYSTEM is
        // folded.
        conversationList.setUri(Uri.parse("rong://" + requireContext().applicationInfo.packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
            .build())
        return conversationList
    }

    /** A mark's count: hidden at 0, the number up to 99, then "99+". */
    private fun showCount(count: TextView, unread: Int) {
        count.visibility = if (unread > 0) View.VISIBLE else View.GONE
        // A count of 5 shows "5", 99 shows "99" and 100 shows "99+"; 0 or a negative count hides
        // the mark but still sets its text.
        count.text = if (unread > 99) "99+" else unread.toString()
    }

    /** The friend requests waiting for an answer (the newest page of the new friends). */
    private fun loadFriendRequests() {
        // Only page 1, with NewFriendPageViewModel's page size, is fetched. Its entries whose
        // status equals RECEIVE_REQUEST's code are counted, and a null list counts 0.
        FriendTask(requireContext()).getNewFriendList(1, NewFriendPageViewModel.PAGE_SIZE).observe(viewLifecycleOwner) { res ->
            res.doSuccessDataCanNull { list ->
                showCount(binding.rcUnreadContract, list.orEmpty().count { it.status == FriendStatus.RECEIVE_REQUEST.statusCode })
            }
        }
    }

    /** The push that a push card bought (hidden when there is none) and the ads of the top row. */
    private fun loadPushAndAd() {
        // A successful answer with no push hides the card and sets pushInfo to null, so openPush
        // then does nothing.
        UserCardTask(requireContext()).getPushInfo().observe(viewLifecycleOwner) { res ->
            res.doSuccessDataCanNull { push ->
                pushInfo = push
                binding.clPushInfo.visibility = if (push == null) View.GONE else View.VISIBLE
                if (push != null) {
                    ImageLoadManager.loadImage(binding.ivPushAvatar, R.drawable.common_default_portrait, push.showImg)
                    binding.tvPushTitle.text = push.title
                    binding.tvPushUserName.text = push.name
                    binding.tvPushRemark.text = push.remark
                }
            }
        }
        // The list is replaced, not appended to, so a refresh never duplicates ads, and a null
        // list empties the row.
        UserTask(requireContext()).getChatTopAdList().observe(viewLifecycleOwner) { res ->
            res.doSuccessDataCanNull {
                ads.clear()
                ads.addAll(it.orEmpty())
                binding.adRecyclerView.requestModelBuild()
            }
        }
    }

    /** 查看: the pushed group (1) or user (3). */
    private fun openPush() {
        val push = pushInfo ?: return
        // Only push types "1" and "3" open a screen; any other value is ignored.
        when (push.pushType) {
            "1" -> AddGroupDetailActivity.show(requireActivity(), push.groupSecret)
            "3" -> UserDetailActivity.openFriendDetail(requireContext(), push.pushDataId.toString(), 0)
        }
    }

    private fun openMessages() {
        startActivity(Intent(requireContext(), AppMessageActivity::class.java))
    }

    /** The add button's menu: 添加好友, 发起群聊, 我的二维码, 扫一扫. */
    private fun showMorePopup(anchor: View) {
        val more = MainPopupTitleMoreBinding.inflate(layoutInflater)
        // Because the popup is focusable and outside-touchable, a touch outside it or the back key
        // closes it.
        val popup = PopupWindow(more.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        // Each menu item closes the popup before acting.
        more.btnAddFriends.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(requireContext(), AddFriendActivity::class.java))
        }
        more.btnCreateGroup.setOnClickListener {
            popup.dismiss()
            // The create-group screen is started only from the callback passed to
            // InviteNeededChecker, under the key "createGroup".
            InviteNeededChecker.check(requireActivity() as BaseActivity, "createGroup") {
                startActivity(Intent(requireContext(), CreateGroupActivity::class.java))
            }
        }
        more.btnMyQrCode.setOnClickListener {
            popup.dismiss()
            val intent = Intent(requireContext(), QrCodeDisplayActivity::class.java)
            // The QR screen receives the current IM user id as its target and the private display
            // type.
            intent.putExtra("target_id", RongIM.getInstance().getCurrentUserId())
            intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE)
            startActivity(intent)
        }
        more.btnScan.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(requireContext(), ScanActivity::class.java))
        }
        popup.showAsDropDown(anchor)
    }
}
