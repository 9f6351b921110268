/*
 * Process-wide singleton that turns IM SDK events into UI feedback. New, offline and revoked
 * messages become notifications or vibrations depending on which page is showing, and push
 * messages raise the message-box count. Queue events update the queue position, send results fan
 * out to registered listeners, and incoming video calls open the call screen. All four SDK
 * listeners are registered together when an application context is first set and removed together
 * by removeLintner. The stored context is the locale-wrapped one, and the listeners use it for
 * notifications, vibration and strings.
 */
package com.quavenia.ui.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavenia.im.callback.JXEventListner;
import com.quavenia.im.callback.JXMessageCallback;
import com.quavenia.im.callback.JXUserSelfQueueListener;
import com.quavenia.im.chat.common.message.JXConversation;
import com.quavenia.im.chat.common.message.JXMessage;
import com.quavenia.im.chat.common.message.JXMessageAttribute;
import com.quavenia.im.chat.common.message.TextMessage;
import com.quavenia.im.chat.manager.JXEventNotifier;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.im.kurento.JXVisitorCallManager;
import com.quavenia.im.kurento.listener.JXCallListener;
import com.quavenia.im.util.log.JXLog;
import com.quavenia.ui.JXUiHelper;
import com.quavenia.ui.R;
import com.quavenia.ui.listeners.JXDemoMessageListener;
import com.quavenia.ui.utils.JXContextWrapper;
import com.quavenia.ui.utils.JXNotificationUtils;
import com.quavenia.ui.view.JXCallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用户界面所有消息处理
 */

public class JXNotifyManager {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static JXNotifyManager jxNotifyManager;
    private Context applicationContext;

    /**
     * Stops the SDK listeners from being registered twice when setApplicationContext is called
     * again; removeLintner resets it so a later call registers them again.
     */
    private boolean listnerAdded = false;
    /**
     * Receivers of the SDK send callbacks; null and duplicate listeners are rejected on add.
     */
    private List<JXDemoMessageListener> sendMessageListeners = new ArrayList<JXDemoMessageListener>();

    /**
     * Id of the incoming-call notification, cancelled when the call state becomes 2 and when the
     * listeners are removed.
     */
    private int incommingCallNotifyId = 10801;

