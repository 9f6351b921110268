/*
 * Hands friend-request network work to FriendTask and feeds the list into a refresh field or a
 * load-more field, with 20 items a page. Agree and ignore return the task's LiveData to the caller
 * unchanged. Local cleanup goes to the friend table through DbManager on a worker thread.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.newfriend.NewFriendInfo
import com.calridex.microkernel.task.FriendTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * Friend requests: the list (a refresh loads the first page, load-more the page asked for), agree
 * and ignore; an ignored request's local friendship row is deleted.
 */
class NewFriendPageViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val PAGE_SIZE = 20
    }

    private val friendTask = FriendTask(application)

    val newFriendListRefreshResult = SingleSourceLiveData<Resource<List<NewFriendInfo>>>()
    val newFriendListMoreResult = SingleSourceLiveData<Resource<List<NewFriendInfo>>>()

    fun getNewFriendList(page: Int, isRefresh: Boolean) {
        // A refresh ignores the page argument and asks for page 1. For example,
        // getNewFriendList(4, true) loads page 1 into the refresh field, while getNewFriendList(4,
        // false) loads page 4 into the load-more field.
        if (isRefresh) {
            newFriendListRefreshResult.setSource(friendTask.getNewFriendList(1, PAGE_SIZE))
        } else {
            newFriendListMoreResult.setSource(friendTask.getNewFriendList(page, PAGE_SIZE))
        }
    }

    fun agree(friendId: String): LiveData<Resource<Void>> = friendTask.agree(friendId)

    fun ignore(friendId: String): LiveData<Resource<Void>> = friendTask.ignore(friendId)

    fun deleteFriendShipInDB(friendId: String) {
        // The application is read before the work is queued, and the delete runs on
        // ThreadManager's work thread, so this returns before the row is gone and reports no
        // result.
        val app = getApplication<Application>()
        ThreadManager.getInstance().runOnWorkThread {
            DbManager.getInstance(app).friendDao.deleteFriend(friendId)
        }
    }
}
