/*
 * Runs the XMPP side of one call at a time: it parses incoming kurento IQs, keeps the current
 * CallSession in mCallSession, sends session packets, and hands media work to CallManager.
 * initKurentoManager must run first, because it registers the IQ handler and provider and creates
 * the main-thread Handler that the media methods post to. Incoming events go through
 * processKurentoIQ, which checks them against mCallSession, updates CallManager and reports to
 * JXCallListener objects through notifyCallState, notifyError and notifyIncommingCall. While a
 * session exists, a second incoming call is rejected, and startCall and startVideoCall are
 * ignored.
 */
package com.quavenia.im.kurento;

import android.content.Context;
import android.os.Handler;

import com.quavenia.im.chat.common.config.Server;
import com.quavenia.im.chat.manager.JXConfigManager;
import com.quavenia.im.exception.JXException;
import com.quavenia.im.kurento.listener.JXCallListener;
import com.quavenia.im.kurento.listener.JXIncommingCallListener;
import com.quavenia.im.kurento.packet.KurentoIQ;
import com.quavenia.im.kurento.provider.KurentoIQProvider;
import com.quavenia.im.util.JIDUtil;
import com.quavenia.im.util.log.JXLog;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.SurfaceViewRenderer;

/*
 * 只接受和发送packet。
 * 但是session和callmanager的管理。需要占线的处理。
 */
public class JXKurentoManager {
    private static JXKurentoManager instance;
    /**
     * The single active call, where null means idle. startCall, startVideoCall and
     * processIncommingCall set it, and it is cleared on a matching stop, error 10, rejectManually,
     * terminateCall and ondestory.
     */
    public CallSession mCallSession;
    private Context mContext;
    private XMPPConnection mConnection;
    /**
     * Main-looper Handler created in initKurentoManager; each post through it runs the CallManager
     * call on the UI thread.
     */
    private Handler mUIHandler;
    private IQRequestHandler iqRequestHandler;
    /**
     * Supplies the agent nickname for an incoming call; when it is null, processKurentoIQ uses a
     * fixed default name instead.
     */
    private JXIncommingCallListener incommingCallListener;
    /**
     * Receives state, error and incoming-call events; addCallListener keeps entries unique.
     */
    private List<JXCallListener> mCallListenerList = new ArrayList<JXCallListener>();

    /**
     * Lazily creates the one instance; the method is synchronized, so concurrent first calls still
     * get the same object.
     */
    public static synchronized JXKurentoManager getInstance() {
        if (null == instance) {
            instance = new JXKurentoManager();
        }
        return instance;
    }

    /**
     * Adds or removes the jx:call:kurento service-discovery feature. It returns early when the
     * feature's presence already matches isEnabled, so repeated calls change nothing.
     */
    public static synchronized void setServiceEnabled(XMPPConnection conn, boolean isEnabled) {
        if (ServiceDiscoveryManager.getInstanceFor(conn).includesFeature("jx:call:kurento") == isEnabled)
            return;

        if (isEnabled) {
            ServiceDiscoveryManager.getInstanceFor(conn).addFeature("jx:call:kurento");
        } else {
            ServiceDiscoveryManager.getInstanceFor(conn).removeFeature("jx:call:kurento");
        }
    }