    /**
     * 框架统一消息监听器
     */
    JXEventListner messageEventListner = new JXEventListner() {
        @Override
        public void onEvent(JXEventNotifier eventNotifier) {
            JXLog.d("[JXNotifyManager.messageEventListner] , eventNotifier:" + eventNotifier.getEvent());
            // The payload is cast to JXMessage before the switch, for every event type, so each
            // event reaching this listener must carry a message.
            JXMessage message = (JXMessage) eventNotifier.getData();
            switch (eventNotifier.getEvent()) {
                case MESSAGE_REVOKE:
                case MESSAGE_NEW:
                case MESSAGE_OFFLINE: {
                    //消息新增、离线消息、消息撤回
                    JXLog.d("[JXNotifyManager.messageEventListner], has new message incoming.");

                    String readType = (String) message.getAttributes().get(JXMessageAttribute.TYPE.value());

                    // These types are consumed silently unless end messages are set to notify. The
                    // evaluation check sits inside the same group, so an evaluation message only
                    // qualifies when its type attribute is also non-empty.
                    if (!JXUiHelper.getInstance().isNotifyEndMsg() && !TextUtils.isEmpty(readType) &&
                            (readType.equals("K") || readType.equals("E") || readType.equals("ACFA") || readType.equals("ACFV") ||
                                    message.getType() == JXMessage.Type.EVALUATION)) {

                        // Revocations never vibrate, here or in the block further down.
                        if (JXUiHelper.getInstance().isChatPage() && eventNotifier.getEvent() != JXEventNotifier.Event.MESSAGE_REVOKE) {
                            JXNotificationUtils.vibrate(getApplicationContext());
                        }
                        JXConversation conversation = JXImManager.Conversation.getInstance().getConversation(message.getSuborgId(), JXMessage.ChatType.CUSTOMER_SERVICE);
                        if (conversation != null) {
                            //此类消息不计入未读数
                            conversation.setUnreadCount(conversation.getUnreadCount() - 1);
                            // Lowers the unread count by one and pushes the new value so this
                            // message does not add to it, e.g. 3 becomes 2.
                            conversation.updateUnreadCount(conversation.getUnreadCount());

                        }
                        return;
                    }
                    //"S" 类型消息只在聊天页面震动，不发通知
                    if (readType != null && readType.equals("S")) {
                        // Reached only when the branch above did not return, so an "S" message
                        // ends here without any notification.
                        if (JXUiHelper.getInstance().isChatPage()) {
                            JXNotificationUtils.vibrate(getApplicationContext());
                        }
                        return;
                    }

                    // The notification is suppressed only when the chat page shows this message's
                    // suborganization (or the message has none), or when the conversation list is
                    // open. Example: the chat page is open for suborg A and a message arrives for
                    // suborg B, so a notification is shown and the block below also vibrates.
                    if (!(JXUiHelper.getInstance().isChatPage() && (TextUtils.isEmpty(message.getSuborgId())
                            || JXUiHelper.getInstance().getSuborgId().equals(message.getSuborgId()))) &&
                            !JXUiHelper.getInstance().isConversationPage()) {
                        //不在聊天页面或消息不属于当前子机构，且不在会话列表界面,则推送消息通知
                        if (message instanceof TextMessage) {
                            if (JXImManager.Config.getInstance().isHKBN()) {
                                //将自动结束消息替换为对应的提示文本
                                Object readFlag = message.getAttributes().get(JXMessageAttribute.TYPE.value());
                                // ACFA and ACFV messages get this far only when isNotifyEndMsg is
                                // true, because otherwise the earlier branch returned; the content
                                // is replaced in place on the message object.
                                if (readFlag != null && "ACFV".equals(readFlag)) {
                                    ((TextMessage) message).setContent(getApplicationContext().getString(R.string.jx_auto_end_message));
                                }
                                if (readFlag != null && "ACFA".equals(readFlag)) {
                                    ((TextMessage) message).setContent(getApplicationContext().getString(R.string.jx_auto_end_message_by_agent));
                                }
                            }
                        }

                        // Non-text messages are notified unchanged.
                        JXNotificationUtils.showIncomingMessageNotify(getApplicationContext(), message);
                    }
                    // Runs independently of the notification branch, so a message on the chat page
                    // for another suborganization both notifies and vibrates.
                    if ((JXUiHelper.getInstance().isConversationPage() || JXUiHelper.getInstance().isChatPage())
                            && eventNotifier.getEvent() != JXEventNotifier.Event.MESSAGE_REVOKE) {
                        JXNotificationUtils.vibrate(getApplicationContext());
                    }
                }
                break;
                case MESSAGE_PUSH: {

                    // When the message box is disabled, push messages are dropped with no count
                    // change and no notification.
                    if (JXUiHelper.getInstance().msgBoxEnable()) {
                        int messageBoxUnreadCount = JXUiHelper.getInstance().getMessageBoxUnreadCount();
                        // The count is read, incremented and written back, e.g. 4 becomes 5,
                        // before the notification is shown.
                        messageBoxUnreadCount += 1;
                        JXUiHelper.getInstance().setMessageBoxUnreadCount(messageBoxUnreadCount);

                        JXMessage jxMessage = (JXMessage) eventNotifier.getData();
                        JXNotificationUtils.showMessagePushNotify(getApplicationContext(), jxMessage);
                    }
                }
            }
        }
    };

    /**
     * 自助排队相关
     */
    JXUserSelfQueueListener jxUserSelfQueueListener = new JXUserSelfQueueListener() {
        @Override
        public void onUserSelfStatus(String clientId, int status, String ended_staffid) {
            // Any status other than 1 or 2 clears the queue position to -1. Status 5 also raises a
            // recall notification unless the chat page is open.
            if (status != 2 && status != 1) {
                JXUiHelper.getInstance().setCurrentPosition(-1);
            }
            if (status == 5 && !JXUiHelper.getInstance().isChatPage()) {
                JXNotificationUtils.notifyRecallIncoming(getApplicationContext(), clientId);
            }
        }

        @Override
        public void onEnded(String ended_type, int ended_staffid) {
            JXUiHelper.getInstance().setCurrentPosition(-1);
        }

        @Override
        public void onUserSelfQueueUpdate(String client_id, int current_position, String queue_msg) {
            // Position and queue text are stored for the UI to read; a -1 set by the other
            // callbacks stands until the next update.
            JXUiHelper.getInstance().setCurrentPosition(current_position);
            JXUiHelper.getInstance().setQuqueMsg(queue_msg);
        }
    };

