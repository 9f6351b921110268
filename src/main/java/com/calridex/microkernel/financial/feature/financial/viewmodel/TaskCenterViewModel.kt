/*
 * Backs the task centre: the points balance, today's sign-in state and the week's, the daily and
 * new-user point tasks, signing in and the real-name status. Points and sign-in data come from a
 * UserCardTask, and the real-name status comes from a separate AuthTask. Signing in updates only
 * userSignInResult. The screen reloads the balance, status or week itself if it needs them.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.task.AuthTask
import com.calridex.microkernel.microkernel.model.api.activies.PointTask
import com.calridex.microkernel.microkernel.model.api.activies.PointTaskNewUser
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatus
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatusUser
import com.calridex.microkernel.microkernel.model.api.activies.UserPointBalance

/**
 * 任务中心: points balance, sign-in (today and the week), the daily and new-user tasks, and the
 * real-name status that some tasks need.
 */
class TaskCenterViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)
    /**
     * The only caller of the auth task is getAuthStatus.
     */
    private val authTask = AuthTask(application)

    val userPointBalanceResult = SingleSourceLiveData<Resource<UserPointBalance>>()
    val pointTaskResult = SingleSourceLiveData<Resource<List<PointTask>>>()
    val pointTaskResultNewUser = SingleSourceLiveData<Resource<List<PointTaskNewUser>>>()
    val signInStatusResult = SingleSourceLiveData<Resource<SignInStatusUser>>()
    val signInStatusWeekResult = SingleSourceLiveData<Resource<List<SignInStatus>>>()
    val userSignInResult = SingleSourceLiveData<Resource<SignInStatusUser>>()
    val authStatusResult = SingleSourceLiveData<Resource<AuthStatus>>()

    fun getUserPointBalance() = userPointBalanceResult.setSource(task.getUserPointBalance())

    fun getPointTaskList() = pointTaskResult.setSource(task.getPointTask())

    fun getPointTaskListNewUser() = pointTaskResultNewUser.setSource(task.getPointTaskNewUser())

    fun getSignInStatus() = signInStatusResult.setSource(task.getSignInStatus())

    fun getSignInStatusWeek() = signInStatusWeekResult.setSource(task.getSignInStatusWeek())

    /**
     * Gives the same SignInStatusUser type as getSignInStatus, but on its own holder, so the
     * screen can tell a fresh sign-in from a status read.
     */
    fun userSignIn() = userSignInResult.setSource(task.userSignIn())

    fun getAuthStatus() = authStatusResult.setSource(authTask.getAuthStatus())
}
