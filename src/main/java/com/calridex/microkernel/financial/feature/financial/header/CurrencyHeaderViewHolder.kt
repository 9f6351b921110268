/*
 * Base class for the currency header holders. Construction inflates the binding class given as the
 * subclass's type argument. The subclass's setupHeader then fills it from a Currency, and
 * headerView returns its root to whatever hosts the header.
 */
package com.calridex.microkernel.financial.feature.financial.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.financial.model.api.wallet.Currency
import java.lang.reflect.ParameterizedType

abstract class CurrencyHeaderViewHolder<T : ViewBinding>(open val context: Context) {

    protected lateinit var binding: T

    init {
        val inflater = LayoutInflater.from(context)
        // Inflate the binding via the static inflate(LayoutInflater) of the subclass's type argument
        val type = javaClass.genericSuperclass
        // Only a class that directly extends this one with a concrete binding class passes this
        // check. Otherwise binding is never set, and reading headerView throws
        // UninitializedPropertyAccessException.
        if (type is ParameterizedType) {
            val parameterizedType = type as ParameterizedType
            val actualTypeArguments = parameterizedType.actualTypeArguments[0]
            val inflate = (actualTypeArguments as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            @Suppress("UNCHECKED_CAST")
            binding = inflate.invoke(null, inflater) as T
        }
    }

    abstract fun setupHeader(currency: Currency)

    val headerView: View
        get() = this.binding.root

}