    /**
     * 消息发送回调
     */
    JXMessageCallback messageCallback = new JXMessageCallback() {
        @Override
        public void onError(JXMessage jxMessage, int code, String errorMsg) {
            // Each send callback is relayed to every registered listener in the order they were
            // added.
            for (JXDemoMessageListener listener : sendMessageListeners) {
                listener.onError(jxMessage, code, errorMsg);
            }
        }

        @Override
        public void onSuccess(JXMessage jxMessage) {
            for (JXDemoMessageListener listener : sendMessageListeners) {
                listener.onSuccess(jxMessage);
            }
        }

        @Override
        public void onTransfered(JXMessage jxMessage, long current, long total) {
            for (JXDemoMessageListener listener : sendMessageListeners) {
                listener.onTransfered(jxMessage, current, total);
            }
        }
    };

    /**
     * 视频人工视频监听
     */
    JXCallListener callListener = new JXCallListener() {
        @Override
        public void onIncomingCall(String staffName) {
            // On the chat page no activity is started here. Elsewhere the call screen is launched
            // from the application context with the staff name as an extra.
            if (!JXUiHelper.getInstance().isChatPage()) {
                getApplicationContext().startActivity(new Intent(getApplicationContext(), JXCallActivity.class)
                        .putExtra("inCommingCallName", staffName));
            }
        }


        @Override
        public void onError(int code) {
        }

        @Override
        public void onStateChanged(int state) {
            // State 2 removes the incoming-call notification; other states are ignored.
            if (state == 2) {
                JXNotificationUtils.cancelNotify(incommingCallNotifyId);
            }
        }
    };


    /**
     * Registers the message, queue, send and call listeners with the SDK. It is only called from
     * setApplicationContext, so the context the listeners use is set before any event can arrive.
     */
    private void addListner() {
        JXLog.d("[JXNotifyManager.addListner] add it.");

        JXImManager.Message.getInstance().registerEventListener(messageEventListner);
        JXImManager.McsUser.getInstance().addUserSelfQueueListeners(jxUserSelfQueueListener);
        //sdk提供JXMessageCallback
        JXImManager.Message.getInstance().setMessageCallback(messageCallback);

        //处理来电事件
        JXVisitorCallManager.getInstance().addCallListener(callListener);

        listnerAdded = true;
    }

    /**
     * Double-checked lazy creation, locking on JXUiHelper.class rather than on this class.
     */
    public static JXNotifyManager getInstance() {
        if (jxNotifyManager == null) {
            synchronized (JXUiHelper.class) {
                if (jxNotifyManager == null) {
                    jxNotifyManager = new JXNotifyManager();
                }
            }
        }
        return jxNotifyManager;
    }

    public void addMessagListener(JXDemoMessageListener messageListener) {
        //避免重复添加
        if (messageListener != null && !sendMessageListeners.contains(messageListener)) {
            // contains uses equals, so an equal listener is added only once.
            sendMessageListeners.add(messageListener);
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Cancels the incoming-call notification, unregisters all four SDK listeners and clears the
     * message callback. sendMessageListeners is left as is, so those listeners are kept for a
     * later re-registration.
     */
    public void removeLintner() {

        //取消通知栏的来电通知
        JXNotificationUtils.cancelNotify(incommingCallNotifyId);

        JXImManager.Message.getInstance().removeEventListener(messageEventListner);
        JXImManager.McsUser.getInstance().removeUserSelfQueueListeners(jxUserSelfQueueListener);
        JXImManager.Message.getInstance().setMessageCallback(null);
        JXVisitorCallManager.getInstance().removeCallListener(callListener);

        listnerAdded = false;

    }

    public void removeMessageListener(JXDemoMessageListener messageListener) {
        // Removing a listener that was never added has no effect.
        if (messageListener != null) {
            sendMessageListeners.remove(messageListener);
        }
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;

        //获取设置的语言
        Locale languge = JXUiHelper.getInstance().getLanguge();
        // The wrapped context replaces the raw one, so notifications and strings follow the
        // language JXUiHelper holds at the time of this call. A later language change takes effect
        // only after this method is called again.
        this.applicationContext = JXContextWrapper.wrap(this.applicationContext, languge);

        // Listeners are added only once; later calls just rewrap the context.
        if (!listnerAdded) {
            addListner();
        }
    }
}
