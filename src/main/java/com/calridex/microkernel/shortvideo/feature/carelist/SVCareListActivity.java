/*
 * Shows two paged lists for one user: the accounts they follow and their fans, each on its own
 * RecyclerView page with a tab title that carries a total count. Two Epoxy controllers build rows
 * from in-memory lists, which view-model observers fill one page at a time. Binding a row near the
 * end requests the next page, and a page shorter than 20 stops further paging. Toggling follow
 * flips the row at once, sends the request, and posts an event so the other list flips the same
 * user too. A search fragment can cover the content and closes on back or when the search type
 * becomes empty.
 */
package com.calridex.microkernel.shortvideo.feature.carelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.SimpleEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivitySvCareListBinding;
import com.calridex.microkernel.event.SVUserFocusChangedEvent;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.feature.carelist.model.SVFansModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel;
import com.calridex.microkernel.shortvideo.widget.RemoveFansDialog;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SVCareListActivity extends BaseSettingToolbarActivity<ActivitySvCareListBinding> {
    private SVUserViewModel mSVUserViewModel;
    private SVSharedViewModel mSVSharedViewModel;
    /**
     * Non-null exactly while the search overlay is shown; onBackPressed uses this to decide
     * whether back closes the search or the screen.
     */
    private SVCareListSearchFragment mFollowerSearchFragment;
    RecyclerView rvMyCare;
    RecyclerView rvMyFans;
    /**
     * Index 0 is the follows tab and index 1 the fans tab; the list observers rewrite these with
     * server totals.
     */
    String[] titles;
    private SVUserInfo mSVUserInfo;

    /**
     * userInfo must carry a user id, because initViewModel reads it without a null check; index
     * picks the starting page (0 follows, 1 fans).
     */
    public static void start(Context context, SVUserInfo userInfo, int index) {
        Intent intent = new Intent();
        intent.setClass(context, SVCareListActivity.class);
        intent.putExtra("user", userInfo);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showDivider();
        rvMyCare = new RecyclerView(this);
        rvMyFans = new RecyclerView(this);
        // Page order matters: follows sit at position 0 and fans at 1, which onFocusClick relies
        // on when picking the controller to rebuild.
        binding.viewpager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.asList(rvMyCare, rvMyFans)));
        titles = new String[]{"关注(0)", "粉丝(0)"};
        binding.tabs.setViewPager(binding.viewpager, titles);

        rvMyFans.setLayoutManager(new LinearLayoutManager(this));
        // The controllers are field initializers, so they already exist when initView runs after
        // construction.
        rvMyFans.setAdapter(mMyFansController.getAdapter());
        rvMyCare.setLayoutManager(new LinearLayoutManager(this));
        rvMyCare.setAdapter(mMyCaresController.getAdapter());
    }

    private List<ShortVideoUser> myCareUsers = new ArrayList<>();
    private List<ShortVideoUser> myFansUsers = new ArrayList<>();
    /**
     * The flag selects which list a controller builds: 0 for follows, 1 for fans.
     */
    private SVUserController mMyCaresController = new SVUserController(0);
    private SVUserController mMyFansController = new SVUserController(1);
    // Page counters become -1 once a short page shows there is nothing more to load
    private int caresUserPage = 1;
    private int fansUserPage = 1;
    /**
     * True when the viewed user is the signed-in IM user; only then do fan rows get a remove
     * action.
     */
    private boolean isUserMe = false;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mSVUserViewModel = new ViewModelProvider(this).get(SVUserViewModel.class);
        mSVSharedViewModel = getAppViewModelProvider().get(SVSharedViewModel.class);
        mSVUserViewModel.myCareUserListResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                // With a page size of 20, a page of 12 users sets the counter to -1 and onBind
                // stops requesting; a full page of 20 leaves paging on.
                if (resource.data.getUserList().size() < 20) {
                    caresUserPage = -1;
                }
                dismissLoadingDialog();
                // Pages are appended, never replaced; refreshData and the remove-fan path clear
                // the list before asking for page 1 again.
                myCareUsers.addAll(resource.data.getUserList());
                mMyCaresController.requestModelBuild();
                // The tab shows the server's total count, not the number of rows loaded so far.
                titles[0] = String.format("关注(%d)", resource.data.getTotalCount());
                binding.tabs.updateTabText(0, titles[0]);
            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(resource.message);
            }
        });
        mSVUserViewModel.myFansUserListResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                if (resource.data.getUserList().size() < 20) {
                    fansUserPage = -1;
                }
                dismissLoadingDialog();
                myFansUsers.addAll(resource.data.getUserList());
                mMyFansController.requestModelBuild();
                titles[1] = String.format("粉丝(%d)", resource.data.getTotalCount());
                binding.tabs.updateTabText(1, titles[1]);
            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(resource.message);
            }
        });
        // An empty search type means the search was closed: remove the overlay, clear both search
        // results and hide the keyboard.
        mSVUserViewModel.searchType.observe(this, type -> {
            if (TextUtils.isEmpty(type)) {
                hideSearchFragment();
                mSVUserViewModel.myCareUserListSearchResult.postValue(null);
                mSVUserViewModel.myFansUserListSearchResult.postValue(null);
                KeyboardUtils.hideSoftInput(this);
            }
        });

        mSVUserInfo = getIntent().getParcelableExtra("user");
        // Must run before refreshData, because rows built from the loaded data read isUserMe.
        isUserMe = mSVUserInfo.getUserId().equals(IMManager.getInstance().getCurrentId());
        refreshData();
        // Adding and cancelling a follow share one result handler.
        mSVUserViewModel.addFocusResult.observe(this, this::onFocusResult);
        mSVUserViewModel.cancelFocusResult.observe(this, this::onFocusResult);
        mSVUserViewModel.removeFansResult.observe(this, stringResource -> {
            if (stringResource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(stringResource.message);
            } else if (stringResource.isSuccess()) {
                ToastUtils.showLiveToast(stringResource.message);
                // After a removal, the whole fans list reloads from page 1 instead of dropping the
                // single row.
                myFansUsers.clear();
                // fansUserPage goes back to 1 so paging continues from page 1 after this reload.
                fansUserPage = 1;
                mSVUserViewModel.getFansList(mSVUserInfo.getUserId(), 1);
                dismissLoadingDialog();
            }
        });
        // Registration lets onEventMainThread receive focus events, including the ones this screen
        // posts itself; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
        setTitleText(mSVUserInfo.getNickName());
    }

    @Override
    public void onBackPressed() {
        if (mFollowerSearchFragment != null) {
            hideSearchFragment();
            return;
        }
        super.onBackPressed();
    }

    /**
     * One controller class serves both lists and reads the activity's lists and page counters
     * directly.
     */
    private class SVUserController extends EpoxyController {
        private int flag = 0;

        public SVUserController(int flag) {
            this.flag = flag;
        }

        @Override
        protected void buildModels() {
            if (flag == 0) {
                if (myCareUsers.isEmpty()) {
                    new BaseEmptyDataModel_().id("empty").addTo(this);
                } else {
                    // The search bar is added only when viewing one's own follows; tapping it sets
                    // the search type to "cares" and opens the overlay.
                    new SimpleEpoxyModel(R.layout.rv_item_live_search_my_follow)
                            .onClick(v -> {
                                mSVUserViewModel.searchType.postValue("cares");
                                showSearchFragment();
                            })
                            .id("search bar")
                            .addIf(TextUtils.equals(mSVUserInfo.getUserId(), IMManager.getInstance().getCurrentId()), this);
                    for (ShortVideoUser viewerBean : myCareUsers) {
                        new SVFansModel_()
                                .id(viewerBean.getUserId())
                                .user(viewerBean)
                                .onBind((model, view, index) -> {
                                    // Prefetches when the second-to-last row binds: with 20 rows
                                    // loaded, binding index 18 requests page 2, and the
                                    // pre-increment stores 2 so the same row does not request page
                                    // 2 again.
                                    if (caresUserPage != -1 && index == myCareUsers.size() - 2) {
                                        mSVUserViewModel.getCareList(mSVUserInfo.getUserId(), ++caresUserPage);
                                    }
                                })
                                .clickListener((model, parentView, bindingView, position) -> {
                                    UserDetailActivity.openFriendDetail(SVCareListActivity.this, model.user().getUserId(), 7);
                                })
                                .subClickListener((model, parentView, clickView, position) -> {
                                    // onFocusClick flips the state first, so the isFocus check
                                    // below reads the new state: a followed user gets a cancel
                                    // request, becomes unfollowed, and the remove event is posted.
                                    onFocusClick(model.user());
                                    // Source page 1 tells onEventMainThread to skip the follows
                                    // list, which is already flipped, and update only the fans
                                    // list.
                                    EventBus.getDefault().post(new SVUserFocusChangedEvent(model.user().getUserId(), 1));
                                    if (model.user().getFocusStatus().isFocus()) {
                                        mSVSharedViewModel.getCareAddEvent().postValue(model.user().getUserId());
                                    } else {
                                        mSVSharedViewModel.getCareRemoveEvent().postValue(model.user().getUserId());
                                    }
                                })
                                .addTo(this);
                    }
                }
            } else if (flag == 1) {
                if (myFansUsers.isEmpty()) {
                    new BaseEmptyDataModel_().id("empty").addTo(this);
                } else {
                    for (ShortVideoUser viewerBean : myFansUsers) {
                        new SVFansModel_()
                                .id(viewerBean.getUserId())
                                .user(viewerBean)
                                .onBind((model, view, index) -> {
                                    if (fansUserPage != -1 && index == myFansUsers.size() - 2) {
                                        mSVUserViewModel.getFansList(mSVUserInfo.getUserId(), ++fansUserPage);
                                    }
                                })
                                .clickListener((model, parentView, bindingView, position) -> {
                                    UserDetailActivity.openFriendDetail(SVCareListActivity.this, model.user().getUserId(), 7);
                                })
                                .subClickListener((model, parentView, clickView, position) -> {
                                    onFocusClick(model.user());
                                    // Source page 2 makes the fans list skip itself and flip the
                                    // matching row in the follows list.
                                    EventBus.getDefault().post(new SVUserFocusChangedEvent(model.user().getUserId(), 2));
                                    if (model.user().getFocusStatus().isFocus()) {
                                        mSVSharedViewModel.getCareAddEvent().postValue(model.user().getUserId());
                                    } else {
                                        mSVSharedViewModel.getCareRemoveEvent().postValue(model.user().getUserId());
                                    }
                                })
                                .removeSubClickListener(isUserMe ? (model, parentView, clickView, position) -> showRemoveFansDialog(model.user()) : null)
                                .addTo(this);
                    }
                }
            }
        }
    }

    /**
     * Clears both lists before requesting page 1 of each, so the appending observers start from
     * empty.
     */
    private void refreshData() {
        myCareUsers.clear();
        myFansUsers.clear();
        mSVUserViewModel.getCareList(mSVUserInfo.getUserId(), 1);
        mSVUserViewModel.getFansList(mSVUserInfo.getUserId(), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onFocusResult(Resource<Void> resource) {
        if (resource.isError()) {
            // On failure both lists reload from the server, which discards the local flip that
            // onFocusClick made before the request.
            refreshData();
            dismissLoadingDialog();
            ToastUtils.showLiveToast(resource.message);
        } else if (resource.isSuccess()) {
            ToastUtils.showLiveToast(resource.message);
            dismissLoadingDialog();
        }
    }

    private void onFocusClick(ShortVideoUser user) {
        // The request is chosen from the state before the flip below.
        if (user.getFocusStatus().isFocus()) {
            mSVUserViewModel.cancelFocus(user.getUserId());
        } else {
            mSVUserViewModel.addFocus(user.getUserId());
        }
        user.getFocusStatus().changeFocusState();
        // Only the visible page is rebuilt here; the other list is updated through the posted
        // event.
        if (binding.viewpager.getCurrentItem() == 0) {
            mMyCaresController.requestModelBuild();
        } else {
            mMyFansController.requestModelBuild();
        }
    }

    private void showRemoveFansDialog(ShortVideoUser user) {
        // Confirming sends the remove request, and the removeFansResult observer handles the
        // reply; cancelling does nothing.
        RemoveFansDialog dialog = (RemoveFansDialog) new RemoveFansDialog.Builder().setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle extra) {
                mSVUserViewModel.removeFans(user.getUserId());
            }

            @Override
            public void onNegativeClick(View v, Bundle extra) {
            }
        }).build();
        dialog.setAvatarUrl(user.getPortraitUri());
        dialog.show(getSupportFragmentManager(), "RemoveFansDialog");
    }

    private void hideSearchFragment() {
        // Does nothing when no search is open.
        if (null == mFollowerSearchFragment) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(mFollowerSearchFragment);
        transaction.commit();
        // Cleared so the next back press falls through to the default behaviour.
        mFollowerSearchFragment = null;
    }

    private void showSearchFragment() {
        // Each opening creates a new fragment, which replaces whatever sits in the content
        // container.
        mFollowerSearchFragment = new SVCareListSearchFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.content, mFollowerSearchFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reacts to focus changes posted by a list, flipping the same user in each list except the
     * source page given by fromPage.
     */
    public void onEventMainThread(SVUserFocusChangedEvent event) {
        if (event.fromPage != 1) {  // 1 为关注列表
            for (ShortVideoUser user : myCareUsers) {
                // There is no break, so every matching row flips and each match triggers its own
                // rebuild.
                if (TextUtils.equals(event.userId, user.getUserId())) {
                    user.getFocusStatus().changeFocusState();
                    mMyCaresController.requestModelBuild();
                }
            }
        }
        if (event.fromPage != 2) {  // 2 为粉丝列表
            for (ShortVideoUser user : myFansUsers) {
                if (TextUtils.equals(event.userId, user.getUserId())) {
                    user.getFocusStatus().changeFocusState();
                    mMyFansController.requestModelBuild();
                }
            }
        }
    }
}
