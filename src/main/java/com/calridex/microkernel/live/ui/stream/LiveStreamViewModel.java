/*
 * Holds the state and requests behind the broadcaster's live room screen: camera and beauty
 * toggles, the room's stream key, and one observable result holder per server call. Each request
 * method builds its parameters, usually from the current streamKey value and sometimes the isOwner
 * flag. It then hands the LiveData returned by LiveTask, AuthTask or ShortVideoTask to the
 * matching holder through setSource, so screens observe the holder rather than each call. Paged
 * lists read their own last stored result to pick the next page index. startLive records the key
 * it was given so that closeLive can end that same stream.
 */
package com.calridex.microkernel.live.ui.stream;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.financial.task.AuthTask;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerData;
import com.calridex.microkernel.microkernel.model.api.live.GiftItem;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;
import com.calridex.microkernel.microkernel.model.api.live.GiftSendParam;
import com.calridex.microkernel.microkernel.model.api.live.KickoutUserParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveApplyResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveSnKeyParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchDetail;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;
import com.calridex.microkernel.microkernel.model.api.live.QueryGiftParam;
import com.calridex.microkernel.microkernel.model.api.live.QueryViewerParams;
import com.calridex.microkernel.microkernel.model.api.live.StreamKeyUserIdParam;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRanking;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRankingParams;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.task.AppTask;
import com.calridex.microkernel.task.live.LiveTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

/**
 * 直播间 主播端
 */
public class LiveStreamViewModel extends AndroidViewModel {

    /**
     * Kept private and exposed read-only through getAuthStatusResult; only getAuthStatus feeds it.
     */
    private SingleSourceLiveData<Resource<AuthStatus>> authStatusResult =
            new SingleSourceLiveData<>();

    /**
     * Not created in the constructor; customerInfo fetches the shared AppTask instance on first
     * use.
     */
    AppTask mAppTask;
    LiveTask mLiveTask;
    AuthTask mAuthTask;
    UserCache userCache;
    ShortVideoTask mShortVideoTask;

    public String myUid;
    public String roomTitle;

    /**
     * 是否为所属直播间
     */
    public boolean isOwner = false;

    /**
     * 是否为管理员
     */
    public boolean isAdmin = false;

    /**
     * 美颜
     */
    public MutableLiveData<Integer> isFaceBeautyOpen = new MutableLiveData<>(0);

    /**
     * 切换摄像头
     */
    public MutableLiveData<Integer> currentCamFacingIndex = new MutableLiveData<>(null);

    /**
     * 镜像
     */
    public MutableLiveData<Boolean> isMirror = new MutableLiveData<>();

    public MutableLiveData<Boolean> clearScreen = new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();

    /**
     * Written by the close button in LiveStreamingFragment rather than by any method of this
     * class.
     */
    public MutableLiveData<Boolean> userCloseLiveTrigger = new MutableLiveData<>();

    /**
     * Room stream key read at call time by most room-scoped requests below; while it has no value
     * they pass null as the key.
     */
    public MutableLiveData<String> streamKey = new MutableLiveData<>();

    /**
     * Key passed to the last startLive call; closeLive uses it first.
     */
    private String startedStreamKey;

    /**
     * Not written by any method of this class.
     */
    public MutableLiveData<GiftItem> lastSendGift = new MutableLiveData<>();

    /**
     * Besides carrying the apply outcome, its last value is one of closeLive's fallback sources
     * for the stream key.
     */
    public SingleSourceLiveData<Resource<LiveApplyResult>> liveApplyResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<Void>> liveStartResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<Void>> liveCloseResult = new SingleSourceLiveData<>();

    /**
     * Owner and viewer follow actions call the same ShortVideoTask methods but report into
     * separate holders, so the screen can tell which button a result belongs to.
     */
    public SingleSourceLiveData<Resource<Void>> subLiveOwnerResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelLiveOwnerResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> subLiveUserResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelLiveUserResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LiveRoomInfo>> liveRoomInfo = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> enterLiveRoom = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> exitLiveRoom = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LivePageData<GiftItem>>> giftList = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<LiveMeProfile>> myProfileData = new SingleSourceLiveData<>();

