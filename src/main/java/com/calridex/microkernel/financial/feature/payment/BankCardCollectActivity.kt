/*
 * Lets the user enter or view bank-card collection details (holder name, card number, issuing bank
 * and a card photo) and submit them. On start, the merchant info request fills any fields the
 * server already holds. Tapping the bank row loads the bank list once and opens a picker. Tapping
 * the photo either checks permissions and opens the gallery, or opens PhotoDeleteActivity for the
 * current image. Photo state lives in imgUri plus isImageSelected, which onImageSelect and
 * onImageDelete keep in step with the image view. When canEdit is false, the inputs are disabled
 * and the delete icon, bank arrow and confirm button are hidden.
 */
package com.calridex.microkernel.financial.feature.payment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.activity.viewModels
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityBankCardCollectBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.BankCardViewModel
import com.calridex.microkernel.financial.feature.payment.viewmodel.PaymentMethodViewModel
import com.calridex.microkernel.financial.model.api.bank.Bank
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.hideInput
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import kotlin.jvm.JvmOverloads

class BankCardCollectActivity : BaseSettingToolbarActivity<ActivityBankCardCollectBinding>() {
    companion object {
        /**
         * One request code is shared by the permission request and the gallery picker, so both
         * onAllPermissionGranted and onActivityResult recognise the photo flow by it.
         */
        private const val RC_PHOTO = 102

        /**
         * Passed unchanged as the first argument to setMerchantCollect on both submit paths.
         */
        const val MODE_BANK_CARD = 3

        const val PARAM_CAN_EDIT = "canEdit"

        @JvmOverloads
        fun openBanCardCollect(context: Context, canEdit: Boolean = true) {
            val intent = Intent(context, BankCardCollectActivity::class.java)
            intent.putExtra(PARAM_CAN_EDIT, canEdit)
            context.startActivity(intent)
        }
    }

    /**
     * True only while a photo is shown; onImageDelete resets it but leaves imgUri as it was, so
     * submit checks both.
     */
    private var isImageSelected = false
    /**
     * Holds either an http-prefixed address from merchant info or a local path from the picker;
     * that prefix later decides which setMerchantCollect overload receives it.
     */
    private var imgUri: String? = null
    /**
     * Set from merchant info or from the picker, and required to be non-empty at submit.
     */
    private var selectBankName: String? = null
    private val paymentMethodViewModel by viewModels<PaymentMethodViewModel>()
    private val bankCardViewModel by viewModels<BankCardViewModel>()
    /**
     * Display names kept in the same order as bankList, so a picker index points to the same bank
     * in both lists.
     */
    private val bankStringList = mutableListOf<String>()
    /**
     * Null until the first successful bank list fetch; the picker only opens after this is filled.
     */
    private var bankList: List<Bank>? = null

    private var canEdit: Boolean = true

    override fun initData(savedInstanceState: Bundle?): Boolean {
        // Defaults to true when the extra is absent, so callers that omit it get an editable
        // screen.
        canEdit = intent.getBooleanExtra(PARAM_CAN_EDIT, true)
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("银行卡收款")
        showDivider()
        if (!canEdit) {
            binding.etName.isEnabled = false
            binding.etName.setClearDrawableNeverShow(true)
            binding.etAccount.isEnabled = false
            binding.etAccount.setClearDrawableNeverShow(true)
            binding.ivImgDelete.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
        }
        binding.ivImgDelete.setOnClickListener {
            onImageDelete()
        }
        binding.ivImgUpload.setOnClickListener {
            if (!isImageSelected) {
                choicePhotoWrapper(RC_PHOTO)
            } else {
                // imgUri is non-null here because isImageSelected becomes true only through
                // onImageSelect, which itself dereferences imgUri.
                PhotoDeleteActivity.openPhoto(this, imgUri!!, canEdit)
            }
        }
    }

