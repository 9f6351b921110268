package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.RvItemLiveCategoryMenuBinding;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * One category of the category grid: selected it shows the selected look, else the caller's
 * normal background and text colour (when it gives them).
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_category_menu)
public abstract class LiveCategoryMenuModel extends ViewBindingEpoxyModelWithHolder<RvItemLiveCategoryMenuBinding> {

    @EpoxyAttribute
    public LiveCategory category;

    @EpoxyAttribute
    public int normalBackground;

    @EpoxyAttribute
    public int normalTextColor;

    @EpoxyAttribute
    public boolean select;

    @EpoxyAttribute
    public View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull ViewBindingHolder holder) {
        super.bind(holder);
        RvItemLiveCategoryMenuBinding binding = (RvItemLiveCategoryMenuBinding) holder.viewBinding;
        binding.tvTitle.setText(category.title);
        binding.tvTitle.setSelected(select);
        if (!select && normalBackground != 0) {
            binding.tvTitle.setBackgroundResource(normalBackground);
        }
        if (!select && normalTextColor != 0) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.getContext(), normalTextColor));
        }
        binding.getRoot().setOnClickListener(clickListener);
    }
}
