/*
 * Declares the Retrofit endpoints for red packets: checking a packet's state, grabbing one in a
 * private or group chat, the grab detail, sending in either chat type, and the sent and received
 * histories. Every call is a POST of a caller-built RequestBody with a header map, and each reply
 * is parsed into MicroResult and returned as LiveData.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketGrabDetail;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketState;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * The two history calls share RedPacketHistoryBean, typed with Sender for sent packets and with
 * Receiver for received ones, so one wrapper type serves both lists. The grab and send calls
 * return no typed data.
 */
public interface MicroRedPacketService {

    /**
     * 红包状态
     */
    @POST("chat/redbag/getstate")
    LiveData<MicroResult<RedPacketState>> getRedPacketState(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);


    /**
     * 领取私聊红包
     */
    @POST("chat/redbag/grabuser")
    LiveData<MicroResult<Void>> grabPrivateRedPacket(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 领取群红包
     */
    @POST("chat/redbag/grabgroup")
    LiveData<MicroResult<Void>> grabGroupRedPacket(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);


    /**
     * 被领取的红包详情
     */
    @POST("chat/redbag/grabeddetail")
    LiveData<MicroResult<RedPacketGrabDetail>> getGrabbedDetail(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);



    /**
     * 发送私聊红包
     */
    @POST("chat/redbag/senduser")
    LiveData<MicroResult> sendRedPacketInPrivate(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 发送群红包
     */
    @POST("chat/redbag/sendgroup")
    LiveData<MicroResult> sendRedPacketInGroup(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);



    /**
     * 发出的红包记录
     */
    @POST("chat/redbag/sendredpacketrecord")
    LiveData<MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getRedPacketSendHistory(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);


    /**
     * 领取的红包记录
     */
    @POST("chat/redbag/receiveredpacketrecord")
    LiveData<MicroResult<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getRedPacketHistory(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

}