    private fun choicePhoto(requestCode: Int) {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .isCamera(true) // 新版配置.是否可拍照
            .isPreviewImage(true) // 新版配置.是否可预览图片
            .selectionMode(PictureConfig.SINGLE) // 单选.PictureConfig.SINGLE、多选.PictureConfig.MULTIPLE
            .imageSpanCount(3)
            .isWeChatStyle(true) // 新版配置.是否开启微信标题+状态栏颜色+返回图标
            .isEnableCrop(true) // 是否裁剪
            .freeStyleCropEnabled(true) // 是否自由裁剪
            .cutOutQuality(100) // 裁剪输出质量
            .isGif(false) // 是否支持gif
            .forResult(requestCode) // 设置结果返回码请求码
    }

    private fun choicePhotoWrapper(requestCode: Int) {
        // choicePhoto runs at once only when the permissions are already granted; otherwise
        // onAllPermissionGranted starts it after the grant, using the same request code.
        if (requestPermissionsUseUtils(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), requestCode
            )
        ) {
            choicePhoto(requestCode)
        }
    }

    /**
     * 初始化银行列表
     */
    private fun initBankStringList() {
        // Cleared first so a reload does not append duplicates and break the index match with
        // bankList.
        bankStringList.clear()
        for (option in bankList!!) {
            bankStringList.add(option.bankName)
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only non-empty server fields overwrite the views. A stored photo goes through
        // onImageSelect, which sets isImageSelected so submit accepts it without a new pick.
        paymentMethodViewModel.merchantInfoResult.observe(this) { resource ->
            resource.doSuccess { merchantInfoInBean ->
                if (!merchantInfoInBean.bankCardholder.isNullOrEmpty()) {
                    binding.etName.setText(merchantInfoInBean.bankCardholder)
                }
                if (!merchantInfoInBean.bankCardAccount.isNullOrEmpty()) {
                    binding.etAccount.setText(merchantInfoInBean.bankCardAccount)
                }
                if (!merchantInfoInBean.bankCardOpenName.isNullOrEmpty()) {
                    binding.tvBankName.text = merchantInfoInBean.bankCardOpenName
                    selectBankName = merchantInfoInBean.bankCardOpenName
                }
                if (!merchantInfoInBean.bankCardPhoto.isNullOrEmpty()) {
                    imgUri = merchantInfoInBean.bankCardPhoto
                    onImageSelect()
                }
            }
        }
        paymentMethodViewModel.getMerchantInfo()

        if (canEdit) {
            binding.clBankCardType.setOnClickListener {
                // The bank list is fetched lazily on the first tap; later taps reuse the cached
                // list.
                if (bankList.isNullOrEmpty()) {
                    bankCardViewModel.getBankList().observe(this) { resource ->
                        resource.doSuccess {
                            bankList = it
                            initBankStringList()
                            openBankPickView()
                        }
                    }
                } else {
                    openBankPickView()
                }
            }
        } else {
            binding.ivBankTypeMore.visibility = View.GONE
        }

        binding.btnConfirm.setOnClickListener {
            // Input is trimmed, so whitespace-only text fails the emptiness checks below.
            val userName = binding.etName.text.toString().trim()
            val userAccount = binding.etAccount.text.toString().trim()

            if (userName.isEmpty()) {
                ToastUtils.showToast("请输入持卡人名称")
                binding.etName.showShakeAnimation()
                return@setOnClickListener
            }

            if (userAccount.isEmpty()) {
                ToastUtils.showToast("请输入银行卡号")
                binding.etAccount.showShakeAnimation()
                return@setOnClickListener
            }

            if (selectBankName.isNullOrEmpty()) {
                ToastUtils.showToast("请选择开户行")
                binding.tvBankName.showShakeAnimation()
                return@setOnClickListener
            }

            // Checks run in the order name, account, bank, photo, and stop at the first failure
            // with a toast.
            if (imgUri.isNullOrEmpty() || !isImageSelected) {
                ToastUtils.showToast("请上传银行卡")
                return@setOnClickListener
            }

            // An http-prefixed value, such as one loaded from merchant info, is passed as a
            // String. Anything else is parsed into a Uri and goes to the other overload.
            if (imgUri!!.startsWith("http")) {
                paymentMethodViewModel.setMerchantCollect(
                    MODE_BANK_CARD,
                    userName,
                    userAccount,
                    imgUri!!,
                    selectBankName
                )
                    .observe(this) { resource ->
                        showLoading(resource)
                        // On success a toast is shown and the screen closes; showLoading is driven
                        // by every emitted resource.
                        resource.doSuccessDataCanNull {
                            ToastUtils.showToast("设置成功，等待审核")
                            finish()
                        }
                    }
            } else {
                val cardUri = Uri.parse(imgUri)
                paymentMethodViewModel.setMerchantCollect(
                    MODE_BANK_CARD,
                    userName,
                    userAccount,
                    cardUri,
                    selectBankName
                )
                    .observe(this) { resource ->
                        showLoading(resource)
                        resource.doSuccessDataCanNull {
                            ToastUtils.showToast("设置成功，等待审核")
                            finish()
                        }
                    }
            }
        }
    }

    private fun onImageDelete() {
        // CENTER shows the placeholder icon at its own size rather than cropped to fill the frame.
        binding.ivImgUpload.scaleType = ImageView.ScaleType.CENTER

        binding.ivImgUpload.setImageResource(R.drawable.ic_take_photo)
        binding.ivImgDelete.visibility = View.GONE
        isImageSelected = false
    }

    private fun onImageSelect() {
        // CENTER_CROP fills the frame with the photo, cropping any overflow.
        binding.ivImgUpload.scaleType = ImageView.ScaleType.CENTER_CROP

        if (imgUri!!.startsWith("http")) {
            ImageLoadManager.loadImage(
                binding.ivImgUpload,
                imgUri
            )
        } else {
            ImageLoadManager.loadImage(
                binding.ivImgUpload,
                imgUri
            )
        }
        // The delete icon appears only in edit mode, consistent with initView hiding it otherwise.
        if (canEdit) {
            binding.ivImgDelete.visibility = View.VISIBLE
        }
        isImageSelected = true
    }

    private fun openBankPickView() {
        // The keyboard is hidden first so it does not cover the picker.
        hideInput()
        val pvOptions: OptionsPickerView<String> =
            com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1, option2, options3, v ->
                selectBankName = bankList!![options1].bankName
                binding.tvBankName.text = bankList!![options1].bankName
            }.setTitleText("银行选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .build()
        // The picker shows bankStringList, so its rows line up with bankList by index.
        pvOptions.setPicker(bankStringList)
        pvOptions.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches require RESULT_OK, so a cancelled picker or viewer leaves the current
        // image untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PHOTO) {
            // 图片选择结果回调
            val list = PictureSelector.obtainMultipleResult(data)
            // Selection mode is single, so only the first item is read.
            if (list == null || list.size == 0) return
            // The compressed file is preferred, then the cropped one, then the original; the last
            // branch falls back to the item's plain path.
            imgUri = when {
                // The compressed file is preferred, then the cropped one, then the original; the
                // last branch falls back to the item's plain path.
                list[0].compressPath != null -> list[0].compressPath
                list[0].cutPath != null -> list[0].cutPath
                list[0].realPath != null -> list[0].realPath
                else -> list[0].path
            }
            onImageSelect()
        } else if (resultCode == Activity.RESULT_OK && requestCode == PhotoDeleteActivity.REQUEST_CODE_PHOTO_DELETE) {
            // 图片查看页返回删除结果
            if (data?.getBooleanExtra("isDelete", false) == true) {
                onImageDelete()
            }
        }
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // Only the photo request code starts the picker after a grant.
        if (requestCode == RC_PHOTO) { // pick photo
            choicePhoto(RC_PHOTO)
        }
    }
}
