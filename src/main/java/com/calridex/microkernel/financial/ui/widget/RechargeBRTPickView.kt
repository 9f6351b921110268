package com.calridex.microkernel.financial.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * BRT购买金额选择: the amount picker (RechargeMoneyPickView) with the BRT presets.
 */
class RechargeBRTPickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RechargeMoneyPickView(context, attrs, listOf("500", "1000", "2000", "5000", "10000", "20000"))
