/*
 * Handles a video id list result: once the request is no longer loading it closes the refresh
 * layout's load-more state, then hands the ids to the shared view model and triggers a refresh or
 * a load more.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status

internal class ShortVideoRecommendFeedFragmentVideoIdListObserver(
    private val videoIdListResource: Resource<List<String>>,
    private val fragment: ShortVideoRecommendFeedFragment
) : Function1<List<String>, Unit> {

    override fun invoke(videoIds: List<String>) {
        // Nothing is closed while LOADING; an ERROR clears the pre-load flag, which sends the ids
        // below down the replace-and-refresh path.
        if (videoIdListResource.status != Status.LOADING) {
            if (videoIdListResource.status == Status.ERROR) {
                fragment.isPreLoadingMore = false
            }
            fragment.binding.refreshLayout.finishLoadMore(if (videoIdListResource.status == Status.SUCCESS) {
                true
            } else {
                false
            })
        }

        // A fresh id list replaces the current one; while pre-loading, ids are appended instead
        if (!fragment.isPreLoadingMore) {
            fragment.svMainViewModel.clearIdList()
            fragment.svMainViewModel.addVideoIdAll(videoIds)

            fragment.svMainViewModel.doRefresh()
        } else {
            fragment.svMainViewModel.addVideoIdAll(videoIds)
            fragment.svMainViewModel.doLoadMore()
        }
    }
}
