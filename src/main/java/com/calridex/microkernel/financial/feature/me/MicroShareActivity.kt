/*
 * Shows the current user's share card, with a QR code built from a share link plus portrait and
 * name, and lets the user copy the link or save the card as an image. initViewModel registers
 * observers on the view model's results, then requests the user info. A successful link result
 * starts QR generation and sets up the copy button. Saving first goes through a storage permission
 * check, then captures the card view as a bitmap for the view model to store. The stored file's
 * path is scanned into the media store and shown in a toast.
 */
package com.calridex.microkernel.financial.feature.me

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMicroShareBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.MicroShareViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.ViewCapture

class MicroShareActivity : BaseSettingToolbarActivity<ActivityMicroShareBinding>(),
    View.OnClickListener {

    private val microShareViewModel by viewModels<MicroShareViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("分享")
    }

    override fun initViewModel() {
        super.initViewModel()

        microShareViewModel.qrCode.observe(this) { res ->
            res.doSuccess {
                binding.profileIvQrCode.setImageBitmap(it)
            }
        }
        microShareViewModel.userInfo.observe(this) { userInfo ->
            userInfo.doSuccess {
                ImageLoadManager.loadImage(binding.profileIvCardInfoPortrait, it.portraitUri)
                binding.profileTvQrInfoMain.text = it.name
            }
        }

        microShareViewModel.getSaveLocalBitmapResult().observe(this) { res ->
            res.doSuccess {
                // Scans the saved file at the path carried in the result, so the new image can
                // show up in media and gallery apps.
                MediaScannerConnection.scanFile(applicationContext, arrayOf(res.data), null, null)
                ToastUtils.showToast(
                    getString(R.string.profile_save_picture_at) + ":" + res.data,
                    Toast.LENGTH_LONG
                )
            }
        }
        val id = IMManager.getInstance().currentId
        // Requests profile data for the current IM user's id; the userInfo observer above fills in
        // the portrait and name from the result.
        microShareViewModel.requestUserInfo(id)

        microShareViewModel.microShareLink.observe(this) { res ->
            showLoading(res)
            res.doSuccess {
                // The layout params give the size set on the view, not its measured size, and
                // these are passed as the QR bitmap dimensions.
                val layoutParams = binding.profileIvQrCode.layoutParams
                microShareViewModel.getUserQRCode(it.shareUrl, layoutParams.width, layoutParams.height)
                // The listener is replaced on each successful link result and copies the shareUrl
                // of that result.
                binding.profileTvQrCopyLink.setOnClickListener { _ ->
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("text", it.shareUrl)
                    cm.setPrimaryClip(clipData)
                    ToastUtils.showToast(R.string.seal_dialog_operate_phone_num_copy_success)
                }
            }
        }
        binding.profileTvQrSavePhone.setOnClickListener(this)
    }

    private fun saveToPhoneWrapper() {
        // Saves at once only when this call returns true. Otherwise saving waits for
        // onAllPermissionGranted with the same request code.
        if (requestPermissionsUseUtils(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PRC_PHOTO_SAVE
            )
        )
            realSaveToPhone()
    }

    private fun realSaveToPhone() {
        // Captures the whole card container, so the saved image holds the portrait, name and QR
        // code together.
        val bitmap = ViewCapture.getViewBitmap(binding.profileLlQrCardContainer)
        microShareViewModel.saveQRCodeToLocal(bitmap)
    }

    override fun onAllPermissionGranted(requestCode: Int, permissions: Array<String>) {
        super.onAllPermissionGranted(requestCode, permissions)
        // Checking the request code keeps other permission grants from triggering a save.
        if (requestCode == PRC_PHOTO_SAVE) realSaveToPhone()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_tv_qr_save_phone -> saveToPhoneWrapper()
        }
    }

    companion object {
        /**
         * Request code that links the storage permission request to its grant callback.
         */
        private const val PRC_PHOTO_SAVE = 10089
    }
}
