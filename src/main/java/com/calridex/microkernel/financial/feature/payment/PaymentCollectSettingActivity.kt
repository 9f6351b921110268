/*
 * Shows and edits one payee name, account and QR-code image for a single collection mode, either
 * WeChat or Alipay, and submits them through PaymentMethodViewModel. The launcher puts the mode
 * and the edit flag into the intent, and initData reads them. initView sets titles and locks the
 * fields, and initViewModel loads the saved merchant info into the form and wires the confirm
 * button. Image state is shared through imgUri and isImageSelected: onImageSelect sets both, and
 * onImageDelete clears only the flag. Picking goes through the permission check, the picker and
 * then onActivityResult.
 */
package com.calridex.microkernel.financial.feature.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityPaymentCollectionSettingBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.PaymentMethodViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.showShakeAnimation
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * 收款账户设置
 */
class PaymentCollectSettingActivity :
    BaseSettingToolbarActivity<ActivityPaymentCollectionSettingBinding>() {

    companion object {

        /**
         * Sent as the "mode" extra; a value matching neither constant leaves the title, the tip
         * and the loaded fields unset.
         */
        const val MODE_ALIPAY = 1 // 支付宝收款

        const val MODE_WECHAT = 2 // 微信收款

        const val PARAM_CAN_EDIT = "canEdit"


        /**
         * Serves as both the permission request code and the picker request code, so
         * onAllPermissionGranted and onActivityResult can each recognise the photo flow.
         */
        private const val RC_PHOTO = 102

        /**
         * 打开收款码设置界面
         *
         * @param context
         * @param mode
         * @param canEdit 是否可编辑
         */
        fun openPaymentCollectionSetting(context: Context, mode: Int, canEdit: Boolean = true) {
            val intent = Intent(context, PaymentCollectSettingActivity::class.java)
            // The literal key "mode" must match the key initData reads, because only
            // PARAM_CAN_EDIT has a constant.
            intent.putExtra("mode", mode)
            intent.putExtra(PARAM_CAN_EDIT, canEdit)
            context.startActivity(intent)
        }
    }
    
    /**
     * Holds either a remote address from the merchant info or a local path from the picker; after
     * a delete it keeps its old value, so isImageSelected alone says whether an image is present.
     */
    private var imgUri: String? = null
    private var mode = MODE_WECHAT
    private var isImageSelected = false
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()
    // 是否可以编辑
    private var canEdit = true

    override fun initData(bundle: Bundle?): Boolean {
        // If the extras are missing, the mode falls back to WeChat and the screen stays editable.
        mode = intent.getIntExtra("mode", MODE_WECHAT)
        canEdit = intent.getBooleanExtra(PARAM_CAN_EDIT, true)
        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        when (mode) {
            MODE_WECHAT -> {
                setTitleText("微信收款")
                binding.tvImgUploadTips.text = "上传微信收款码"
            }
            MODE_ALIPAY -> {
                setTitleText("支付宝收款")
                binding.tvImgUploadTips.text = "上传支付宝收款码"
            }
        }

        // Read-only mode disables both inputs and hides the delete icon and the confirm button,
        // but tapping the image still opens the viewer, with canEdit passed as false.
        if(!canEdit) {
            binding.etName.isEnabled = false
            binding.etName.setClearDrawableNeverShow(true)
            binding.etAccount.isEnabled = false
            binding.etAccount.setClearDrawableNeverShow(true)
            binding.ivImgDelete.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
        }

        showDivider()

        // 删除图片按钮
        binding.ivImgDelete.setOnClickListener {
            onImageDelete()
        }

        // 选择图片，已选择时打开图片查看
        binding.ivImgUpload.setOnClickListener {
            // With no image, the tap starts the permission check and the picker; with an image, it
            // opens the viewer, whose delete answer returns through onActivityResult.
            if (!isImageSelected) {
                choicePhotoWrapper(RC_PHOTO)
            } else {
                PhotoDeleteActivity.openPhoto(this, imgUri!!, canEdit)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only non-empty fields for the current mode overwrite the form; a saved QR code goes
        // through onImageSelect, so confirm can pass without a new pick.
        paymentMethodViewModel.merchantInfoResult.observe(this) {
            it.doSuccess { data ->
                when (mode) {
                    MODE_ALIPAY -> {
                        if (!data.alipayName.isNullOrEmpty()) {
                            binding.etName.setText(data.alipayName)
                        }
                        if (!data.alipayAccount.isNullOrEmpty()) {
                            binding.etAccount.setText(data.alipayAccount)
                        }
                        if (!data.alipayQRCode.isNullOrEmpty()) {
                            imgUri = data.alipayQRCode
                            onImageSelect()
                        }
                    }
                    MODE_WECHAT -> {
                        if (!data.wechatName.isNullOrEmpty()) {
                            binding.etName.setText(data.wechatName)
                        }
                        if (!data.wechatAccount.isNullOrEmpty()) {
                            binding.etAccount.setText(data.wechatAccount)
                        }
                        if (!data.wechatQRCode.isNullOrEmpty()) {
                            imgUri = data.wechatQRCode
                            onImageSelect()
                        }
                    }
                }
            }
        }

        // Requested only after the observer is registered, so the result fills the form.
        paymentMethodViewModel.getMerchantInfo()

        binding.btnConfirm.setOnClickListener {
            // Input is trimmed, so "  Li " is sent as "Li" and a name of only spaces counts as
            // empty.
            val name = binding.etName.text.toString().trim()
            val account = binding.etAccount.text.toString().trim()

            if (name.isEmpty()) {
                ToastUtils.showToast("请输入收款人名称")
                binding.etName.showShakeAnimation()
                return@setOnClickListener
            }
            if (account.isEmpty()) {
                ToastUtils.showToast("请输入帐号名称")
                binding.etAccount.showShakeAnimation()
                return@setOnClickListener
            }
            // Both checks are needed because imgUri stays non-null after a delete, while the flag
            // becomes false.
            if (imgUri.isNullOrEmpty() || !isImageSelected) {
                // 没有选择任何图片，需要在此提醒用户选择图片
                ToastUtils.showToast("请上传收款码")
                return@setOnClickListener
            }

            // A value containing "http" is passed on as a String, since it came from the merchant
            // info; a picker path is parsed into a Uri instead.
            if (imgUri!!.contains("http")) {
                paymentMethodViewModel.setMerchantCollect(mode, name, account, imgUri!!, null)
                    .observe(this, {
                        showLoading(it)
                        it.doSuccessDataCanNull {
                            ToastUtils.showToast("设置成功，等待审核")
                            finish()
                        }
                    })
            } else {
                val uri = Uri.parse(imgUri!!)
                paymentMethodViewModel.setMerchantCollect(mode, name, account, uri, null)
                    .observe(this, {
                        showLoading(it)
                        it.doSuccessDataCanNull {
                            ToastUtils.showToast("设置成功，等待审核")
                            finish()
                        }
                    })
            }
        }
    }

    private fun choicePhoto(requestCode: Int) {
        // Configured for a single image with a camera option, free-style cropping at quality 100,
        // GIFs excluded and three columns; the choice comes back in onActivityResult under
        // requestCode.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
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

    private fun choicePhotoWrapper(requestCode: Int) {
        // When this check returns true, the picker opens at once; otherwise onAllPermissionGranted
        // opens it for RC_PHOTO.
        if (requestPermissionsUseUtils(
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), requestCode
            )
        ) {
            choicePhoto(requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result fails the RESULT_OK test, so the current image stays.
        if (resultCode == RESULT_OK && requestCode == RC_PHOTO) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // 优先取压缩路径，其次裁剪路径，最后真实路径
            if (selectList != null && selectList.size != 0) {
                // Prefers the compressed file, then the cropped one, then the original, then the
                // plain path. Only the first entry is used, since selection mode is SINGLE.
                imgUri = selectList[0].compressPath ?: selectList[0].cutPath ?: selectList[0].realPath ?: selectList[0].path
                onImageSelect()
            }
        } else if (resultCode == RESULT_OK && requestCode == PhotoDeleteActivity.REQUEST_CODE_PHOTO_DELETE) {
            // A missing intent or a missing extra counts as no delete.
            val isDelete = data?.getBooleanExtra("isDelete", false) ?: false
            if (isDelete) {
                onImageDelete()
            }
        }
    }

    /**
     * 权限申请通过回调
     */
    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // Only the photo request leads to the picker; other grant codes are ignored here.
        if (requestCode == RC_PHOTO) {
            choicePhoto(RC_PHOTO)
        }
    }

    private fun onImageSelect() {
        // Uses CENTER_CROP for a real image, while onImageDelete returns to CENTER for the
        // placeholder icon.
        binding.ivImgUpload.scaleType = ImageView.ScaleType.CENTER_CROP
        if (imgUri!!.contains("http")) {
            ImageLoadManager.loadImage(binding.ivImgUpload, imgUri)
        } else {
            ImageLoadManager.loadImage(binding.ivImgUpload, imgUri)
        }
        // The delete icon appears only when editing is allowed, matching what initView hid.
        if(canEdit) {
            binding.ivImgDelete.visibility = View.VISIBLE
        }
        isImageSelected = true
    }

    private fun onImageDelete() {
        // Restores the placeholder and hides the delete icon; imgUri is kept, so the next submit
        // is blocked by the cleared flag.
        binding.ivImgUpload.scaleType = ImageView.ScaleType.CENTER
        binding.ivImgUpload.setImageResource(R.drawable.ic_take_photo)
        binding.ivImgDelete.visibility = View.GONE
        isImageSelected = false
    }
}