    /**
     * Handles one incoming kurento IQ. The event name is mapped to a number, the matching case
     * acts on mCallSession and CallManager, and a result IQ is returned. An unknown event leaves
     * type at -1, so the IQ gets a bad_request error reply instead.
     */
    private IQ processKurentoIQ(KurentoIQ request) {
        int type = -1;
        String event = request.getEvent();
        JXLog.d("[KurentoManager.processKurentoIQ] get event = " + event);
        switch (event) {
            case "incomingCall":
                type = 0;
                break;
            case "startCommunication":
                type = 1;
                break;
            case "stopCommunication":
                type = 2;
                break;
            case "iceCandidate":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                //来电
                if (mCallSession != null) {
                    // Another call is active, so a throwaway session built from this request sends
                    // a "rejected" stop to the sender for the request's room, and mCallSession
                    // stays unchanged.
                    JXLog.d("[KurentoManager.processKurentoIQ] incomming call room = "
                            + request.getRoom() + " , but current call with room = " + mCallSession.mRoomId + " , reject it.");
                    CallSession session = CallSession.takeIncomingSession(request);
                    session.reject();
                } else {
                    String sessionid = request.getRoom();
                    // The listener's nickname is passed on even when it is null; the fixed default
                    // applies only when no listener is registered.
                    if (incommingCallListener != null) {
                        String agentNickName = incommingCallListener.inComingCall(sessionid);
                        JXLog.d("[KurentoManager.processKurentoIQ] in comming call ,sessionid = " + sessionid + " , agent nickname = " + agentNickName);
                        processIncommingCall(request, agentNickName);
                    } else {
                        processIncommingCall(request, "客服");
                    }

                }
                break;
            // The remote answer is applied only when it comes from the current remote party and
            // CallManager still holds this same session object. Other startCommunication packets
            // are dropped but still get a result reply.
            case 1:
                //媒体协商
                if (isFromCurrentRemoteParty(request)
                        && CallManager.getInstance().getCallSession() == mCallSession) {
                    CallManager.getInstance().setRemoteAnswer(request.getSdp());
                    notifyCallState(3);
                }
                break;
            // Stop acts only when its room matches the current session. Reason "rejected" gives
            // state 1, "bye" gives state 2, and any other reason notifies nothing, but the call is
            // still ended and the session cleared.
            case 2:
                //挂断 或者ontacthungup
                if ( mCallSession != null && mCallSession.mRoomId.equals(request.getRoom())) {
                    if (request.getReason().equals("rejected")) {
                        notifyCallState(1);
                    } else if (request.getReason().equals("bye")) {
                        notifyCallState(2);
                    }
                    CallManager.getInstance().endCall();
                    mCallSession = null;
                } else {
                    JXLog.d("[KurentoManager.processKurentoIQ] get stop from room = " + request.getRoom());
                }
                break;
            // Candidates pass the same sender and session checks as case 1, then are rebuilt as an
            // IceCandidate from the mid, the line index and the candidate string.
            case 3:
                /*
                 * ICE_CANDIDATE, no need for UI change, just call setIceCandidate
                 */
                if (isFromCurrentRemoteParty(request)
                        && CallManager.getInstance().getCallSession() == mCallSession) {
                    IceCandidate iceCandidate = new IceCandidate(request.getSdpMid(), request.getSdpMLineIndex(),
                            request.getCandidate());
                    CallManager.getInstance().setIceCandidate(iceCandidate);
                }
                break;
            default:
                IQ errorIQ = IQ.createErrorResponse(request, XMPPError.from(XMPPError.Condition.bad_request, "event not found"));
                return errorIQ;
        }
        // Every handled event is acknowledged with a result IQ, including ignored or dropped ones.
        IQ resultIQ = IQ.createResultIQ(request);
        return resultIQ;
    }

    /**
     * Compares the sender's bare JID, as returned by JIDUtil, with the session's remoteParty,
     * ignoring case. It returns false when there is no session or either value is null, and it
     * reads mCallSession once so all checks see one session.
     */
    private boolean isFromCurrentRemoteParty(KurentoIQ request) {
        CallSession session = mCallSession;
        if (session == null || session.remoteParty == null || request.getFrom() == null) {
            return false;
        }
        String sender = JIDUtil.getBareJidFromFullJid(request.getFrom());
        return session.remoteParty.equalsIgnoreCase(sender);
    }

    /**
     * Callee path, which acts only when an incoming session is stored. It prepares media with the
     * given renderers, then startPendingCall posts CallManager.startCall for that session.
     */
    public void acceptCall(SurfaceViewRenderer localRender, SurfaceViewRenderer remoteRender) {
        if (mCallSession != null) {
            CallManager.getInstance().prepareCall(mContext, mCallSession, localRender, remoteRender);
            startPendingCall();
        }
    }

