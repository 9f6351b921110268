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

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Calls are described by annotations from m.a0, and each method returns LiveData wrapping
 * MicroResult, so a request is made only when the returned LiveData is observed.
 */
public interface ActivityApiService {
    /**
     * Paying for a pretty chat ID takes two calls: this one creates the order, and payPrettyID
     * settles it; both carry the caller's check map as headers beside a raw body.
     */
    @o_2("Activity/PrettyChatID/CreateChatIDOrder")
    LiveData<MicroResult<CreateOrderResult>> createPrettyIDOrder(@j_2 Map<String, String> aPICheckParams, @a RequestBody req);

    @f_2("Activity/PrettyChatID/GroupList")
    LiveData<MicroResult<List<PrettyIDGroup>>> getPrettyIDGroups();

    /**
     * Page and pageSize go out as query parameters exactly as given; no bounds are checked on this
     * side.
     */
    @f_2("Activity/PrettyChatID/ChatIDList")
    LiveData<MicroResult<List<PrettyID>>> getPrettyIDList(@t("groupID") String groupID, @t("page") int page,@t("pageSize") int pageSize);

    /**
     * Void means success is read only from the MicroResult envelope, with no payload to inspect.
     */
    @o_2("Activity/PrettyChatID/PayChatID")
    LiveData<MicroResult<Void>> payPrettyID(@j_2 Map<String, String> aPICheckParams, @a RequestBody req);

    @f_2("Activity/PrettyChatID/ChatIDCheck")
    LiveData<MicroResult<PrettyID>> searchPrettyID(@t("chatID") String chatID);

/////////////////////////////////////////////////////////////////////////////////////
//邀请注册

    @f_2("activity/InviteReg/sharing_app")
    LiveData<MicroResult<Void>> sharingApp(@t("whither") int whither);

    @f_2("Activity/InviteReg/GetInviteRegInfo")
    LiveData<MicroResult<InvitePageInfo>> getInvitePageInfo();

    /**
     * Paged the same way as getPrettyIDList, with integer page and pageSize query parameters.
     */
    @f_2("Activity/InviteReg/InviteList")
    LiveData<MicroResult<List<InviteUserInfo>>> getInviteMyList(@t("page") int page,@t("pageSize") int pageSize);

    @f_2("Activity/InviteReg/InviteRanking")
    LiveData<MicroResult<List<InviteRankUserInfo>>> getInviteRankingList();
}
