/*
 * Copies a received AuthStatus onto the fragment, storing both its authStatus value and the whole
 * object for later reads.
 */
package com.calridex.microkernel.financial.feature.me

import com.calridex.microkernel.financial.model.api.auth.AuthStatus

internal class MainMicroMeAuthStatusObserver(
    private val fragment: MainMicroMeFragment
): (AuthStatus) -> Unit {
    override fun invoke(status: AuthStatus) {
        fragment.authStatus = status.authStatus
        fragment.authStatusData = status
    }
}
