/*
 * Fetches same-city and nearby users through NearlyTask, filtered by the sex code passed in, and
 * posts or clears the user's location. Nearby users come in pages of 20, with refresh and
 * load-more results kept in separate LiveData. The same-city list comes from a single request
 * without paging. Location calls return a new LiveData per call for the caller to observe.
 */
package com.calridex.microkernel.microkernel.viewmodel.nearly

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.task.NearlyTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import java.math.BigDecimal

/**
 * 附近的人 / 同城的人
 */
class NearlyListViewModel(application: Application) : AndroidViewModel(application) {

    private val nearlyTask = NearlyTask(application)

    val userSameCityResult = SingleSourceLiveData<Resource<List<NearlyUser>>>()

    val userNearbyRefreshResult = SingleSourceLiveData<Resource<List<NearlyUser>>>()

    val userNearbyMoreResult = SingleSourceLiveData<Resource<List<NearlyUser>>>()

    fun getTheSameCityUserList(sex: Int) {
        userSameCityResult.setSource(nearlyTask.getTheSameCityUserList(sex))
    }

    /**
     * A refresh always asks for page 1, whatever page is passed.
     */
    fun getNearbyUserList(isRefresh: Boolean, page: Int, sex: Int) {
        if (isRefresh) {
            userNearbyRefreshResult.setSource(nearlyTask.getNearlyUserList(sex, 1, PAGE_SIZE))
        } else {
            userNearbyMoreResult.setSource(nearlyTask.getNearlyUserList(sex, page, PAGE_SIZE))
        }
    }

    /**
     * The coordinates pass through as BigDecimal unchanged, so they keep whatever precision the
     * caller built.
     */
    fun postUserLocation(
        longitude: BigDecimal, latitude: BigDecimal,
        province: String, city: String, county: String, address: String
    ): LiveData<Resource<String>> =
        nearlyTask.postUserLocation(longitude, latitude, province, city, county, address)

    fun clearUserLocation(): LiveData<Resource<String>> = nearlyTask.clearUserLocation()

    companion object {
        private const val PAGE_SIZE = 20
    }
}