    /**
     * 在线观众列表
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> viewerList = new SingleSourceLiveData<>();

    /**
     * 在线观众总数
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> viewerCountResult = new SingleSourceLiveData<>();

    /**
     * 观众信息
     */
    public SingleSourceLiveData<Resource<LiveViewerDetail>> viewerDetail = new SingleSourceLiveData<>();

    /**
     * 模糊搜索
     */
    public SingleSourceLiveData<Resource<LiveUserSearchDetail>> searchDetail = new SingleSourceLiveData<>();

    /**
     * 屏蔽用户评论
     */
    public SingleSourceLiveData<Resource<Void>> blockViewer = new SingleSourceLiveData<>();

    /**
     * 观众礼物排行榜
     */
    public SingleSourceLiveData<Resource<LivePageData<ViewerRanking>>> viewerRankingList = new SingleSourceLiveData<>();

    /**
     * 管理员列表
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> adminList = new SingleSourceLiveData<>();

    /**
     * 设置管理员
     */
    public SingleSourceLiveData<Resource<Void>> setAdmin = new SingleSourceLiveData<>();

    /**
     * 取消管理员
     */
    public SingleSourceLiveData<Resource<Void>> cancelAdmin = new SingleSourceLiveData<>();

    /**
     * 踢人
     */
    public SingleSourceLiveData<Resource<Void>> kickoutUser = new SingleSourceLiveData<>();

    /**
     * 禁言
     */
    public SingleSourceLiveData<Resource<Void>> muteUser = new SingleSourceLiveData<>();

    /**
     * 取消禁言
     */
    public SingleSourceLiveData<Resource<Void>> unmuteUser = new SingleSourceLiveData<>();

    /**
     * 禁言列表
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> mutedUserList = new SingleSourceLiveData<>();

    /**
     * 屏蔽用户列表
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> blockUserList = new SingleSourceLiveData<>();

    /**
     * 踢人列表
     */
    public SingleSourceLiveData<Resource<LivePageData<LiveViewer>>> kickoutUserList = new SingleSourceLiveData<>();

    /**
     * 解除屏蔽
     */
    public SingleSourceLiveData<Resource<Void>> unblockUser = new SingleSourceLiveData<>();

    /**
     * 赠送礼物
     */
    public SingleSourceLiveData<Resource<Void>> sendGiftResult = new SingleSourceLiveData<>();

    /**
     * 礼物记录
     */
    public SingleSourceLiveData<Resource<LivePageData<GiftRecord>>> giftRecordList = new SingleSourceLiveData<>();

    /**
     * 是否被禁言
     */
    public SingleSourceLiveData<Resource<Boolean>> isMuted = new SingleSourceLiveData<>();

    /**
     * 直播vip信息
     */
    public SingleSourceLiveData<Resource<LiveVipInfo>> liveVipInfoResult = new SingleSourceLiveData<>();

    /**
     * 开通直播vip
     */
    public SingleSourceLiveData<Resource<Void>> payVipResult = new SingleSourceLiveData<>();

    /**
     * Creates its own LiveTask, AuthTask, UserCache and ShortVideoTask for this view model;
     * AppTask is left for customerInfo.
     */
    public LiveStreamViewModel(@NonNull Application application) {
        super(application);

        mLiveTask = new LiveTask(application);
        mAuthTask = new AuthTask(application);
        userCache = new UserCache(application);
        mShortVideoTask = new ShortVideoTask(application);

        isFaceBeautyOpen.setValue(0);
        // isMirror has no value from its field initializer, so this false is what lets the
        // fragment negate it without unboxing a null.
        isMirror.setValue(false);
    }

    /**
     * 认证状态
     */
    public void getAuthStatus() {
        authStatusResult.setSource(mAuthTask.getAuthStatus());
    }

