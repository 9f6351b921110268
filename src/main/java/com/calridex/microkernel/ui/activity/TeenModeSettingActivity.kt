/*
 * Shows the teen-mode state and lets the user set a password, turn the mode on, or turn it off.
 * onResume asks the app-wide AppViewModel for the status, and each successful result goes to
 * updateUI, which rebuilds the screen for state 0, 1 or 2. updateUI also wires the password box so
 * that a finished code enables the confirm button, and that button sends the code to
 * AccountInfoViewModel. The observer in initViewModel handles the reply by showing a dialog, or by
 * refreshing and closing. canBack, showSetResultDialog and refreshTimer are written by updateUI
 * and read by the back handlers, the result observer and onDestroy.
 */
package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityTeenModeSettingBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.TeenModeStatus
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.widget.yboxsverify.IVCodeBack
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class TeenModeSettingActivity :
    BaseSettingToolbarActivity<ActivityTeenModeSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The toolbar's left icon follows the same canBack rule as the system back button, so a
        // locked screen cannot be left either way.
        leftImage!!.setOnClickListener {
            if (canBack) {
                finish()
            }
        }
    }

    private val appViewModel: AppViewModel by applicationViewModels()
    private val accountInfoViewModel: AccountInfoViewModel by viewModels()

    /**
     * Opens MainActivity with the "tab_index" extra set to the CHAT tab's value, so the receiving
     * screen can choose which tab to show.
     */
    fun backToMainActivity() {
        val intent = Intent(this@TeenModeSettingActivity, MainActivity::class.java)
        intent.putExtra("tab_index", MainActivity.Tab.CHAT.value)
        startActivity(intent)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only successful results reach updateUI, so a failed status fetch leaves the current
        // screen as it is.
        appViewModel.getTeenModeResult.observe(this) {
            it.doSuccess(::updateUI)
        }

        accountInfoViewModel.setTeenModeResult.observe(this) {
            // The loading state has no handling, so the screen does not change while the request
            // is in flight.
            if (it.isLoading) {

            } else {
                if (it.isError) {
                    // A rejected code is wiped from the input box so the user can type it again.
                    binding.ybvInputPwd.clearAllContent()
                }
                // The dialog appears for every error, and for a success only in the set-password
                // flow (state 2). A success from state 0 or 1 skips the dialog and goes to the
                // else branch.
                if (showSetResultDialog || it.isError) {
                    CommonDialog.Builder()
                        .setTitleText("温馨提示")
                        .setContentMessage(it.message)
                        .setIsOnlyConfirm(true)
                        .setButtonText(
                            R.string.dialog_confirm_btn_text_i_konw,
                            R.string.dialog_confirm_btn_text_i_konw
                        )
                        .setDialogButtonClickListener(object :
                            CommonDialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(view: View?, bundle: Bundle?) {
                                // Only a successful request reloads the status when the dialog is
                                // confirmed. After an error the user stays on the cleared password
                                // screen.
                                if (it.isSuccess) {
                                    appViewModel.getTeenModeStatus()
                                }
                            }

                            override fun onNegativeClick(view: View?, bundle: Bundle?) {

                            }

                        })
                        .build()
                        .show(supportFragmentManager, "CommonDialog")
                } else if (it.isSuccess) {
                    // The status is reloaded before finish(), so the shared AppViewModel holds the
                    // new state for whatever screen is shown next.
                    appViewModel.getTeenModeStatus()
                    finish()
                }
            }
        }
    }

    /**
     * When false, both the system back press and the toolbar icon are ignored. updateUI sets it to
     * false only while the password must be re-entered or the current hour is outside the allowed
     * range.
     */
    private var canBack = false
    /**
     * True only while the last status was state 2, so the result of first setting a password is
     * always confirmed in a dialog.
     */
    private var showSetResultDialog = false
    /**
     * A single Timer carries up to three scheduled status reloads from state 1. Cancelling it
     * drops all of them together.
     */
    private var refreshTimer: Timer? = null
    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is requested on every resume, so the screen is rebuilt from current data
        // after returning from any other screen.
        appViewModel.getTeenModeStatus()
    }

    override fun onDestroy() {
        // The Timer is cancelled so that no pending task calls back into a destroyed activity.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }

    /**
     * The status panel and the password panel are never visible together. Showing the password
     * panel also clears any digits left from an earlier attempt.
     */
    fun showPasswordView(show: Boolean) {
        binding.flStatus.isVisible = !show
        binding.flPassword.isVisible = show
        if (show) {
            binding.ybvInputPwd.clearAllContent()
        }
    }

    fun updateUI(status: TeenModeStatus) {
        // These resets undo changes from the previous state: the rest icon, the retry text, and
        // any reload timers. Without them, a state change would leave stale UI or extra refreshes
        // behind.
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvPwdRetry.text = ""
        refreshTimer?.cancel()
        refreshTimer = null
        // The flag is taken from the new status before any branch runs, so the result observer
        // knows whether this round is the first password setup.
        showSetResultDialog = status.state == 2
        showPasswordView(false)
        when (status.state) {
            0 -> {//未开启
                canBack = true
                binding.tvStatus.text = "防止沉迷，安全护航"
                setTitleText("青少年模式")
                leftImage!!.visibility = View.VISIBLE
                binding.tvStatusDesc.text = status.desc
                binding.tvNext.text = "开启青少年模式"
                // The first tap only switches to the password panel and disables the button. The
                // actual request is bound later, in inputComplete.
                binding.tvNext.clickWithDebounce {
                    showPasswordView(true)
                    setTitleText("输入密码")
                    // The keyboard is requested 100 ms after the password panel is made visible,
                    // not straight away.
                    binding.flPassword.postDelayed({
                        KeyboardUtils.showSoftInput(binding.ybvInputPwd.editText)
                    }, 100)
                    binding.tvNext.text = "确定"
                    binding.tvPwdStatus.text = "启用青少年模式，需要先输入独立密码"
                    binding.tvNext.isEnabled = false
                }

                binding.ybvInputPwd.setInputCallback(object : IVCodeBack {
                    // Each partial edit disables the button again, so only a complete code can be
                    // submitted.
                    override fun inputing(code: String?, num: Int) {
                        binding.tvNext.isEnabled = false
                    }

                    override fun inputComplete(code: String?) {
                        KeyboardUtils.hideSoftInputByToggle(this@TeenModeSettingActivity)
                        binding.tvNext.isEnabled = true
                        // The debounced click captures this exact code. A later complete input
                        // binds it again with the newer code.
                        binding.tvNext.clickWithDebounce {
                            accountInfoViewModel.setTeenModeStatus(true, code!!)
                        }
                    }
                })
            }
            1 -> {//使用中
                setTitleText("青少年模式")
                binding.flStatus.isVisible = true
                binding.tvStatus.text = "防止沉迷，安全护航"
                binding.tvStatusDesc.text = status.desc
                binding.tvNext.text = "关闭青少年模式"
                leftImage!!.visibility = View.VISIBLE

                // The allowed window is checked by whole hours in device local time, with both
                // ends included. For example, with allowStartTime 8 and allowEndTime 21, 21:45
                // gives hour 21 and is inside, while 22:05 gives hour 22 and is outside.
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // A lastSetTimeStamp of 0 skips the timeout check below, so the session counts as
                // still within its interval.
                val lastSetTimeStamp = TimeUtil.strToTimestamp(status.lastSetTime)
                if (currentHour >= status.allowStartTime && currentHour <= status.allowEndTime) {
                    // The interval is converted from minutes to milliseconds. For example,
                    // intervalMinute 40 gives 2,400,000 ms, so once more than 40 minutes have
                    // passed since lastSetTime, the screen locks and asks for the password.
                    if (lastSetTimeStamp != 0L
                        && System.currentTimeMillis() - lastSetTimeStamp > status.intervalMinute.toLong() * 60 * 1000
                    ) {
                        setTitleText("输入密码")
                        canBack = false
                        leftImage!!.visibility = View.GONE
                        binding.tvNext.isEnabled = false
                        showPasswordView(true)
                        binding.tvPwdStatus.text = status.timeOutDesc
                        binding.tvNext.text = "确定"
                        // In the locked case, the code is sent with true, which keeps the mode on
                        // rather than turning it off. Back stays disabled until a new status
                        // arrives.
                        binding.ybvInputPwd.setInputCallback(object : IVCodeBack {
                            override fun inputing(code: String?, num: Int) {
                                binding.tvNext.isEnabled = false
                            }

                            override fun inputComplete(code: String?) {
                                KeyboardUtils.hideSoftInputByToggle(this@TeenModeSettingActivity)
                                binding.tvNext.isEnabled = true
                                binding.tvNext.clickWithDebounce {
                                    accountInfoViewModel.setTeenModeStatus(
                                        true,
                                        code!!
                                    )
                                }
                            }
                        })
                    } else {
                        canBack = true
                        leftImage!!.visibility = View.VISIBLE
                        binding.tvNext.isEnabled = true
                        binding.tvNext.text = "关闭青少年模式"
                        // Inside the window and before the timeout, the user may leave freely.
                        // Turning the mode off still needs the password, sent with false.
                        binding.tvNext.clickWithDebounce {
                            showPasswordView(true)
                            setTitleText("输入密码")
                            binding.tvPwdStatus.text = "关闭青少年模式，需要先输入独立密码"
                            binding.flPassword.postDelayed({
                                KeyboardUtils.showSoftInput(binding.ybvInputPwd.editText)
                            }, 100)
                            binding.tvNext.text = "确定"
                            binding.tvNext.isEnabled = false

                            binding.ybvInputPwd.setInputCallback(object : IVCodeBack {
                                override fun inputing(code: String?, num: Int) {
                                    binding.tvNext.isEnabled = false
                                }

                                override fun inputComplete(code: String?) {
                                    KeyboardUtils.hideSoftInputByToggle(this@TeenModeSettingActivity)
                                    binding.tvNext.isEnabled = true
                                    binding.tvNext.clickWithDebounce {
                                        accountInfoViewModel.setTeenModeStatus(
                                            false,
                                            code!!
                                        )
                                    }
                                }
                            })
                        }
                        //到期回调
                        val timeOut =
                            lastSetTimeStamp + status.intervalMinute.toLong() * 60 * 1000 - System.currentTimeMillis();
                        // The Timer is stored in refreshTimer right away, so the next updateUI or
                        // onDestroy can cancel every task added below.
                        val timer = Timer().also { refreshTimer = it }
                        // This schedules a reload one second after the interval runs out. For
                        // example, lastSet 10:00, interval 40 and now 10:30 give timeOut 600,000
                        // ms, so the reload runs 601,000 ms from now. The next updateUI then shows
                        // the locked password screen.
                        if (timeOut > 0) {
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the Timer's own thread. The reload is
                                    // posted to the main thread so the status update and the UI
                                    // changes that follow happen there.
                                    runOnUiThread {
                                        appViewModel.getTeenModeStatus()
                                    }
                                }

                            }, timeOut + 1000)
                        }
                        //允许开始
                        val nextAllowStartTimeCal = Calendar.getInstance()
                        // These are today's 08:00:00 and 22:00:00 in local time. They are fixed
                        // hours, independent of status.allowStartTime and allowEndTime.
                        nextAllowStartTimeCal.set(Calendar.HOUR_OF_DAY, 8)
                        nextAllowStartTimeCal.set(Calendar.MINUTE, 0)
                        nextAllowStartTimeCal.set(Calendar.SECOND, 0)
                        //允许结束
                        val nextAllowEndTimeCal = Calendar.getInstance()
                        nextAllowEndTimeCal.set(Calendar.HOUR_OF_DAY, 22)
                        nextAllowEndTimeCal.set(Calendar.MINUTE, 0)
                        nextAllowEndTimeCal.set(Calendar.SECOND, 0)
                        val allowStartTime =
                            nextAllowStartTimeCal.timeInMillis - System.currentTimeMillis()
                        // Only boundaries still ahead today are scheduled. At 14:00 the 08:00
                        // delay is negative and is skipped, while the 22:00 delay, eight hours,
                        // gets a reload one second after it.
                        if (allowStartTime > 0) {
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    runOnUiThread {
                                        appViewModel.getTeenModeStatus()
                                    }
                                }
                            }, allowStartTime + 1000)
                        }
                        val allowEndTime =
                            nextAllowEndTimeCal.timeInMillis - System.currentTimeMillis()
                        if (allowEndTime > 0) {
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    runOnUiThread {
                                        appViewModel.getTeenModeStatus()
                                    }
                                }
                            }, allowEndTime + 1000)
                        }
                    }
                } else {
                    // Outside the allowed hours, the screen becomes a rest page with no title and
                    // no way back, until the password is given or the hour returns to the window.
                    setTitleText("")
                    canBack = false
                    leftImage!!.visibility = View.GONE
                    showPasswordView(false)
                    binding.tvStatus.text = "休息一下吧"
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_teen_mode_rest,
                        0,
                        0
                    )
                    binding.tvStatusDesc.text = status.outRangeDesc
                    binding.tvNext.text = "关闭青少年模式"
                    // The button is enabled explicitly here, because an earlier password flow may
                    // have left it disabled.
                    binding.tvNext.isEnabled = true
                    binding.tvNext.clickWithDebounce {
                        showPasswordView(true)
                        binding.tvPwdStatus.text = "关闭青少年模式，需要先输入独立密码"
                        setTitleText("输入密码")
                        binding.flPassword.postDelayed({
                            KeyboardUtils.showSoftInput(binding.ybvInputPwd.editText)
                        }, 100)
                        binding.tvNext.text = "确定"
                        binding.tvNext.isEnabled = false
                    }
                    // The callback is bound at once, but the password panel stays hidden until the
                    // close button is tapped. Submitting sends false to turn the mode off.
                    binding.ybvInputPwd.setInputCallback(object : IVCodeBack {
                        override fun inputing(code: String?, num: Int) {
                            binding.tvNext.isEnabled = false
                        }

                        override fun inputComplete(code: String?) {
                            KeyboardUtils.hideSoftInputByToggle(this@TeenModeSettingActivity)
                            binding.tvNext.isEnabled = true
                            binding.tvNext.clickWithDebounce {
                                accountInfoViewModel.setTeenModeStatus(
                                    false,
                                    code!!
                                )
                            }
                        }
                    })
                }
            }
            // In the set-password flow, the password panel opens at once, and the code is sent
            // with true to create the password and turn the mode on.
            2 -> {//未设置密码
                canBack = true
                binding.tvStatus.text = "防止沉迷，安全护航"
                setTitleText("设置密码")
                leftImage!!.visibility = View.VISIBLE
                binding.tvStatusDesc.text = status.desc
                showPasswordView(true)
                binding.tvPwdStatus.text = "启用青少年模式，需要先设置独立密码"
                binding.flPassword.postDelayed({
                    KeyboardUtils.showSoftInput(binding.ybvInputPwd.editText)
                }, 100)
                binding.tvNext.text = "确定"
                binding.tvNext.isEnabled = false
                binding.ybvInputPwd.setInputCallback(object : IVCodeBack {
                    override fun inputing(code: String?, num: Int) {
                        binding.tvNext.isEnabled = false
                    }

                    override fun inputComplete(code: String?) {
                        KeyboardUtils.hideSoftInputByToggle(this@TeenModeSettingActivity)
                        binding.tvNext.isEnabled = true
                        binding.tvNext.clickWithDebounce {
                            accountInfoViewModel.setTeenModeStatus(
                                true,
                                code!!
                            )
                        }
                    }
                })
            }
        }
        // This final sync makes the icon match canBack in every branch. It also covers the
        // in-window branch of state 1 that hides the icon without going through the rest-page
        // code.
        leftImage!!.visibility = if (canBack) View.VISIBLE else View.GONE
    }
}
