/*
 * Exposes the live-streaming and live-VIP server endpoints to the UI layer as LiveData streams of
 * Resource values. Nearly every public method builds a new anonymous NetworkMicroOnlyResource
 * whose createCall issues one request on mLiveApiService or mComLiveService, then returns its
 * asLiveData() stream. A fresh resource object is created on every call, so two calls to the same
 * method never share a stream. applyLive is the one composite flow: it chains an optional
 * cover-image upload through FileManager into doApplyLive, which also records the last title and
 * cover in UserCache. The constructor creates the services and helpers once, and every method
 * shares them.
 */
package com.calridex.microkernel.task.live;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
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
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;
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
import com.calridex.microkernel.microkernel.net.service.ComLiveService;
import com.calridex.microkernel.microkernel.net.service.LiveApiService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.net.HttpClientManagerLive;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The only local state this class writes is the last live title and cover in UserCache, from
 * doApplyLive. Every other method only forwards its arguments to a service.
 */
public class LiveTask {

  /**
   * Carries every live endpoint except the two VIP calls. It is public, so code outside this class
   * can issue requests on the same service instance.
   */
  public LiveApiService mLiveApiService;

  /**
   * Used only by getLiveVipBuyInfo and buyLiveVip.
   */
  public ComLiveService mComLiveService;

  /**
   * Written only by doApplyLive, which stores the last cover and title before the apply request.
   */
  UserCache mUserCache;


  /**
   * Used only by applyLive, to upload a local cover image before applying.
   */
  private FileManager mFileManager;

  /**
   * Two separate HTTP clients are used. Live calls go through HttpClientManagerLive and the VIP calls
   * go through HttpClientManager, so moving a service to the other client changes which client
   * sends its requests.
   */
  public LiveTask(@NonNull Context context) {
    // The application context is passed on instead of the given context, so FileManager does not
    // keep a reference to a short-lived context such as an Activity.
    mFileManager = new FileManager(context.getApplicationContext());
    mLiveApiService =
        HttpClientManagerLive.getInstance(context).getClient().createService(LiveApiService.class);

    mComLiveService =
        HttpClientManager.getInstance(context).getClient().createService(ComLiveService.class);

    mUserCache = new UserCache(context);
  }

