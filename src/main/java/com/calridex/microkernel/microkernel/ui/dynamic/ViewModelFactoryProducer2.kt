/*
 * Calling this function object returns the default ViewModelProvider.Factory of the activity it
 * was built with.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
