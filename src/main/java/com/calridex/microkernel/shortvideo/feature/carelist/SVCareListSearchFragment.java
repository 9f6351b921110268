/*
 * Searches the care or fans list of the user passed in the activity intent by keyword, and shows
 * matching users in an Epoxy list with paging and follow toggles. Typing, the keyboard search
 * action and the search icon all post one runnable that clears the results and asks for page 1.
 * Replies from both view-model result streams are appended to mySearchResult, which the controller
 * renders. Binding the second-to-last row asks for the next page, and a reply of fewer than 20
 * users ends paging. Follow toggles flip state locally and broadcast the change, while EventBus
 * events from other pages flip matching rows.
 */
package com.calridex.microkernel.shortvideo.feature.carelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.event.SVUserFocusChangedEvent;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.feature.carelist.model.SVFansModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean;
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SVCareListSearchFragment extends BaseFragment {
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SVUserViewModel mSVUserViewModel;
    private SVSharedViewModel mSVSharedViewModel;
    private String mKeyword;
    /**
     * Last page asked for; 1 after a fresh search, -1 once a short page shows there are no more.
     */
    private int searchPage;
    /**
     * Stops onBind from requesting the next page again while one is still in flight; cleared on
     * success or error.
     */
    private boolean mLoadingMore;
    /**
     * Copied from the view model's LiveData so the runnable and onBind can read it directly; only
     * "cares" or "fans" start a fresh search.
     */
    private String searchType;
    private SVUserInfo mSVUserInfo;
    /**
     * Accumulates every page; cleared only when a fresh search starts.
     */
    private List<ShortVideoUser> mySearchResult = new ArrayList<>();
    private SearchResultController mSearchResultController = new SearchResultController();

    // Starts a fresh search (first page) for the current keyword in the current list type
    private Runnable postKeywordAction = new Runnable() {
        @Override
        public void run() {
            // An empty keyword returns without clearing, so the previous results stay on screen.
            if (TextUtils.isEmpty(mKeyword)) {
                return;
            }
            if (TextUtils.equals(searchType, "cares")) {
                // Cleared before the request so page 1 does not append to results from the old
                // keyword; rows only change when the reply triggers a rebuild.
                mySearchResult.clear();
                searchPage = 1;
                mSVUserViewModel.searchCareList(mSVUserInfo.getUserId(), mKeyword, 1);
            } else if (TextUtils.equals(searchType, "fans")) {
                mySearchResult.clear();
                searchPage = 1;
                mSVUserViewModel.searchFansList(mSVUserInfo.getUserId(), mKeyword, 1);
            }
        }
    };

    /**
     * Branches on the state before the toggle; the local flip below happens at once, without
     * waiting for the server result.
     */
    private void onFocusClick(ShortVideoUser user) {
        if (user.getFocusStatus().isFocus()) {
            mSVUserViewModel.cancelFocus(user.getUserId());
        } else {
            mSVUserViewModel.addFocus(user.getUserId());
        }
        user.getFocusStatus().changeFocusState();
        mSearchResultController.requestModelBuild();
    }

    private void onFocusResult(Resource<Void> result) {
        if (result.isError()) {
            dismissLoadingDialog();
            ToastUtils.showLiveToast(result.message);
        } else if (result.isSuccess()) {
            ToastUtils.showLiveToast(result.message);
            dismissLoadingDialog();
        }
    }

    private void onSearchResult(Resource<ShortVideoUserListBean> resource) {
        if (resource == null) {
            return;
        }
        if (resource.isSuccess()) {
            dismissLoadingDialog();
            mLoadingMore = false;
            // A page shorter than 20 is taken as the last one. For pages of 20, 20 and 7 users,
            // searchPage becomes -1 after the third page and onBind stops paging.
            if (resource.data.getUserList().size() < 20) {
                searchPage = -1;
            }
            mySearchResult.addAll(resource.data.getUserList());
            mSearchResultController.requestModelBuild();
        } else if (resource.isError()) {
            mLoadingMore = false;
            // A failed next page is asked for again when the row that triggers it is bound again.
            if (searchPage > 1) {
                // Undoes the ++searchPage from onBind, so if page 3 fails, searchPage goes back to
                // 2 and the retry asks for 3 again.
                searchPage--;
            }
            ToastUtils.showLiveToast(resource.message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers to this method by its name on the main thread. Every row with the matching
     * id is flipped and rebuilt.
     */
    public void onEventMainThread(SVUserFocusChangedEvent changedEvent) {
        // Events posted by this page itself are already applied
        if (changedEvent.fromPage == 3) {
            return;
        }
        for (ShortVideoUser friend : mySearchResult) {
            if (TextUtils.equals(changedEvent.userId, friend.getUserId())) {
                friend.getFocusStatus().changeFocusState();
                mSearchResultController.requestModelBuild();
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Scoped to the activity, so searchType and the result streams are shared with other
        // fragments of that activity.
        mSVUserViewModel = new ViewModelProvider(getActivity()).get(SVUserViewModel.class);
        mSVSharedViewModel = ((BaseActivity)getActivity()).getAppViewModelProvider().get(SVSharedViewModel.class);
        mSVUserInfo = getActivity().getIntent().getParcelableExtra("user");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSearchResultController.getAdapter());

        // null (posted on cancel) or any other value makes the runnable do nothing.
        mSVUserViewModel.searchType.observe(this, searchType -> this.searchType = searchType);
        // Both streams feed one handler; searchType decides which of the two lists is asked for.
        mSVUserViewModel.myCareUserListSearchResult.observe(this, this::onSearchResult);
        mSVUserViewModel.myFansUserListSearchResult.observe(this, this::onSearchResult);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mKeyword = s.toString().trim();
                // Removing before posting keeps at most one search pending on the view's queue.
                etSearch.removeCallbacks(postKeywordAction);
                etSearch.post(postKeywordAction);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setHint("搜索昵称");
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                etSearch.removeCallbacks(postKeywordAction);
                etSearch.post(postKeywordAction);
            }
            // Returning false leaves the IME's default handling in place.
            return false;
        });
        // Posted so focus and the soft keyboard are requested once the view is attached.
        etSearch.post(() -> {
            etSearch.requestFocus();
            KeyboardUtils.showSoftInput(etSearch);
        });

        mSVUserViewModel.addFocusResult.observe(this, this::onFocusResult);
        mSVUserViewModel.cancelFocusResult.observe(this, this::onFocusResult);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tvCancel, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Clears the shared search type; this fragment itself does nothing further.
                mSVUserViewModel.searchType.postValue(null);
                break;
            case R.id.ivSearch:
                etSearch.removeCallbacks(postKeywordAction);
                etSearch.post(postKeywordAction);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_follower_search;
    }

    /**
     * Shows a single empty-state model until results exist, including before the first search.
     */
    class SearchResultController extends EpoxyController {
        @Override
        protected void buildModels() {
            if (mySearchResult.isEmpty()) {
                new BaseEmptyDataModel_().id("empty").addTo(this);
                return;
            }
            for (ShortVideoUser user : mySearchResult) {
                // Rows are keyed by user id.
                new SVFansModel_()
                    .id(user.getUserId())
                    .user(user)
                    .onBind((model, holder, position) -> {
                        // Load the next page when the second-to-last item gets bound
                        if (searchPage != -1 && !mLoadingMore && position == mySearchResult.size() - 2) {
                            // Set before the request because onBind runs again whenever the row is
                            // rebound. With 20 results, binding position 18 asks for page 2.
                            mLoadingMore = true;
                            // Any type other than "fans" pages the care list, while the runnable
                            // needs "cares" exactly.
                            if (TextUtils.equals(searchType, "fans")) {
                                mSVUserViewModel.searchFansList(mSVUserInfo.getUserId(), mKeyword, ++searchPage);
                            } else {
                                mSVUserViewModel.searchCareList(mSVUserInfo.getUserId(), mKeyword, ++searchPage);
                            }
                        }
                    })
                    .clickListener((model, holder, view, position) -> {
                        // Opening a profile also hides the keyboard so it does not stay over the
                        // next screen.
                        UserDetailActivity.openFriendDetail(getActivity(), model.user().getUserId(), 7);
                        KeyboardUtils.hideSoftInput(getActivity());
                    })
                    .subClickListener((model, holder, view, position) -> {
                        // onFocusClick has already flipped the state, so isFocus here means the
                        // user was just followed.
                        onFocusClick(model.user());
                        if (model.user().getFocusStatus().isFocus()) {
                            mSVSharedViewModel.getCareAddEvent().postValue(model.user().getUserId());
                        } else {
                            mSVSharedViewModel.getCareRemoveEvent().postValue(model.user().getUserId());
                        }
                        // Tagged 3 so this fragment's own handler skips it, since the flip is
                        // already applied.
                        EventBus.getDefault().post(new SVUserFocusChangedEvent(model.user().getUserId(), 3));
                    })
                    .addTo(this);
            }
        }
    }
}
