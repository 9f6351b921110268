/*
 * Wraps a fragment as a function that returns that same instance.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
