/*
 * Shares one nullable PrivacyData across callers; it stays null until assigned.
 */
package com.calridex.microkernel.microkernel.model.api.moments.publish

object PrivacyHolder {

    var privacyData: PrivacyData? = null
}
