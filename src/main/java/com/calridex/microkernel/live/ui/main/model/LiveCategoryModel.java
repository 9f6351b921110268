package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.RvItemLiveCategoryBinding;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * One category tab: its title, selected or not, and the click that picks it.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_category)
public abstract class LiveCategoryModel extends ViewBindingEpoxyModelWithHolder<RvItemLiveCategoryBinding> {

    @EpoxyAttribute
    public LiveCategory category;

    @EpoxyAttribute
    public boolean select;

    @EpoxyAttribute
    public View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull ViewBindingHolder holder) {
        super.bind(holder);
        RvItemLiveCategoryBinding binding = (RvItemLiveCategoryBinding) holder.viewBinding;
        binding.tvTitle.setText(category.title);
        binding.tvTitle.setSelected(select);
        binding.getRoot().setOnClickListener(clickListener);
    }
}
