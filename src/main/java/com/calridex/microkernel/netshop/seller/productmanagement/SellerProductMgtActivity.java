/*
 * Hosts the three product-state tabs of the seller's shop, pairing a tab strip with a ViewPager.
 * The titles array fixes both the tab count and the page count, and each page's position becomes
 * its AllProductFragment status string. Selecting a tab moves the pager and swiping a page moves
 * the tab, so each control keeps the other in step.
 */
package com.calridex.microkernel.netshop.seller.productmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivitySellerProductmgtLayoutBinding;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.calridex.microkernel.ui.BaseActivity;
import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.flyco.tablayoutold.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * The seller's product management (from the mall mine page): the shop's products by state, one
 * AllProductFragment per tab ("0" all, "1" on sale, "2" off the shelf), tab and pager kept in step.
 */
public class SellerProductMgtActivity extends BaseActivity {
    /**
     * Order matters: index i becomes status String.valueOf(i) for the page at that index.
     */
    private final String[] mTitles = new String[]{"全部", "出售中", "已下架"};

    public static void gotoSellerProductMgtActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SellerProductMgtActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySellerProductmgtLayoutBinding binding = ActivitySellerProductmgtLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : mTitles) {
            // Every tab gets the same pair of icons; only the title differs.
            tabs.add(new TabEntity(title, R.mipmap.ic_category_pressed, R.mipmap.ic_category_normal));
        }
        binding.tlSellerorderId.setTabData(tabs);
        binding.tlSellerorderId.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpagId.setCurrentItem(position);
            }

            // Tapping the tab already shown does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // With this behaviour only the shown page's fragment is resumed, so
        // AllProductFragment.onResume, and with it the load, runs only for the tab the user is
        // looking at.
        binding.vpagId.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only for a page whose fragment the fragment manager does not already
                // hold; position 1, for example, gives a fragment that loads status "1".
                return new AllProductFragment(String.valueOf(position));
            }
        });
        binding.vpagId.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tlSellerorderId.setCurrentTab(position);
            }
        });
    }
}
