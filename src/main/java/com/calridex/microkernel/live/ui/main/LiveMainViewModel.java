/*
 * Holds the state of the live-streaming screens in LiveData fields and fills each field by calling
 * LiveTask, with one request method per list or result. Each paged method reads the current value
 * of its own field to choose a page. A refresh asks for page 1, a load-more asks for
 * currentPageIndex + 1, and the method does nothing when LivePageData.canLoadMore rejects the
 * previous result. The LiveData returned by LiveTask is passed to setSource on the field, so
 * observers keep watching the same field across requests. One MicroUserCache is created lazily on
 * first use and then shared by the token, login and save-user methods.
 */
package com.calridex.microkernel.live.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.FollowerSearchParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.model.api.live.LiveLogin;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveProfitResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewHistory;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.microkernel.model.api.live.LocalLiveUser;
import com.calridex.microkernel.microkernel.model.api.live.PageParam;
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;
import com.calridex.microkernel.microkernel.model.api.live.ProfitSettleParam;
import com.calridex.microkernel.microkernel.model.api.live.QueryBillingParams;
import com.calridex.microkernel.microkernel.model.api.live.QueryRoomParams;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.live.LiveTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

/**
 * Fragments that get this ViewModel with their activity as owner, as LiveMeFragment does, share
 * one instance and read the same fields.
 */
public class LiveMainViewModel extends AndroidViewModel {

    public SingleSourceLiveData<Resource<LivePageData<LiveRoomInfo>>> liveRoomInfoListAll = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<List<LiveCategory>>> liveCategoryResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveRoomInfo>>> liveRoomInfoListHot = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveRoomInfo>>> liveRoomInfoListRecommend = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveRoomInfo>>> liveRoomInfoListFocus = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LiveMeProfile>> myProfileData = new SingleSourceLiveData<>();

    /**
     * The hot and recommend queries read categoryCode when each request is built, so a new code
     * only takes effect on the next call; it starts as an empty string.
     */
    public MutableLiveData<Boolean> refreshListTrigger = new MutableLiveData<>();
    public MutableLiveData<String> categoryCode = new MutableLiveData<>("");
    public MutableLiveData<String> categoryName = new MutableLiveData<>("请选择直播分类");

    public SingleSourceLiveData<Resource<LiveProfitResult>> myProfitData = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveBilling>>> billingList = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveBilling>>> mySendGiftList = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LivePageData<LiveViewerDetail>>> myFollowUsers = new SingleSourceLiveData<>();

    /**
     * Searches publish to their own fields instead of myFans and myFollowUsers because each paged
     * method takes its page position from its own field. A shared field would make a search's
     * load-more continue the unfiltered list's page count, and the reverse.
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewerDetail>>> myFansSearchResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LivePageData<LiveViewerDetail>>> myFollowerSearchResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LivePageData<LiveViewerDetail>>> myFans = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<Void>> profitSettleResult = new SingleSourceLiveData<>();

    public MutableLiveData<String> searchType = new MutableLiveData<>();
    public SingleSourceLiveData<Resource<LivePageData<LiveViewHistory>>> viewHistoryResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LivePageData<ProfitRecord>>> profitRecord = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LocalLiveUser>> loginResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<Void>> clearViewHistoryResult = new SingleSourceLiveData<>();

    /**
     * Source of every request LiveData in this class; it is created once per ViewModel with the
     * Application.
     */
    LiveTask mLiveTask;
    /**
     * Created lazily by whichever of getLiveToken, login or saveLiveUser runs first, and reused by
     * the others afterwards.
     */
    private MicroUserCache mMicroUserCache;
    public LiveMainViewModel(@NonNull Application application) {
        super(application);
        mLiveTask = new LiveTask(application);
    }