    public LiveData<Resource<AuthStatus>> getAuthStatusResult() {
        return authStatusResult;
    }

    /**
     * 申请直播
     */
    public void applyLive(String cityCode, String areaCode, Uri faceUri, String title, String description) {
        liveApplyResult.setSource(mLiveTask.applyLive(cityCode, areaCode, faceUri, title, description));
    }

    /**
     * 开始直播
     */
    public void startLive(String streamKey) {
        // Recorded before the request is made so closeLive targets this key even if streamKey
        // changes later.
        startedStreamKey = streamKey;
        liveStartResult.setSource(mLiveTask.startLive(streamKey));
    }

    /**
     * 结束直播
     */
    public void closeLive() {
        // Uses the key passed to startLive; otherwise the applied key, otherwise the room key.
        String key = startedStreamKey;
        // Example: with no startLive call and a stored apply result whose data carries key k1, the
        // stream k1 is closed; if the apply result is absent or its data is still null, the
        // current streamKey value is used, which may itself be null.
        if (key == null) {
            Resource<LiveApplyResult> apply = liveApplyResult.getValue();
            key = apply != null && apply.data != null ? apply.data.streamKey : streamKey.getValue();
        }
        liveCloseResult.setSource(mLiveTask.closeLive(key));
    }

    /**
     * 关注主播
     */
    public void subLiveOwner(String userId) {
        subLiveOwnerResult.setSource(mShortVideoTask.addFocus(userId));
    }

    /**
     * 取消关注
     */
    public void cancelSubLiveOwner(String userId) {
        cancelLiveOwnerResult.setSource(mShortVideoTask.cancelFocus(userId));
    }

    /**
     * 关注观众
     */
    public void subViewer(String userId) {
        subLiveUserResult.setSource(mShortVideoTask.addFocus(userId));
    }

    /**
     * 取消关注
     */
    public void cancelSubViewer(String userId) {
        cancelLiveUserResult.setSource(mShortVideoTask.cancelFocus(userId));
    }

    /**
     * 直播间信息
     */
    public void getLiveRoomInfo(String streamKey) {
        // Takes the key as an argument instead of reading streamKey, so it can run before
        // streamKey holds a value.
        liveRoomInfo.setSource(mLiveTask.getLiveRoomInfo(streamKey));
    }

    public LiveData<Resource<CustomerData>> customerInfo() {
        // Lazily obtains the AppTask singleton; the LiveData it returns goes straight to the
        // caller and is not kept in any holder here.
        if (mAppTask == null) {
            mAppTask = AppTask.getInstance(getApplication());
        }
        return mAppTask.customerInfo();
    }

    /**
     * 进入直播间
     */
    public void enterLiveRoom(String streamKey){
        enterLiveRoom.setSource(mLiveTask.enterLiveRoom(streamKey));
    }

    /**
     * 退出直播间
     */
    public void exitLiveRoom(String streamKey){
        exitLiveRoom.setSource(mLiveTask.exitLiveRoom(streamKey));
    }

    /**
     * 礼物列表
     */
    public void getGiftList() {
        // An empty QueryGiftParam sends whatever defaults that parameter class carries.
        giftList.setSource(mLiveTask.getGiftList(new QueryGiftParam()));
    }

    /**
     * 直播详细信息
     */
    public void getMyProfileData() {
        myProfileData.setSource(mLiveTask.getMyProfile());
    }

    /**
     * 在线观众总数
     */
    public void getViewerCount(String streamKey) {
        // Uses its own holder so a count request never overwrites viewerList, whose stored page
        // drives paging; it asks for page 1 with page size 0.
        QueryViewerParams params = new QueryViewerParams();
        params.streamKey = streamKey;
        params.pageIndex = 1;
        params.pageSize = 0;
        viewerCountResult.setSource(mLiveTask.getViewerList(params));
    }

