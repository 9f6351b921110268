/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, the form a
 * viewModels factory producer takes.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 封装viewModels
 */
class ViewModelFactoryProvider2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
