/*
 * Backs the collection QR code screen by exposing LiveData for the generated QR bitmap, a user's
 * info, the result of saving the image, and the transfer limit. Each request method passes the
 * LiveData returned by a task or manager to setSource on a field. The screen reaches that field
 * through a getter that always returns the same object, so the screen can observe each getter once
 * while requests supply new sources.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.db.model.UserInfo
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.microkernel.model.api.transfer.TransferAmountLimit
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.qrcode.QRCodeManager
import com.calridex.microkernel.task.PayTask
import com.calridex.microkernel.task.UserTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal

/**
 * 功能描述:收款码页面的ViewModel
 */
class CollectionsQRCodeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The helpers are built from the Application rather than an Activity, so this ViewModel holds
     * no screen context.
     */
    private val userTask = UserTask(application)
    private val payTask = PayTask(application)
    private val qrCodeManager = QRCodeManager(application)
    private val fileManager = FileManager(application)

    /**
     * These fields stay private and are exposed only as read-only LiveData through the getters
     * below.
     */
    private val qrCodeResult = SingleSourceLiveData<Resource<Bitmap>>()
    private val userInfoResult = SingleSourceLiveData<Resource<UserInfo>>()
    private val saveLocalBitmapResult = SingleSourceLiveData<Resource<String?>>()

    fun getQRCode(): LiveData<Resource<Bitmap>> = qrCodeResult
    fun getUserInfo(): LiveData<Resource<UserInfo>> = userInfoResult
    fun getSaveLocalBitmapResult(): LiveData<Resource<String?>> = saveLocalBitmapResult

    //获取转账额度
    fun getTransferAmountLimit(): LiveData<Resource<TransferAmountLimit>> =
        payTask.transferAmountLimit()

    fun requestUserInfo(userId: String) {
        userInfoResult.setSource(userTask.getUserInfo(userId))
    }

    /**
     * The nullable money and explain values and the requested bitmap size are forwarded unchanged
     * to the QR code manager.
     */
    fun requestGroupQRCode(
        chatId: String,
        coinId: String,
        money: BigDecimal?,
        explain: String?,
        width: Int,
        height: Int,
    ) {
        qrCodeResult.setSource(
            qrCodeManager.getCollectionsQRCode(
                chatId,
                coinId,
                money,
                explain,
                width,
                height
            )
        )
    }

    /**
     * The result type is String?, so observers must handle a null value inside the Resource.
     */
    fun saveQRCodeToLocal(bitmap: Bitmap) {
        saveLocalBitmapResult.setSource(fileManager.saveBitmapToPictures(bitmap))
    }
}
