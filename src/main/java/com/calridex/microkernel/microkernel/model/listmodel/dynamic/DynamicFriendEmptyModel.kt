/*
 * Renders the item shown when the friend feed is empty. It has a horizontal carousel of
 * recommended users, built as nested DynamicFriendItemModel entries, and an empty-state block
 * whose image can be hidden. The parent controller sets both attributes through the generated
 * DynamicFriendEmptyModel_ builder, and bind reads them again each time a holder is bound.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDynamicFriendEmptyBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.model.nearly.NearlyUser

@EpoxyModelClass(layout = R.layout.item_dynamic_friend_empty)
abstract class DynamicFriendEmptyModel : ViewBindingEpoxyModelWithHolder<ItemDynamicFriendEmptyBinding>() {

    /**
     * When null, the nested carousel gets no models at all; an empty list builds it with no items.
     */
    @EpoxyAttribute
    var recommendUser : List<NearlyUser>? = null

    @EpoxyAttribute
    open var showEmptyImage : Boolean = true

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDynamicFriendEmptyBinding

        // A new horizontal layout manager is assigned on every bind, replacing whatever a recycled
        // view held.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context,
            RecyclerView.HORIZONTAL,false)

        if(recommendUser != null){
            binding.recyclerView.withModels {
                // The outer model is named explicitly because inside withModels the receiver is
                // the nested controller.
                this@DynamicFriendEmptyModel.recommendUser!!.forEach {
                    // Each userId becomes the nested model id so Epoxy can diff the carousel
                    // between builds.
                    val model = DynamicFriendItemModel_()
                        .id(it.userId)
                        .user(it)
                    add(model)
                }
            }
        }

        // Only the image toggles; the title and content texts are visible in both branches.
        if(showEmptyImage){
            binding.ivEmptyImage.visibility = View.VISIBLE
            binding.tvEmptyTitle.visibility = View.VISIBLE
            binding.tvEmptyContent.visibility = View.VISIBLE
        } else {
            binding.ivEmptyImage.visibility = View.GONE
            binding.tvEmptyTitle.visibility = View.VISIBLE
            binding.tvEmptyContent.visibility = View.VISIBLE
        }
    }
}
