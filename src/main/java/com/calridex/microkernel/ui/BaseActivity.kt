package com.calridex.microkernel.ui

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.calridex.microkernel.common.BaseApplication
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.ui.activity.FontResizeActivity
import com.calridex.microkernel.ui.dialog.LoadingDialog
import com.calridex.microkernel.utils.ToastUtils

/**
 * Base of the app's activities: a main-thread handler, the app-wide view models, the loading
 * dialog, toasts, fragments shown over the screen, and closing on the logout broadcast
 * (sendLogoutNotify, KickOutUtil) unless isObserveLogout() says otherwise.
 */
open class BaseActivity : AppCompatActivity() {

    private var handler: Handler? = null
    private var factory: ViewModelProvider.Factory? = null
    private var dialog: LoadingDialog? = null
    private var dialogCreateTime: Long = 0
    private var logoutReceiverRegistered = false

    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * The text size chosen on FontResizeActivity (16.2 sp is the normal size), applied to the screen
     * instead of the system's; the choice takes effect from the restart that follows it.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.fontScale = SPManager.getInstance(newBase).decodeFloat(FontResizeActivity.SP_FONT_RESIZE, 16.2f) / 16.2f
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isObserveLogout()) {
            val filter = IntentFilter(ACTION_LOGOUT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(logoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(logoutReceiver, filter)
            }
            logoutReceiverRegistered = true
        }
    }

    override fun onDestroy() {
        if (logoutReceiverRegistered) {
            unregisterReceiver(logoutReceiver)
            logoutReceiverRegistered = false
        }
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 是否在收到退出登录广播时关闭此页面
     */
    open fun isObserveLogout(): Boolean = true

    fun getHandler(): Handler {
        return handler ?: Handler(Looper.getMainLooper()).also { handler = it }
    }

    protected open fun checkApplication(activity: Activity): Application {
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    open fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        return factory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(application).also { factory = it }
    }

    /**
     * The provider of the application's view-model store: its view models are shared by all screens.
     */
    open fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(checkApplication(this) as BaseApplication, getAppFactory(this))
    }

    open fun showLoadingDialog(strId: Int) {
        showLoadingDialog(getString(strId))
    }

    open fun showLoadingDialog(message: String?) {
        val shown = dialog
        if (shown != null && (shown.dialog == null || shown.dialog!!.isShowing)) {
            return
        }
        try {
            dialogCreateTime = System.currentTimeMillis()
            dialog = LoadingDialog().apply {
                setLoadingInformation(message)
                show(supportFragmentManager, "loading_dialog")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            dialog = null
        }
    }

    @JvmOverloads
    open fun dismissLoadingDialog(runnable: Runnable? = null) {
        val shown = dialog
        if (shown == null) {
            runnable?.run()
            return
        }
        dialog = null
        // A dialog shown for less than 500 ms is closed a little later, so it does not flash.
        if (System.currentTimeMillis() - dialogCreateTime < 500) {
            getHandler().postDelayed({
                shown.dismissAllowingStateLoss()
                runnable?.run()
            }, 300)
        } else {
            shown.dismissAllowingStateLoss()
            runnable?.run()
        }
    }

    open fun showToast(resId: Int) {
        ToastUtils.showToast(resId)
    }

    open fun showToast(message: String?) {
        ToastUtils.showToast(message)
    }

    /**
     * 发送退出登录广播
     */
    fun sendLogoutNotify() {
        sendBroadcast(Intent(ACTION_LOGOUT))
    }

    fun hideInputKeyboard() {
        val view = currentFocus ?: window.decorView
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Where addFragment shows its fragments: the whole window here; a screen with a title bar of its own puts them under it.
     */
    protected open val fragmentContainerId: Int
        get() = android.R.id.content

    /**
     * Shows a fragment over this screen's content.
     */
    @JvmOverloads
    open fun addFragment(fragment: Fragment, addToBackStack: Boolean = true, showAnim: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        if (showAnim) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        transaction.add(fragmentContainerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commitAllowingStateLoss()
    }

    companion object {
        const val ACTION_LOGOUT = "com.rong.im.action.logout"
    }
}
