/*
 * Each invocation returns the wrapped activity's ViewModelStore, which scopes any view models it
 * holds to that activity.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer3(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
