/*
 * Runs a real-name identity verification screen: on start it fetches the user's current
 * verification status, then lets the user pick a document type, capture the card's front and back
 * images, and either submit name and ID number directly or move on to a fill-in fragment. Private
 * fields hold the image paths and URLs, the name and number, idType and authStatus, and click
 * handling, activity results and the LiveData observers all read and write them. initViewModel
 * registers three observers before it calls fetchAuthResultScan. Clicks are ignored until that
 * fetch sets authStatus. Outcomes are shown by adding AuthenticationSuccessFragment or a
 * CommonDialog, and canFinish decides whether back closes the activity outright.
 */
package com.calridex.microkernel.financial.feature.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityAuthenticationBinding
import com.calridex.microkernel.financial.feature.authentication.viewmodel.AuthenticationViewModel
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog
import com.calridex.microkernel.financial.model.api.auth.AuthResult
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoBack
import com.calridex.microkernel.financial.model.entity.auth.IDCardInfoFront
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.utils.StringUtil
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.ui.fragment.AuthenticationSuccessFragment
import com.calridex.microkernel.utils.SpanUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.URLSpan
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.AppViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * Implements View.OnClickListener itself, so every clickable view registered in initView is routed
 * through the single onClick dispatcher below.
 */
class AuthenticationActivity : BaseSettingToolbarActivity<ActivityAuthenticationBinding>(),
    View.OnClickListener {
    private val authenticationViewModel by viewModels<AuthenticationViewModel>()
    private val appViewModel by applicationViewModels<AppViewModel>()
    /**
     * Local image paths from the photo picker or the scan screen. They are set only in
     * onActivityResult and cleared when the document type changes.
     */
    private var forwardImgUri: String? = null
    private var backImgUri: String? = null
    /**
     * Remote image addresses of a previously submitted card, filled from the fetched status when
     * it is in review or rejected. A new picker image clears the matching URL so the local file
     * replaces it.
     */
    private var forwardImgUrl: String? = null
    private var backImgUrl: String? = null
    private var realName = ""
    private var idCardNum = ""
    /**
     * Document type code passed to AuthResult.getCardTypeName. The type dialog maps item 0 to 1
     * and item 1 to 2. Type 1 is the default and is what isScan tests for.
     */
    private var idType = 1
    /**
     * Stays null until authResultScan delivers a success, and onClick returns at once while it is
     * null, so no button works before the status fetch succeeds.
     */
    private var authStatus //认证结果
            : AuthResult? = null

    val isScan: Boolean
        get() = idType == 1

    /**
     * Set to true only by submission results that add a success or in-review fragment. After that,
     * back finishes the activity instead of going through super.onBackPressed.
     */
    private var canFinish = false

    /**
     * The toolbar's left image is routed through onBackPressed so the canFinish rule applies to it
     * too. The terms line is first built from the default title and URL.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.micro_auth_title))
        binding.imIdCardForward.setOnClickListener(this)
        binding.imIdCardBack.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        binding.tvUploadIdCardForward.setOnClickListener(this)
        binding.tvUploadIdCardBack.setOnClickListener(this)
        leftImage?.setOnClickListener { onBackPressed() }
        binding.btnNext.setOnClickListener(this)
        binding.sivIdType.setOnClickListener(this)
        updateTvTerms()
    }

    /**
     * Defaults used until termsUrlResult supplies an item for which isAuthenticationUrl is true.
     */
    private var termsTitle = "实名认证协议"
    private var termsUrl = "https://terms.example/site/agrt/realname_authentication_agrt.html"

    //属性设置完成后再设置文字
    fun updateTvTerms() {
        // Reset before the spans are rebuilt, because this method runs again each time a matching
        // terms item arrives.
        binding.tvTerms.text = ""

        val termsDetail = "我已阅读并同意，真人实名认证需要输入我的真实姓名和身份证号码，来确保此身份证为我本人。详见"

        // Builds the fixed consent sentence, then the title wrapped in book-title marks, and
        // chains a URLSpan built from the current termsUrl and termsTitle after the title append.
        SpanUtils.with(binding.tvTerms)
            .append(termsDetail)
            .append(String.format("《%s》", termsTitle))
            .setClickSpan(
                URLSpan(
                    termsUrl,
                    termsTitle
                )
            ).create()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every item that passes isAuthenticationUrl overwrites the URL and title and rebuilds the
        // text, so if several match, the last one in the list wins.
        appViewModel.termsUrlResult.observe(this) {
            doSuccess(it) { data ->
                data.forEach {
                    if (it.isAuthenticationUrl()) {
                        termsUrl = it.url
                        termsTitle = it.name
                        updateTvTerms()
                    }
                }
            }
        }

        // For type 1 the masked name and number come from the fields that btn_commit just
        // validated. For other types they come from the view model's realName and idCardNum
        // values.
        authenticationViewModel.authResult.observe(this) { result ->
            showLoading(result, "提交实名验证中…")
            doSuccessDataCanNull(result) {
                var idCard: String? =
                    if (idType == 1) idCardNum else authenticationViewModel.idCardNum.value
                var name =
                    "姓名: " + StringUtil.getStarString(if (idType == 1) realName else authenticationViewModel.realName.value,
                        0,
                        1)
                // A res of 1 means verified: both buttons are hidden and the success fragment is
                // added without a dialog. Any other res first shows the server's resMsg in a
                // confirm-only dialog.
                if (result.data!!.res == 1) {
                    binding.btnCommit.visibility = View.GONE
                    binding.btnNext.visibility = View.GONE
                    canFinish = true
                    addFragment(
                        AuthenticationSuccessFragment.newInstance(
                            R.drawable.ic_auth_success,
                            "实名认证已完成",
                            "$name\n\n证件号码: " + StringUtil.getStarString(idCard, 1, 1)
                        ),
                        addToBackStack = false,
                        showAnim = false
                    )
                } else {
                    val builder = CommonDialog.Builder()
                    builder.setContentMessage(result.data!!.resMsg)
                    builder.setIsOnlyConfirm(true)
                    builder.setDialogButtonClickListener(object :
                        CommonDialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(view: View?, bundle: Bundle?) {
                            // Only confirming the dialog acts on res: 0 adds the in-review
                            // fragment and enables finishing, 2 empties both input fields for
                            // re-entry, and any other value just dismisses.
                            if (result.data!!.res == 0) {
                                //受理成功，进入审核状态页面
                                canFinish = true
                                addFragment(
                                    AuthenticationSuccessFragment.newInstance(
                                        R.drawable.ic_auth_progressing,
                                        "实名认证审核中",
                                        "$name\n\n证件号码: " + StringUtil.getStarString(idCard, 1, 1)
                                    ),
                                    addToBackStack = false,
                                    showAnim = false
                                )
                            } else {
                                if (result.data!!.res == 2) {
                                    binding.cetRealName.setText("")
                                    binding.cetIdCard.setText("")
                                }
                            }
                        }

                        // Left empty because setIsOnlyConfirm(true) asks for a dialog with only
                        // the confirm button.
                        override fun onNegativeClick(view: View?, bundle: Bundle?) {
                        }
                    })
                    builder.build().show(supportFragmentManager, "CommonDialog")
                }
            }
        }

        // The fetched data's idType is forced to 1 before it is copied, so the screen always opens
        // on the first document type whatever the server sent. updateTypeUI then resets the card
        // placeholders before any stored images load below.
        authenticationViewModel.authResultScan.observe(this) { result ->
            doSuccess(result) { data ->
                data.idType = 1
                authStatus = data
                idType = data.idType
                binding.sivIdType.setValue(AuthResult.getCardTypeName(data.idType))
                updateTypeUI()

                var name = "姓名: " + StringUtil.getStarString(data.realName, 0, 1)
                //1-审核中 2-审核通过 -1-审核未通过

                when (data.auditStatus) {
                    // In review: shows the in-review fragment plus the reason banner, hides both
                    // buttons and disables the type picker so the pending submission cannot be
                    // changed.
                    1 -> {
                        addFragment(
                            AuthenticationSuccessFragment.newInstance(
                                R.drawable.ic_auth_progressing,
                                "实名认证审核中",
                                "$name\n\n证件号码: " + StringUtil.getStarString(data.idCard, 1, 1)
                            ),
                            addToBackStack = false,
                            showAnim = false
                        )

                        binding.reasonConstraintLayout.visibility = View.VISIBLE
                        //设置提示icon 可见
                        binding.ivReasonNotify.visibility = View.VISIBLE
                        binding.ivReasonClose.visibility = View.VISIBLE

                        binding.tvAuthReasonTitle.text = "实名认证审核中"
                        binding.btnCommit.visibility = View.INVISIBLE
                        binding.btnNext.visibility = View.INVISIBLE
                        binding.sivIdType.isEnabled = false
                    }

                    // Approved: hides the banner and both buttons and shows the success fragment.
                    // canFinish is not set on this path.
                    2 -> {
                        binding.reasonConstraintLayout.visibility = View.GONE
                        binding.btnCommit.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                        addFragment(
                            AuthenticationSuccessFragment.newInstance(
                                R.drawable.ic_auth_success,
                                "实名认证已完成",
                                "$name\n\n证件号码: " + StringUtil.getStarString(data.idCard, 1, 1)
                            ),
                            addToBackStack = false,
                            showAnim = false
                        )
                    }

                    -1 -> {
                        // Rejected: shows the banner with the server's noPassReason and leaves the
                        // buttons visible so the user can resubmit.
                        binding.ivReasonNotify.visibility = View.VISIBLE
                        binding.ivReasonClose.visibility = View.VISIBLE
                        binding.reasonConstraintLayout.visibility = View.VISIBLE
                        binding.tvAuthReasonTitle.text = "实名认证不通过，请重新上传"
                        binding.tvReasonContent.text = data.noPassReason
                    }
                }

                // For rejected and in-review records, the earlier images are loaded and their URLs
                // kept, so btn_next validation passes without retaking photos. The name and number
                // are kept as well. The banner's close button is wired only on this path.
                when (data.auditStatus) {
                    -1, 1 -> {
                        ImageLoadManager.loadImage(binding.imIdCardForward, data.idCardPic1)
                        ImageLoadManager.loadImage(binding.imIdCardBack, data.idCardPic2)
                        binding.ivReasonClose.setOnClickListener(this)
                        forwardImgUrl = data.idCardPic1
                        backImgUrl = data.idCardPic2
                        realName = data.realName
                        idCardNum = data.idCard
                    }
                }

                // Statuses 0 and -1 are the ones that still accept uploads, matching the
                // auditStatus check in onClick.
                when (data.auditStatus) {
                    -1, 0 -> {
                        //加号图片
                        binding.ivAddPicForward.visibility = View.VISIBLE
                        binding.ivAddPicBackward.visibility = View.VISIBLE
                    }
                }
            }
        }

        //获取实名认证状态和信息
        authenticationViewModel.fetchAuthResultScan()
    }

    /**
     * Opens the camera directly for a single image with free-style cropping at quality 100. The
     * picked image comes back to onActivityResult under the same requestCode.
     */
    private fun choicePhoto(requestCode: Int) {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCamera(true)
            .isPreviewImage(true)
            .selectionMode(PictureConfig.SINGLE)
            .imageSpanCount(3)
            .isWeChatStyle(true)
            .isEnableCrop(true)
            .freeStyleCropEnabled(true)
            .cutOutQuality(100)
            .isGif(false)
            .forResult(requestCode)
    }

    /**
     * When requestPermissionsUseUtils returns true, the camera opens at once. Otherwise
     * onAllPermissionGranted handles the same request codes after the grant. Only the two
     * plain-photo codes launch anything in either place.
     */
    private fun choicePhotoWrapper(isFront: Boolean, requestCode: Int) {
        if (requestPermissionsUseUtils(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), requestCode
            )
        ) {
            when (requestCode) {
                RC_FORWARD_PHOTO -> choicePhoto(RC_FORWARD_PHOTO)
                RC_BACK_PHOTO -> choicePhoto(RC_BACK_PHOTO)
            }
        }
    }

    /**
     * Four branches: plain picker results for front and back, and scan results for front and back.
     * A result that is not RESULT_OK, or that has any other code, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RC_FORWARD_PHOTO) {
            // 图片选择
            val selectList = PictureSelector.obtainMultipleResult(data)
            // An empty or missing selection leaves the current image and fields untouched.
            if (selectList == null || selectList.size == 0) return
            // The first selected item is used. Its path is taken in order of preference:
            // compressed, then cropped, then real path, then plain path.
            forwardImgUri =
                if (selectList[0].compressPath != null) selectList[0].compressPath else if (selectList[0].cutPath != null) selectList[0].cutPath else if (selectList[0].realPath != null) selectList[0].realPath else selectList[0].path
            // The URL is cleared so the submission uses the new local file instead of the earlier
            // upload.
            forwardImgUrl = null
            ImageLoadManager.loadImage(binding.imIdCardForward, forwardImgUri)
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_BACK_PHOTO) {
            // 图片选择
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.size == 0) return
            backImgUri =
                if (selectList[0].compressPath != null) selectList[0].compressPath else if (selectList[0].cutPath != null) selectList[0].cutPath else if (selectList[0].realPath != null) selectList[0].realPath else selectList[0].path
            backImgUrl = null
            ImageLoadManager.loadImage(binding.imIdCardBack, backImgUri)
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_FORWARD_PHOTO_SCAN) {
            // The scan screen returns card fields as JSON in the "data" extra and the image path
            // in "path". Only the front side provides a name and number, which are copied into the
            // fields used for type-1 results.
            val idCard = Gson().fromJson(
                data?.getStringExtra("data"),
                IDCardInfoFront::class.java
            )
            forwardImgUri = data?.getStringExtra("path")
            ImageLoadManager.loadImage(binding.imIdCardForward, forwardImgUri)
            realName = idCard.name
            idCardNum = idCard.cardNumber
            authenticationViewModel.idCardInfoFront.value = idCard
            authenticationViewModel.imgFront.value = forwardImgUri
        } else if (resultCode == Activity.RESULT_OK && requestCode == RC_BACK_PHOTO_SCAN) {
            val idCard = Gson().fromJson(
                data?.getStringExtra("data"),
                IDCardInfoBack::class.java
            )
            backImgUri = data?.getStringExtra("path")
            ImageLoadManager.loadImage(binding.imIdCardBack, backImgUri)
            authenticationViewModel.idCardInfoBack.value = idCard
            authenticationViewModel.imgBack.value = backImgUri
        }
    }

    /**
     * Resumes the photo request that was waiting on permission, using the request code as the
     * record of which side was asked for.
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        when (requestCode) {
            RC_FORWARD_PHOTO -> choicePhoto(RC_FORWARD_PHOTO)
            RC_BACK_PHOTO -> choicePhoto(RC_BACK_PHOTO)
        }
    }

    /**
     * Before any submission succeeds, back goes through the default handling, which lets an added
     * fragment such as FillCardInfoFragment return to this screen.
     */
    override fun onBackPressed() {
        if (canFinish) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        // Guards every click below, including the type picker, until the status fetch has
        // succeeded.
        if (authStatus == null) return
        when (view?.id) {
            R.id.tv_upload_id_card_forward, R.id.im_id_card_forward -> {
                // Uploads are allowed only while the status is 0 or -1. For example, an in-review
                // status of 1 makes both card taps do nothing. Type 1 uses the scan request codes
                // and other types use the plain photo codes.
                if (authStatus?.auditStatus != 0 && authStatus?.auditStatus != -1) return
                if (isScan) {
                    choicePhotoWrapper(true, RC_FORWARD_PHOTO_SCAN)
                } else {
                    choicePhotoWrapper(true, RC_FORWARD_PHOTO)
                }
            }
            R.id.tv_upload_id_card_back, R.id.im_id_card_back -> {
                if (authStatus?.auditStatus != 0 && authStatus?.auditStatus != -1) return
                if (isScan) {
                    choicePhotoWrapper(false, RC_BACK_PHOTO_SCAN)
                } else {
                    choicePhotoWrapper(false, RC_BACK_PHOTO)
                }
            }
            R.id.btn_next -> {
                // Each side needs either a local path or a non-empty remote URL. The front is
                // checked first, so only one toast and shake is shown per tap.
                if (forwardImgUri == null && (forwardImgUrl == null || forwardImgUrl!!.isEmpty())) {
                    ToastUtils.showToast(R.string.micro_auth_forward_no_null)
                    showShakeAnimation(binding.imIdCardForward)
                    return
                } else if (backImgUri == null && (backImgUrl == null || backImgUrl!!.isEmpty())) {
                    ToastUtils.showToast(R.string.micro_auth_back_no_null)
                    showShakeAnimation(binding.imIdCardBack)
                    return
                }
                // Both the local paths and the remote URLs go to the shared view model, so
                // FillCardInfoFragment can tell new files from earlier uploads. The fragment is
                // added to the back stack so back returns here.
                authenticationViewModel.imgFront.value = forwardImgUri
                authenticationViewModel.imgBack.value = backImgUri
                authenticationViewModel.imgFrontUrl.value = forwardImgUrl
                authenticationViewModel.imgBackUrl.value = backImgUrl
                authenticationViewModel.cardType.value = idType
                addFragment(FillCardInfoFragment(), addToBackStack = true, showAnim = true)
            }
            R.id.btn_commit -> {
                // The terms checkbox must be ticked before any field is validated. The toast names
                // the current terms title.
                if (!binding.cbAgreeTerms.isChecked) {
                    ToastUtils.showToast(java.lang.String.format("请先阅读并同意《%s》", termsTitle))
                    return
                }
                //进行数据的校验
                idCardNum = binding.cetIdCard.text.toString().trim()
                realName = binding.cetRealName.text.toString().trim()
                // The number is trimmed and must be at least 15 characters. For example, a
                // 14-character entry is rejected with a shake on the number field.
                if (idCardNum.isEmpty() || idCardNum.length < 15) {
                    ToastUtils.showToast(R.string.micro_auth_id_card_number_no_null)
                    showShakeAnimation(binding.cetIdCard)
                    return
                }
                if (realName.isEmpty()) {
                    ToastUtils.showToast(R.string.micro_auth_real_name_no_null)
                    showShakeAnimation(binding.cetRealName)
                    return
                }
                // A trimmed name of one character passes the empty check but fails here.
                if (realName.length < 2) {
                    ToastUtils.showToast(R.string.micro_auth_real_name_size_not_right)
                    showShakeAnimation(binding.cetRealName)
                    return
                }
                // Submits only the type code, name and number, with the remaining arguments passed
                // empty or null. The outcome arrives through the authResult observer.
                authenticationViewModel.realNameAuth(
                    idType.toString(), realName, "", "", idCardNum, "", "", "", "",
                    null, null, "", ""
                )
            }
            R.id.iv_reason_close -> {
                binding.reasonConstraintLayout.visibility = View.GONE
            }
            R.id.siv_id_type -> {
                // The labels come from the same getCardTypeName lookup used for sivIdType, so item
                // index i maps to type code i + 1.
                val cardTypes = arrayOf(
                    AuthResult.getCardTypeName(1),
                    AuthResult.getCardTypeName(2)
                )
                val dialog = TwoOptionDialog()
                dialog.setFirstOptionText(cardTypes[0])
                dialog.setSecondOptionText(cardTypes[1])
                dialog.setOnDialogItemClickListener { item ->
                    if (item == 0) {
                        idType = 1
                    }
                    if (item == 1) {
                        idType = 2
                    }
                    binding.sivIdType.setValue(cardTypes[item])
                    // All four image references are cleared on every selection, even when the same
                    // type is picked again, so images from one type can never be submitted under
                    // another.
                    forwardImgUri = null
                    forwardImgUrl = null
                    backImgUri = null
                    backImgUrl = null
                    updateTypeUI()
                }
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Type 1 shows the manual input block with the commit button. Other types show the scan area,
     * the upload labels and the next button instead. Both paths replace the card images with
     * placeholders, discarding any image already shown.
     */
    fun updateTypeUI() {
        if (idType == 1) {
            //国内身份证
            binding.tvUploadIdCardBack.visibility = View.GONE
            binding.tvUploadIdCardForward.visibility = View.GONE
            binding.imIdCardForward.setImageResource(R.drawable.id_card_front)
            binding.imIdCardBack.setImageResource(R.drawable.id_card_back)
            binding.ivAddPicForward.visibility = View.VISIBLE
            binding.ivAddPicBackward.visibility = View.VISIBLE
            binding.tvIdCardForwardTitle.text = "上传身份证人像面照"
            binding.tvIdCardBackTitle.text = "上传身份证国徽面照"
            binding.clInput.visibility = View.VISIBLE
            binding.clScan.visibility = View.GONE
            binding.btnNext.visibility = View.GONE
            binding.btnCommit.visibility = View.VISIBLE
        } else {
            //其他证件
            binding.tvUploadIdCardBack.visibility = View.VISIBLE
            binding.tvUploadIdCardForward.visibility = View.VISIBLE
            binding.imIdCardForward.setImageResource(R.drawable.ic_card_front_other)
            binding.imIdCardBack.setImageResource(R.drawable.ic_card_back_other)
            binding.ivAddPicForward.visibility = View.GONE
            binding.ivAddPicBackward.visibility = View.GONE
            binding.tvIdCardForwardTitle.text = "上传人像面照"
            binding.tvIdCardBackTitle.text = "上传国徽面照"
            binding.clInput.visibility = View.GONE
            binding.clScan.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
            binding.btnCommit.visibility = View.GONE
        }
    }

    /**
     * The 10x codes are plain photo captures and the 20x codes are scan captures. onActivityResult
     * and onClick tell them apart by these exact values.
     */
    companion object {
        private const val RC_FORWARD_PHOTO = 102
        private const val RC_BACK_PHOTO = 103
        private const val RC_FORWARD_PHOTO_SCAN = 202
        private const val RC_BACK_PHOTO_SCAN = 203
    }
}
