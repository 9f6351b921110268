/*
 * Wraps the wallet client's red-packet endpoints: sending to a contact or a group, grabbing a
 * private or group packet, checking a packet's state, reading the caller's grabbed detail, and
 * paging received and sent history. Each public method returns the LiveData of an anonymous
 * NetworkMicroOnlyResource. Its createCall builds a string parameter map, derives a header map
 * from it with EncryptUtil.getEncryptHeaderMap, and hands both the headers and the same map as a
 * form body to one MicroRedPacketService method. The service proxy is created once in the
 * constructor and shared by every call.
 */
package com.calridex.microkernel.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketGrabDetail;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketState;
import com.calridex.microkernel.microkernel.model.entity.pay.rp.RedPacketType;
import com.calridex.microkernel.microkernel.net.service.MicroRedPacketService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerWallet;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RedPacketTask {

    private Context context;
    /**
     * Service proxy that every request method below goes through; it is built once per task
     * instance.
     */
    private MicroRedPacketService mMicroRedPacketService;


    public RedPacketTask(Context context) {
        this.context = context;
        // Built eagerly from the client that HttpClientManagerWallet.getInstance(context) returns,
        // so constructing the task already needs a usable context.
        mMicroRedPacketService = HttpClientManagerWallet.getInstance(context).getClient()
                .createService(MicroRedPacketService.class);

    }

    /**
     * 发通讯录红包
     */
    public LiveData<Resource<Result>> sendRedPacketPrivate(
            String targetId,
            BigDecimal money,
            @RedPacketType.RedPacketPayType
                    String coinId,
            String blessing,
            String tradePwd) {
        // The arguments are captured by the anonymous resource and are read only when createCall
        // runs, where they are copied into a fresh map for this request.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @Override
            protected @NonNull
            LiveData<MicroResult> createCall() {
                //先加密
                String encryptPwd = EncryptUtil.encryptPwd3times(tradePwd);
                // The password is encrypted before it enters the map, so the raw tradePwd is never
                // part of the form body or of the input to the header derivation.
                Map<String, String> params = new HashMap<String, String>();
                params.put("toUserId", targetId);
                // BigDecimal.toString keeps the scale, so 1.50 is sent as "1.50", and a value
                // built from "1E+3" is sent in exponent form; a null money throws here.
                params.put("money", money.toString());
                params.put("coinId", coinId);
                params.put("blessing", blessing);
                params.put("tradePwd", encryptPwd);
                // Headers are derived from the finished map, after the encrypted password is in
                // place; a param added after this line would be sent in the body but would not
                // have been part of the header input.
                Map<String, String> encryParam = EncryptUtil.getEncryptHeaderMap(params);
                // The same params map feeds both the headers and the form body, so the two always
                // describe identical values.
                return mMicroRedPacketService.sendRedPacketInPrivate(encryParam, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 发群组红包
     */
    public LiveData<Resource<Result>> sendRedPacketGroup(String groupId,
                                                         @RedPacketType.RedPacketKind
                                                                 int redKind,
                                                         int quantity,
                                                         BigDecimal money,
                                                         @RedPacketType.RedPacketPayType
                                                                 String coinId,
                                                         String blessing,
                                                         String tradePwd) {
        // Same flow as sendRedPacketPrivate, with groupId, redKind and quantity added and no
        // single target user.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @Override
            protected @NonNull
            LiveData<MicroResult> createCall() {
                //先加密
                String encryptPwd = EncryptUtil.encryptPwd3times(tradePwd);
                Map<String, String> params = new HashMap<String, String>();
                params.put("groupId", groupId);
                // The ints become decimal strings, e.g. redKind 2 and quantity 5 are sent as "2"
                // and "5"; no range check is made here, so zero or negative values reach the
                // service unchanged.
                params.put("redKind", String.valueOf(redKind));
                params.put("quantity", String.valueOf(quantity));
                params.put("money", money.toString());
                params.put("coinId", coinId);
                params.put("blessing", blessing);
                params.put("tradePwd", encryptPwd);
                Map<String, String> encryParam = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.sendRedPacketInGroup(encryParam, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }


    /**
     * 领取私聊包
     *
     * @param redPacketId redPacketId
     */
    public LiveData<com.calridex.microkernel.model.Resource<Void>> grabPrivateRedPacket(final String redPacketId) {
        // Grabbing sends no password, only the packet id. The resource is typed Void, so the
        // caller's Resource carries no payload.
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                Map<String, String> params = new HashMap<>();
                params.put("redPacketId", redPacketId);
                Map<String, String> encryData = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.grabPrivateRedPacket(encryData, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 领取群组红包
     *
     * @param groupId     groupId
     * @param redPacketId redPacketId
     */
    public LiveData<Resource<Void>> grabGroupRedPacket(final String groupId, final String redPacketId) {
        // Like grabPrivateRedPacket, with the group id added; a null id is stored as-is, since
        // HashMap accepts null values.
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                Map<String, String> params = new HashMap<>();
                params.put("groupId", groupId);
                params.put("redPacketId", redPacketId);
                Map<String, String> encryData = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.grabGroupRedPacket(encryData, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }


    /**
     * 查询红包是否领完
     */
    public LiveData<Resource<RedPacketState>> getRedPacketState(final String redPacketId) {
        // A read-only query with the same single-id map as the grab calls; the resource is typed
        // so that the caller's Resource holds a RedPacketState.
        return new NetworkMicroOnlyResource<RedPacketState, MicroResult<RedPacketState>>() {

            @Override
            protected @NonNull
            LiveData<MicroResult<RedPacketState>> createCall() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("redPacketId", redPacketId);
                Map<String, String> encryParam = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.getRedPacketState(encryParam, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 查询我抢到的红包信息
     */
    public LiveData<Resource<RedPacketGrabDetail>> getRedPacketGrabbedDetail(final String redPacketId) {
        // Same single-id request shape as getRedPacketState, but aimed at the caller's own grabbed
        // share, returned as RedPacketGrabDetail.
        return new NetworkMicroOnlyResource<RedPacketGrabDetail, MicroResult<RedPacketGrabDetail>>() {

            @Override
            protected @NonNull
            LiveData<MicroResult<RedPacketGrabDetail>> createCall() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("redPacketId", redPacketId);
                Map<String, String> encryParam = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.getGrabbedDetail(encryParam, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 获取历史收到红包
     */
    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getRedPacketHistory(String year, String coinId, int page, int pageSize) {

        // Received history and sent history take the same four parameters and differ only in the
        // service method and in the Receiver or Sender item type.
        return new NetworkMicroOnlyResource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>,
                MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> createCall() {

                Map<String, String> params = new HashMap<>();
                params.put("year", year);
                params.put("coinId", coinId);
                // Page numbers are sent as decimal text, e.g. page 3 with pageSize 20 becomes "3"
                // and "20"; year and coinId pass through unchanged.
                params.put("page", Integer.toString(page));
                params.put("pageSize", Integer.toString(pageSize));
                Map<String, String> encryData = EncryptUtil.getEncryptHeaderMap(params);
                return mMicroRedPacketService.getRedPacketHistory(encryData, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 获取历史发送红包
     */
    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getSendRedPacket(String year, String coinId, int page, int pageSize) {

        // Mirrors getRedPacketHistory, but with the Sender item type.
        return new NetworkMicroOnlyResource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>,
                MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> createCall() {

                Map<String, String> params = new HashMap<>();
                params.put("year", year);
                params.put("coinId", coinId);
                params.put("page", Integer.toString(page));
                params.put("pageSize", Integer.toString(pageSize));
                Map<String, String> encryData = EncryptUtil.getEncryptHeaderMap(params);
                // Only the endpoint differs from the received-history call; the parameter map is
                // built identically.
                return mMicroRedPacketService.getRedPacketSendHistory(encryData, RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

}
