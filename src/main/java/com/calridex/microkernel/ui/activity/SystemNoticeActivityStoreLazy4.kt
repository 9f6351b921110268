/*
 * Exposes an activity's view model store through a no-argument function, behaving the same as the
 * other store wrapper.
 */
package com.calridex.microkernel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `SystemNoticeActivity$special$$inlined$viewModels$default$4`(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Each invocation asks the activity again, and no value is kept.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
