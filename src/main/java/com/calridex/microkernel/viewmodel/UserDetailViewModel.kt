package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.db.model.FriendShipInfo
import com.calridex.microkernel.microkernel.model.api.blacklist.MicroBlackListData
import com.calridex.microkernel.model.AddFriendResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.FriendTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * A user's detail page: the profile as the signed-in user sees it (friendship status included),
 * whether the user is on the blacklist, inviting the user as a friend and the blacklist toggle.
 */
class UserDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val friendTask = FriendTask(application)

    val friendInfoResult = SingleSourceLiveData<Resource<FriendShipInfo>>()
    val blackListResult = SingleSourceLiveData<Resource<List<MicroBlackListData>>>()

    fun requestFriendInfo(userId: String) {
        friendInfoResult.setSource(friendTask.getFriendInfo(userId))
    }

    fun requestBlackList() {
        blackListResult.setSource(friendTask.getBlackList())
    }

    fun inviteFriend(userId: String, message: String): LiveData<Resource<AddFriendResult>> =
        friendTask.inviteFriend(userId, message)

    fun setInBlackList(userId: String, inBlackList: Boolean): LiveData<Resource<Void>> =
        if (inBlackList) friendTask.addToBlackList(userId) else friendTask.removeFromBlackList(userId)
}
