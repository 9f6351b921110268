/*
 * Backs a sharing screen with the share link, a user's profile, a QR code bitmap built from given
 * content, and the result of saving a bitmap to pictures. Each request method hands a fresh source
 * to one fixed SingleSourceLiveData through setSource, so observers subscribe once to userInfo,
 * qrCode or getSaveLocalBitmapResult.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.db.model.UserInfo
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.financial.model.api.share.MicroShare
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.qrcode.QRCodeUtils

class MicroShareViewModel(application: Application) : AndroidViewModel(application) {

    private val meTask = MeTask(application)
    private val userTask = UserTask(application)
    private val fileManager = FileManager(application)

    private val userInfoResult = SingleSourceLiveData<Resource<UserInfo>>()//用户信息
    private val qrCodeResult = SingleSourceLiveData<Resource<Bitmap>>()//二维码结果
    private val saveLocalBitmapResult =
        SingleSourceLiveData<Resource<String>>()//保存二维码到本地结果

    /**
     * Not cached: every read calls getMicroShareLink again and may return a different LiveData.
     */
    val microShareLink: LiveData<Resource<MicroShare>>
        get() = meTask.getMicroShareLink()

    val qrCode: LiveData<Resource<Bitmap>>
        get() = qrCodeResult

    fun getSaveLocalBitmapResult(): LiveData<Resource<String>> = saveLocalBitmapResult

    fun requestUserInfo(userId: String) {
        userInfoResult.setSource(userTask.getUserInfo(userId))
    }

    val userInfo: LiveData<Resource<UserInfo>>
        get() = userInfoResult

    /**
     * 获取二维码结果
     * @param qrCodeContent 二维码内容
     * @param width 二维码宽度
     * @param height 二维码高度
     */
    fun getUserQRCode(qrCodeContent: String, width: Int, height: Int) {
        val qrCodeResultLiveData = MutableLiveData<Resource<Bitmap>>()
        qrCodeResult.setSource(qrCodeResultLiveData)
        // Loading is posted before work starts, but postValue keeps only the latest pending value,
        // so a fast generation can replace it unseen.
        qrCodeResultLiveData.postValue(Resource.loading(null))
        ThreadManager.getInstance().runOnWorkThread {
            // Runs on a worker thread, hence postValue; success is posted with whatever
            // generateImage returns.
            val qrBitmap = QRCodeUtils.generateImage(qrCodeContent, width, height, null)
            qrCodeResultLiveData.postValue(Resource.success(qrBitmap))
        }
    }

    /**
     * 保存二维码到本地
     * @param bitmap 二维码
     */
    fun saveQRCodeToLocal(bitmap: Bitmap) {
        // FileManager supplies its own LiveData per save, and routing it here keeps observers on
        // one object.
        val liveData = fileManager.saveBitmapToPictures(bitmap)
        saveLocalBitmapResult.setSource(liveData)
    }
}