  /**
   * The same pattern is repeated in almost every method below. createCall returns the service's
   * LiveData of MicroResult, the second type argument. asLiveData() hands the caller a LiveData of
   * Resource whose data has the first type argument. Params objects are sent exactly as the caller
   * built them.
   */
  public LiveData<Resource<LivePageData<LiveUserSearchResult>>> searchLiveUser(
      @NonNull LiveUserSearchParam params) {
    return new NetworkMicroOnlyResource<LivePageData<LiveUserSearchResult>, MicroResult<LivePageData<LiveUserSearchResult>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveUserSearchResult>>> createCall() {
        return mLiveApiService.searchLiveUser(params);
      }
    }.asLiveData();
  }

  /**
   * Settles profit using the given ProfitSettleParam. The wire type is MicroResult<Void>, so the
   * Resource carries no data.
   */
  public LiveData<Resource<Void>> profitSettle(@NonNull ProfitSettleParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<Void>> createCall() {
        return mLiveApiService.profitSettle(param);
      }
    }.asLiveData();
  }

  /**
   * Returns one page of rooms matching QueryRoomParams. Paging and filtering are driven entirely
   * by the params object.
   */
  public LiveData<Resource<LivePageData<LiveRoomInfo>>> getRoomList(@NonNull QueryRoomParams params) {
    return new NetworkMicroOnlyResource<LivePageData<LiveRoomInfo>, MicroResult<LivePageData<LiveRoomInfo>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveRoomInfo>>> createCall() {
        return mLiveApiService.roomList(params);
      }
    }.asLiveData();
  }

  /**
   * Takes no arguments, so each call re-fetches the full category list.
   */
  public LiveData<Resource<List<LiveCategory>>> liveCategory() {
    return new NetworkMicroOnlyResource<List<LiveCategory>, MicroResult<List<LiveCategory>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<List<LiveCategory>>> createCall() {
        return mLiveApiService.liveCategory();
      }
    }.asLiveData();
  }

  /**
   * The uid is not wrapped in a param class. It goes into a one-entry map under the key "UID",
   * which RetrofitUtil turns into a JSON request body. Renaming the key changes the request that
   * is sent.
   */
  public LiveData<Resource<LiveStatus>> getUserLiveStatus(@NonNull String uid) {
    return new NetworkMicroOnlyResource<LiveStatus, MicroResult<LiveStatus>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveStatus>> createCall() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UID", uid);
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        return mLiveApiService.getUserLiveStatus(body);
      }
    }.asLiveData();
  }

  /**
   * The cover and title are saved as soon as this runs, before the request is even created, so
   * they stay stored even if the apply request later fails. When reached from applyLive's upload
   * path, the cover saved here is the uploaded url, not the caller's cover argument.
   */
  private LiveData<Resource<LiveApplyResult>> doApplyLive(@Nullable String title,
      @Nullable String cityName,
      @Nullable String cover,
      @Nullable String category) {
    mUserCache.saveLastLiveCover(cover);
    mUserCache.saveLastLiveTitle(title);
    return new NetworkMicroOnlyResource<LiveApplyResult, MicroResult<LiveApplyResult>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveApplyResult>> createCall() {
        // All four values, nulls included, go into LiveApplyParams unchanged. This method does no
        // validation.
        return mLiveApiService.applyLive(new LiveApplyParams(title, cityName, cover, category));
      }
    }.asLiveData();
  }

  /**
   * When uri is non-null the cover argument is ignored. For example, if the upload succeeds with
   * url "u", the apply call becomes doApplyLive(title, cityName, "u", category). If the upload
   * fails with code c, the result is Resource.error(c, null) and no apply request is made. When
   * uri is null, cover is used as given. The type 7 passed to uploadSingleImage is sent as is.
   */
  public LiveData<Resource<LiveApplyResult>> applyLive(@Nullable String title,
      @Nullable String cityName, @Nullable Uri uri,
      String cover, String category) {
    MediatorLiveData<Resource<LiveApplyResult>> result = new MediatorLiveData<>();
    // LOADING updates from the upload and apply sources are never forwarded. This initial value is
    // therefore the only loading state observers see until a terminal result arrives.
    result.setValue(Resource.loading(null));

    // A local cover image is uploaded first and its returned url is used as the cover.
    if (uri != null) {
      LiveData<Resource<String>> coverSource = this.mFileManager.uploadSingleImage(7, uri);

      result.addSource(coverSource, resource -> {
        // Once the upload reports a terminal status, its source is detached. A second SUCCESS
        // emission from the same LiveData can then not start a second apply request.
        if (resource.status != Status.LOADING) {
          result.removeSource(coverSource);
        }
        if (resource.status == Status.ERROR) {
          // Only the upload's error code is carried over; the data stays null, and the apply step
          // is skipped.
          result.setValue(Resource.error(resource.code, null));
        } else if (resource.status == Status.SUCCESS) {
          // The uploaded image's url, resource.data, replaces the cover argument here.
          LiveData<Resource<LiveApplyResult>> doApplySource =
              this.doApplyLive(title, cityName, resource.data, category);
          result.addSource(doApplySource, applyResultResource -> {
            // Detaching after the first terminal apply status ensures the result receives exactly
            // one final value from this source.
            if (applyResultResource.status != Status.LOADING) {
              result.removeSource(doApplySource);
            }
            if (applyResultResource.status == Status.ERROR) {
              // Both terminal states pass the apply resource through unchanged, including its code
              // and data.
              result.setValue(applyResultResource);
            } else if (applyResultResource.status == Status.SUCCESS) {
              result.setValue(applyResultResource);
            }
          });
        }
      });
    } else {
      // With no local image, the caller's cover string is applied directly, and no upload happens.
      LiveData<Resource<LiveApplyResult>> doApplySource =
          this.doApplyLive(title, cityName, cover, category);
      result.addSource(doApplySource, applyResultResource -> {
        if (applyResultResource.status != Status.LOADING) {
          result.removeSource(doApplySource);
        }
        if (applyResultResource.status == Status.ERROR) {
          result.setValue(applyResultResource);
        } else if (applyResultResource.status == Status.SUCCESS) {
          result.setValue(applyResultResource);
        }
      });
    }

    // The mediator is returned at once, still in the loading state. MediatorLiveData only observes
    // its sources while it has an active observer, so the chained apply step is added only after
    // the upload's success reaches an observed result.
    return result;
  }

  /**
   * Returns pages of LiveBilling, the same element type as getBillingList, but from the sent-gift
   * endpoint with a plain PageParam.
   */
  public LiveData<Resource<LivePageData<LiveBilling>>> getMySendGiftList(
      @NonNull PageParam param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveBilling>, MicroResult<LivePageData<LiveBilling>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveBilling>>> createCall() {
        return mLiveApiService.mySendGiftList(param);
      }
    }.asLiveData();
  }

  /**
   * Paged by a plain PageParam, like getMySendGiftList and getViewHistory.
   */
  public LiveData<Resource<LivePageData<ProfitRecord>>> getProfitRecord(
      @NonNull PageParam param) {
    return new NetworkMicroOnlyResource<LivePageData<ProfitRecord>, MicroResult<LivePageData<ProfitRecord>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<ProfitRecord>>> createCall() {
        return mLiveApiService.getProfitRecord(param);
      }
    }.asLiveData();
  }

  /**
   * QueryViewerParams is shared by several methods: getGiftRecord, getKickoutList, mutedUserList,
   * getAdminList and blockList. Each one sends it to a different endpoint.
   */
  public LiveData<Resource<LivePageData<LiveViewer>>> getViewerList(
      @NonNull QueryViewerParams params) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewer>, MicroResult<LivePageData<LiveViewer>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewer>>> createCall() {
        return mLiveApiService.viewerList(params);
      }
    }.asLiveData();
  }

  /**
   * Unlike the viewer list, ranking uses its own ViewerRankingParams type.
   */
  public LiveData<Resource<LivePageData<ViewerRanking>>> getViewerRanking(
      @NonNull ViewerRankingParams params) {
    return new NetworkMicroOnlyResource<LivePageData<ViewerRanking>, MicroResult<LivePageData<ViewerRanking>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<ViewerRanking>>> createCall() {
        return mLiveApiService.viewerRanking(params);
      }
    }.asLiveData();
  }

  /**
   * clearViewHistory is the matching call that empties this history.
   */
  public LiveData<Resource<LivePageData<LiveViewHistory>>> getViewHistory(
      @NonNull PageParam param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewHistory>, MicroResult<LivePageData<LiveViewHistory>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewHistory>>> createCall() {
        return mLiveApiService.getViewHistory(param);
      }
    }.asLiveData();
  }

  /**
   * Takes QueryViewerParams rather than a gift-specific param, but returns GiftRecord pages.
   */
  public LiveData<Resource<LivePageData<GiftRecord>>> getGiftRecord(
      @NonNull QueryViewerParams param) {
    return new NetworkMicroOnlyResource<LivePageData<GiftRecord>, MicroResult<LivePageData<GiftRecord>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<GiftRecord>>> createCall() {
        return mLiveApiService.getGiftRecord(param);
      }
    }.asLiveData();
  }

  /**
   * QueryBillingParams selects which billing entries are returned; getMySendGiftList returns the
   * same element type.
   */
  public LiveData<Resource<LivePageData<LiveBilling>>> getBillingList(
      @NonNull QueryBillingParams param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveBilling>, MicroResult<LivePageData<LiveBilling>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveBilling>>> createCall() {
        return mLiveApiService.billingList(param);
      }
    }.asLiveData();
  }

  /**
   * The gift catalogue is filtered by QueryGiftParam.
   */
  public LiveData<Resource<LivePageData<GiftItem>>> getGiftList(@NonNull QueryGiftParam params) {
    return new NetworkMicroOnlyResource<LivePageData<GiftItem>, MicroResult<LivePageData<GiftItem>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<GiftItem>>> createCall() {
        return mLiveApiService.giftList(params);
      }
    }.asLiveData();
  }

  /**
   * Takes no arguments; the server determines whose profit is returned.
   */
  public LiveData<Resource<LiveProfitResult>> getMyProfit() {
    return new NetworkMicroOnlyResource<LiveProfitResult, MicroResult<LiveProfitResult>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveProfitResult>> createCall() {
        return mLiveApiService.getMyProfit();
      }
    }.asLiveData();
  }

  /**
   * The LocalLiveUser is only handed to the caller. This method does not write it to UserCache.
   */
  public LiveData<Resource<LocalLiveUser>> login(@NonNull LiveLogin liveLogin) {
    return new NetworkMicroOnlyResource<LocalLiveUser, MicroResult<LocalLiveUser>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LocalLiveUser>> createCall() {
        return mLiveApiService.loginLive(liveLogin);
      }
    }.asLiveData();
  }

  /**
   * StreamKeyUserIdParam carries both a stream key and a user id.
   */
  public LiveData<Resource<LiveViewerDetail>> getLiveViewerDetail(
      @NonNull StreamKeyUserIdParam param) {
    return new NetworkMicroOnlyResource<LiveViewerDetail, MicroResult<LiveViewerDetail>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveViewerDetail>> createCall() {
        return mLiveApiService.viewerDetail(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<LiveMeProfile>> getMyProfile() {
    return new NetworkMicroOnlyResource<LiveMeProfile, MicroResult<LiveMeProfile>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveMeProfile>> createCall() {
        return mLiveApiService.getMyProfile();
      }
    }.asLiveData();
  }

  /**
   * The stream key is wrapped in StreamKeyParam here. enterLiveRoom and exitLiveRoom wrap a stream
   * key in LiveSnKeyParam instead, and these are different classes, so each method's choice of
   * wrapper must be kept.
   */
  public LiveData<Resource<LiveRoomInfo>> getLiveRoomInfo(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<LiveRoomInfo, MicroResult<LiveRoomInfo>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveRoomInfo>> createCall() {
        return mLiveApiService.getLiveRoomInfo(new StreamKeyParam(streamKey));
      }
    }.asLiveData();
  }

  public LiveData<Resource<LiveUserSearchDetail>> getSearchDetail(
      @NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<LiveUserSearchDetail, MicroResult<LiveUserSearchDetail>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveUserSearchDetail>> createCall() {
        return mLiveApiService.searchDetail(param);
      }
    }.asLiveData();
  }

  /**
   * Lists kicked-out viewers; the same params type is used by the other viewer lists.
   */
  public LiveData<Resource<LivePageData<LiveViewer>>> getKickoutList(
      @NonNull QueryViewerParams param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewer>, MicroResult<LivePageData<LiveViewer>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewer>>> createCall() {
        return mLiveApiService.getKickoutList(param);
      }
    }.asLiveData();
  }

  /**
   * Shares FollowerSearchParam with getMyFans, but calls the follow endpoint.
   */
  public LiveData<Resource<LivePageData<LiveViewerDetail>>> getMyFollows(
      @NonNull FollowerSearchParam param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewerDetail>, MicroResult<LivePageData<LiveViewerDetail>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewerDetail>>> createCall() {
        return mLiveApiService.myFollow(param);
      }
    }.asLiveData();
  }

  /**
   * The wire type is the raw MicroResult and the data type is Void, so callers only learn the
   * status. kickoutUserAdmin sends the same param type to a separate endpoint.
   */
  public LiveData<Resource<Void>> kickoutUser(@NonNull KickoutUserParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.kickOutUser(param);
      }
    }.asLiveData();
  }

  /**
   * unblockUser is the matching reverse call; both take LiveSnKeyParam.
   */
  public LiveData<Resource<Void>> blockViewer(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.blockViewer(param);
      }
    }.asLiveData();
  }

  /**
   * No gift data is returned; the Resource status alone reports the outcome.
   */
  public LiveData<Resource<Void>> sendGift(@NonNull GiftSendParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.sendGift(param);
      }
    }.asLiveData();
  }

  /**
   * The stream key is wrapped in LiveSnKeyParam. exitLiveRoom uses the same wrapper for the
   * reverse call.
   */
  public LiveData<Resource<Void>> enterLiveRoom(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.enterLiveRoom(new LiveSnKeyParam(streamKey));
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> exitLiveRoom(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.exitLiveRoom(new LiveSnKeyParam(streamKey));
      }
    }.asLiveData();
  }

  /**
   * muteUserAdmin sends the same param to a separate endpoint. unmuteUser and unmuteUserAdmin are
   * the matching reverse calls.
   */
  public LiveData<Resource<Void>> muteUser(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.muteUser(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> muteUserAdmin(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.muteUserAdmin(param);
      }
    }.asLiveData();
  }

  /**
   * Lists muted viewers; the params type is shared with the other viewer lists.
   */
  public LiveData<Resource<LivePageData<LiveViewer>>> mutedUserList(
      @NonNull QueryViewerParams param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewer>, MicroResult<LivePageData<LiveViewer>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewer>>> createCall() {
        return mLiveApiService.mutedUserList(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> unblockUser(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.unblockUser(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> unmuteUser(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.unmuteUser(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> unmuteUserAdmin(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.unmuteUserAdmin(param);
      }
    }.asLiveData();
  }

  /**
   * setAdmin and cancelAdmin take the same LiveSnKeyParam; getAdminList returns the resulting
   * admins.
   */
  public LiveData<Resource<Void>> setAdmin(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.setAdmin(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> cancelAdmin(@NonNull LiveSnKeyParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.cancelAdmin(param);
      }
    }.asLiveData();
  }

  public LiveData<Resource<LivePageData<LiveViewer>>> getAdminList(
      @NonNull QueryViewerParams params) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewer>, MicroResult<LivePageData<LiveViewer>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewer>>> createCall() {
        return mLiveApiService.adminList(params);
      }
    }.asLiveData();
  }

  /**
   * Same param type as kickoutUser, but the admin endpoint is called instead.
   */
  public LiveData<Resource<Void>> kickoutUserAdmin(@NonNull KickoutUserParam param) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.kickOutUserAdmin(param);
      }
    }.asLiveData();
  }

  /**
   * One of the few calls with a scalar result: the Resource data is the Boolean mute flag. The
   * stream key travels in a StreamKeyParam.
   */
  public LiveData<Resource<Boolean>> isMuted(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<Boolean, MicroResult<Boolean>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<Boolean>> createCall() {
        return mLiveApiService.isMuted(new StreamKeyParam(streamKey));
      }
    }.asLiveData();
  }

  /**
   * Like startLive, this wraps the stream key in StreamKeyParam and reports no data.
   */
  public LiveData<Resource<Void>> closeLive(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.closeLive(new StreamKeyParam(streamKey));
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> startLive(@NonNull String streamKey) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.startLive(new StreamKeyParam(streamKey));
      }
    }.asLiveData();
  }

  /**
   * The user id is wrapped in SubUserParam; cancelSubUser sends the same wrapper to the cancel
   * endpoint.
   */
  public LiveData<Resource<Void>> subUser(@NonNull String userId) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.subLiveUser(new SubUserParam(userId));
      }
    }.asLiveData();
  }

  public LiveData<Resource<Void>> cancelSubUser(@NonNull String userId) {
    return new NetworkMicroOnlyResource<Void, MicroResult>() {

      @NonNull
      @Override
      protected LiveData<MicroResult> createCall() {
        return mLiveApiService.cancelSubLiveUser(new SubUserParam(userId));
      }
    }.asLiveData();
  }

  public LiveData<Resource<LivePageData<LiveViewer>>> blockList(
      @NonNull QueryViewerParams param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewer>, MicroResult<LivePageData<LiveViewer>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewer>>> createCall() {
        return mLiveApiService.blockList(param);
      }
    }.asLiveData();
  }

  /**
   * Typed MicroResult<Void>, unlike the raw MicroResult of the other no-data calls; both forms
   * give the caller Resource<Void>.
   */
  public LiveData<Resource<Void>> clearViewHistory() {
    return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<Void>> createCall() {
        return mLiveApiService.clearViewHistory();
      }
    }.asLiveData();
  }

  /**
   * Same FollowerSearchParam as getMyFollows, but the fans endpoint is called.
   */
  public LiveData<Resource<LivePageData<LiveViewerDetail>>> getMyFans(
      @NonNull FollowerSearchParam param) {
    return new NetworkMicroOnlyResource<LivePageData<LiveViewerDetail>, MicroResult<LivePageData<LiveViewerDetail>>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LivePageData<LiveViewerDetail>>> createCall() {
        return mLiveApiService.myFans(param);
      }
    }.asLiveData();
  }

  /**
   * Goes through mComLiveService, not the live service. It therefore uses the other HTTP client.
   */
  public LiveData<Resource<LiveVipInfo>> getLiveVipBuyInfo() {
    return new NetworkMicroOnlyResource<LiveVipInfo, MicroResult<LiveVipInfo>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<LiveVipInfo>> createCall() {
        return mComLiveService.getLiveVipBuyInfo();
      }
    }.asLiveData();
  }

  /**
   * The only call here that adds extra headers. expType and tradePwd are sent as a form body, not
   * as a JSON body or a param object.
   */
  public LiveData<Resource<Void>> buyLiveVip(String expType, String tradePwd) {
    return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

      @NonNull
      @Override
      protected LiveData<MicroResult<Void>> createCall() {
        // The same map feeds both getEncryptHeaderMap and the form body. The headers are therefore
        // computed from exactly the fields sent, and any new field must be put into the map before
        // the header line to be included.
        Map<String, String> map = new HashMap<>();
        map.put("expType", expType);
        map.put("tradePwd", tradePwd);
        Map<String, String> headers = EncryptUtil.getEncryptHeaderMap(map);
        return mComLiveService.buyLiveVip(headers, RetrofitUtil.createFormBodyRequest(map));
      }
    }.asLiveData();
  }
}
