/*
 * Hosts the seller's order screen: a back button plus a tab strip of six titles paired with a
 * ViewPager of six AllOrderFragment pages, one per title. Tab taps move the pager and page swipes
 * move the tab selection, so the two stay in step by index. setContentView must run before the
 * views are looked up, and the pager must be set up before showIndexFragment opens the starting
 * page.
 */
package com.calridex.microkernel.netshop.seller.ordermanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.CommonTabLayout;
import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.flyco.tablayoutold.listener.OnTabSelectListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.calridex.microkernel.ui.BaseActivity;

import java.util.ArrayList;

public class SellerOrderMgtActivity extends BaseActivity  implements View.OnClickListener{
    private CommonTabLayout commonTabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Title index i is shown over fragment i, so this array and mFragments must keep the same
     * length and order.
     */
    private String[] mTitles = new String[]{"全部","未付款","待发货","已发货","已收货","售后"};
    /**
     * Page shown first when the screen opens; 0 is the first title.
     */
    private int indexShow = 0;
    private ViewPager viewPager;


    /**
     * Starts the screen from any activity with an explicit intent and no extras.
     */
    public static void gotoSellerOrderMgtActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SellerOrderMgtActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sellerordermgt_layout);
        initView();
        initCommonTabLayout();
    }

    private void initView() {
        ImageView imageView=findViewById(R.id.iv_back_id);
        imageView.setOnClickListener(this);
    }




    private void initCommonTabLayout() {
        commonTabLayout =findViewById(R.id.tl_sellerorder_id);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.ic_category_pressed, R.mipmap.ic_category_normal));
        }




        commonTabLayout.setTabData(mTabEntities);
        // The listener uses viewPager, which is only assigned further down; this works because
        // taps can only arrive after this method returns.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                SellerOrderMgtActivity.this.viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });

        // Each page gets the index of its tab as a string, from "0" for the first title to "5" for
        // the last.
        mFragments.add(new AllOrderFragment("0"));
        mFragments.add(new AllOrderFragment("1"));
        mFragments.add(new AllOrderFragment("2"));
        mFragments.add(new AllOrderFragment("3"));
        mFragments.add(new AllOrderFragment("4"));
        mFragments.add(new AllOrderFragment("5"));


        viewPager =findViewById(R.id.vpag_id);
        // With this behaviour only the visible fragment is resumed and the others stay at most
        // started, so a page's onResume runs when the user reaches it.
        FragmentPagerAdapter pagerAdapter=new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }


        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
               // Keeps the tab strip in step when the user swipes instead of tapping a tab.
               SellerOrderMgtActivity.this.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Must follow setAdapter, because the pager needs its pages before it can select one.
        showIndexFragment(indexShow);
    }

    private void showIndexFragment(int index) {
        this.viewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_id:
                this.finish();
                break;
            default:
                break;
        }
    }
}
