/*
 * Handles an available Android version. It always shows the dpvNum indicator, then offers
 * UpdateDialog unless this version is stored as ignored in SPManager. The timing state lives in
 * the fragment's lastOpenTime, which changes only when the dialog is shown.
 */
package com.calridex.microkernel.financial.feature.me

import android.view.View

import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.model.VersionInfo
import com.calridex.microkernel.ui.dialog.UpdateDialog

internal class MainMicroMeVersionObserver(
    private val fragment: MainMicroMeFragment
): (VersionInfo.AndroidVersion) -> Unit {
    override fun invoke(it: VersionInfo.AndroidVersion) {
        fragment.binding.dpvNum.visibility = View.VISIBLE
        // The key includes the version string, so ignoring one version does not hide the offer for
        // a different one.
        val checkVersion = SPManager.getInstance(fragment.context)
            .decodeBool("update_dialog_ignore_" + it.version, false)
        if (!checkVersion) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastTime: Long = currentTimeMillis - fragment.lastOpenTime
            // non-mandatory updates are offered at most once every 3 minutes
            if (it.isRandatory || lastTime > 180000) {
                UpdateDialog(fragment.requireContext(), R.style.Dialog, it).show()
                // The time is recorded only after the dialog is shown, so a skipped offer does not
                // restart the wait.
                fragment.lastOpenTime = currentTimeMillis
            }
        }
    }
}