    public void addCallListener(JXCallListener listener) {
        if (listener != null && !mCallListenerList.contains(listener)) {
            mCallListenerList.add(listener);
        }
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void addIncomingCallListener(JXIncommingCallListener listener) {
        this.incommingCallListener = listener;
    }

    /**
     * Posted to the main thread through mUIHandler, so initKurentoManager must have run first; the
     * final flag is captured for the runnable.
     */
    public void enableAudio(final boolean enabled) {

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                CallManager.getInstance().enableAudio(enabled);
            }
        });
    }

    /**
     * Also posted through mUIHandler, with the same requirement that initKurentoManager ran first.
     */
    public void enableSpeaker(final boolean enabled) {

        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                CallManager.getInstance().enableSpeaker(enabled);
            }
        });
    }

    public Server.McsICE getMcsIceCoifg() {
        return JXConfigManager.getInstance().getMcsICE();
    }

    /**
     * Must be called before any IQ arrives or any media method is used. It registers an async
     * handler for set IQs with element kurento in namespace jx:call:kurento and registers the
     * provider that parses those IQs as KurentoIQ, which the cast in the handler relies on. It
     * then advertises the feature and builds the main-thread Handler from the context.
     */
    public void initKurentoManager(final XMPPConnection connection, final Context ctx) {
        mContext = ctx;
        this.mConnection = connection;
        iqRequestHandler = new AbstractIqRequestHandler("kurento", "jx:call:kurento", IQ.Type.set,
                IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ iqRequest) {
                KurentoIQ krtRequest = (KurentoIQ) iqRequest;
                return processKurentoIQ(krtRequest);
            }
        };
        this.mConnection.registerIQRequestHandler(iqRequestHandler);
        ProviderManager.addIQProvider("kurento", "jx:call:kurento", new KurentoIQProvider());
        setServiceEnabled(this.mConnection, true);
        mUIHandler = new Handler(mContext.getMainLooper());
    }

    /**
     * Calls each listener on the calling thread; for events from processKurentoIQ, that is the
     * thread Smack uses for the async handler, not necessarily the main thread.
     */
    public void notifyCallState(int event) {
        for (JXCallListener listener : mCallListenerList) {
            listener.onStateChanged(event);
        }
    }

    /**
     * Error code 10 also ends the call and clears the session before listeners are told; other
     * codes are only forwarded.
     */
    public void notifyError(int errorCode) {
        if (errorCode == 10) {
            CallManager.getInstance().endCall();
            mCallSession = null;
        }
        for (JXCallListener listener : mCallListenerList) {
            listener.onError(errorCode);
        }
    }

    public void notifyIncommingCall(String agentNickName) {
        for (JXCallListener listener : mCallListenerList) {
            listener.onIncomingCall(agentNickName);
        }

    }

    /**
     * State 4 is sent only if a session existed, but the call is ended and the session cleared in
     * any case.
     */
    public void ondestory() {
        if (mCallSession != null) {
            notifyCallState(4);
        }
        CallManager.getInstance().endCall();
        mCallSession = null;
    }

    /**
     * Stores the incoming session as video, ends anything CallManager still holds, and then tells
     * listeners. It sends nothing itself; the reply to the caller comes later from acceptCall or
     * rejectManually.
     */
    public void processIncommingCall(KurentoIQ request, String agentNickName) {
        CallSession session = CallSession.takeIncomingSession(request);
        session.mediaName = "video";
        mCallSession = session;
        // make sure old call is dead
        CallManager.getInstance().endCall();
        notifyIncommingCall(agentNickName);
    }

    /**
     * Does nothing when idle. On the worker thread, mCallSession is cleared only after reject
     * returns and endCall runs, so it stays set until the server answers or the send times out.
     */
    public void rejectManually() {
        final CallSession session = mCallSession;
        if (session != null) {
            // The reject packet waits for a server reply, so it runs off the caller's thread.
            // The session is captured before the thread starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    session.reject();
                    CallManager.getInstance().endCall();
                    mCallSession = null;
                }
            }).start();
        }
    }

    public void removeCallListener(JXCallListener listener) {
        if (listener != null) {
            mCallListenerList.remove(listener);
        }
    }

    /**
     * Sends the IQ and blocks until its reply arrives. Only a timeout reaches the caller, as
     * JXException code 1613; an error reply or a lost connection is printed and the method returns
     * normally.
     */
    public void sendPacket(IQ iq) throws JXException {
        try {
            mConnection.createPacketCollectorAndSend(iq).nextResultOrThrow();
        } catch (SmackException.NoResponseException e) {
            JXLog.e("[KurentoManager.sendPacket] send packet timeout iq = " + iq, e);
            throw new JXException(1613, "send packet timeout");
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caller path for audio, ignored with a log when a session already exists. Otherwise the
     * session is stored first, any previous CallManager call is ended, media is prepared without
     * renderers, and the start is posted.
     */
    public void startCall(CallSession session) {
        JXLog.d("[KurentoManager.startCall] make call to: " + session.remoteParty);
        if (mCallSession != null) {
            JXLog.d("[KurentoManager.startCall] sesion is exist , with:" + mCallSession.remoteParty);
            return;
        }
        mCallSession = session;
        CallManager.getInstance().endCall();
        CallManager.getInstance().prepareCall(mContext, mCallSession, null, null);
        startPendingCall();
    }

    /**
     * Runs on the main thread and rechecks mCallSession, which may be cleared between posting and
     * running. It skips the start when requestSent shows the invite or accept has already gone
     * out.
     */
    public void startPendingCall() {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallSession == null) return;
                if (!mCallSession.requestSent) {
                    CallManager.getInstance().startCall(mCallSession);
                }
            }
        });
    }

    /**
     * Same steps as startCall, but the local and remote renderers are passed to prepareCall.
     */
    public void startVideoCall(CallSession session, SurfaceViewRenderer localRender, SurfaceViewRenderer remoteRender) {
        JXLog.d("[KurentoManager.startVideoCall] make call to: " + session.remoteParty);
        if (mCallSession != null) {
            JXLog.d("[KurentoManager.startVideoCall] sesion is exist , with:" + mCallSession.remoteParty);
            return;
        }
        mCallSession = session;
        CallManager.getInstance().endCall();
        CallManager.getInstance().prepareCall(mContext, mCallSession, localRender, remoteRender);
        startPendingCall();
    }

    public void switchCamera() {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                CallManager.getInstance().switchCamera();
            }
        });
    }

    /**
     * The renderer swap is posted so CallManager touches views only on the main thread.
     */
    public void switchRemoteRenderer(final SurfaceViewRenderer switchViewRenderer) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                CallManager.getInstance().switchRemoteRenderer(switchViewRenderer);
            }
        });
    }

    /**
     * Hangs up the session CallManager holds, which may differ from mCallSession. The bye goes out
     * on a new thread because sendPacket blocks, while the call ends and mCallSession is cleared
     * at once. State 4 is sent even when there was no session.
     */
    public void terminateCall() {
        final CallSession session = CallManager.getInstance().getCallSession();
        if (session != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    session.hangup();
                }
            }).start();
            CallManager.getInstance().endCall();
            mCallSession = null;
        }
        notifyCallState(4);
    }

}
