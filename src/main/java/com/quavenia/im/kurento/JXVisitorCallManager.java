/*
 * Gives the visitor side one entry point for calls to an agent. It turns a chat session id into
 * the agent's JID through JXMcsUserManager and its McsCache, builds the outgoing CallSession, and
 * hands it to JXKurentoManager. The same lookup supplies the agent nickname for incoming calls
 * through the listener registered in initKurento. The remaining instance methods only forward to
 * the JXKurentoManager singleton, so initKurento has to run before calls are placed or media
 * controls are used.
 */
package com.quavenia.im.kurento;

import android.text.TextUtils;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.manager.JXMcsUserManager;
import com.quavenia.im.chat.mcs.entity.McsCache;
import com.quavenia.im.kurento.listener.JXCallListener;
import com.quavenia.im.kurento.listener.JXIncommingCallListener;
import com.quavenia.im.util.JIDUtil;
import com.quavenia.im.util.log.JXLog;
import org.jivesoftware.smack.XMPPConnection;

import org.webrtc.SurfaceViewRenderer;

public class JXVisitorCallManager {
    private static JXVisitorCallManager instance;

    /**
     * Double-checked lazy creation; the second null test runs under the class lock, so only one
     * instance is built.
     */
    public static JXVisitorCallManager getInstance() {
        if (null == instance) {
            synchronized (JXVisitorCallManager.class) {
                if (null == instance) {
                    instance = new JXVisitorCallManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps the incoming room id to a room JID and its cache entry. It returns the agent nickname,
     * or null when there is no cache entry or the name is empty.
     */
    JXIncommingCallListener incommingCallListener = new JXIncommingCallListener() {
        @Override
        public String inComingCall(String sessionid) {
            String assembledjid = JXMcsUserManager.getInstance().getJidFromSessionID(sessionid);
            McsCache cache = JXMcsUserManager.getInstance().getCacheByRoomJID(assembledjid);
            String agentNickName = null;
            if (cache != null && !TextUtils.isEmpty(cache.agentNickName)) {
                agentNickName = cache.agentNickName;
            }
            JXLog.d("[JXVisitorCallManager.inComingCall] agent nickname = " + agentNickName);
            return agentNickName;
        }
    };

    /**
     * Validates in order and throws JXCallException: code 0 for an empty session id, code 0 for a
     * missing agent jid node, and code 2 when a call is already active. On success, the session id
     * becomes the room id, the assembled agent JID becomes the remote party, and the media is
     * audio. It is static synchronized, so it and makeVideoCall never run at the same time.
     */
    public synchronized static void makeCall(String sessionId) throws JXCallException {
        JXLog.d("[JXVisitorCallManager.makeCall] sessionid = " + sessionId);
        if (!TextUtils.isEmpty(sessionId)) {
            String assembledjid = JXMcsUserManager.getInstance().getJidFromSessionID(sessionId);
            McsCache cache = JXMcsUserManager.getInstance().getCacheByRoomJID(assembledjid);
            String jidNode = null;
            if (cache != null && !TextUtils.isEmpty(cache.agentJidnode)) {
                jidNode = cache.agentJidnode;
            }
            JXLog.d("[JXVisitorCallManager.makeCall] agent jidnode = " + jidNode);
            if (!TextUtils.isEmpty(jidNode)) {
                // startCall would also ignore a second session, but checking here lets the caller
                // receive the busy error instead of a silent no-op.
                if (JXKurentoManager.getInstance().mCallSession == null) {
                    CallSession session = CallSession.makeOutgoingSession(sessionId, JIDUtil.assembleJIDFromJidNode(jidNode));
                    session.mediaName = "audio";
                    JXKurentoManager.getInstance().startCall(session);
                } else {
                    JXCallException e = new JXCallException(2, "Client busy.");
                    JXLog.i(e.toString());
                    throw e;
                }
            } else {
                //is empty
                JXCallException e = new JXCallException(0, "jidnode is empty.");
                JXLog.i(e.toString());
                throw e;
            }
        } else {
            JXCallException e = new JXCallException(0, "sessionId is empty.");
            JXLog.i(e.toString());
            throw e;
        }
    }

    /**
     * Same checks and error codes as makeCall, but the session is video and the renderers go to
     * startVideoCall.
     */
    public synchronized static void makeVideoCall(String sessionId, SurfaceViewRenderer localRender,
                                                  SurfaceViewRenderer remoteRender) throws JXCallException {
        JXLog.d("[JXVisitorCallManager.makeVideoCall] sessionid = " + sessionId);
        if (!TextUtils.isEmpty(sessionId)) {
            String assembledjid = JXMcsUserManager.getInstance().getJidFromSessionID(sessionId);
            McsCache cache = JXMcsUserManager.getInstance().getCacheByRoomJID(assembledjid);
            String jidNode = null;
            if (cache != null && !TextUtils.isEmpty(cache.agentJidnode)) {
                jidNode = cache.agentJidnode;
            }
            JXLog.d("[JXVisitorCallManager.makeVideoCall] agent jidnode = " + jidNode);
            if (!TextUtils.isEmpty(jidNode)) {
                if (JXKurentoManager.getInstance().mCallSession == null) {
                    CallSession session = CallSession.makeOutgoingSession(sessionId, JIDUtil.assembleJIDFromJidNode(jidNode));
                    session.mediaName = "video";
                    JXKurentoManager.getInstance().startVideoCall(session, localRender, remoteRender);
                } else {
                    JXCallException e = new JXCallException(2, "Client busy.");
                    JXLog.i(e.toString());
                    throw e;
                }
            } else {
                //is empty
                JXCallException e = new JXCallException(0, "jidnode is empty.");
                JXLog.i(e.toString());
                throw e;
            }
        } else {
            JXCallException e = new JXCallException(0, "sessionId is empty.");
            JXLog.i(e.toString());
            throw e;
        }
    }

    /**
     * Has an effect only while an incoming session is stored in JXKurentoManager.
     */
    public void accept(SurfaceViewRenderer localRender,
                       SurfaceViewRenderer remoteRender) {
        JXLog.d("[JXVisitorCallManager.accept] accept");
        JXKurentoManager.getInstance().acceptCall(localRender, remoteRender);
    }

    public void addCallListener(JXCallListener listener) {
        JXKurentoManager.getInstance().addCallListener(listener);
    }

    public void enableAudio(boolean enable) {
        JXKurentoManager.getInstance().enableAudio(enable);
    }

    public void enableSpeaker(boolean open) {
        JXKurentoManager.getInstance().enableSpeaker(open);
    }

    /**
     * Initializes the manager with the application context, then registers the nickname lookup for
     * incoming calls.
     */
    public void initKurento(XMPPConnection connection) {
        JXLog.d("[JXVisitorCallManager.initKurento] init");
        JXKurentoManager.getInstance().initKurentoManager(connection, JXApplication.getInstance().getContext());
        JXKurentoManager.getInstance().addIncomingCallListener(incommingCallListener);
    }

    /**
     * Ends any call first, then removes the incoming listener; later incoming calls then use the
     * fixed default name.
     */
    public void ondestory() {
        JXLog.d("[JXVisitorCallManager.ondestory] ondestory");
        JXKurentoManager.getInstance().ondestory();
        JXKurentoManager.getInstance().addIncomingCallListener(null);
    }

    /**
     * Returns at once, because the reject packet is sent on a worker thread.
     */
    public void reject() {
        JXLog.d("[JXVisitorCallManager.reject] reject");
        JXKurentoManager.getInstance().rejectManually();
    }

    public void removeCallListener(JXCallListener listener) {
        JXKurentoManager.getInstance().removeCallListener(listener);
    }

    public void setRemoteRender(SurfaceViewRenderer remoteRender) {
        JXKurentoManager.getInstance().switchRemoteRenderer(remoteRender);
    }

    public void switchCarmer() {
        JXKurentoManager.getInstance().switchCamera();
    }

    /**
     * The bye is sent in the background, and state 4 is reported even when no call is active.
     */
    public void terminateCall() {
        JXLog.d("[JXVisitorCallManager.terminateCall] terminateCall");
        JXKurentoManager.getInstance().terminateCall();
    }

}
