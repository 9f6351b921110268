/*
 * Lets the user tick friends from the local friend table and hands their ids back to the caller.
 * initViewModel observes the friend list and maps it into PrivacySelectAdapter rows. The adapter
 * keeps the ticked ids and reports their count, which the bottom bar shows. Both the bottom
 * confirm button and the toolbar's right text call returnSelected, which sets RESULT_OK with the
 * ids and closes. PrivacySelectAdapter, defined here, also serves the group picker.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ActivitySelectBaseLayoutBinding
import com.calridex.microkernel.databinding.RvItemSelectGroupBinding
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * Picks several friends (from the local friend table) for the moments privacy screen; "完成"
 * returns their ids as the "selectIds" string list.
 */
class MultiPrivacySelectContactActivity : BaseSettingToolbarActivity<ActivitySelectBaseLayoutBinding>() {

    /**
     * One adapter lives as long as the activity, so ticks survive each new delivery of the friend
     * list.
     */
    private val adapter = PrivacySelectAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("选择联系人")
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        binding.flFragmentContainer.addView(recyclerView)
        // setItems and every tap report the count here; with three ticked, the label shows 3 in
        // its text.
        adapter.onSelectChanged = { count -> binding.selectBottomLayout.tvSearchCount.text = "已选择${count}人" }
        binding.selectBottomLayout.tvSearchConfirm.text = "确定"
        binding.selectBottomLayout.tvSearchConfirm.setOnClickListener { returnSelected() }
        // If there is no right text, only the bottom button returns the selection.
        rightText?.let {
            it.text = "完成"
            it.setOnClickListener { returnSelected() }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        DbManager.getInstance(this).friendDao.allFriendListDB.observe(this) { friends ->
            adapter.setItems(friends.orEmpty().map {
                // The row id is the user's id, and the name is the display name when set,
                // otherwise the nickname.
                PrivacySelectAdapter.Item(it.user.id, it.displayName ?: it.user.nickname, it.user.portraitUri)
            })
        }
    }

    private fun returnSelected() {
        // The ids are copied into an ArrayList because the extra needs one; their order is the
        // order in which they were ticked.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("selectIds", ArrayList(adapter.selectedIds())))
        finish()
    }
}

/**
 * Rows with a check mark for the privacy pickers; tapping a row toggles it.
 */
internal class PrivacySelectAdapter : RecyclerView.Adapter<PrivacySelectAdapter.Holder>() {

    data class Item(val id: String, val name: String?, val portrait: String?)

    class Holder(val binding: RvItemSelectGroupBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<Item>()
    /**
     * A LinkedHashSet keeps each id once and in the order it was ticked, so an id ticked off and
     * on again moves to the end.
     */
    private val selected = LinkedHashSet<String>()
    var onSelectChanged: ((Int) -> Unit)? = null

    fun setItems(list: List<Item>) {
        items.clear()
        items.addAll(list)
        // Ids no longer in the new list are dropped, for example a friend removed while ticked;
        // ticks on rows that are still present survive the reload.
        selected.retainAll(list.map { it.id }.toSet())
        notifyDataSetChanged()
        // The count is reported after pruning, so the label matches the rows that can still be
        // ticked.
        onSelectChanged?.invoke(selected.size)
    }

    fun selectedIds(): List<String> = selected.toList()

    /**
     * Returned in row order, not in the order ticked.
     */
    fun selectedItems(): List<Item> = items.filter { selected.contains(it.id) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RvItemSelectGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvDesc.visibility = View.GONE
        // The checkbox ignores touches, so a tap on the row is the only way to toggle and the box
        // always mirrors the set.
        holder.binding.cbCheck.isClickable = false
        holder.binding.cbCheck.isChecked = selected.contains(item.id)
        ImageLoadManager.loadPortrait(holder.binding.ivAvatar, item.portrait)
        holder.binding.root.setOnClickListener {
            // remove returns false when the id was not ticked, and then it is added, so one tap
            // toggles either way.
            if (!selected.remove(item.id)) {
                selected.add(item.id)
            }
            // bindingAdapterPosition is read at tap time, so a row that has moved since binding
            // still refreshes the right cell.
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelectChanged?.invoke(selected.size)
        }
    }
}
