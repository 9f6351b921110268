/*
 * Runs the points task center screen: a balance header, a week sign-in strip, once-only tasks and
 * daily tasks. refresh() starts six view model requests on resume, on pull-to-refresh and after a
 * successful sign-in. Each observer in initViewModel copies its result into a field or list here
 * and rebuilds the matching Epoxy recycler view. Task rows send their userActionID to
 * taskActionClick, which opens the target screen. The moment and short-video actions may first ask
 * for permissions and then continue in onAllPermissionGranted under request codes 108 and 1004.
 * The authStatus field, set by its observer, decides whether recording may start.
 */
package com.calridex.microkernel.financial.feature.financial

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTaskCenterBinding
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.feature.financial.listmodel.SignInStatusModel_
import com.calridex.microkernel.financial.feature.financial.listmodel.TaskItemModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.TaskCenterViewModel
import com.calridex.microkernel.financial.feature.me.MicroInviteActivity
import com.calridex.microkernel.financial.ui.base.BasePermissionActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.activies.PointTask
import com.calridex.microkernel.microkernel.model.api.activies.PointTaskNewUser
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatus
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatusUser
import com.calridex.microkernel.microkernel.model.api.activies.UserPointBalance
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicActivity
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity
import com.calridex.microkernel.microkernel.utils.ViewUtil
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoHomeActivity
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity
import com.calridex.microkernel.ui.activity.MainActivity
import com.calridex.microkernel.ui.activity.NewEmallActivity
import com.calridex.microkernel.ui.activity.prettyid.PrettyIDActivity
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.StatusBarUtils

class TaskCenterActivity : BasePermissionActivity<ActivityTaskCenterBinding>() {

    /**
     * Shared by refresh, which starts the requests, and initViewModel, which observes the results;
     * the fields below are only written by those observers.
     */
    val vm: TaskCenterViewModel by viewModels()

    // 实名认证信息
    var authStatus = 0

    // 我的钻石
    var userPointBalance: UserPointBalance? = null

    // 任务列表
    private val taskList = mutableListOf<PointTask>()

    // 首次任务列表
    private val taskListNewUser = mutableListOf<PointTaskNewUser>()

    // 签到状态
    private val signInStatusList = mutableListOf<SignInStatus>()

    /**
     * Starts recording with fixed extras. It is reached directly when the permission call
     * succeeds, or later from the 1004 branch of onAllPermissionGranted.
     */
    private fun realOpenTakeShortVideo() {
        val intent = Intent(this, VideoRecordActivity::class.java)
        intent.putExtra("PreviewSizeRatio", 1)
        intent.putExtra("PreviewSizeLevel", 3)
        intent.putExtra("EncodingMode", 0)
        intent.putExtra("EncodingSizeLevel", 14)
        intent.putExtra("EncodingBitrateLevel", 8)
        intent.putExtra("AudioChannelNum", 1)
        startActivity(intent)
    }

