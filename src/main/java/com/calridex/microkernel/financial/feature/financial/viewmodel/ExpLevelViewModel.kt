/*
 * Loads the user's level, the privileges of each level and the upgrade guide, each into its own
 * holder from one UserCardTask. The three loads do not depend on each other and may run in any
 * order.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege
import com.calridex.microkernel.microkernel.model.api.activies.UserExpLevel

/**
 * 等级: the user's level, the privileges of each level and the upgrade guide.
 */
class ExpLevelViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)

    val userExpLevelResult = SingleSourceLiveData<Resource<UserExpLevel>>()
    val levelPrivilegeListResult = SingleSourceLiveData<Resource<List<LevelPrivilege>>>()
    val upgradeGuideListResult = SingleSourceLiveData<Resource<List<ExpGuide>>>()

    fun getUserExpLevel() = userExpLevelResult.setSource(task.getUserExpLevel())

    /**
     * The holder is named for level privileges, but the call it makes on the task is
     * getRankPrivilegeList.
     */
    fun getLevelPrivilegeList() = levelPrivilegeListResult.setSource(task.getRankPrivilegeList())

    fun getUpgradeGuideList() = upgradeGuideListResult.setSource(task.getUpgradeGuideList())
}
