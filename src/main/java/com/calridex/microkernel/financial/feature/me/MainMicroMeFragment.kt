/*
 * Shows the signed-in user's own page: profile header, real-name status, follower counters, a grid
 * of service shortcuts and a customer-service entry, and opens the matching screen on each tap.
 * initView wires the click handlers and fills the service grid, and initViewModel subscribes to
 * the shared view models and sends the first profile and sign-in requests. onResume and
 * pull-to-refresh then request user info and sign-in status again. Replies arrive through LiveData
 * observers, which update the views and the fields userInfo, authStatus and authStatusData. Later
 * clicks and the customer-service profile built by updateCustomerConfig read those fields.
 */
package com.calridex.microkernel.financial.feature.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.MicroKernelApp
import com.calridex.microkernel.R
import com.calridex.microkernel.common.ErrorCode
import com.calridex.microkernel.databinding.FragmentMainMicroMeBinding
import com.calridex.microkernel.event.UserInfoUpdateEvent
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.feature.financial.CurrencyActivity
import com.calridex.microkernel.financial.feature.financial.ExpDetailActivity
import com.calridex.microkernel.financial.feature.financial.MyWalletActivity
import com.calridex.microkernel.financial.feature.financial.TaskCenterActivity
import com.calridex.microkernel.financial.feature.financial.viewmodel.TaskCenterViewModel
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.model.api.wallet.ServiceAction
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.qrcode.QrCodeDisplayType
import com.calridex.microkernel.netshop.mine.ShopMineActivity
import com.calridex.microkernel.shortvideo.feature.carelist.SVCareListActivity
import com.calridex.microkernel.shortvideo.feature.friendlist.SVFriendListActivity
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity
import com.calridex.microkernel.shortvideo.feature.profile.UserProfilePostFragment
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.ui.activity.QrCodeDisplayActivity
import com.calridex.microkernel.ui.activity.SafeCenterActivity
import com.calridex.microkernel.ui.activity.VipBuyActivity
import com.calridex.microkernel.ui.activity.prettyid.PrettyIDActivity
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.SDKUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.calridex.microkernel.viewmodel.UserInfoViewModel
import com.quavenia.im.chat.common.entity.JXCustomerConfig
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.JXUiHelper
import com.quavenia.ui.view.JXInitActivity

import io.rong.eventbus.EventBus
import io.rong.imkit.RongIM

/**
 * The fragment is its own View.OnClickListener for the follower, fan and friend counters, and
 * updateUI attaches it to those views only once a profile reply has arrived.
 */
class MainMicroMeFragment : ViewBindingFragment<FragmentMainMicroMeBinding>(), View.OnClickListener {

    private val appViewModel by applicationViewModels<AppViewModel>()
    /**
     * activityViewModels gives the instance shared by every fragment of the same host activity, so
     * replies requested elsewhere in that activity also reach these observers.
     */
    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()
    private val svUserViewModel by activityViewModels<SVUserViewModel>()
    private val svSharedViewModel by activityViewModels<SVSharedViewModel>()
    private val taskVM by activityViewModels<TaskCenterViewModel>()

    /**
     * Last known real-name status. It starts at 2, which the status observer shows as verified, so
     * a tap on ivState before any reply asks for the status again instead of opening
     * authentication.
     */
    private var authStatus = 2
    private var userInfo: MicroUserCacheInfo? = null
    private var authStatusData: AuthStatus? = null

    private var isHint = false
    private var isSetInviter = false
    internal var lastOpenTime = 0L
    private var mSVUserInfo: SVUserInfo? = null
    private var teenModeOn = false

    private val serviceList: MutableList<ServiceAction> = mutableListOf()
    /**
     * The adapter is built on this same list instance, which initView clears and refills.
     */
    private val serviceAdapter = MainMicroMeServiceAdapter(serviceList)

