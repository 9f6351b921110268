/*
 * Builds the account settings screen, which routes taps to the account, privacy, device,
 * notification, teen mode, feedback and close-account screens and shows live values on several
 * rows. initView wires the click handlers, and initViewModel subscribes to the view models before
 * it starts the version, terms and auth-status requests, so the results land in the registered
 * observers. Closing the account is a round trip: a tap asks closeAccountViewModel for the logoff
 * status, the status observer picks a screen or dialog, and a rollback confirmation calls
 * undoLogoff, whose result comes back to its own observer. onActivityResult and onResume refresh
 * the auth and new-message indicators when the user returns.
 */
package com.calridex.microkernel.financial.feature.me

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.calridex.microkernel.BuildConfig
import com.calridex.microkernel.MicroKernelApp
import com.calridex.microkernel.R
import com.calridex.microkernel.common.ErrorCode
import com.calridex.microkernel.databinding.ActivityAccountSettingBinding
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity
import com.calridex.microkernel.financial.feature.closeaccount.CloseAccountActivity
import com.calridex.microkernel.financial.feature.closeaccount.CloseAccountViewModel
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.sp.UserConfigCache
import com.calridex.microkernel.ui.activity.AboutSealTalkActivity
import com.calridex.microkernel.ui.activity.AccountListActivity
import com.calridex.microkernel.ui.activity.DeviceManageActivity
import com.calridex.microkernel.ui.activity.LoginActivity
import com.calridex.microkernel.ui.activity.NewMessageRemindActivity
import com.calridex.microkernel.ui.activity.PrivacyActivity
import com.calridex.microkernel.ui.activity.TeenModeSettingActivity
import com.calridex.microkernel.ui.activity.WebViewActivity
import com.calridex.microkernel.ui.dialog.ClearCacheDialog
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.ui.dialog.UpdateDialog
import com.calridex.microkernel.utils.ChannelUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.calridex.microkernel.viewmodel.UserInfoViewModel

/**
 * One onClick handles most rows through a switch on view id; the auth row, the check-update row
 * and the long press on it use their own lambdas instead.
 */
