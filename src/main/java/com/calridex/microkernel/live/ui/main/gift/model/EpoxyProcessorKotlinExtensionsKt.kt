/*
 * Adds a MyGiftModel_ to the collector after the caller's builder block configures it.
 */
package com.calridex.microkernel.live.ui.main.gift.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.myGift(modelInitializer: MyGiftModelBuilder.() -> Unit) {
    add(MyGiftModel_().apply { modelInitializer() })
}