    /**
     * 在线观众列表
     */
    public void getViewerList(boolean resetPage, String streamKey) {
        // Read before building the request so that paging continues from the last page already
        // delivered to viewerList.
        Resource<LivePageData<LiveViewer>> resourceData = viewerList.getValue();
        QueryViewerParams params = new QueryViewerParams();
        params.streamKey = streamKey;

        // resetPage restarts at page 1 whatever is stored.
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            // When canLoadMore rejects the stored resource, no request is made and viewerList
            // keeps its current value.
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            // Example: a stored currentPageIndex of 2 requests page 3; data is dereferenced only
            // after canLoadMore has accepted the resource.
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        viewerList.setSource(mLiveTask.getViewerList(params));
    }

    /**
     * 观众信息
     *
     * @param userId
     */
    public void getViewerDetail(String userId) {
        // The room key comes from streamKey at call time and the user from the argument.
        viewerDetail.setSource(mLiveTask.getLiveViewerDetail(new StreamKeyUserIdParam(streamKey.getValue(), userId)));
    }

    /**
     * 模糊搜索
     */
    public void getSearchDetail(String userId) {
        // Sends a null stream key, so only the user id goes with this request.
        searchDetail.setSource(mLiveTask.getSearchDetail(new LiveSnKeyParam(null, userId)));
    }

    /**
     * 屏蔽用户评论
     *
     * @param userId
     */
    public void blockViewer(String userId) {
        // Blocks within the room named by the current streamKey value.
        blockViewer.setSource(mLiveTask.blockViewer(new LiveSnKeyParam(streamKey.getValue(), userId)));
    }

    /**
     * 礼物排行榜
     */
    public void getViewerRankingList(boolean resetPage) {
        // Starts with index and size 0; the index is always replaced below before any request is
        // made, and the size stays 0.
        ViewerRankingParams params = new ViewerRankingParams(streamKey.getValue(), 0, 0);
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            // Reads the stored ranking page only on the load-more path; the reset path ignores it.
            Resource<LivePageData<ViewerRanking>> resourceData = viewerRankingList.getValue();
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            // Example: a stored currentPageIndex of 1 requests page 2.
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        viewerRankingList.setSource(mLiveTask.getViewerRanking(params));
    }

    /**
     * 管理员列表
     */
    public void getAdminList() {
        // Not paged: a single request built from the current streamKey value.
        adminList.setSource(mLiveTask.getAdminList(new QueryViewerParams(streamKey.getValue())));
    }

    /**
     * 设置管理员
     */
    public void setAdmin(String userId) {
        setAdmin.setSource(mLiveTask.setAdmin(new LiveSnKeyParam(streamKey.getValue(), userId)));
    }

    /**
     * 取消管理员
     *
     * @param userId
     */
    public void cancelAdmin(String userId) {
        cancelAdmin.setSource(mLiveTask.cancelAdmin(new LiveSnKeyParam(streamKey.getValue(), userId)));
    }

    /**
     * 禁言
     *
     * @param userId
     */
    public void muteUser(String userId) {
        // Owners and admins go to different LiveTask endpoints; isOwner defaults to false, so it
        // must be set first or the admin endpoint is used.
        if (isOwner) {
            muteUser.setSource(mLiveTask.muteUser(new LiveSnKeyParam(streamKey.getValue(), userId)));
        } else {
            muteUser.setSource(mLiveTask.muteUserAdmin(new LiveSnKeyParam(streamKey.getValue(), userId)));
        }
    }

    /**
     * 解除禁言
     *
     * @param userId
     */
    public void unmuteUser(String userId) {
        // Same owner and admin endpoint split as muteUser.
        if (isOwner) {
            unmuteUser.setSource(mLiveTask.unmuteUser(new LiveSnKeyParam(streamKey.getValue(), userId)));
        } else {
            unmuteUser.setSource(mLiveTask.unmuteUserAdmin(new LiveSnKeyParam(streamKey.getValue(), userId)));
        }
    }

