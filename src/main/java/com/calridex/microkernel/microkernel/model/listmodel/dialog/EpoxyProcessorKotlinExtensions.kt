/*
 * Adds DSL builders for the dialog list models. Each one creates the generated model, applies the
 * caller's lambda to set its attributes, and then adds it to the collector in call order.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.address(modelInitializer: AddressModelBuilder.() -> Unit) {
    add(AddressModel_().apply(modelInitializer))
}

inline fun ModelCollector.bottomSelectList(modelInitializer: BottomSelectListModelBuilder.() -> Unit) {
    add(BottomSelectListModel_().apply(modelInitializer))
}

inline fun ModelCollector.productSecurity(modelInitializer: ProductSecurityModelBuilder.() -> Unit) {
    add(ProductSecurityModel_().apply(modelInitializer))
}
