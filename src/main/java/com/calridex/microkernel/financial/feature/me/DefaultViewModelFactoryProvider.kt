/*
 * Wraps a ComponentActivity as a no-argument function returning its default
 * ViewModelProvider.Factory, read from the activity on every call.
 */
package com.calridex.microkernel.financial.feature.me

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
