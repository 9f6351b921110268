/*
 * Process-wide singleton that ties one CallSession to one CallHandler. prepareCall checks
 * permissions and refuses a second call. It then creates the handler with a listener that, once
 * local gathering completes, sends an invite or accept plus the candidates through the session on
 * a static single-thread executor, and finally sets up the renderers and the factory. startCall
 * proceeds only for the prepared session, the other methods forward to the handler when one
 * exists, and endCall clears both. The codec and processing flags set through the setters are read
 * at the next prepareCall.
 */
package com.quavenia.im.kurento;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quavenia.im.util.log.JXLog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

public class CallManager
{
    private static CallManager _instance = null;
    private CallSession callSession = null;
    private CallHandler callHandler = null;
    /**
     * A single static thread, so signaling sends from every call run one after another in
     * submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Read only in prepareCall; changing them later does not affect the current handler.
     */
    private String audiocodec = null;
    private boolean AecEnable = false;
    private boolean NsEnable = false;
    private boolean AgcEnable = false;

    /**
     * All four are required even for audio-only calls.
     */
    private static final String[] MANDATORY_PERMISSIONS =
    {
        "android.permission.MODIFY_AUDIO_SETTINGS",
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.INTERNET"
    };

    private CallManager()
    {

    }

    /**
     * Returns false at the first permission not granted.
     */
    private boolean checkPermission(Context context)
    {
        for (String permission : MANDATORY_PERMISSIONS)
        {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

    public static CallManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new CallManager();
        }
        return _instance;
    }

    void enableAudio(final boolean enable)
    {
        if (callHandler != null)
        {
            callHandler.enableAudio(enable);
        }
    }

    void enableSpeaker(final boolean enable)
    {
        if (callHandler != null)
        {
            callHandler.enableSpeaker(enable);
        }
    }

    /**
     * The session is cleared at once, but the handler's close posts its teardown, so media is
     * released later on the main thread.
     */
    void endCall()
    {
        callSession = null;
        if (callHandler != null)
        {
            callHandler.close();
            callHandler = null;
        }
    }

    CallSession getCallSession()
    {
        return callSession;
    }

    boolean prepareCall(Context context, final CallSession session, SurfaceViewRenderer ourview, SurfaceViewRenderer theirview)
    {
        // if the required permissions are missing, do not invoke the call
        if(!checkPermission(context))
        {
            return false;
        }

        // Only one call at a time: another session, or this one once it has a handler, blocks a
        // new one. A session only stored by prepareForIncommingCall is prepared here.
        if (callSession != null && (callSession != session || callHandler != null))
        {
            return false;
        }
        this.callSession = session;
        // Each prepareCall creates a new handler and listener bound to this session.
        callHandler = new CallHandler(context, new CallHandler.PeerStatusListener()
        {
            @Override
            public void onClosed()
            {
                JXLog.d("[CallManager.prepareCall] onClosed");
            }

            @Override
            public void onIceCompleted(final SessionDescription offer,final List<IceCandidate> iceCandidates)
            {
                JXLog.d("[CallManager.prepareCall]on ice completed...local sdp =" + offer.description + ", ice = "+ iceCandidates);

                // run on the background executor
                executor.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // Waits 50 ms on the executor thread before signaling; an interrupt
                            // only prints the trace and sending continues.
                            Thread.sleep(50);
                        }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                        
                        final String sdp = offer.b;
                        // The initiator sends an invite and the other side an accept; the local
                        // candidates follow in both cases.
                        if (session.isInitiator())
                        {
                            session.sendInvite(sdp);
                        }
                        else
                        {
                            session.sendAccept(sdp);
                        }
                        session.sendIce(iceCandidates);
                    }
                });
            }

            @Override
            public void onIceConnected()
            {
                JXLog.d("[CallManager.prepareCall] ice Connected");
            }

            @Override
            public void onIceDisconnected(String status)
            {
                JXLog.d("[CallManager.prepareCall] ice disconnected, status = "+ status);
            }
        });

        // Renderers are set up only when both views are given.
        if(ourview != null && theirview != null)
        {
            callHandler.initVideoRenderers(ourview, theirview);
        }
        // audio and video call
        boolean videoEnabled = session.mediaName.equals("video");
        callHandler.initPeerConnectionFactory(session.isInitiator(), videoEnabled, this.audiocodec, this.AecEnable, this.NsEnable, this.AgcEnable);
        return true;
    }

    /**
     * Stores the session without a handler, so a prepareCall for a different session is rejected
     * until endCall clears it.
     */
    void prepareForIncommingCall(CallSession callSession)
    {
        this.callSession = callSession;
    }

    void sendDTMF(String tones)
    {
        if(callHandler != null)
        {
            callHandler.sendDTMF(tones);
        }
    }

    public void setAecEnable(boolean aecEnable)
    {
        this.AecEnable = aecEnable;
    }

    public void setAgcEnable(boolean agcEnable)
    {
        this.AgcEnable = agcEnable;
    }

    public void setAudiocodec(String audiocodec)
    {
        this.audiocodec = audiocodec;
    }

    void setIceCandidate(IceCandidate candidate)
    {
        if (callHandler != null)
        {
            callHandler.addIceCandidate(candidate);
        }
    }

    public void setNsEnable(boolean nsEnable)
    {
        this.NsEnable = nsEnable;
    }

    /**
     * Passes no candidates; remote candidates arrive separately through setIceCandidate.
     */
    void setRemoteAnswer(String sdp)
    {
        if (callHandler != null)
        {
            callHandler.setRemoteAnswer(sdp, null);
        }
    }

    boolean startCall(final CallSession session)
    {
        // Compares by reference: a session other than the one prepared returns false even when a
        // handler exists.
        boolean valid = (callSession == session);
        if(valid && callHandler != null)
        {
            callHandler.startCall();
            return true;
        }else
        {
            return false;
        }
    }

    void switchCamera()
    {
        if (callHandler != null)
        {
            callHandler.switchCamera();
        }
    }

    void switchRemoteRenderer(SurfaceViewRenderer renderer)
    {
        if (callHandler != null)
        {
            callHandler.switchRemoteRenderer(renderer);
        }
    }

}
