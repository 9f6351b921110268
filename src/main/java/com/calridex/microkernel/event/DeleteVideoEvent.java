package com.calridex.microkernel.event;

/**
 * 删除视频 事件
 */
public class DeleteVideoEvent {
}
