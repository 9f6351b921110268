package com.calridex.microkernel.financial.ui.base

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment

/**
 * ViewBindingFragment that asks for runtime permissions, as BasePermissionActivity does.
 */
abstract class BasePermissionFragment<VB : ViewBinding> : ViewBindingFragment<VB>() {

    fun requestPermissionsUseUtils(permissions: Array<String>, requestCode: Int): Boolean {
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            return true
        }
        requestPermissions(notGranted.toTypedArray(), requestCode)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onAllPermissionGranted(requestCode, permissions)
        }
    }

    protected open fun onAllPermissionGranted(requestCode: Int, permissions: Array<out String>) {}
}
