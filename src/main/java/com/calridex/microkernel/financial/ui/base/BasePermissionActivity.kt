package com.calridex.microkernel.financial.ui.base

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * ViewBindingActivity that asks for runtime permissions: requestPermissionsUseUtils returns true
 * when all are granted already, otherwise it asks for the missing ones and, once the user grants
 * them all, onAllPermissionGranted(requestCode, permissions) is called.
 */
abstract class BasePermissionActivity<T : ViewBinding> : ViewBindingActivity<T>() {

    fun requestPermissionsUseUtils(permissions: Array<String>, requestCode: Int): Boolean {
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(this, notGranted.toTypedArray(), requestCode)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onAllPermissionGranted(requestCode, permissions)
        }
    }

    protected open fun onAllPermissionGranted(requestCode: Int, allGrantedPermissions: Array<out String>) {}
}
