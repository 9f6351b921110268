/*
 * Stores recommended users only while the fragment has none, then requests a model rebuild to show
 * them; once a non-empty list is set, later emissions are ignored.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.databinding.FragmentDynamicListBinding
import com.calridex.microkernel.model.nearly.NearlyUser

class RecommendedUserObserver(private val fragment: DynamicFriendsFragment) :
    Function1<List<NearlyUser>, Unit> {
    override fun invoke(users: List<NearlyUser>) {
        if (fragment.recommendedUserList == null || fragment.recommendedUserList!!.isEmpty()) {
            fragment.recommendedUserList = users
            (fragment.binding as FragmentDynamicListBinding).recyclerView.requestModelBuild()
        }
    }
}