    // 获取直播间(全部类型tab：不按分类筛选)
    private void getLiveRoomListAll(boolean needRefresh) {
        // preResource.data is only read after canLoadMore accepts the previous resource, so the
        // dereference depends on that check staying in front of it.
        Resource<LivePageData<LiveRoomInfo>> preResource = liveRoomInfoListAll.getValue();
        QueryRoomParams queryRoomParams = new QueryRoomParams();

        // Example: if the last published page has currentPageIndex 2 and canLoadMore accepts it, a
        // load-more requests page 3. A refresh ignores the previous value and always requests page
        // 1.
        if (needRefresh) {
            queryRoomParams.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResource)) {
                queryRoomParams.pageIndex = preResource.data.currentPageIndex + 1;
            } else {
                return;
            }
        }

        // No category, hot or recommend flag is set, so this query is not narrowed by the chosen
        // category.
        liveRoomInfoListAll.setSource(mLiveTask.getRoomList(queryRoomParams));
    }

    // 获取直播间(最热tab)
    private void getLiveRoomListHot(boolean needRefresh) {
        Resource<LivePageData<LiveRoomInfo>> preResult = liveRoomInfoListHot.getValue();
        QueryRoomParams queryRoomParams = new QueryRoomParams();
        // Takes the category as it is at call time; with the default empty code the hot list is
        // not limited to one category.
        queryRoomParams.CategoryCode = categoryCode.getValue();
        queryRoomParams.isHot = true;

        if (needRefresh) {
            queryRoomParams.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                queryRoomParams.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }

        liveRoomInfoListHot.setSource(mLiveTask.getRoomList(queryRoomParams));
    }

    // 获取直播间(推荐tab)
    private void getLiveRoomListRecommend(boolean needRefresh) {
        Resource<LivePageData<LiveRoomInfo>> preResult = liveRoomInfoListRecommend.getValue();
        QueryRoomParams queryRoomParams = new QueryRoomParams();
        queryRoomParams.CategoryCode = categoryCode.getValue();
        // Same paging as the hot list, but it sets the recommend flag instead of isHot.
        queryRoomParams.isRec = true;

        if (needRefresh) {
            queryRoomParams.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                queryRoomParams.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }

        liveRoomInfoListRecommend.setSource(mLiveTask.getRoomList(queryRoomParams));
    }

    public void clearViewHistory() {
        // The result goes to its own field and viewHistoryResult is left untouched, so a screen
        // showing the history has to reload it, for example with getViewHistory(true).
        clearViewHistoryResult.setSource(mLiveTask.clearViewHistory());
    }

    public void getBillingList(boolean needRefresh, String billingType) {
        Resource<LivePageData<LiveBilling>> preResult = billingList.getValue();
        // billingList holds whichever billing type was loaded last. Calling with a different
        // billingType and needRefresh false therefore continues from the earlier type's page
        // index.
        QueryBillingParams params = new QueryBillingParams(billingType);

        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        billingList.setSource(mLiveTask.getBillingList(params));

    }

    // 获取直播间(关注tab：用户已关注的房间)
    public void getLiveRoomListFocus(boolean needRefresh) {
        Resource<LivePageData<LiveRoomInfo>> preResult = liveRoomInfoListFocus.getValue();
        QueryRoomParams queryRoomParams = new QueryRoomParams();
        queryRoomParams.IsFocus = true;

        // The focus list asks for 100 rooms per page, so one refresh can return up to 100 followed
        // rooms.
        queryRoomParams.pageSize = 100;

        if (needRefresh) {
            queryRoomParams.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                queryRoomParams.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }

        liveRoomInfoListFocus.setSource(mLiveTask.getRoomList(queryRoomParams));
    }

    public String getLiveToken() {
        if (mMicroUserCache == null) {
            mMicroUserCache = new MicroUserCache(getApplication());
        }
        // The token is read from the cache on each call and is not kept in the ViewModel.
        return mMicroUserCache.getLiveToken();
    }

    public void getMyFans(boolean needRefresh) {
        Resource<LivePageData<LiveViewerDetail>> preResult = myFans.getValue();
        // No keyword is set, so this requests the full fans list; searchMyFans uses the same
        // LiveTask call with a keyword.
        FollowerSearchParam params = new FollowerSearchParam();
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        myFans.setSource(mLiveTask.getMyFans(params));
    }

    public void getMyFollowUsers(boolean needRefresh) {
        Resource<LivePageData<LiveViewerDetail>> preResult = myFollowUsers.getValue();
        FollowerSearchParam params = new FollowerSearchParam();
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        myFollowUsers.setSource(mLiveTask.getMyFollows(params));
    }

    public void getMyProfileData() {
        myProfileData.setSource(mLiveTask.getMyProfile());
    }

    public void getMyProfitData() {
        myProfitData.setSource(mLiveTask.getMyProfit());
    }

    public void getProfitRecord(boolean needRefresh) {
        Resource<LivePageData<ProfitRecord>> preResult = profitRecord.getValue();
        PageParam params = new PageParam();
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        profitRecord.setSource(mLiveTask.getProfitRecord(params));
    }

    public void getSendGiftList(boolean needRefresh) {
        Resource<LivePageData<LiveBilling>> preResult = mySendGiftList.getValue();
        PageParam params = new PageParam();
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        mySendGiftList.setSource(mLiveTask.getMySendGiftList(params));
    }


    /**
     * isInit plays the role that needRefresh plays in the other paged methods: true restarts at
     * page 1.
     */
    public void getViewHistory(boolean isInit) {
        Resource<LivePageData<LiveViewHistory>> preResult = viewHistoryResult.getValue();
        PageParam params = new PageParam();
        if (isInit) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        viewHistoryResult.setSource(mLiveTask.getViewHistory(params));
    }

    public void liveCategory() {
        // Not paged: each call replaces the category result with a fresh request.
        liveCategoryResult.setSource(mLiveTask.liveCategory());
    }

    public void login() {
        if (mMicroUserCache == null) {
            mMicroUserCache = new MicroUserCache(getApplication());
        }
        // The login identity comes from the cached user: its chat ID and the stored access token,
        // with the second argument left null.
        LiveLogin loginParams = new LiveLogin(mMicroUserCache.getMicroUserCache().getChatId(), null,
                mMicroUserCache.getAccessToken());
        loginResult.setSource(mLiveTask.login(loginParams));
    }

    /**
     * The argument order differs from the ProfitSettleParam constructor, which takes account
     * before amount. The call reorders them, so both signatures must be kept in step.
     */
    public void profitSettle(int settleType, double amount, String account) {
        profitSettleResult.setSource(mLiveTask.profitSettle(
                new ProfitSettleParam(settleType, account, amount)));
    }

    public void saveLiveUser(LocalLiveUser liveUser) {
        if (mMicroUserCache == null) {
            mMicroUserCache = new MicroUserCache(getApplication());
        }
        mMicroUserCache.saveLiveUser(liveUser);
    }

    public void searchMyFans(boolean needRefresh, String keyword) {
        Resource<LivePageData<LiveViewerDetail>> preResult = myFansSearchResult.getValue();
        FollowerSearchParam params = new FollowerSearchParam();
        params.keyword = keyword;
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        myFansSearchResult.setSource(mLiveTask.getMyFans(params));
    }

    public void searchMyFollowUsers(boolean needRefresh, String keyword) {
        Resource<LivePageData<LiveViewerDetail>> preResult = myFollowerSearchResult.getValue();
        FollowerSearchParam params = new FollowerSearchParam();
        params.keyword = keyword;
        if (needRefresh) {
            params.pageIndex = 1;
        } else {
            if (LivePageData.canLoadMore(preResult)) {
                params.pageIndex = preResult.data.currentPageIndex + 1;
            } else {
                return;
            }
        }
        myFollowerSearchResult.setSource(mLiveTask.getMyFollows(params));
    }

    /**
     * Maps tab 0 to recommended rooms and tab 1 to hot rooms; any other index makes no request.
     */
    public void updateLiveRoomList(boolean needRefresh, int tabIndex) {
        switch (tabIndex) {
            case 0:
                getLiveRoomListRecommend(needRefresh);
                break;
            case 1:
                getLiveRoomListHot(needRefresh);
                break;
        }

    }


}
