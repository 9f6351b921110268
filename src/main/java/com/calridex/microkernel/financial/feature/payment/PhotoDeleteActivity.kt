/*
 * Shows one image and can offer a "删除" action that reports back to the caller. openPhoto starts
 * this screen for a result with REQUEST_CODE_PHOTO_DELETE and passes the image URI and the
 * SHOW_DELETE flag. initData reads those extras into fields, and initView loads the image from
 * them. The image is not removed here: the caller gets RESULT_OK with IS_DELETE set to true and
 * must act on it.
 */
package com.calridex.microkernel.financial.feature.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calridex.microkernel.databinding.ActivityPhotoDeleteBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.getPx
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.utils.ToastUtils

class PhotoDeleteActivity : BaseSettingToolbarActivity<ActivityPhotoDeleteBinding>() {

    private lateinit var imgUri: String
    private var showDelete = true

    /**
     * A missing image URI shows a toast and finishes the screen, but the result of super.initData
     * is still returned.
     */
    override fun initData(bundle: Bundle?): Boolean {
        try {
            //参数缺失时 !! 抛出空指针，由下方捕获
            imgUri = intent.getStringExtra(PARAM_IMG_URI)!!
            // If the caller sent no flag, the delete action is shown by default.
            showDelete = intent.getBooleanExtra(SHOW_DELETE, true)
        }catch (e: NullPointerException){
            ToastUtils.showToast("传入参数为空")
            finish()
        }
        return super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("")
        // With showDelete false, or when rightText is null, the screen has no delete control and
        // only displays the image.
        if (showDelete) {
            rightText?.run {
                text = "删除"
                textSize = getPx(14.0f)
                // Tapping "删除" sets RESULT_OK with IS_DELETE set to true and closes the screen.
                // Leaving any other way returns no such result.
                setOnClickListener {
                    val intent = Intent()
                    intent.putExtra(IS_DELETE, true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        ImageLoadManager.loadImage(binding.ivPhotoView, imgUri)
    }

    companion object {

        private const val PARAM_IMG_URI = "imgUri"
        const val IS_DELETE = "isDelete"
        const val REQUEST_CODE_PHOTO_DELETE = 108
        const val SHOW_DELETE = "showDelete"

        /**
         * This gives Java callers a two-argument overload in which showDelete defaults to true.
         */
        @JvmOverloads
        fun openPhoto(activity: Activity, imgUri: String, showDelete: Boolean = true) {
            val intent = Intent(activity, PhotoDeleteActivity::class.java)
            intent.putExtra(PARAM_IMG_URI, imgUri)
            intent.putExtra(SHOW_DELETE, showDelete)
            activity.startActivityForResult(intent, REQUEST_CODE_PHOTO_DELETE)
        }
    }
}