    /**
     * Only authStatus 2 goes on to recording. Any other value shows a dialog that offers the
     * authentication screen, including the default 0 used before the auth result arrives.
     */
    private fun takeShortVideo() {
        if (authStatus == 2) {
            // 录制短视频权限
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // A false result ends this call; recording then opens only through
            // onAllPermissionGranted with the same code 1004.
            if (requestPermissionsUseUtils(permissions, 1004)) {
                realOpenTakeShortVideo()
            }
        } else {
            // The negative button only closes the dialog because its handler is empty; the
            // positive one opens AuthenticationActivity.
            CommonDialog.Builder().setButtonText(R.string.micro_auth_title, R.string.common_cancel)
                .setContentMessage("您还没有实名认证")
                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(v: View, bundle: Bundle) {
                        startActivity(
                            Intent(
                                this@TaskCenterActivity,
                                AuthenticationActivity::class.java
                            )
                        )
                    }

                    override fun onNegativeClick(v: View, bundle: Bundle) {

                    }
                }).build().show(supportFragmentManager, "")
        }
    }

    /**
     * Sets up listeners, layout managers and Epoxy builders. The builders read the lists below,
     * which stay empty until the observers in initViewModel fill them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setTranslucentShowNavigation(window)
        StatusBarUtils.setLightStatusBar(window, true)

        // 返回
        binding.ivBack.clickWithDebounce {
            finish()
        }

        // 规则说明
        binding.tvDesc.clickWithDebounce {
            // userPointBalance is null until the first successful balance result, so a tap before
            // then does nothing, and the !! below is only reached after a balance has arrived.
            if (userPointBalance == null) return@clickWithDebounce
            CommonDialog.Builder().setTitleText(R.string.points_desc_title)
                .setContentMessage(userPointBalance!!.explain).setContentGravity(Gravity.LEFT)
                .setIsOnlyConfirm(true)
                .setButtonText(R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw)
                .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(view: View?, bundle: Bundle?) {

                    }

                    override fun onNegativeClick(view: View?, bundle: Bundle?) {

                    }
                }).build().show(supportFragmentManager, "")
        }

        // 兑换钻石
        binding.ivExchange.clickWithDebounce {
            startActivity(Intent(this, PointsShopActivity::class.java))
        }

        //抽奖
        binding.ivSignReward.clickWithDebounce {
            //跳转转盘抽奖页面
            val intent = Intent(this, LotteryActivity::class.java)
            startActivity(intent)
        }

        // 签到状态
        binding.rvSign.layoutManager = GridLayoutManager(this, 7)
        // The decoration's span count of 7 must equal the GridLayoutManager span above, or the
        // spacing is computed for the wrong column.
        binding.rvSign.addItemDecoration(
            GridSpacingItemDecoration(
                7, ViewUtil.dpToPxInt(
                    this,
                    6
                ), false
            )
        )
        // 单次任务
        binding.rvTaskOnce.layoutManager = LinearLayoutManager(this)
        // 每日任务
        binding.rvTask.layoutManager = LinearLayoutManager(this)
        // This runs again on every rebuild requested by the pointTaskResult observer. For example,
        // todayCount 1 and dailyLimit 3 give the progress text "已完成1/3".
        binding.rvTask.withModels {
            taskList.forEach { task ->
                val model = TaskItemModel_()
                // pointsTaskID is the model id that Epoxy uses to match rows between builds, so
                // two tasks with the same id in one list clash.
                model.id(task.pointsTaskID)
                    .title(task.name)
                    .subTitle("奖励${task.points}钻石")
                    .finished(task.isFinish)
                    .progressDesc("已完成${task.todayCount}/${task.dailyLimit}")
                    .finishClickListener(View.OnClickListener {
                        taskActionClick(task.userActionID)
                    })
                add(model)
            }
        }
        // Once-only tasks are always drawn as unfinished with an empty progress text, whatever the
        // server reports. Clicks still go through taskActionClick.
        binding.rvTaskOnce.withModels {
            taskListNewUser.forEach { task ->
                val model = TaskItemModel_()
                model.id(task.pointsTaskID)
                    .title(task.name)
                    .subTitle("奖励${task.points}钻石")
                    .finished(false)
                    .progressDesc("")
                    .finishClickListener(View.OnClickListener {
                        taskActionClick(task.userActionID)
                    })
                add(model)
            }
        }
        // Day cells are keyed by date. Their click listener is empty, so tapping a day does
        // nothing; signing in only happens through tvSignNow.
        binding.rvSign.withModels {
            signInStatusList.forEach { signInStatus ->
                val model = SignInStatusModel_()
                model.id(signInStatus.date)
                    .model(signInStatus)
                    .clickListener(View.OnClickListener {

                    })
                add(model)
            }
        }

        // 刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // finishRefresh is called only in the balance observer's success branch, so the pull
            // indicator stops when that one request succeeds.
            refresh()
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle and acts only inside doSuccess.
     */
    override fun initViewModel() {
        super.initViewModel()
        // 我的钻石
        vm.userPointBalanceResult.observe(this) { res ->
            res.doSuccess {
                userPointBalance = it
                binding.tvMyPoints.text = it.balance.getPrice()
                // This ends the pull-to-refresh animation started by the refresh listener.
                binding.refreshLayout.finishRefresh()
            }
        }

        // 获取任务列表
        vm.pointTaskResult.observe(this) { res ->
            res.doSuccess {
                // clear then addAll replaces the whole list, so a task missing from the new result
                // disappears after the rebuild.
                taskList.clear()
                taskList.addAll(it)
                binding.rvTask.requestModelBuild()
            }
        }

        // 获取首次任务列表
        vm.pointTaskResultNewUser.observe(this) { res ->
            res.doSuccess {
                taskListNewUser.clear()
                taskListNewUser.addAll(it)
                binding.rvTaskOnce.requestModelBuild()
            }
        }

        // 签到状态
        vm.signInStatusResult.observe(this) { res ->
            res.doSuccess {
                // Today's sign-in state drives the tvSignNow button through updateUI.
                updateUI(it)
            }
        }

        // 签到状态(一周)
        vm.signInStatusWeekResult.observe(this) { res ->
            showLoading(res)
            // showLoading receives each week-status result before the success check, so the
            // loading display follows this request.
            res.doSuccess {
                signInStatusList.clear()
                signInStatusList.addAll(it)
                binding.rvSign.requestModelBuild()
            }
        }

        // 签到
        vm.userSignInResult.observe(this) { res ->
            showLoading(res)
            res.doSuccess {
                // updateUI switches the button at once. refresh then reloads the balance, the week
                // strip and the tasks so they reflect the new sign-in.
                updateUI(it)
                refresh()
            }
        }

        // 实名认证
        vm.authStatusResult.observe(this) { res ->
            res.doSuccess {
                // A null result falls back to 0, which takeShortVideo treats as not verified.
                authStatus = it?.authStatus ?: 0
            }
        }
    }

    // 权限申请通过后继续发布动态或录制短视频
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // Code 108 comes from actions 15 and 16, and 1004 from takeShortVideo. Any other code is
        // ignored here.
        when (requestCode) {
            108 -> {
                MomentsAddActivity.sendMomentActivity(this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE)
            }

            1004 -> {
                realOpenTakeShortVideo()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This reloads everything on first display and each time the user comes back from a screen
        // opened by a task.
        refresh()
    }

    /**
     * The six requests are independent and their results can arrive in any order. Each observer
     * updates only its own part of the screen, so no call here depends on another.
     */
    fun refresh() {
        // 我的钻石
        vm.getUserPointBalance()
        // 获取任务列表
        vm.getPointTaskList()
        // 获取首次任务列表
        vm.getPointTaskListNewUser()
        // 签到状态
        vm.getSignInStatus()
        // 签到状态(一周)
        vm.getSignInStatusWeek()
        // 实名认证
        vm.getAuthStatus()
    }

    // 根据任务的 userActionID 跳转到对应页面
    fun taskActionClick(actionId: Int) {
        // Routes a task's userActionID to its screen. An id that no branch matches does nothing; 3
        // only scrolls the page back to the top.
        when (actionId) {
            3 -> {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }

            6 -> {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            }

            8 -> {
                CurrencyActivity.openCurrencyDetail(this, "3008")
            }

            9 -> {
                startActivity(Intent(this, NewEmallActivity::class.java))
            }

            10 -> {
                MicroInviteActivity.start(this, "")
            }

            11, 12 -> {
                startActivity(Intent(this, CoinsShopActivity::class.java))
            }

            13 -> {
                PrettyIDActivity.start(this)
            }

            14 -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("tab_index", MainActivity.Tab.CHAT.value)
                startActivity(intent)
            }

            15 -> {
                // If the permission call returns false, this exits. The 108 branch of
                // onAllPermissionGranted later opens the same image moment screen.
                if (!requestPermissionsUseUtils(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 108
                    )
                ) {
                    return
                }
                MomentsAddActivity.sendMomentActivity(
                    this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE
                )
            }

            // This branch does the same thing as 15: a permission check under code 108, then the
            // image moment screen.
            16 -> {
                if (!requestPermissionsUseUtils(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 108
                    )
                ) {
                    return
                }
                MomentsAddActivity.sendMomentActivity(
                    this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE
                )
            }

            // Actions 17, 18 and 19 all open DynamicActivity.
            17 -> {
                startActivity(Intent(this, DynamicActivity::class.java))
            }

            18-> {
                startActivity(Intent(this, DynamicActivity::class.java))
            }

            19 -> {
                startActivity(Intent(this, DynamicActivity::class.java))
            }

            // Actions 20 and 21 both pass through the real-name check in takeShortVideo before
            // recording.
            20 -> {
                takeShortVideo()
            }

            21 -> {
                takeShortVideo()
            }

            // Actions 22, 23 and 24 all open the short-video home screen.
            22 -> {
                val intent = Intent(this, ShortVideoHomeActivity::class.java)
                startActivity(intent)
            }

            23-> {
                val intent = Intent(this, ShortVideoHomeActivity::class.java)
                startActivity(intent)
            }

            24-> {
                val intent = Intent(this, ShortVideoHomeActivity::class.java)
                startActivity(intent)
            }

            25 -> {
                var intent = Intent(this, FunctionCardsActivity::class.java)
                startActivity(intent)
            }

            26 -> {
                val intent = Intent(this, CouponListActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * A signInStatus of 0 means the user has not signed in today, and the button then calls
     * vm.userSignIn. Any other value shows the signed style and sets an empty click handler.
     */
    fun updateUI(status: SignInStatusUser) {
        if (status.signInStatus == 0) {
            binding.tvSignNow.setBackgroundResource(R.drawable.ic_bg_btn_sign_in_now)
            binding.tvSignNow.text = "立即签到"
            // The click handler is set again on every call, so it always matches the last status
            // passed in.
            binding.tvSignNow.clickWithDebounce {
                vm.userSignIn()
            }
        } else {
            binding.tvSignNow.setBackgroundResource(R.drawable.bg_btn_sign_signed)
            binding.tvSignNow.text = "已签到"
            // The grey text colour is set only in this branch; the unsigned branch above does not
            // set a colour.
            binding.tvSignNow.setTextColor(Color.parseColor("#A8ACBA"))
            // In the signed state a tap runs this empty block, so it starts no new sign-in
            // request.
            binding.tvSignNow.clickWithDebounce {

            }
        }
    }
}
