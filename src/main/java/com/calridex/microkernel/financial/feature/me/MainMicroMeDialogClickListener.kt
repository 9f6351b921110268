/*
 * Implements both CommonDialog button callbacks with empty bodies, so a positive or negative click
 * runs no code in this listener.
 */
package com.calridex.microkernel.financial.feature.me

import android.os.Bundle
import android.view.View

import com.calridex.microkernel.ui.dialog.CommonDialog

class MainMicroMeDialogClickListener: CommonDialog.OnDialogButtonClickListener {
    override fun onPositiveClick(view: View?, bundle: Bundle?) {

    }

    override fun onNegativeClick(
        view: View?,
        bundle: Bundle?
    ) {

    }
}
