/*
 * Works as a function object that returns the given activity's default ViewModelProvider.Factory
 * each time it is invoked.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
