/*
 * Wraps an activity as a no-argument function that yields its default view model factory.
 */
package com.calridex.microkernel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class `SystemNoticeActivity$special$$inlined$viewModels$default$3`(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read fresh on each call; nothing is cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