    /**
     * 禁言用户列表
     *
     * @param resetPage
     */
    public void getMutedUserList(boolean resetPage) {
        // Same paging pattern as getViewerList: page 1 on reset, otherwise the next page only when
        // canLoadMore accepts the stored result.
        Resource<LivePageData<LiveViewer>> resourceData = mutedUserList.getValue();
        QueryViewerParams params = new QueryViewerParams();
        params.streamKey = streamKey.getValue();
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        mutedUserList.setSource(mLiveTask.mutedUserList(params));
    }

    /**
     * 屏蔽用户列表
     *
     * @param resetPage
     */
    public void getBlockUserList(boolean resetPage) {
        // Unlike the other paged lists, no stream key is put on these parameters.
        Resource<LivePageData<LiveViewer>> resourceData = blockUserList.getValue();
        QueryViewerParams params = new QueryViewerParams();
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        blockUserList.setSource(mLiveTask.blockList(params));
    }

    /**
     * 踢人列表
     *
     * @param resetPage
     */
    public void getKickoutUserList(boolean resetPage) {
        // Pages like the muted list, keyed by the current streamKey value.
        Resource<LivePageData<LiveViewer>> resourceData = kickoutUserList.getValue();
        QueryViewerParams params = new QueryViewerParams();
        params.streamKey = streamKey.getValue();
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        kickoutUserList.setSource(mLiveTask.getKickoutList(params));
    }

    /**
     * 解除屏蔽用户
     *
     * @param userId
     */
    public void unblockUser(String userId) {
        // Sends a null stream key, as getSearchDetail does.
        unblockUser.setSource(mLiveTask.unblockUser(new LiveSnKeyParam(null, userId)));
    }

    /**
     * 踢人
     */
    public void kickoutUser(String userId) {
        // Same owner and admin split as muteUser, but with KickoutUserParam as the request body.
        if (isOwner) {
            kickoutUser.setSource(mLiveTask.kickoutUser(new KickoutUserParam(streamKey.getValue(), userId)));
        } else {
            kickoutUser.setSource(mLiveTask.kickoutUserAdmin(new KickoutUserParam(streamKey.getValue(), userId)));
        }
    }

    /**
     * 赠送礼物
     *
     * @param giftSendParam
     */
    public void sendGift(GiftSendParam giftSendParam) {
        // The caller builds the whole GiftSendParam; nothing from this view model's state is added
        // to it.
        sendGiftResult.setSource(mLiveTask.sendGift(giftSendParam));
    }

    /**
     * 礼物记录
     *
     * @param resetPage
     */
    public void getGiftRecordList(boolean resetPage) {
        // Gift records page the same way as the viewer list, keyed by the current streamKey value.
        Resource<LivePageData<GiftRecord>> resourceData = giftRecordList.getValue();
        QueryViewerParams params = new QueryViewerParams();
        params.streamKey = streamKey.getValue();
        if (resetPage) {
            params.pageIndex = 1;
        } else {
            if (!LivePageData.canLoadMore(resourceData)) {
                return;
            }
            params.pageIndex = resourceData.data.currentPageIndex + 1;
        }
        giftRecordList.setSource(mLiveTask.getGiftRecord(params));
    }

    /**
     * 获取禁言状态
     */
    public void getIsMuted() {
        // Asks about the room named by the current streamKey value.
        isMuted.setSource(mLiveTask.isMuted(streamKey.getValue()));
    }

    /**
     * 直播vip购买信息
     */
    public void getLiveVipBuyInfo() {
        liveVipInfoResult.setSource(mLiveTask.getLiveVipBuyInfo());
    }

    /**
     * 开通直播vip
     *
     * @param packageId 直播价格套餐ID
     * @param payType   支付方式
     */
    public void buyLiveVip(String packageId, String payType) {
        // Both arguments pass to LiveTask unchanged; the outcome arrives in payVipResult.
        payVipResult.setSource(mLiveTask.buyLiveVip(packageId, payType));
    }
}
