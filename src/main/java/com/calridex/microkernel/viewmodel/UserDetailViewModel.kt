package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.model.FriendDescription
import com.calridex.microkernel.db.model.FriendShipInfo
import com.calridex.microkernel.microkernel.model.api.blacklist.MicroBlackListData
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo
import com.calridex.microkernel.model.AddFriendResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.FriendTask
import com.calridex.microkernel.task.MomentsTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * A user's detail page: the profile as the signed-in user sees it (friendship status included),
 * the user's signature, whether the user is on the blacklist, inviting the user as a friend, the blacklist toggle
 * and the alias and description kept about a friend.
 */
class UserDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val friendTask = FriendTask(application)

    val friendInfoResult = SingleSourceLiveData<Resource<FriendShipInfo>>()
    val blackListResult = SingleSourceLiveData<Resource<List<MicroBlackListData>>>()
    val deleteFriendResult = SingleSourceLiveData<Resource<Void>>()

    fun requestFriendInfo(userId: String) {
        friendInfoResult.setSource(friendTask.getFriendInfo(userId))
    }

    /** The user's moments settings, which carry the user's signature. */
    fun getMomentsSetting(userId: String): LiveData<Resource<MomentsSettingInfo>> = MomentsTask(getApplication()).getMomentsSettingInfo(userId)

    fun requestBlackList() {
        blackListResult.setSource(friendTask.getBlackList())
    }

    fun inviteFriend(userId: String, message: String): LiveData<Resource<AddFriendResult>> =
        friendTask.inviteFriend(userId, message)

    fun setInBlackList(userId: String, inBlackList: Boolean): LiveData<Resource<Void>> =
        if (inBlackList) friendTask.addToBlackList(userId) else friendTask.removeFromBlackList(userId)

    fun getFriendDescription(userId: String): LiveData<Resource<FriendDescription>> = friendTask.getFriendDescription(userId)

    fun setFriendDescription(userId: String, displayName: String, region: String, phone: String, description: String): LiveData<Resource<Void>> =
        friendTask.setFriendDescription(userId, displayName, region, phone, description)

    /** The friendship with userId: from the server, or (fromDbOnly) the local copy only. */
    fun getFriendInfo(userId: String, fromDbOnly: Boolean): LiveData<Resource<FriendShipInfo>> =
        if (fromDbOnly) {
            Transformations.map(DbManager.getInstance(getApplication()).friendDao.getFriendInfo(userId)) {
                Resource.success(it)
            }
        } else {
            friendTask.getFriendInfo(userId)
        }

    fun deleteFriend(userId: String) {
        deleteFriendResult.setSource(friendTask.deleteFriend(userId))
    }

    /** Removes the friend from the local database; call it off the main thread. */
    fun deleteFriendFromDb(userId: String) {
        DbManager.getInstance(getApplication()).friendDao.deleteFriend(userId)
    }

    /** Makes the view model of the detail page of userId. */
    class Factory(private val application: Application, private val userId: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = UserDetailViewModel(application) as T
    }
}
