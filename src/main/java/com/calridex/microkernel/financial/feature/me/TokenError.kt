package com.calridex.microkernel.financial.feature.me

import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.utils.KickOutUtil

/**
 * The me pages' answer to an invalid token: log out and back to the login screen (KickOutUtil).
 */
internal fun BaseActivity.tokenError() = KickOutUtil.tokenError()
