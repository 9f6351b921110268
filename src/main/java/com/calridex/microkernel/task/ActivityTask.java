/*
 * Exposes the activity endpoints of ActivityApiService as LiveData of Resource. The constructor
 * builds the service once through HttpClientManager. Each public method wraps a single service
 * call in an anonymous NetworkMicroOnlyResource. Its createCall returns the service's LiveData of
 * MicroResult, and asLiveData hands callers the Resource stream. The two write calls,
 * createPrettyIDOrder and payPrettyID, build one form-field map. That map is passed to EncryptUtil
 * for the request headers and also sent as the form body.
 */
package com.calridex.microkernel.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteRankUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDPayParam;
import com.calridex.microkernel.microkernel.net.service.ActivityApiService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityTask {

    /**
     * Holds the application context rather than the caller's, so an Activity passed to the
     * constructor is not kept alive by this object.
     */
    private Context context;

    private ActivityApiService mActivityApiService;

    /**
     * The service is created from the context exactly as given, before it is reduced to the
     * application context stored in the field.
     */
    public ActivityTask(Context context) {
        mActivityApiService = HttpClientManager.getInstance(context).getClient().createService(ActivityApiService.class);
        this.context = context.getApplicationContext();
    }

    public LiveData<Resource<CreateOrderResult>> createPrettyIDOrder(String prettyId) {
        return new NetworkMicroOnlyResource<CreateOrderResult, MicroResult<CreateOrderResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<CreateOrderResult>> createCall() {
                // The same map feeds both the encrypted header map and the form body, so a field
                // added here is covered by both. A field added after getEncryptHeaderMap would
                // reach the body but not the input the headers were computed from.
                Map<String, String> param = new HashMap<>();
                param.put("prettyId", prettyId);
                Map<String, String> params = EncryptUtil.getEncryptHeaderMap(param);
                return mActivityApiService.createPrettyIDOrder(params, RetrofitUtil.createFormBodyRequest(param));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<InviteUserInfo>>> getInviteMyList(int page) {
        return new NetworkMicroOnlyResource<List<InviteUserInfo>, MicroResult<List<InviteUserInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<InviteUserInfo>>> createCall() {
                // Page size is fixed at 100 here; only the page number comes from the caller.
                return mActivityApiService.getInviteMyList(page, 100);
            }
        }.asLiveData();
    }

    public LiveData<Resource<InvitePageInfo>> getInvitePageInfo() {
        return new NetworkMicroOnlyResource<InvitePageInfo, MicroResult<InvitePageInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<InvitePageInfo>> createCall() {
                return mActivityApiService.getInvitePageInfo();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<InviteRankUserInfo>>> getInviteRankingList() {
        return new NetworkMicroOnlyResource<List<InviteRankUserInfo>, MicroResult<List<InviteRankUserInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<InviteRankUserInfo>>> createCall() {
                return mActivityApiService.getInviteRankingList();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<PrettyIDGroup>>> getPrettyIDGroups() {
        return new NetworkMicroOnlyResource<List<PrettyIDGroup>, MicroResult<List<PrettyIDGroup>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<PrettyIDGroup>>> createCall() {
                return mActivityApiService.getPrettyIDGroups();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<PrettyID>>> getPrettyIDList(String groupId, int page, int pageSize) {
        return new NetworkMicroOnlyResource<List<PrettyID>, MicroResult<List<PrettyID>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<PrettyID>>> createCall() {
                // groupId, page and pageSize are captured by the anonymous class and passed to the
                // service unchanged, with no range checks.
                return mActivityApiService.getPrettyIDList(groupId, page, pageSize);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> payPrettyID(PrettyIDPayParam payParam) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>> () {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // Both prettyId and tradePwd go into the map that produces the encrypted headers
                // and the form body. payParam must be non-null when createCall runs, or these
                // field reads throw.
                Map<String, String> param = new HashMap<>();
                param.put("prettyId", payParam.prettyId);
                param.put("tradePwd", payParam.tradePwd);
                Map<String, String> params = EncryptUtil.getEncryptHeaderMap(param);
                return mActivityApiService.payPrettyID(params, RetrofitUtil.createFormBodyRequest(param));
            }
        }.asLiveData();
    }

    public LiveData<Resource<PrettyID>> searchPrettyID(String chatID) {
        return new NetworkMicroOnlyResource<PrettyID, MicroResult<PrettyID>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<PrettyID>> createCall() {
                return mActivityApiService.searchPrettyID(chatID);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> sharingApp(int whither) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // whither is forwarded unchanged as the service's int argument.
                return mActivityApiService.sharingApp(whither);
            }
        }.asLiveData();
    }
}
