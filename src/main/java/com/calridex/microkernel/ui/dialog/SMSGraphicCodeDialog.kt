/*
 * Shows a dialog where the user types a graphic verification code fetched through SMSViewModel,
 * then passes the code and its cid to a callback the caller sets. Each onResume requests a new
 * image, and the observed success result loads its url into the image view and stores its cid.
 * Refresh taps and confirm taps share lastRefreshTime and a 5000 ms window: a refresh inside that
 * window is refused, and so is resending the last checked code inside it. The keyboard is opened
 * shortly after the view is created and hidden on cancel and on dismiss.
 */
package com.calridex.microkernel.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.calridex.microkernel.databinding.DialogSmsGraphicCodeBinding
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.sms.SMSViewModel

class SMSGraphicCodeDialog : DialogFragment() {
    private val smsViewModel: SMSViewModel by viewModels()
    /**
     * Set only through setOnConfirmClickListener; because the property is lateinit, tapping
     * confirm before it is set throws.
     */
    private lateinit var onConfirmClickListener: (cid: String?, graphicCode: String) -> Unit

    /**
     * Time in ms of the last image request, 0 until the first one; both the refresh throttle and
     * the confirm check read it.
     */
    private var lastRefreshTime = 0L
    /**
     * Code text last passed to the confirm callback, kept so that resending it right after a
     * refresh can be rejected.
     */
    private var lastCheckedImgCodeString: String? = null
    /**
     * Stays null until the first successful image result arrives, so the callback can receive a
     * null cid.
     */
    private var cid: String? = null
    private lateinit var binding: DialogSmsGraphicCodeBinding
    companion object {
        private const val REFRESH_TIME_INTERVAL = 5000
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSmsGraphicCodeBinding.inflate(inflater, container, false)
        smsViewModel.imgCodeResult.observe(this) { imgCodeResource ->
            imgCodeResource.doSuccess { imgCodeResult ->
                ImageLoadManager.loadImage(binding.ivGraphicCode, imgCodeResult.url)
                this.cid = imgCodeResult.cId
            }
        }
        binding.tvRefreshGraphicCode.setOnClickListener { view -> checkRefresh() }
        binding.ivGraphicCode.setOnClickListener { view -> checkRefresh() }
        binding.dialogBtnNegative.setOnClickListener {
            KeyboardUtils.hideSoftInputByToggle(requireActivity())
            dismissAllowingStateLoss()
        }
        binding.dialogBtnPositive.setOnClickListener {
            val imgCode = binding.etGraphicCode.editableText.toString()
            if (imgCode.isEmpty()) {
                ToastUtils.showToast("验证码不为空")
                return@setOnClickListener
            }
            // Example: refresh at t=0, confirm "ab12" at t=1000 (passes, since nothing was checked
            // yet), then confirm "ab12" again at t=3000; 3000 - 0 < 5000, so the second confirm is
            // rejected.
            if (!lastCheckedImgCodeString.isNullOrEmpty() && lastCheckedImgCodeString.equals(imgCode) && System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_INTERVAL) {
                ToastUtils.showToast("请注意验证码已刷新")
                return@setOnClickListener
            }
            lastCheckedImgCodeString = imgCode
            onConfirmClickListener(cid, imgCode)
        }

        // Runs 300 ms after the view is created, then opens the keyboard and focuses the input.
        binding.etGraphicCode.postDelayed({
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            binding.etGraphicCode.requestFocus()
        }, 300)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideSoftInputByToggle(requireActivity())
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        refreshGraphicCode()
    }

    override fun onStart() {
        super.onStart()
        // 设置dialog背景透明
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogWidth = dialogWidth
            if (dialogWidth > 0) {
                dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private val dialogWidth: Int
        get() {
            return 0
        }

    private fun checkRefresh() {
        // With a refresh at t=0, a tap at t=4000 is refused and a tap at t=6000 fetches a new
        // image; the refresh done by onResume also counts.
        if (System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_INTERVAL) {
            ToastUtils.showToast("不要连续刷新")
            return
        }
        refreshGraphicCode()
    }

    //刷新验证码
    fun refreshGraphicCode() {
        smsViewModel.getImgCodeResult()
        // Stamped when the request is sent, not when its result arrives.
        lastRefreshTime = System.currentTimeMillis()
    }

    //设置确认监听
    fun setOnConfirmClickListener(onConfirmClickListener: (cid: String?, graphicCode: String) -> Unit) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
