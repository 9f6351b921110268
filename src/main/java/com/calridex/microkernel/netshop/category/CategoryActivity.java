/*
 * Hosts the category screen as a toolbar activity that sets its title and adds one
 * CategoryFragment, which does all loading and display.
 */
package com.calridex.microkernel.netshop.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calridex.microkernel.databinding.ActivityCategoryBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

import org.jetbrains.annotations.Nullable;

public class CategoryActivity extends BaseSettingToolbarActivity<ActivityCategoryBinding> {
    /**
     * Launches this screen with an explicit intent that carries no extras, so the screen needs no
     * arguments from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("分类");
        // The fragment is added once here, during view setup.
        addFragment(new CategoryFragment(), false,false);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }
}
