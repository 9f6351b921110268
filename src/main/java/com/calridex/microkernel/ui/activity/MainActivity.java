/*
 * Builds the main screen: a pager with one page per Tab, a bottom tab bar that drives it, and a
 * draggable share button. onCreate reads the user id, sets up the pager and bar, opens the tab
 * named in the intent and asks AppViewModel to check the version. A pager position and a tab's
 * value are the same number, so fromValue converts between them. selectTab moves the bar and the
 * pager together. onNewIntent switches tab only when the new intent carries a tab index.
 */
package com.calridex.microkernel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.MainActivityMainBinding;
import com.calridex.microkernel.financial.feature.me.MainMicroMeFragment;
import com.calridex.microkernel.financial.feature.me.MicroInviteActivity;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.fragment.main.MainChatFragment;
import com.calridex.microkernel.ui.fragment.main.MainDiscoveryFragment;
import com.calridex.microkernel.ui.fragment.main.MainSquareFragment;
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部标签切换的页面容器，以及可拖动的分享（邀请好友）按钮。
 * <p>
 * Extras: userId (the logged-in user) and tab_index (a {@link Tab#value} to open on). The pages
 * of the tabs are made by {@link #createTabFragment(Tab)}.
 */
public class MainActivity extends BaseActivity {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_TAB_INDEX = "tab_index";

    /**
     * 主页的标签，value 为页面的位置
     */
    public enum Tab {
        /**
         * The values are the pager positions and also index the titles array in initTabs, so they
         * must stay 0 to 3 in this order.
         */
        CHAT(0),
        DISCOVERY(1),
        SQUARE(2),
        ME(3);

        public final int value;

        Tab(int value) {
            this.value = value;
        }

        public static Tab fromValue(int value) {
            for (Tab tab : values()) {
                if (tab.value == value) {
                    return tab;
                }
            }
            // An unknown value, such as a bad extra, falls back to the chat tab.
            return CHAT;
        }
    }

    ImageView ibShare;
    ImageView ibClose;

    private MainActivityMainBinding binding;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding comes after setContentView, so the views it looks up already exist.
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        initTabs();
        // A missing extra defaults to the chat tab's value.
        selectTab(Tab.fromValue(getIntent().getIntExtra(EXTRA_TAB_INDEX, Tab.CHAT.value)));
        // the me tab offers the update when the backend has a newer version
        getAppViewModelProvider().get(AppViewModel.class).checkVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // started the activity.
        setIntent(intent);
        // An intent without the extra leaves the current tab unchanged rather than resetting to
        // chat.
        if (intent.hasExtra(EXTRA_TAB_INDEX)) {
            selectTab(Tab.fromValue(intent.getIntExtra(EXTRA_TAB_INDEX, Tab.CHAT.value)));
        }
    }

    private void initTabs() {
        String[] titles = {
                getString(R.string.main_tab_chat),
                getString(R.string.main_tab_discovery),
                getString(R.string.main_tab_square),
                getString(R.string.main_tab_me)
        };
        List<MainBottomTabGroupView.TabItem> items = new ArrayList<>();
        for (Tab tab : Tab.values()) {
            // Each item's id is the tab value, which the bar's listener passes straight to
            // setCurrentItem. The third argument is 0 for every tab.
            items.add(new MainBottomTabGroupView.TabItem(tab.value, titles[tab.value], 0));
        }
        // The limit equals the number of tabs, so all four pages stay alive offscreen and
        // switching does not rebuild them.
        binding.vpMainContainer.setOffscreenPageLimit(Tab.values().length);
        binding.vpMainContainer.setScanScroll(false);
        binding.vpMainContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called for a position only while the adapter has no page for it. The position is
                // mapped to a tab through its value.
                return createTabFragment(Tab.fromValue(position));
            }

            @Override
            public int getCount() {
                return Tab.values().length;
            }
        });
        // A tap on the bar moves the pager to that item's id without animation.
        binding.tgBottomTabs.initData(items, item -> binding.vpMainContainer.setCurrentItem(item.id, false));
    }

    /**
     * The page of a tab. The chat tab is {@link MainChatFragment} (its pages hold the IM
     * conversation list); then discovery, square and me.
     */
    protected Fragment createTabFragment(Tab tab) {
        if (tab == Tab.CHAT) {
            return new MainChatFragment();
        } else if (tab == Tab.DISCOVERY) {
            return new MainDiscoveryFragment();
        } else if (tab == Tab.SQUARE) {
            return new MainSquareFragment();
        }
        // Reached only by ME, the one tab left after the first three checks.
        return new MainMicroMeFragment();
    }

    private void selectTab(Tab tab) {
        binding.tgBottomTabs.setSelected(tab.value);
        // false skips the slide animation, so a jump across several tabs happens at once.
        binding.vpMainContainer.setCurrentItem(tab.value, false);
    }

    /**
     * 分享应用：邀请好友
     */
    public void onShareAppClicked() {
        MicroUserCacheInfo info = new MicroUserCache(this).getMicroUserCache();
        // With no cached user, an empty chat id is passed instead of null.
        MicroInviteActivity.start(this, info == null ? "" : info.getChatId());
    }

    /**
     * 关闭悬浮的分享按钮
     */
    public void onViewClicked() {
        // Hides the whole drag layout that holds the button, and nothing in this class shows it
        // again.
        binding.dragLayout.setVisibility(View.GONE);
    }
}
