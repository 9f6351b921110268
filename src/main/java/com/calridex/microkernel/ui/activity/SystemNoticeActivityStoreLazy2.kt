/*
 * Wraps an activity as a no-argument function that returns its view model store.
 */
package com.calridex.microkernel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `SystemNoticeActivity$special$$inlined$viewModels$default$2`(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The store is fetched from the activity on each call and never cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
