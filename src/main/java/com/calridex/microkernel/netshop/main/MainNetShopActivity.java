/*
 * Hosts three pages in a view pager driven by a bottom tab bar; the tab titles array sets both the
 * tab count and the page count. The activity-scoped ShopCartViewModel is created before the pages.
 * getSkuCountData asks that model to reload the cart's SKU count, once at start and again whenever
 * a page calls it. Anything observing the same model then sees the new count.
 */
package com.calridex.microkernel.netshop.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityMainnetshopLayoutBinding;
import com.calridex.microkernel.netshop.category.CategoryFragment;
import com.calridex.microkernel.netshop.emall.NewEmallFragment;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCart4Fragment;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall (from the discovery and nearby entries): the mall home, the categories and the cart as
 * pages under bottom tabs. The cart's pages ask the host for the cart's SKU count after a change
 * (getSkuCountData), which the host's ShopCartViewModel loads for whoever observes it.
 */
public class MainNetShopActivity extends BaseActivity {
    /**
     * Its length sets the number of tabs, the page count and the offscreen limit, and the index of
     * each title is also its page position.
     */
    private static final String[] TAB_TITLES = {"首页", "分类", "购物车"};

    private ActivityMainnetshopLayoutBinding binding;
    private ShopCartViewModel shopCartViewModel;

    public static void gotoMainNetShopActivity(Context context) {
        Intent intent = new Intent(context, MainNetShopActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainnetshopLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);

        List<MainBottomTabGroupView.TabItem> items = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // The tab id is the loop index, and the tab listener uses that id as the pager
            // position, so ids and page order must stay aligned.
            items.add(new MainBottomTabGroupView.TabItem(i, TAB_TITLES[i], 0));
        }
        // A limit equal to the page count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        binding.vpgMainContainer.setOffscreenPageLimit(TAB_TITLES.length);
        binding.vpgMainContainer.setScanScroll(false);
        binding.vpgMainContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new NewEmallFragment();
                } else if (position == 1) {
                    return new CategoryFragment();
                }
                // Any position other than 0 and 1 falls through to the cart page; getCount keeps
                // positions within 0 to 2.
                return new ShoppingCart4Fragment();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
        // A tab tap jumps straight to its page with smooth scrolling turned off.
        binding.tbBottomTabs.initData(items, item -> binding.vpgMainContainer.setCurrentItem(item.id, false));
        binding.tbBottomTabs.setSelected(0);
        getSkuCountData();
    }

    /** Loads the number of SKUs in the cart again. */
    public void getSkuCountData() {
        // Uses the model created in onCreate, so this must not be called before onCreate has run.
        shopCartViewModel.getSkuCountData();
    }
}
