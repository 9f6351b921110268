/*
 * Declares the Retrofit endpoints for two activity features: custom chat IDs (list the ID groups,
 * page through the IDs in a group, check a single ID, create an order and pay for it) and
 * invite-registration sharing, info, personal invite list and ranking. Each call returns LiveData
 * wrapping a MicroResult, so the Retrofit instance that creates this interface must have a call
 * adapter for LiveData registered.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteRankUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface ActivityApiService {
    /**
     * Order creation and payment both send a header map together with a prebuilt body. Retrofit
     * adds each map entry as a request header and sends the RequestBody as is, with no converter
     * involved.
     */
    @POST("Activity/PrettyChatID/CreateChatIDOrder")
    LiveData<MicroResult<CreateOrderResult>> createPrettyIDOrder(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody req);

    @GET("Activity/PrettyChatID/GroupList")
    LiveData<MicroResult<List<PrettyIDGroup>>> getPrettyIDGroups();

    /**
     * page and pageSize are primitive ints, so they always appear in the query. A null groupID is
     * left out of the query by Retrofit.
     */
    @GET("Activity/PrettyChatID/ChatIDList")
    LiveData<MicroResult<List<PrettyID>>> getPrettyIDList(@Query("groupID") String groupID, @Query("page") int page,@Query("pageSize") int pageSize);

    @POST("Activity/PrettyChatID/PayChatID")
    LiveData<MicroResult<Void>> payPrettyID(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody req);

    @GET("Activity/PrettyChatID/ChatIDCheck")
    LiveData<MicroResult<PrettyID>> searchPrettyID(@Query("chatID") String chatID);

/////////////////////////////////////////////////////////////////////////////////////
//邀请注册

    @GET("activity/InviteReg/sharing_app")
    LiveData<MicroResult<Void>> sharingApp(@Query("whither") int whither);

    @GET("Activity/InviteReg/GetInviteRegInfo")
    LiveData<MicroResult<InvitePageInfo>> getInvitePageInfo();

    @GET("Activity/InviteReg/InviteList")
    LiveData<MicroResult<List<InviteUserInfo>>> getInviteMyList(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("Activity/InviteReg/InviteRanking")
    LiveData<MicroResult<List<InviteRankUserInfo>>> getInviteRankingList();
}
