/*
 * Finds the binding class by walking up the model's superclasses to the parameterized
 * ViewBindingEpoxyModelWithHolder, then calls that class's static bind(View) by reflection when
 * Epoxy binds the row view. The result is stored in viewBinding.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.ParameterizedType

/**
 * Epoxy holder whose view binding is made by the binding class that the model declares as its
 * ViewBindingEpoxyModelWithHolder type argument (its static bind(View)).
 */
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
    /**
     * Reading this before bindView has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        val bind = bindingClass(epoxyModelClass).getMethod("bind", View::class.java)
        viewBinding = bind.invoke(null, itemView) as ViewBinding
    }

    private fun bindingClass(modelClass: Class<*>): Class<*> {
        // type and cls move in step: type is always the generic form of cls, and the loop ends
        // after Object.
        var type: java.lang.reflect.Type? = modelClass.genericSuperclass
        var cls: Class<*>? = modelClass.superclass
        while (cls != null) {
            if (type is ParameterizedType && type.rawType == ViewBindingEpoxyModelWithHolder::class.java) {
                // For a model extending ViewBindingEpoxyModelWithHolder<ItemFooBinding> this
                // returns ItemFooBinding; the cast needs a concrete class argument.
                return type.actualTypeArguments[0] as Class<*>
            }
            type = cls.genericSuperclass
            cls = cls.superclass
        }
        // Reached only when no ancestor is that parameterized type.
        throw IllegalStateException("${modelClass.name} does not extend ViewBindingEpoxyModelWithHolder<binding>")
    }
}
