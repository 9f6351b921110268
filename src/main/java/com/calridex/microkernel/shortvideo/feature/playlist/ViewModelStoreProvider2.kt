/*
 * Supplies the activity's ViewModelStore as a no-argument function, for code that expects a store
 * producer.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 封装viewModels
 */
class ViewModelStoreProvider2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
