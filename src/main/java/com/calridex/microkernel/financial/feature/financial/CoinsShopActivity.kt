/*
 * Shows a list of purchasable function cards and lets the user open an order screen for one of
 * them or, from the toolbar's right-hand text, a purchase-log screen. The view model loads the
 * cards, and the observer copies them into cardList. It then asks the RecyclerView to rebuild, and
 * the model-building callback turns each card into one row model. Each row's buy click remembers
 * the card in selectCard and passes it to CoinShopOrderActivity.
 */
package com.calridex.microkernel.financial.feature.financial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityCoinsShopBinding
import com.calridex.microkernel.financial.feature.financial.listmodel.FunctionCardShopModel_
import com.calridex.microkernel.financial.feature.financial.viewmodel.CoinsShopViewModel
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import java.math.BigDecimal

class CoinsShopActivity :BaseSettingToolbarActivity<ActivityCoinsShopBinding>(){

    private val vm :CoinsShopViewModel by viewModels()
    /**
     * Backing data read by the model-building callback; it changes only on a successful load, so
     * builds before that produce no rows.
     */
    private var cardList = mutableListOf<FunctionCardShop>()
    private var balance = BigDecimal(0)
    private var quantity :Int = 0
    private var selectCard:FunctionCardShop = FunctionCardShop()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("微核币商城")
        rightText?.run {
            setText("购买记录")
            setTextSize(14f)
            clickWithDebounce { startActivity(Intent(this@CoinsShopActivity, CardOrderLogActivity::class.java)) }
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // This callback runs again on every requestModelBuild call and adds one row model per
        // card, using the card's cardID as the model id.
        binding.recyclerView.withModels {
            cardList.forEach {
                FunctionCardShopModel_()
                .id(it.cardID)
                .card(it)
                .buyClickListener(View.OnClickListener { _ ->
                    selectCard = it
                    CoinShopOrderActivity.show(this@CoinsShopActivity, selectCard)
                })
                .addTo(this)
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // showLoading sees every emitted resource, but only a success replaces the list, so a
        // failed load leaves the previous rows on screen.
        vm.getCardListResult.observe(this) {resource ->
            showLoading(resource)
            resource.doSuccess { list->
                cardList.clear()
                cardList.addAll(list)
                // Clearing and refilling cardList does not redraw anything by itself; this call
                // reruns the callback set up in initView.
                binding.recyclerView.requestModelBuild()
            }
        }
        // The load is requested after the observer is attached, so its result reaches the code
        // above.
        vm.getCardList(0)
    }
}