class AccountMicroSettingActivity : BaseSettingToolbarActivity<ActivityAccountSettingBinding>(),
    View.OnClickListener {
    /**
     * These four fields are filled by the terms-URL observer and stay null until that request
     * succeeds; onClick passes them to WebViewActivity whether or not they are set yet.
     */
    var privacyUrl: String? = null
    var privacyTitle: String? = null
    var termsUrl: String? = null
    var termsTitle: String? = null

    /**
     * userInfoViewModel and closeAccountViewModel are scoped to this activity, while appViewModel
     * comes from applicationViewModels rather than from this activity's own store.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    internal val closeAccountViewModel by viewModels<CloseAccountViewModel>()
    private val appViewModel by applicationViewModels<AppViewModel>()

    private var authStatus: Int = 2
    private var authStatusData: AuthStatus? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText(R.string.seal_main_mine_set_account)

        binding.sivAccountAndSafety.setOnClickListener(this)
        binding.sivCommon.setOnClickListener(this)
        binding.sivPrivacy.setOnClickListener(this)
        binding.sivShowNewMsg.setOnClickListener(this)
        binding.sivClearCache.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.sivDeviceManage.setOnClickListener(this)
        binding.tvTerm.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.sivCloseAccount.setOnClickListener(this)
        binding.btnChangeAccount.setOnClickListener(this)
        // teen mode
        binding.sivTeenMode.setOnClickListener(this)

        // 长按强制检查主渠道版本
        binding.sivCheckUpdate.isClickable = false
        // Returning true consumes the long press, so no ordinary click is handled for it; the row
        // stays non-clickable until the new-version observer enables it.
        binding.sivCheckUpdate.setOnLongClickListener {
            appViewModel.checkVersionMaster()
            true
        }
        binding.sivAbout.setOnClickListener(this)
        binding.sivFeedback.setOnClickListener(this)

        // Launched for a result under AUTH_REQUEST so that onActivityResult can reload the auth
        // status when the user comes back.
        binding.sivAuth.setOnClickListener {
            var intent = Intent(this, AuthenticationActivity::class.java)
            startActivityForResult(intent, AUTH_REQUEST)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        appViewModel.hasNewVersion
            .observe(this) { result ->
                result.doSuccess { version ->
                    binding.sivCheckUpdate.isClickable = true
                    binding.sivCheckUpdate.setTagImageVisibility(View.VISIBLE)
                    // The update click is attached only after a successful new-version result, and
                    // the dialog receives that version.
                    binding.sivCheckUpdate.setOnClickListener {
                        val updateDialog = UpdateDialog(this, R.style.Dialog, version)
                        updateDialog.show()
                    }
                }
            }

        // Every emission is passed to showLoading, and the message is toasted once the result is
        // no longer loading. On success, even with null data, the stored "show_logoff_dialog_time"
        // is reset to 0.
        closeAccountViewModel.undoLogoffResult.observe(this, {
            showLoading(it)
            if (!it.isLoading) {
                ToastUtils.showToast(it.message)
            }
            it.doSuccessDataCanNull {
                SPManager.getInstance(applicationContext)
                    .encode("show_logoff_dialog_time", 0)
            }
        })

        // A logoff status result picks one of three paths: isCanOff opens CloseAccountActivity;
        // status 4 shows a dialog whose positive button calls undoLogoff, which feeds the observer
        // above; any other status shows a confirm-only dialog with the server's desc text.
        closeAccountViewModel.logoffStatusResult.observe(this, {
            showLoading(it)
            it.doSuccess {
                if (it.isCanOff) {
                    CloseAccountActivity.start(this)
                } else if (it.status == 4) {
                    CommonVer3Dialog.Builder().apply {
                        setButtonText(
                            R.string.dialog_btn_logoff_rollback,
                            R.string.common_cancel
                        )
                        setContentMessage(it.desc)
                        setDialogButtonClickListener(object :
                            CommonVer3Dialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(v: View, bundle: Bundle) {
                                closeAccountViewModel.undoLogoff()
                            }

                            override fun onNegativeClick(v: View, bundle: Bundle) {

                            }
                        })
                    }.build()
                        .show(supportFragmentManager, "CommonVer3Dialog")
                } else {
                    CommonVer3Dialog.Builder().apply {
                        setIsOnlyConfirm(true)
                        setContentMessage(it.desc)
                    }.build()
                        .show(supportFragmentManager, "CommonVer3Dialog")
                }
            }
        })

        // Starts the version check that feeds hasNewVersion and sealTalkVersion.
        appViewModel.checkVersion()

        // Builds the version label step by step. For example, version "2.0.1" in a debug build on
        // a channel named "beta" reads "2.0.1-DEBUG-BETA", and a release build on the master
        // channel shows just "2.0.1".
        appViewModel.sealTalkVersion
            .observe(this) {
                if (BuildConfig.MICROKERNEL_IS_DEBUG) {
                    binding.sivCheckUpdate.value = "$it-DEBUG"
                } else {
                    binding.sivCheckUpdate.value = it
                }
                // The channel suffix is appended to the text view after value is set, so it
                // follows any "-DEBUG" tag.
                if (!ChannelUtils.isMasterChannel(this)) {
                    binding.sivCheckUpdate.valueView.append("-${ChannelUtils.getReleaseChannel(this).toUpperCase()}")
                }
            }

        // Each URL entry is checked for the privacy flag before the user-agreement flag, so an
        // entry with both flags counts only as privacy. A later entry of the same kind overwrites
        // an earlier one. Titles are wrapped in 《》 marks, so "Terms" displays as "《Terms》".
        appViewModel.termsUrlResult.observe(this, { result ->
            result.doSuccess { urls ->
                for (url in urls) {
                    if (url.isPrivacy) {
                        privacyUrl = url.url
                        privacyTitle = url.name
                        binding.tvPrivacy.text =
                            String.format("《%s》", privacyTitle)
                    } else if (url.isUserAgreement) {
                        termsUrl = url.url
                        termsTitle = url.name
                        binding.tvTerm.text =
                            String.format("《%s》", termsTitle)
                    }
                }
            }
        })

        // A successful result enables the auth row and maps the code to a label: -1 not passed, 1
        // under review, 2 verified, 0 go verify. Only 0 uses the highlighted color. Any other code
        // leaves the previous label in place.
        userInfoViewModel.authStatusResult.observe(this, { result ->
            result.doSuccess { status ->
                binding.sivAuth.isEnabled = true
                when (status.authStatus) {
                    -1 -> {
                        binding.sivAuth.value = "未通过"
                        binding.sivAuth.tvValue.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_999999
                            )
                        )
                    }
                    1 -> {
                        binding.sivAuth.value = "审核中"
                        binding.sivAuth.tvValue.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_999999
                            )
                        )
                    }
                    2 -> {
                        binding.sivAuth.value = "已实名"
                        binding.sivAuth.tvValue.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_999999
                            )
                        )
                    }
                    0 -> {
                        binding.sivAuth.value = "去认证"
                        binding.sivAuth.tvValue.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_text_authed
                            )
                        )
                    }
                }
            }
            // This check runs after the success branch, so an invalid-token error is handed to
            // tokenError inherited from the base class.
            if (result.isError && result.code == ErrorCode.TOKEN_INVALID.code) {
                tokenError()
            }
        })

        // These requests are issued only after their observers are registered above.
        appViewModel.getTermsUrl()
        userInfoViewModel.getAuthStatus()

        // Renders the teen mode result: state 1 shows the enabled label, and any other state shows
        // the disabled one.
        appViewModel.getTeenModeResult.observe(this) { result ->
            result.doSuccess {
                binding.sivTeenMode.value = if (it.state == 1) "已开启" else "已关闭"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The status is reloaded for any result code, including a cancel, because the
        // authentication screen may have changed it.
        if (requestCode == AUTH_REQUEST) {
            userInfoViewModel.getAuthStatus()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.siv_about -> {
                startActivity(Intent(this, AboutSealTalkActivity::class.java))
            }
            R.id.siv_account_and_safety -> {
                startActivity(Intent(this, SettingAccountAndSafetyActivity::class.java))
            }
            // The flag is read with a default of true, so the hint dialog appears when no value is
            // stored. The account list then opens from the dialog's confirm button, or directly
            // when the flag is false.
            R.id.btn_change_account -> {
                val isFirst =
                    SPManager.getInstance(this).decodeBool("show_add_account_hint", true)
                if (isFirst) {
                    CommonVer3Dialog.Builder().apply {
                        setTitleText(R.string.dialog_how_to_add_account_title)
                        setIsOnlyConfirm(true)
                        setContentMessage("进入“切换帐号”添加常用帐号后，可在本设备快速切换登录。帐号登录记录仅保存在本设备。")
                        setDialogButtonClickListener(object :
                            CommonVer3Dialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(v: View, bundle: Bundle) {
                                startActivity(
                                    Intent(
                                        this@AccountMicroSettingActivity,
                                        AccountListActivity::class.java
                                    )
                                )
                            }

                            override fun onNegativeClick(v: View, bundle: Bundle) {
                            }
                        })
                    }.build().show(supportFragmentManager, "CommonVer3Dialog")
                } else {
                    startActivity(Intent(this@AccountMicroSettingActivity, AccountListActivity::class.java))
                }
            }
            R.id.btn_logout -> {
                showExitDialog()
            }
            R.id.siv_device_manage -> {
                startActivity(Intent(this, DeviceManageActivity::class.java))
            }
            R.id.siv_common -> {
                startActivity(Intent(this, SettingSubCommonActivity::class.java))
            }
            R.id.siv_privacy -> {
                startActivity(Intent(this, PrivacyActivity::class.java))
            }
            R.id.siv_show_new_msg -> {
                startActivity(Intent(this, NewMessageRemindActivity::class.java))
            }
            R.id.tvTerm -> {
                WebViewActivity.showUserTerms(this, termsTitle, termsUrl)
            }
            R.id.tvPrivacy -> {
                WebViewActivity.showUserPrivacy(this, privacyTitle, privacyUrl)
            }
            R.id.siv_close_account -> {
                // Only requests the status; what happens next is decided by the logoffStatusResult
                // observer.
                closeAccountViewModel.logoffStatus()
            }
            R.id.siv_clear_cache -> {
                showClearDialog()
            }
            R.id.siv_teen_mode -> {
                // The application context is used here rather than the activity, and starting an
                // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                MicroKernelApp.getApplication().startActivity(
                    Intent(
                        MicroKernelApp.getApplication(),
                        TeenModeSettingActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            R.id.siv_feedback -> {
                FeedbackActivity.start(this, 1)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Request code shared by the auth row's launch and the check in onActivityResult.
         */
        private const val AUTH_REQUEST = 1
    }


    /**
     * Runs every time the screen returns to the front, so the new-message tag stays in step with
     * the cached counter. A value above 0 hides the tag, and 0 or below shows it.
     */
    override fun onResume() {
        super.onResume()

        if (UserConfigCache(this).userEnterNotificationSetting > 0) {
            binding.sivShowNewMsg.setTagImageVisibility(View.GONE)
        } else {
            binding.sivShowNewMsg.setTagImageVisibility(View.VISIBLE)
        }
    }

    /**
     * Delegates the logout to userInfoViewModel; the exit dialog then navigates away on its own.
     */
    private fun logout() {
        userInfoViewModel.logout()
    }

    /**
     * 弹出清理缓存提示
     */
    private fun showClearDialog() {
        // Only the message is set here, and the dialog is shown under the "clear_cache" tag.
        ClearCacheDialog.Builder()
            .apply {
                setContentMessage(getString(R.string.seal_set_account_dialog_clear_cache_message))
            }
            .build()
            .show(supportFragmentManager, "clear_cache")
    }

    /**
     * 弹出退出登录提示
     */
    private fun showExitDialog() {
        // On confirm it logs out, sends the logout notice inherited from the base class, opens
        // LoginActivity and finishes this screen so Back does not return to it. Cancel does
        // nothing.
        CommonDialog.Builder()
            .apply {
                setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message))
                setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onPositiveClick(view: View?, bundle: Bundle?) {
                        logout()
                        sendLogoutNotify()

                        val intent = Intent(this@AccountMicroSettingActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    override fun onNegativeClick(view: View?, bundle: Bundle?) {
                    }
                })
            }
            .build()
            .show(supportFragmentManager, "logout_dialog")
    }

}
