package com.calridex.microkernel.model;

/**
 * 发现页聊天室（AppService.getDiscoveryChatRoom）；调用方只转交列表，不读取字段
 */
public class ChatRoomResult {
}
