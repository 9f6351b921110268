package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 币种详情页的 ViewModel; the screen reads its data through the wallet and points view models.
 */
class CurrencyViewModel(application: Application) : AndroidViewModel(application)
