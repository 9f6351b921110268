package com.calridex.microkernel.microkernel.viewmodel.moments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.model.FriendShipInfo
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * The names the moments privacy screen shows for the friends picked on each side (to whom / not to
 * whom), read from the local friend table by id.
 */
class MomentsPrivacyViewModel(application: Application) : AndroidViewModel(application) {

    private val friendDao = DbManager.getInstance(application).friendDao

    val toWhomNicknameResult = SingleSourceLiveData<List<FriendShipInfo>>()
    val notToWhomNicknameResult = SingleSourceLiveData<List<FriendShipInfo>>()

    fun getToWhomNames(ids: List<String>) {
        toWhomNicknameResult.setSource(friendDao.getFriendInfoList(ids.toTypedArray()))
    }

    fun getNotToWhomNames(ids: List<String>) {
        notToWhomNicknameResult.setSource(friendDao.getFriendInfoList(ids.toTypedArray()))
    }
}
