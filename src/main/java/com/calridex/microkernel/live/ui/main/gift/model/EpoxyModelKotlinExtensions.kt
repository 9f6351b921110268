/*
 * Adds a lambda-configured MyGiftModel_ to the receiving ModelCollector.
 */
package com.calridex.microkernel.live.ui.main.gift.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myGift(modelInitializer: MyGiftModelBuilder.() -> Unit) {
    add(MyGiftModel_().apply(modelInitializer))
}
