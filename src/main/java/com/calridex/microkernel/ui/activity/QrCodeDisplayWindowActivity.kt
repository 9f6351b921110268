package com.calridex.microkernel.ui.activity

import android.Manifest
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ProfileActivityShowQrcodeWindowBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.MicroShareViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.qrcode.QRCodeManager
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.ViewCapture
import com.calridex.microkernel.wx.WXManager

/**
 * The QR card in a window (from the add-friend hub): portrait, name, chat id and the QR code of the
 * user; save it to the pictures or share the picture to WeChat.
 * Extras: "target_id" (the user) and "qrcode_display" (QrCodeDisplayType).
 */
class QrCodeDisplayWindowActivity : BaseSettingToolbarActivity<ProfileActivityShowQrcodeWindowBinding>() {
    companion object {
        private const val PRC_PHOTO_SAVE = 10090
    }

    private val microShareViewModel by viewModels<MicroShareViewModel>()
    private var savedPath: String? = null
    private var shareToWechat = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("我的二维码")
        binding.profileTvQrSavePhone.setOnClickListener {
            shareToWechat = false
            saveWrapper()
        }
        binding.profileTvQrShareToWechat.setOnClickListener {
            shareToWechat = true
            saveWrapper()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        val userId = intent.getStringExtra("target_id") ?: ""
        microShareViewModel.userInfo.observe(this) { res ->
            res.doSuccess {
                ImageLoadManager.loadImage(binding.profileIvCardInfoPortrait, it.portraitUri)
                binding.profileTvQrInfoMain.text = it.name
                binding.profileTvQrInfoSub.text = it.stAccount
            }
        }
        microShareViewModel.qrCode.observe(this) { res ->
            res.doSuccess { binding.profileIvQrCode.setImageBitmap(it) }
        }
        microShareViewModel.getSaveLocalBitmapResult().observe(this) { res ->
            res.doSuccess {
                savedPath = it
                MediaScannerConnection.scanFile(applicationContext, arrayOf(it), null, null)
                if (shareToWechat) {
                    WXManager.getInstance().sharePicture(it)
                } else {
                    ToastUtils.showToast(getString(R.string.profile_save_picture_at) + ":" + it, Toast.LENGTH_LONG)
                }
            }
        }
        microShareViewModel.requestUserInfo(userId)
        val layoutParams = binding.profileIvQrCode.layoutParams
        microShareViewModel.getUserQRCode(
            QRCodeManager(this).generateUserQRCodeContent(userId),
            layoutParams.width, layoutParams.height
        )
    }

    private fun saveWrapper() {
        if (requestPermissionsUseUtils(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PRC_PHOTO_SAVE)) {
            save()
        }
    }

    private fun save() {
        val path = savedPath
        if (path != null && shareToWechat) {
            WXManager.getInstance().sharePicture(path)
            return
        }
        microShareViewModel.saveQRCodeToLocal(ViewCapture.getViewBitmap(binding.profileLlQrCardContainer))
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (requestCode == PRC_PHOTO_SAVE) save()
    }
}
