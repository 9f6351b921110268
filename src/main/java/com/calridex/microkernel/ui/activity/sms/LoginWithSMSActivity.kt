/*
 * Collects a phone number for SMS login or binding, then opens a graphic-code dialog whose
 * confirmation passes the number, the code and the launch extras to InputSMSCodeActivity. Callers
 * start it through the companion helpers, which store appId and action as extras and use the
 * action as the request code. initData reads them back, and initView then uses action to pick the
 * heading. The confirm button needs an 11-character number and a checked agreement box. Terms
 * links start from built-in defaults and are rebuilt when the view model delivers remote entries,
 * and an OK result for request code 1, 4 or 5 is returned to the caller.
 */
package com.calridex.microkernel.ui.activity.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityLoginUseSmsactivityBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.utils.KeyboardUtils
import com.calridex.microkernel.microkernel.widget.commentwidget.CustomLinkMovementMethod
import com.calridex.microkernel.ui.activity.WebViewActivity
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.AppViewModel

class LoginWithSMSActivity : BaseSettingToolbarActivity<ActivityLoginUseSmsactivityBinding>() {
    /**
     * Stays 0 until initView loads the theme color, which happens before the first updateTermsUI
     * call.
     */
    private var clickableColor = 0
    private lateinit var termsContent: String
    private val appViewModel: AppViewModel by viewModels()
    /**
     * Default links and titles are shown until termsUrlResult replaces them with remote entries.
     */
    private var userAgreementUrl = "https://api.app.example/site/agrt/user_agrt.html"
    private var privacyUrl = "https://api.app.example/site/agrt/privacy_policy.html"
    private var userAgreementTitle = "用户协议"
    private var privacyTitle = "隐私政策"
    /**
     * Overwritten in initData from the launch extras.
     */
    private var appId: String = ""
    private var action: Int = 1

    companion object {

        /**
         * The action doubles as the request code, so onActivityResult forwards a result only when
         * it is 1, 4 or 5.
         */
        fun login(context: Fragment, appId: String, action: Int) {
            val intent = Intent(context.requireContext(), LoginWithSMSActivity::class.java)
            intent.putExtra("appId", appId)
            intent.putExtra("action", action)
            context.startActivityForResult(intent, action)
        }

        /**
         * Always uses action 5 and adds bizSeq and idCardAuthData, which the confirm handler later
         * reads back from the intent.
         */
        fun loginCTID(context: Fragment, appId: String, bizSeq: String, idCardAuthData: String) {
            val intent = Intent(context.requireContext(), LoginWithSMSActivity::class.java)
            intent.putExtra("appId", appId)
            intent.putExtra("action", 5)
            intent.putExtra("bizSeq", bizSeq)
            intent.putExtra("idCardAuthData", idCardAuthData)
            context.startActivityForResult(
                intent, 5
            )
        }
    }

    override fun initData(bundle: Bundle?): Boolean {
        // The appId extra must be present, otherwise the non-null assertion throws.
        appId = intent.getStringExtra("appId")!!
        // Falls back to action 1 when the caller sent no action.
        action = intent.getIntExtra("action", 1)
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("")
        // Only actions 4 and 5 replace the heading, and other actions keep the layout's text.
        if (action == 4) binding.tvTitle.text = "绑定您的手机号"
        if (action == 5) binding.tvTitle.text =
            "绑定您的手机号"

        termsContent = resources.getString(R.string.read_and_agree_user_policy)
        clickableColor = resources.getColor(R.color.main_theme_color)
        updateTermsUI()
        binding.btnConfirm.isEnabled = false
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?, start: Int, before: Int, count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 11 enables confirm, so both 10 and 12 characters disable
                // it again.
                if (s.toString().length == 11) {
                    binding.etPhoneNumber.error = null
                    binding.etPhoneNumber.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etPhoneNumber.windowToken, 0)
                    binding.btnConfirm.isEnabled = true
                } else {
                    binding.btnConfirm.isEnabled = false
                }
            }
        })
        binding.btnConfirm.setOnClickListener {
            // The checkbox is checked at click time, so the dialog opens only after the user has
            // agreed.
            if (binding.cbAgree.isChecked) {
                val smsGraphicCodeDialog = SMSGraphicCodeDialog()
                // The dialog supplies cid and graphicCode, and they are sent along with the number
                // typed at that moment.
                smsGraphicCodeDialog.setOnConfirmClickListener { cid, graphicCode ->
                    KeyboardUtils.hideSoftInputByToggle(this)
                    InputSMSCodeActivity.sendSMSCode(
                        this,
                        binding.etPhoneNumber.editableText.toString(),
                        graphicCode,
                        cid,
                        action,
                        appId,
                        intent.getStringExtra("bizSeq"),
                        intent.getStringExtra("idCardAuthData")
                    )
                    // Allows dismissal even if the activity state has already been saved.
                    smsGraphicCodeDialog.dismissAllowingStateLoss()
                }
                KeyboardUtils.hideSoftInputByToggle(this)
                smsGraphicCodeDialog.show(supportFragmentManager, "smsGraphicCodeDialog")
            } else {
                ToastUtils.showToast("请先阅读并勾选使用协议以及隐私政策")
            }
        }
        KeyboardUtils.showSoftInput(binding.etPhoneNumber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the returned data unchanged to this activity's caller and closes the screen, and
        // any other code or result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        appViewModel.termsUrlResult.observe(this) { res ->
            if (res.isSuccess) {
                // Entries flagged neither privacy nor user agreement are skipped, and a later
                // entry of the same kind overwrites an earlier one.
                res.data!!.forEach { termsUrl ->
                    if (termsUrl.isPrivacy) {
                        privacyUrl = termsUrl.url
                        privacyTitle = termsUrl.name
                    } else if (termsUrl.isUserAgreement) {
                        userAgreementUrl = termsUrl.url
                        userAgreementTitle = termsUrl.name
                    }
                }
                // Rebuilds the text because the span offsets depend on the new title lengths.
                updateTermsUI()
            } else if (res.isError) {

            }
        }
        // The request is made after the observer is registered, so its result reaches the handler
        // above.
        appViewModel.getTermsUrl()
    }

    private fun updateTermsUI() {
        // With the default four-character titles, the first span covers indices 8 to 14 and the
        // second runs from 17 to the end, and a longer remote user agreement title shifts both
        // spans.
        val termsContentStr =
            String.format(termsContent, userAgreementTitle, privacyTitle)
        val spannableString = SpannableString(termsContentStr)
        // Span offsets follow the layout of the read_and_agree_user_policy format string
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Hides the keyboard before the web page opens over this screen.
                KeyboardUtils.hideSoftInputByToggle(this@LoginWithSMSActivity)
                WebViewActivity.showUserTerms(
                    this@LoginWithSMSActivity, userAgreementTitle, userAgreementUrl
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Gives each link the theme color with no underline, and clickableColor must
                // already be loaded.
                ds.color = clickableColor
                ds.isUnderlineText = false
            }
        }, 8, userAgreementTitle.length + 8 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                KeyboardUtils.hideSoftInputByToggle(this@LoginWithSMSActivity)
                WebViewActivity.showUserPrivacy(
                    this@LoginWithSMSActivity, privacyTitle, privacyUrl
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = clickableColor
                ds.isUnderlineText = false
            }
        },
            userAgreementTitle.length + 8 + 5,
            spannableString.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A link movement method is what lets taps reach the ClickableSpans in this TextView.
        binding.tvAgree.movementMethod = CustomLinkMovementMethod.getInstance()
        binding.tvAgree.text = spannableString
    }
}
