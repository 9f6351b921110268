/*
 * Keeps the preset choice in the isSelect flags of its BalanceRechargeItem list and the typed
 * amount in cetCustomMoney, and keeps the two exclusive. Clicking a preset clears the input, and
 * any non-empty input clears every flag. The grid reads the flags again on each bind, so each
 * change to them is followed by notifyDataSetChanged. The first preset starts out selected.
 */
package com.calridex.microkernel.financial.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ViewRechargeMoneyPickBinding
import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeItem
import java.math.BigDecimal

/**
 * 充值金额选择: a grid of preset amounts and an input for another amount; typing an amount clears the
 * preset choice, and getMoney() answers the typed amount or else the chosen preset.
 * RechargeBRTPickView is the same picker with its own presets.
 */
open class RechargeMoneyPickView protected constructor(context: Context, attrs: AttributeSet?, amounts: List<String>) : LinearLayout(context, attrs) {

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        this(context, attrs, listOf("10", "50", "100", "200", "500", "1000"))

    private val binding = ViewRechargeMoneyPickBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * BigDecimal(amount) throws NumberFormatException for a non-numeric preset, so a subclass's
     * list must hold plain numbers; "500" gives money 500 and the label "500元".
     */
    private val items: List<BalanceRechargeItem> = amounts.map { amount ->
        BalanceRechargeItem().apply {
            money = BigDecimal(amount)
            moneyDec = "${amount}元"
        }
    }

    private val itemAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.gravity = Gravity.CENTER
            // The text colour is a state list, so the selected cell takes its colour from
            // view.isSelected without further code.
            view.setTextColor(ContextCompat.getColorStateList(parent.context, R.color.main_tab_text))
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView as TextView
            view.text = item.moneyDec
            view.isSelected = item.isSelect
            view.setOnClickListener {
                items.forEach { it.isSelect = false }
                item.isSelect = true
                // Clearing the input fires its text listener, but empty text leaves the flags
                // untouched, so the selection just made survives.
                binding.cetCustomMoney.setText("")
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = items.size
    }

    init {
        orientation = VERTICAL
        // first() throws on an empty list, so a picker needs at least one preset.
        items.first().isSelect = true
        // Three columns: the six presets fill two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = itemAdapter
        binding.cetCustomMoney.addTextChangedListener {
            // Emptying the input does not restore a preset, so getMoney then returns "".
            if (!it.isNullOrEmpty()) {
                items.forEach { item -> item.isSelect = false }
                itemAdapter.notifyDataSetChanged()
            }
        }
    }

    /** The amount to pay: the typed one, or else the chosen preset; "" when there is neither. */
    fun getMoney(): String {
        // Trimmed, so input of only spaces counts as empty and falls back to the preset.
        val custom = binding.cetCustomMoney.text?.toString()?.trim()
        if (!custom.isNullOrEmpty()) {
            return custom
        }
        // toPlainString keeps the amount free of exponents: money 1000 is returned as "1000".
        return items.firstOrNull { it.isSelect }?.money?.toPlainString() ?: ""
    }
}
