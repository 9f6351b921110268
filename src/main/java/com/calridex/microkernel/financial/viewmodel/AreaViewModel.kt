package com.calridex.microkernel.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.AppTask

/**
 * 省市区: the areas of the country (provinces, their cities and districts) as the server has them.
 */
class AreaViewModel(application: Application) : AndroidViewModel(application) {

    private val appTask = AppTask.getInstance(application)

    fun getAreaInfoList(): LiveData<Resource<List<ProvinceInfo>>> = appTask.areaInfoList
}