    companion object {
        // Request codes passed to startActivityForResult.
        private const val AUTH_REQUEST = 1
        private const val NEXT_OPEN_TIME = 180000
        private const val VIP_BUY = 2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.profileImage.setOnClickListener {
            UserProfileActivity.start(
                activity,
                IMManager.getInstance().getCurrentId(),
                0
            )
        }
        binding.ivToolbarConfig.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    AccountMicroSettingActivity::class.java
                )
            )
            // Opening settings hides the dpvNum badge, and the next sign-in status reply (for
            // example from onResume on return) sets its visibility again.
            binding.dpvNum.visibility = View.GONE

        }
        binding.ivState.setOnClickListener {
            //微核）用户实名认证入口
            if (authStatus == 0 || authStatus == -1) {
                // Only statuses 0 and -1 open authentication. They use AUTH_REQUEST so
                // onActivityResult re-reads the status on return, while any other value, including
                // 1 (in progress), only requests the status again.
                startActivityForResult(
                    Intent(context, AuthenticationActivity::class.java),
                    AUTH_REQUEST
                )
            } else {
                userInfoViewModel.getAuthStatus()
            }
        }
        binding.llWallet.setOnClickListener {
            startActivity(Intent(context, MyWalletActivity::class.java))
        }
        binding.llWhb.setOnClickListener {
            // Both currency rows open the same detail screen and differ only in the code string
            // passed.
            CurrencyActivity.openCurrencyDetail(requireContext(),"3008")
        }
        binding.llJifen.setOnClickListener {
            CurrencyActivity.openCurrencyDetail(requireContext(),"3002")
        }
        binding.tvEditProfile.setOnClickListener {
            startActivity(Intent(activity, MyAccountInfoActivity::class.java))
        }
        // Pull-to-refresh reloads the same data as onResume and also posts UserInfoUpdateEvent for
        // other listeners; the sign-in status reply ends the refresh.
        binding.refreshLayout.setOnRefreshListener {
            // Refresh sends the same three requests as onResume and also posts
            // UserInfoUpdateEvent.
            userInfoViewModel.updateMyMicroUserInfo()
            userInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId())
            taskVM.getSignInStatus()
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }


        binding.rvService.setNestedScrollingEnabled(false)
        // Four columns, so the seven entries added below lay out as one row of four and one row of
        // three.
        binding.rvService.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvService.adapter = serviceAdapter
        // Clearing first keeps the grid from doubling when initView runs again for a new view
        // while this fragment instance, and so this list, survives.
        serviceList.clear()
        serviceList.add(ServiceAction(R.drawable.ic_my_auth, "实名认证") {
            startActivity(
                Intent(requireContext(), AuthenticationActivity::class.java)
            )
        })

        serviceList.add(ServiceAction(R.drawable.ic_my_inviter, "邀请好友") {
            // userInfo is null until the first user-info reply, so a tap before then passes a null
            // chat id.
            MicroInviteActivity.start(context, userInfo?.chatId)
        })

        serviceList.add(ServiceAction(R.drawable.ic_my_vip, "会员中心") {
            startActivityForResult(Intent(context, VipBuyActivity::class.java), VIP_BUY)
        })
        serviceList.add(ServiceAction(R.drawable.ic_my_task_center, "任务中心") {
            startActivity(Intent(requireContext(), TaskCenterActivity::class.java))
        })
        serviceList.add(ServiceAction(R.drawable.ic_my_myshop, "商城服务") {
          ShopMineActivity.start(activity)
        })
        serviceList.add(ServiceAction(R.drawable.ic_my_pretty_id, "微核靓号") {
            MobclickAgent.onEventObject(context, "weiheThePrettyNoClick", UmengEventUtils.getUserIDTimeExtra())
            PrettyIDActivity.start(requireActivity())
        })


        serviceList.add(ServiceAction(R.drawable.ic_money_safety, "帮助与安全") {
            SafeCenterActivity.start(activity)
        })

        serviceAdapter.setList(serviceList)

        // The customer-service handler acts only after userInfo has loaded, so taps before the
        // first reply do nothing.
        JXUiHelper.getInstance().setUseCommonQuestion(false)
        binding.ivMyCustomerService.setOnClickListener {
            userInfo?.let {
                // The chat SDK is set up lazily on first use. The process-wide SDKUtils.isJXInit
                // flag keeps it from being set up again, also when this is triggered from another
                // screen.
                if (!SDKUtils.isJXInit) {
                    JXImManager.getInstance().init(MicroKernelApp.getApplication(), "YOUR_JX_APP_KEY")
                    //是否启用调试模式, ui
                    JXImManager.getInstance().setDebugMode(BuildConfig.MICROKERNEL_IS_DEBUG)
                    SDKUtils.isJXInit = true
                }
                val intent = Intent(requireContext(), JXInitActivity::class.java)
                intent.putExtra("EXTRA_CHAT_KEY", "customerservice01")
                intent.putExtra("EXTRA_CHAT_TITLE_KEY", "微核客服")
                startActivity(intent)
            }
        }
        binding.ivQrCode.setOnClickListener {
            val intent = Intent(activity, QrCodeDisplayActivity::class.java)
            // The QR code is for the current user as reported by the RongIM client, not for
            // userInfo.chatId.
            intent.putExtra("target_id", RongIM.getInstance().getCurrentUserId())
            intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE)
            startActivity(intent)
        }
        binding.tvLevel.clickWithDebounce {
            startActivity(
                Intent(
                    activity,
                    ExpDetailActivity::class.java
                )
            )
        }

        binding.ivAuthSign.clickWithDebounce {

            // A confirm-only dialog explaining the real-name badge, shown when the badge itself is
            // tapped.
            val builder = CommonDialog.Builder()
            builder.setTitleText("友情提示")
            builder.setContentMessage("已实名认证的用户(需在微核币商城购买勋章后使用)")
            builder.setContentTextColor(resources.getColor(R.color.color_999999))
            builder.setIsOnlyConfirm(true)
            builder.setButtonText(
                R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw,
            )
            builder.setShowFloatingCancelButton(true)
            builder.setDialogButtonClickListener(MainMicroMeDialogClickListener())
            builder.build().show(childFragmentManager, "common_dialog")

        }

        binding.tvCopy.setOnClickListener {
            // getSystemService can return null, and this turns that case into an explicit
            // NullPointerException before the cast.
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.content.ClipboardManager")
            cm as ClipboardManager
            // If userInfo has not loaded yet, the clip text is null.
            cm.setPrimaryClip(
                ClipData.newPlainText(
                    "microkernel_id",
                    userInfo?.chatId
                )
            )
            ToastUtils.showToast(R.string.seal_dialog_operate_phone_num_copy_success)
        }


        SPManager.getInstance(requireContext()).decodeString("text_welfare_tips")

        // Each run of initView puts a new UserProfilePostFragment into R.id.container. The commit
        // is asynchronous.
        parentFragmentManager.beginTransaction().replace(R.id.container, UserProfilePostFragment())
            .commit()
    }

    override fun initViewModel() {
        super.initViewModel()
        // This reply only closes the loading dialog. The profile fields come from userInfo below.
        userInfoViewModel.microUserInfo.observe(
            viewLifecycleOwner
        ) {
            it.doSuccess {
                dismissLoadingDialog()
            }
        }

        userInfoViewModel.userInfo.observe(
            viewLifecycleOwner
        ) {
            it.doSuccess {
                // Fields are cleared first, so a null portrait or name in the new reply leaves
                // them empty instead of showing the previous user's values.
                binding.dpvPortrait.setImageURI(null)
                binding.tvName.text = null
                binding.tvNum.setOnClickListener(null)
                binding.tvNum.text = null

                userInfo = it
                // updateCustomerConfig reads userInfo, so it must run after the assignment above.
                updateCustomerConfig()
                binding.dpvPortrait.setImageURI(it.portraitUri?.let(Uri::parse))
                binding.tvName.text = it.nickName

                binding.tvNum.text = "使用徽号：${it.chatId} 复制"

                // The sign shows the bought real-name badge.
                binding.ivAuthSign.isVisible = it.isNameBadge

                val gender = userInfoViewModel.getSharedGender(requireContext())?.gender
                // The gender screen opens only when a locally stored gender exists and differs
                // from the server's. For example, stored "男" and server "女" open it, while an
                // empty or null stored value never does.
                if (!(TextUtils.isEmpty(gender) || gender == it.gender)) {
                    startActivity(
                        Intent(context, UserGenderActivity::class.java)
                    )
                }
            }
        }





        userInfoViewModel.vipStateResult.observe(viewLifecycleOwner) {
            it.doSuccess(
                {
                    if (it.vipInfo?.vipLevel != 0) {
                    }
                }
            )
        }

        // 认证状态
        userInfoViewModel.authStatusResult.observe(viewLifecycleOwner) { res ->
            res.doSuccess(
                {
                    // Both values are kept for the ivState click and for the remark in
                    // updateCustomerConfig. That remark is rebuilt only on the next user-info
                    // reply, so it reflects whichever status reply came before it.
                    authStatus = it.authStatus
                    authStatusData = it
                    when (it.authStatus) {
                        2 -> {
                            binding.ivState.text = "已认证"
                            binding.ivState.setBackgroundResource(R.drawable.shape_yellow_60)
                        }
                        1 -> {
                            binding.ivState.text = "认证中"
                            binding.ivState.setBackgroundResource(R.drawable.shape_green)
                        }
                        else -> {
                            binding.ivState.text = "未认证"
                            binding.ivState.setBackgroundResource(R.drawable.shape_white_50)
                        }
                    }
                }
            )
            // The token check runs apart from doSuccess, and it casts the host to BaseActivity, so
            // the host activity must be one.
            if (res.isError() && res.code == ErrorCode.TOKEN_INVALID.code) {
                (requireActivity() as BaseActivity).tokenError()
            }
        }

        // Handling of a newer-version reply is delegated to MainMicroMeVersionObserver.
        appViewModel.hasNewVersion.observe(viewLifecycleOwner) { res ->
            res.doSuccess(MainMicroMeVersionObserver(this))
        }

        appViewModel.signTipResult.observe(this) { res ->
            if (res.isSuccessDataNonNull) {

                // The tip title is stored under the same "text_welfare_tips" key that initView
                // reads.
                SPManager.getInstance(requireContext())
                    .encode("text_welfare_tips", res.data!!.title)

            }
        }

        appViewModel.getTeenModeResult.observe(this) { res ->
            res.doSuccess(
                { data ->
                    if (data.platformField != null) {
                        // A null platformField keeps the previous value. An empty one turns teen
                        // mode off, and any other text turns it on.
                        teenModeOn = !TextUtils.isEmpty(data.platformField)
                    }
                }
            )
        }


        svUserViewModel.mUserInfoResult.observe(this) { resource ->
            updateUI(resource)
        }

        // Asks for the user's own short-video profile, which reaches updateUI through
        // mUserInfoResult.
        svUserViewModel.fetchProfileMe()

        taskVM.signInStatusResult.observe(this){res->
            // A pull-to-refresh ends with this reply, success or error.
            if (!res.isLoading) binding.refreshLayout.finishRefresh()
            res.doSuccess({
                // The dpvNum badge shows only when signInStatus is 0 and is hidden for every other
                // value.
                binding.dpvNum.visibility= if(it.signInStatus==0) View.VISIBLE else View.GONE
            })
        }
        taskVM.getSignInStatus()
    }


    /**
     * Any result code, including a cancelled authentication, leads to a fresh status request for
     * AUTH_REQUEST.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AUTH_REQUEST) {
            userInfoViewModel.getAuthStatus()
        }
    }


    override fun onClick(v: View?) {
        // Only the counter views get this listener, from updateUI. The care list opens with tab 0
        // for follows and 1 for fans, and it receives the profile stored in mSVUserInfo.
        when (v!!.id) {
            R.id.tvCaresNum, R.id.tvCaresNumTitle -> {// 关注
                SVCareListActivity.start(activity, mSVUserInfo, 0)
            }

            R.id.tvFansNum, R.id.tvFansNumTitle -> {// 粉丝
                SVCareListActivity.start(activity, mSVUserInfo, 1)
            }

            R.id.tvFriendsNum, R.id.tvFriendsNumTitle -> {// 好友
                SVFriendListActivity.start(activity)
            }
        }
    }

    /**
     * Stores the short-video profile and shows its counts. Listeners are attached only on success,
     * so the counters cannot be tapped until a profile has loaded.
     */
    private fun updateUI(resource: Resource<SVUserInfo>) {
        resource.doSuccess {
            mSVUserInfo = it
            binding.tvCaresNum.text = it.focusCount
            binding.tvFansNum.text = it.fansCount
            binding.tvLikeNum.text = it.likeCount
            binding.tvFriendsNum.text = it.mutualFocusCount

            binding.tvFansNum.setOnClickListener(this)
            binding.tvFansNumTitle.setOnClickListener(this)
            binding.tvCaresNum.setOnClickListener(this)
            binding.tvCaresNumTitle.setOnClickListener(this)
            binding.tvLikeNum.setOnClickListener(this)
            binding.tvLikeNumTitle.setOnClickListener(this)
            binding.tvFriendsNum.setOnClickListener(this)
            binding.tvFriendsNumTitle.setOnClickListener(this)


        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This runs on every return to the page, for example after editing the profile, so the header
     * and sign-in badge show current server data. The replies come back through the observers in
     * initViewModel.
     */
    override fun onResume() {
        super.onResume()
        userInfoViewModel.updateMyMicroUserInfo()
        userInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId())
        taskVM.getSignInStatus()
    }


    /**
     * Builds the customer-service user profile from userInfo and the last auth reply and installs
     * it in the chat SDK's config singleton, replacing the one set before.
     */
    private fun updateCustomerConfig() {
        val config = JXCustomerConfig()
        //用户id
        config.setCid(userInfo?.chatId)
        //昵称与微核号
        config.setName(userInfo?.nickName + " " + userInfo?.chatId)
        //所在国家
        config.setCountry("中国")
        //所在省份
        config.setProvince(userInfo?.province)
        //所在城市
        config.setCity(userInfo?.city)
        //手机号
        config.setMobile(userInfo?.phone)
        //客户信息（电话号码）
        config.setPhone(userInfo?.phone)
        //用户备注
        config.setRemark(
            (if ((authStatusData?.authStatus == 2)) {
                "#微核号：" + userInfo?.chatId + "#实名：" + authStatusData!!.realName
            } else {
                "#微核号：" + userInfo?.chatId + "#未通过实名认证"
            })
        )
        //用户性别, 1,男; 2,女; 3,未知;
        val sex = if (userInfo?.gender == "男") {
            // Sex is coded 1 for "男", 2 for "女" and 3 for anything else, including a null gender.
            1
        } else if (userInfo?.gender == "女") {
            2
        } else {
            3
        }
        config.setSex(sex)

        //用户等级
        if ((userInfo?.vipStatus!! == 1)) {
            config.setUserLevel(userInfo!!.vipLevel + 1)
        }
        JXImManager.Config.getInstance().setCustomerConfig(config)
    }
}
