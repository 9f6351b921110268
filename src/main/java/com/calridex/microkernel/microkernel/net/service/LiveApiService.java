/*
 * Declares the Retrofit endpoints of the live-streaming backend: login, categories, applying for
 * and opening or closing a stream, entering and leaving rooms, viewer lists and moderation, gifts,
 * rankings, earnings and the personal center. Most calls are POSTs whose typed parameter object is
 * serialized as the body by the configured converter, and paged lists come back as LivePageData
 * inside MicroResult. getCity is the one GET: it takes a full URL and returns a bare
 * ALocationResult with no MicroResult wrapper. Every result arrives as LiveData, so a LiveData
 * call adapter must be registered on the Retrofit instance.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.live.ALocationResult;
import com.calridex.microkernel.microkernel.model.api.live.FollowerSearchParam;
import com.calridex.microkernel.microkernel.model.api.live.GiftItem;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;
import com.calridex.microkernel.microkernel.model.api.live.GiftSendParam;
import com.calridex.microkernel.microkernel.model.api.live.KickoutUserParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveApplyParams;
import com.calridex.microkernel.microkernel.model.api.live.LiveApplyResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.model.api.live.LiveLogin;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveProfitResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveSnKeyParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveStatus;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchDetail;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewHistory;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.microkernel.model.api.live.LocalLiveUser;
import com.calridex.microkernel.microkernel.model.api.live.PageParam;
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;
import com.calridex.microkernel.microkernel.model.api.live.ProfitSettleParam;
import com.calridex.microkernel.microkernel.model.api.live.QueryBillingParams;
import com.calridex.microkernel.microkernel.model.api.live.QueryGiftParam;
import com.calridex.microkernel.microkernel.model.api.live.QueryRoomParams;
import com.calridex.microkernel.microkernel.model.api.live.QueryViewerParams;
import com.calridex.microkernel.microkernel.model.api.live.StreamKeyParam;
import com.calridex.microkernel.microkernel.model.api.live.StreamKeyUserIdParam;
import com.calridex.microkernel.microkernel.model.api.live.SubUserParam;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRanking;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRankingParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.RequestBody;

public interface LiveApiService {

    /**
     * The LiveLogin object becomes the JSON (or other converter) body, and the reply carries a
     * LocalLiveUser.
     */
    @POST("api/auth/user/token")
    LiveData<MicroResult<LocalLiveUser>> loginLive(@Body LiveLogin user);

    @POST("api/server/live/stream/categorys")
    LiveData<MicroResult<List<LiveCategory>>> liveCategory();

    @POST("api/server/live/stream/apply")
    LiveData<MicroResult<LiveApplyResult>> applyLive(@Body LiveApplyParams params);

    /**
     * Uses the same QueryViewerParams type as the viewer, admin, mute, block and kickout lists,
     * but pages GiftRecord items instead of LiveViewer.
     */
    @POST("api/server/live/user/gift/recevie")
    LiveData<MicroResult<LivePageData<GiftRecord>>> getGiftRecord(@Body QueryViewerParams params);

    @POST("api/server/live/public/kickout/batch")
    LiveData<MicroResult<LivePageData<LiveViewer>>> getKickoutList(@Body QueryViewerParams params);

    /**
     * The payload is a boxed Boolean, so it can be null and must be checked before it is unboxed.
     */
    @POST("api/server/live/public/isforbid")
    LiveData<MicroResult<Boolean>> isMuted(@Body StreamKeyParam param);

    /**
     * Unlike its neighbours, this method takes a prebuilt RequestBody. The caller therefore
     * chooses the encoding and content type, and the converter is bypassed.
     */
    @POST("api/server/live/public/mainerbyuid")
    LiveData<MicroResult<LiveStatus>> getUserLiveStatus(@Body RequestBody param);

    @POST("api/server/live/public/mainer")
    LiveData<MicroResult<LiveRoomInfo>> getLiveRoomInfo(@Body StreamKeyParam param);

    @POST("api/server/live/public/admin/batch")
    LiveData<MicroResult<LivePageData<LiveViewer>>> adminList(@Body QueryViewerParams params);

    @POST("api/server/live/public/forbid/batch")
    LiveData<MicroResult<LivePageData<LiveViewer>>> mutedUserList(@Body QueryViewerParams params);

    @POST("api/server/live/public/block/batch")
    LiveData<MicroResult<LivePageData<LiveViewer>>> blockList(@Body QueryViewerParams params);

    @POST("api/server/live/public/gift")
    LiveData<MicroResult<LivePageData<GiftItem>>> giftList(@Body QueryGiftParam params);

    /**
     * The raw MicroResult type gives no compile-time type for the payload, so code that reads it
     * must cast. The same holds for the other raw-typed calls down to blockViewer and unblockUser.
     */
    @POST("api/server/live/stream/open")
    LiveData<MicroResult> startLive(@Body StreamKeyParam param);

    @POST("api/server/live/stream/close")
    LiveData<MicroResult> closeLive(@Body StreamKeyParam param);

    @POST("api/server/live/viewer/enter")
    LiveData<MicroResult> enterLiveRoom(@Body LiveSnKeyParam params);

    @POST("api/server/live/viewer/out")
    LiveData<MicroResult> exitLiveRoom(@Body LiveSnKeyParam params);

    @POST("api/server/live/viewer/give")
    LiveData<MicroResult> sendGift(@Body GiftSendParam params);

    @POST("api/server/live/viewer/care")
    LiveData<MicroResult> subLiveUser(@Body SubUserParam params);

    @POST("api/server/live/viewer/uncare")
    LiveData<MicroResult> cancelSubLiveUser(@Body SubUserParam params);

    @POST("api/server/live/user/admin/set")
    LiveData<MicroResult> setAdmin(@Body LiveSnKeyParam params);

    @POST("api/server/live/user/admin/cancel")
    LiveData<MicroResult> cancelAdmin(@Body LiveSnKeyParam params);

    /**
     * Moderation calls come in pairs that share one parameter type: the plain form posts to a
     * user/ path and the Admin form to the matching viewer/ path, for kickout, forbid and
     * unforbid. Block, unblock and the admin set or cancel calls have only the user/ form.
     */
    @POST("api/server/live/user/kickout")
    LiveData<MicroResult> kickOutUser(@Body KickoutUserParam params);

    @POST("api/server/live/viewer/kickout")
    LiveData<MicroResult> kickOutUserAdmin(@Body KickoutUserParam params);

    @POST("api/server/live/user/forbid")
    LiveData<MicroResult> muteUser(@Body LiveSnKeyParam params);

    @POST("api/server/live/viewer/forbid")
    LiveData<MicroResult> muteUserAdmin(@Body LiveSnKeyParam params);

    @POST("api/server/live/user/unforbid")
    LiveData<MicroResult> unmuteUser(@Body LiveSnKeyParam params);

    @POST("api/server/live/viewer/unforbid")
    LiveData<MicroResult> unmuteUserAdmin(@Body LiveSnKeyParam params);

    @POST("api/server/live/user/block")
    LiveData<MicroResult> blockViewer(@Body LiveSnKeyParam params);

    @POST("api/server/live/user/unblock")
    LiveData<MicroResult> unblockUser(@Body LiveSnKeyParam params);

    @POST("api/server/live/public/viewer/batch")
    LiveData<MicroResult<LivePageData<LiveViewer>>> viewerList(@Body QueryViewerParams params);

    /**
     * The ranking call takes its own ViewerRankingParams and not QueryViewerParams, but is paged
     * through LivePageData like the other lists.
     */
    @POST("api/server/live/public/ranking")
    LiveData<MicroResult<LivePageData<ViewerRanking>>> viewerRanking(@Body ViewerRankingParams params);

    /**
     * Fetches a single viewer, identified by both a stream key and a user id, in one
     * StreamKeyUserIdParam.
     */
    @POST("api/server/live/public/viewer")
    LiveData<MicroResult<LiveViewerDetail>> viewerDetail(@Body StreamKeyUserIdParam params);

    @POST("api/server/live/public/mainer/batch")
    LiveData<MicroResult<LivePageData<LiveRoomInfo>>> roomList(@Body QueryRoomParams params);

    /**
     * This bodiless POST returns the profit summary. billingList below pages the LiveBilling
     * entries behind it, and profitSettle submits a settlement.
     */
    @POST("api/server/live/personal/center/profit/index")
    LiveData<MicroResult<LiveProfitResult>> getMyProfit();

    @POST("api/server/live/personal/center/profit")
    LiveData<MicroResult<LivePageData<LiveBilling>>> billingList(@Body QueryBillingParams params);

    /**
     * The payload type is Void, so only the MicroResult wrapper is useful to the caller.
     */
    @POST("api/server/live/personal/center/profit/settle")
    LiveData<MicroResult<Void>> profitSettle(@Body ProfitSettleParam params);

    /**
     * 互动记录
     */
    @POST("api/server/live/personal/center/cared")
    LiveData<MicroResult<LivePageData<LiveViewerDetail>>> myFans(@Body FollowerSearchParam params);

    /**
     * 互动记录（关注）
     */
    @POST("api/server/live/personal/center/care")
    LiveData<MicroResult<LivePageData<LiveViewerDetail>>> myFollow(@Body FollowerSearchParam params);

    /**
     * Search is two-step: the seek call pages LiveUserSearchResult items, and searchDetail fetches
     * one entry through a LiveSnKeyParam.
     */
    @POST("api/server/live/public/mainer/seek")
    LiveData<MicroResult<LivePageData<LiveUserSearchResult>>> searchLiveUser(@Body LiveUserSearchParam params);

    @POST("api/server/live/public/mainer/seek/one")
    LiveData<MicroResult<LiveUserSearchDetail>> searchDetail(@Body LiveSnKeyParam param);

    @GET
    LiveData<ALocationResult> getCity(@Url String url);

    /**
     * This bodiless POST returns the current user's LiveMeProfile for the personal center.
     */
    @POST("api/server/live/personal/center/index")
    LiveData<MicroResult<LiveMeProfile>> getMyProfile();

    /**
     * PageParam is shared by the settlement history, the view history and the user's own sent-gift
     * list. mySendGiftList reuses the LiveBilling item type.
     */
    @POST("api/server/live/personal/center/profit/settle/history")
    LiveData<MicroResult<LivePageData<ProfitRecord>>> getProfitRecord(@Body PageParam params);

    @POST("api/server/live/personal/center/history")
    LiveData<MicroResult<LivePageData<LiveViewHistory>>> getViewHistory(@Body PageParam params);

    @POST("api/server/live/personal/center/contribute")
    LiveData<MicroResult<LivePageData<LiveBilling>>> mySendGiftList(@Body PageParam params);

    /**
     * This bodiless POST clears the view history that getViewHistory pages through, and its
     * payload type is Void.
     */
    @POST("api/server/live/personal/center/historyclear")
    LiveData<MicroResult<Void>> clearViewHistory();
}
