/*
 * Produces a lambda that reads the activity's view model store when invoked.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import androidx.activity.ComponentActivity

@Suppress("FunctionName")
fun ViewModelStoreGetter(activity: ComponentActivity) = { activity.viewModelStore }
