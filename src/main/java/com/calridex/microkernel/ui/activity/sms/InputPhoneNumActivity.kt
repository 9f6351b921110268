/*
 * Collects a phone number, checks it through LoginViewModel, then opens a graphic-code dialog
 * whose confirmation hands the number, code and cid to InputSMSCodeActivity.sendSMSCode. The
 * "action" extra picks the mode: 0 means the user types the number, any other value takes it from
 * MicroUserCache and shows it masked in a locked field. The confirm button is enabled only while
 * the field holds exactly 11 characters. When started for a result, a RESULT_OK coming back under
 * the same request code is passed on and this screen closes.
 */
package com.calridex.microkernel.ui.activity.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.calridex.microkernel.databinding.ActivityRetrievePasswordInputPhoneNumBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.LoginViewModel

class InputPhoneNumActivity : BaseSettingToolbarActivity<ActivityRetrievePasswordInputPhoneNumBinding>() {

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Read in initData and used by initView, the click handlers and onActivityResult; it also
     * serves as the request code.
     */
    private var action: Int = 0
    /**
     * Holds the unmasked number; in non-zero modes the masked field text is never read into it.
     */
    private var phoneNumber: String? = null

    override fun initData(bundle: Bundle?): Boolean {
        action = intent.getIntExtra("action", 0)
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("")
        if (action == 3) {
            binding.tvTitle.text = "修改支付密码"
        }
        binding.btnConfirm.isEnabled = false
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Exact length check, so 10 or 12 characters disable confirm; the masked text set
                // below also has 11 characters for an 11-digit number, which enables the button.
                if (s.toString().length == 11) {
                    binding.etPhoneNumber.error = null
                    binding.etPhoneNumber.clearFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.etPhoneNumber.windowToken, 0)
                    binding.btnConfirm.isEnabled = true
                } else {
                    binding.btnConfirm.isEnabled = false
                }
            }
        })
        loginViewModel.checkPhoneResult.observe(this) {
            showLoading(it)
            // When the flag is true a toast is shown and no dialog opens.
            it.doSuccess { notRegister ->
                if (notRegister) {
                    ToastUtils.showToast("该手机号未注册微核")
                    return@doSuccess
                }
                val smsGraphicCodeDialog = SMSGraphicCodeDialog()
                smsGraphicCodeDialog.setOnConfirmClickListener { cid, graphicCode ->
                    if (action == 0) {
                        phoneNumber = binding.etPhoneNumber.editableText.toString()
                    }
                    InputSMSCodeActivity.sendSMSCode(this, phoneNumber!!, graphicCode, cid, action)
                    smsGraphicCodeDialog.dismissAllowingStateLoss()
                }
                KeyboardUtils.hideSoftInputByToggle(this)
                smsGraphicCodeDialog.show(supportFragmentManager, "smsGraphicCodeDialog")
            }
        }
        binding.btnConfirm.setOnClickListener {
            if (action == 0) {
                phoneNumber = binding.etPhoneNumber.editableText.toString()
            }
            // In non-zero modes this may be null if the cache had no phone.
            loginViewModel.checkPhoneAvailable(phoneNumber)
        }
        if (action != 0) {
            // phoneNumber starts null, so on first setup the cache is always read.
            if (phoneNumber.isNullOrEmpty()) {
                phoneNumber = MicroUserCache(this).microUserCache.phone
            }
            // Show the stored number with its middle digits masked and lock the field
            if (!phoneNumber.isNullOrEmpty()) {
                // Keeps the first three characters and everything from index 7, so 13812345678
                // becomes 138****5678; the number needs at least 7 characters.
                binding.etPhoneNumber.setText("${phoneNumber!!.substring(0, 3)}****${phoneNumber!!.substring(7, phoneNumber!!.length)}")
                binding.etPhoneNumber.isEnabled = false
            }
        } else {
            KeyboardUtils.showSoftInput(binding.etPhoneNumber)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code that openPhoneNum(Activity) sets equal to action.
        if (requestCode == action && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Starts for a result so onActivityResult can report success back; an Activity argument
         * selects this overload as the more specific one.
         */
        fun openPhoneNum(context: Activity, action: Int = 0) {
            val intent = Intent(context, InputPhoneNumActivity::class.java)
            intent.putExtra("action", action)
            context.startActivityForResult(intent, action)
        }

        /**
         * Plain start with no result, so nothing is reported back to the caller.
         */
        fun openPhoneNum(context: Context, action: Int = 0) {
            val intent = Intent(context, InputPhoneNumActivity::class.java)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }
}
