/*
 * Base for the two QR card screens. Both layouts carry the same view ids, and the views are found
 * by id rather than through the typed binding. On start, it asks MicroShareViewModel for the
 * user's profile and for a QR bitmap built from the user id, and fills the card as each result
 * arrives. Save and share both go through the storage-permission check. The visible card is
 * captured as a bitmap and saved, and the saved-file observer then either shares that file to
 * WeChat or reports its path. A path saved once is reused for later shares.
 */
package com.calridex.microkernel.ui.activity

import android.Manifest
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.R
import com.calridex.microkernel.financial.feature.me.viewmodel.MicroShareViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.qrcode.QRCodeManager
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.ViewCapture
import com.calridex.microkernel.wx.WXManager

/**
 * A user's QR card: portrait, name, chat id and the QR code of the user; save it to the pictures or
 * share the picture to WeChat.
 * Extras: "target_id" (the user) and "qrcode_display" (QrCodeDisplayType).
 */
abstract class QrCodeCardActivity<T : ViewBinding> : BaseSettingToolbarActivity<T>() {
    companion object {
        private const val PRC_PHOTO_SAVE = 10090
    }

    private val microShareViewModel by viewModels<MicroShareViewModel>()
    /**
     * Path of the last saved picture. A share reuses it instead of capturing the card again, while
     * a save always captures again.
     */
    private var savedPath: String? = null
    /**
     * Set before each save or share so that the save-result observer, and a save that waits for
     * permission, know which action to finish with.
     */
    private var shareToWechat = false
    /**
     * Looked up on every access through view(), which throws if the layout lacks the id.
     */
    private val qrCodeView get() = view<ImageView>(R.id.profile_iv_qr_code)

    /** A view of the card; both layouts hold them under the same ids. */
    private fun <V : View> view(id: Int): V = binding.root.findViewById<V>(id)!!

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("我的二维码")
        view<View>(R.id.profile_tv_qr_save_phone).setOnClickListener {
            shareToWechat = false
            saveWrapper()
        }
        view<View>(R.id.profile_tv_qr_share_to_wechat).setOnClickListener {
            shareToWechat = true
            saveWrapper()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // A missing extra becomes the empty id; it is still used for the profile request and the
        // QR content.
        val userId = intent.getStringExtra("target_id") ?: ""
        microShareViewModel.userInfo.observe(this) { res ->
            res.doSuccess {
                ImageLoadManager.loadImage(view<ImageView>(R.id.profile_iv_card_info_portrait), it.portraitUri)
                view<TextView>(R.id.profile_tv_qr_info_main).text = it.name
                view<TextView>(R.id.profile_tv_qr_info_sub).text = it.stAccount
            }
        }
        microShareViewModel.qrCode.observe(this) { res ->
            res.doSuccess { qrCodeView.setImageBitmap(it) }
        }
        microShareViewModel.getSaveLocalBitmapResult().observe(this) { res ->
            res.doSuccess {
                savedPath = it
                // Registers the new file with the media scanner so gallery apps can list it.
                MediaScannerConnection.scanFile(applicationContext, arrayOf(it), null, null)
                if (shareToWechat) {
                    WXManager.getInstance().sharePicture(it)
                } else {
                    ToastUtils.showToast(getString(R.string.profile_save_picture_at) + ":" + it, Toast.LENGTH_LONG)
                }
            }
        }
        microShareViewModel.requestUserInfo(userId)
        // The QR bitmap is sized from the image view's layout parameters, meaning the values
        // declared in its layout rather than a measured size.
        val layoutParams = qrCodeView.layoutParams
        microShareViewModel.getUserQRCode(
            QRCodeManager(this).generateUserQRCodeContent(userId),
            layoutParams.width, layoutParams.height
        )
    }

    private fun saveWrapper() {
        // When this returns true the save runs at once. Otherwise it runs later from
        // onAllPermissionGranted with the same request code.
        if (requestPermissionsUseUtils(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PRC_PHOTO_SAVE)) {
            save()
        }
    }

    private fun save() {
        val path = savedPath
        // A share after an earlier save sends the existing file with no new capture or save round
        // trip.
        if (path != null && shareToWechat) {
            WXManager.getInstance().sharePicture(path)
            return
        }
        // Captures the card container as it is drawn now. The result arrives through the
        // getSaveLocalBitmapResult observer.
        microShareViewModel.saveQRCodeToLocal(ViewCapture.getViewBitmap(view(R.id.profile_ll_qr_card_container)))
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        if (requestCode == PRC_PHOTO_SAVE) save()
    }
}
