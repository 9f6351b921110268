/*
 * Wraps a PeerConnectionClient for one audio or video call and reports its progress to a
 * PeerStatusListener. The expected order is initVideoRenderers (optional), then
 * initPeerConnectionFactory, which builds the parameters and the client, then startCall, which
 * creates the capturer, the peer connection and an offer, and starts the audio manager. Client
 * callbacks are posted to the main looper. There the local SDP and the gathered candidates are
 * collected and handed to the listener at most once, when gathering counts as complete.
 * setRemoteAnswer and addIceCandidate feed in the remote side, and close posts teardown to the
 * main thread. Two ProxyVideoSink instances sit between the client and the views, so renderers can
 * be swapped or detached without touching the connection.
 */
package com.quavenia.im.kurento;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quavenia.im.chat.common.config.Server;
import com.quavenia.im.chat.manager.JXConfigManager;
import com.quavenia.im.util.StringUtil;
import com.quavenia.im.util.log.JXLog;
import com.quavenia.lib.call.AppRTCAudioManager;
import com.quavenia.lib.call.AppRTCClient;
import com.quavenia.lib.call.PeerConnectionClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.Camera2Enumerator;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.RendererCommon;
import org.webrtc.EglBase;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.VideoFileRenderer;
import org.webrtc.CameraEnumerator;

/**
 * 会话处理类
 */
public class CallHandler implements PeerConnectionClient.PeerConnectionEvents
{

    /**
     * Created in initPeerConnectionFactory and nulled by disconnect. addIceCandidate,
     * setRemoteAnswer and initPeerConnection use it without a null check, so they need
     * initPeerConnectionFactory to have run first.
     */
    private PeerConnectionClient peerConnectionClient;
    private VideoFileRenderer videoFileRenderer;
    private SurfaceViewRenderer pipRenderer; // 本地图像窗口
    private SurfaceViewRenderer fullscreenRenderer; // 远程图像窗口
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Set by initPeerConnectionFactory and passed into the SignalingParameters built in
     * initPeerConnection.
     */
    private boolean isInitiator = false;
    /**
     * Records which kind of camera createCameraCapturer opened; switchCamera flips it to choose
     * the local view's mirroring.
     */
    private boolean isFrontFacing = true;
    /**
     * Picks speakerphone (true) or earpiece (false) as the default device in startPeerConnection;
     * enableVideo only updates it while a client exists.
     */
    private boolean videoEnabled = false;
    /**
     * Stops onIceCompleted from firing twice; nothing resets it, so each handler reports gathering
     * once.
     */
    private boolean iceCompleted = false;
    private PeerStatusListener listener = null;
    /**
     * Written only inside runnables posted to the main looper by onConnected and onDisconnected.
     */
    private boolean iceConnected;

    //video renderer
    private final ProxyVideoSink localProxyVideoSink = new ProxyVideoSink();
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    /**
     * A non-null value means startPeerConnection has already run, so a second startCall returns
     * early.
     */
    private AppRTCAudioManager audioManager = null;

    private Context context = null;
    private boolean loopback = false;
    /**
     * Camera2 is used on API 21 and later; older devices fall back to the Camera1 enumerator.
     */
    private boolean useCamera2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private Handler mainHandler;
    /**
     * The listener receives this same list, not a copy, so candidates added later still show up in
     * it; a copy-on-write list lets another thread iterate it while the main thread appends.
     */
    private List<IceCandidate> localCandidates;
    /**
     * Stays null until onLocalDescription runs on the main thread.
     */
    private SessionDescription localOffer;
    /**
     * One EGL context shared by the client and every renderer this handler initializes.
     */
    private EglBase eglBase;

    /**
     * Only sets up the main-looper handler, the candidate list and the EGL context; no peer
     * connection exists until initPeerConnectionFactory.
     */
    CallHandler(final Context context, final PeerStatusListener listener)
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.localCandidates = new CopyOnWriteArrayList<>();
        this.localOffer = null;
        this.context = context;
        this.listener = listener;
        this.eglBase = EglBase.create();
    }

    private void callClosed()
    {
        if (this.listener != null)
        {
            this.listener.onClosed();
        }
    }

    /**
     * Returns early once disconnect has cleared the client. For video calls it reattaches the
     * proxy sinks to the views before notifying the listener.
     */
    private void callConnected()
    {
        if (peerConnectionClient == null)
        {
            return;
        }

        if (peerConnectionParameters.videoCallEnabled)
        {
            setSwappedFeeds(false /* isLocalVisible */);
        }

        if (listener != null)
        {
            listener.onIceConnected();
        }
    }

    private void callDisconnected(String status)
    {
        if (peerConnectionClient == null)
        {
            return;
        }

        if (listener != null)
        {
            listener.onIceDisconnected(status);
        }
    }

    /**
     * Makes two passes: front-facing cameras first, then any other camera. For example, on a
     * device with only a back camera the first loop finds nothing and the second returns the back
     * capturer with isFrontFacing set to false. Returns null when no device yields a capturer.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator)
    {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames)
        {
            if (enumerator.isFrontFacing(deviceName))
            {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null)
                {
                    isFrontFacing = true;
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames)
        {
            if (!enumerator.isFrontFacing(deviceName))
            {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null)
                {
                    isFrontFacing = false;
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * A null result passes straight through to createPeerConnection as the capturer.
     */
    private VideoCapturer createVideoCapturer()
    {
        final VideoCapturer videoCapturer;

        if (useCamera2)
        {
            videoCapturer = createCameraCapturer(new Camera2Enumerator(context));
        }
        else
        {
            videoCapturer = createCameraCapturer(new Camera1Enumerator(true));
        }

        if (videoCapturer == null)
        {
            return null;
        }

        return videoCapturer;
    }

    /**
     * Clears the proxy targets first, so no frame reaches a renderer while it is being released.
     * Then it closes the client, releases the views and stops audio. Each field is nulled, so a
     * repeated call only clears the proxy targets again.
     */
    private void disconnect()
    {
        remoteProxyRenderer.setTarget(null);
        localProxyVideoSink.setTarget(null);

        if (peerConnectionClient != null)
        {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }

        if (pipRenderer != null)
        {
            pipRenderer.release();
            pipRenderer = null;
        }

        if (videoFileRenderer != null)
        {
            videoFileRenderer.release();
            videoFileRenderer = null;
        }

        if (fullscreenRenderer != null)
        {
            fullscreenRenderer.release();
            fullscreenRenderer = null;
        }

        if (audioManager != null)
        {
            audioManager.stop();
            audioManager = null;
        }
    }

    /**
     * Hands over the current offer (possibly still null) and the live candidate list, then latches
     * the flag.
     */
    private void iceCompleted()
    {
        if (this.listener != null && !iceCompleted)
        {
            this.listener.onIceCompleted(this.localOffer, this.localCandidates);
            iceCompleted = true;
        }
    }

    /**
     * 初始化 ICE
     */
    private void initPeerConnection()
    {
        // Audio-only calls pass a null capturer.
        VideoCapturer videoCapturer = null;
        if (peerConnectionParameters.videoCallEnabled)
        {
            videoCapturer = createVideoCapturer();
            // setSwappedFeeds dereferences both renderers, so a video call needs
            // initVideoRenderers to have supplied non-null views.
            setSwappedFeeds(isInitiator);
        }

        // ICE servers are added only when turn, stun, username and password are all non-empty;
        // both servers share the same credentials, and otherwise the list stays empty.
        List iceServers = new ArrayList();
        if (JXConfigManager.getInstance().getMcsICE() != null)
        {
            Server.McsICE ice = JXConfigManager.getInstance().getMcsICE();
            if (!StringUtil.isNullOrEmpty(ice.turn) && !StringUtil.isNullOrEmpty(ice.stun) && !StringUtil.isNullOrEmpty(ice.username)
                    && !StringUtil.isNullOrEmpty(ice.password))
            {
                PeerConnection.IceServer stun = new PeerConnection.IceServer(ice.stun, ice.username, ice.password);
                PeerConnection.IceServer turn = new PeerConnection.IceServer(ice.turn, ice.username, ice.password);
                iceServers.add(stun);
                iceServers.add(turn);
            }
        }
        JXLog.d("[Callhandler.initPeerConnection] ICE SERVER =  " + iceServers);
        final AppRTCClient.SignalingParameters params  = new AppRTCClient.SignalingParameters(iceServers, isInitiator);

        // The connection must exist before createOffer. An offer is created whether or not this
        // side is the initiator.
        peerConnectionClient.createPeerConnection(localProxyVideoSink, remoteProxyRenderer, videoCapturer, params);
        peerConnectionClient.createOffer();
    }

    /**
     * Local video goes to the small view, mirrored; remote video goes to the full-screen view,
     * unmirrored.
     */
    private void setSwappedFeeds(boolean isLocalVisible)
    {
        localProxyVideoSink.setTarget(pipRenderer);
        remoteProxyRenderer.setTarget(fullscreenRenderer);
        fullscreenRenderer.setMirror(false);
        pipRenderer.setMirror(true);
    }

    private void startPeerConnection()
    {
        JXLog.d("[Callhandler.startPeerConnection] START ");
        if (audioManager != null)
        {
            return;
        }

        initPeerConnection();

        // Video calls default to the speakerphone and audio-only calls to the earpiece.
        audioManager = AppRTCAudioManager.create(context);
        if (videoEnabled)
        {
            audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        }
        else
        {
            audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        }

        audioManager.start(new AppRTCAudioManager.AudioManagerEvents()
        {

            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices)
            {
                JXLog.d("onAudioManagerDevicesChanged: " + availableAudioDevices + ", " + "selected: " + audioDevice);
            }
        });
    }

    /**
     * Null candidates are dropped; any other candidate goes straight to the client.
     */
    void addIceCandidate(final IceCandidate ice)
    {
        if (ice == null)
        {
            return;
        }
        peerConnectionClient.addRemoteIceCandidate(ice);
    }

    /**
     * Changes the capture format of the video capturer.
     * @param width
     * @param height
     * @param framerate
     */
    public void changeCaptureFormat(int width, int height, int framerate)
    {
        if (peerConnectionClient != null)
        {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * Teardown is posted to the main thread because disconnect releases view renderers; it runs
     * after any runnables already queued.
     */
    void close()
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                disconnect();
            }
        });
    }

    /**
     * Disables the outgoing audio track and also mutes the microphone through the audio manager.
     */
    public void enableAudio(final boolean enable)
    {
        if (peerConnectionClient != null)
        {
            peerConnectionClient.setAudioEnabled(enable);
        }

        if (this.audioManager != null)
        {
            this.audioManager.setMicrophoneMute(!enable);
        }

    }

    public void enableSpeaker(final boolean enable)
    {
        if (this.audioManager != null)
        {
            // With a wired headset selected, the speakerphone setting is left alone.
            if (this.audioManager.getSelectedAudioDevice() == AppRTCAudioManager.AudioDevice.WIRED_HEADSET)
            {
                return;
            }

            AppRTCAudioManager manager = this.audioManager;
            if (manager != null)
            {
                manager.setSpeakerphoneOn(enable);
            }
        }
    }

    /**
     * 开启或关闭视频
     * @param enable
     */
    public void enableVideo(final boolean enable)
    {
        if (peerConnectionClient != null)
        {
            // videoEnabled changes only when a client exists, but the visibility update below is
            // posted either way.
            peerConnectionClient.setVideoEnabled(enable);
            videoEnabled = enable;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run()
            {
                if (pipRenderer != null)
                {
                    pipRenderer.setVisibility(enable ? View.VISIBLE : View.GONE);
                }
                if (fullscreenRenderer != null)
                {
                    fullscreenRenderer.setVisibility(enable ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 初始化音视频参数
     */
    void initPeerConnectionFactory(final boolean isInitiator, final boolean videoEnabled, final String audioCodec, final boolean enableAEC, final boolean enableNS, final boolean enableAGC)
    {
        // Stores the call mode, builds fixed parameters and the client, then the factory. It must
        // run before startCall.
        this.isInitiator = isInitiator;
        this.videoEnabled = videoEnabled;
        // Capture is fixed at 320x240, and videoMaxBitrate 320 is applied later in
        // onLocalDescription.
        final int videoWidth = 320;
        final int videoHeight = 240;
        final int videoFps = 0;
        final int videoMaxBitrate = 320;
        // The three processing flags are passed negated and in the order AEC, AGC, NS, which
        // differs from this method's order AEC, NS, AGC.
        this.peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(videoEnabled, loopback, false,
                videoWidth, videoHeight, videoFps, videoMaxBitrate, null,
                false, false,
                6, audioCodec,
                false, false,
                false, false,
                !enableAEC, !enableAGC, !enableNS, true, false, null);

        peerConnectionClient = new PeerConnectionClient(context, this.eglBase, peerConnectionParameters, this);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        if (loopback)
        {
            options.a = 0;
        }
        peerConnectionClient.createPeerConnectionFactory(options);

        // Hides both views for audio-only calls.
        if (pipRenderer != null)
        {
            pipRenderer.setVisibility(videoEnabled ? View.VISIBLE : View.GONE);
        }
        if (fullscreenRenderer != null)
        {
            fullscreenRenderer.setVisibility(videoEnabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * video renderer
     * @param svrLocalView
     * @param svrRemoteView
     */
    public void initVideoRenderers(SurfaceViewRenderer svrLocalView, SurfaceViewRenderer svrRemoteView)
    {
        // Either view may be null. The local view is drawn as a media overlay above the remote
        // view, and it uses aspect fit while the remote view uses aspect fill.
        this.pipRenderer = svrLocalView;
        this.fullscreenRenderer = svrRemoteView;
        if (pipRenderer != null)
        {
            pipRenderer.init(eglBase.getEglBaseContext(), null);
            pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            pipRenderer.setZOrderMediaOverlay(true);
            pipRenderer.setEnableHardwareScaler(true /* enabled */);
        }

        if (fullscreenRenderer != null)
        {
            fullscreenRenderer.init(eglBase.getEglBaseContext(), null);
            fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            fullscreenRenderer.setEnableHardwareScaler(true /* enabled */);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates)
    {

    }

    /**
     * Becomes true after onConnected's runnable has run and false after onDisconnected's.
     */
    public boolean isConnected()
    {
        return this.iceConnected;
    }

    public boolean isVideoEnabled()
    {
        return this.videoEnabled;
    }

    @Override
    public void onConnected()
    {
        JXLog.d("[CallHandler.onConnected]");
        // Posted so that the flag and listener calls stay on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run()
            {
                iceConnected = true;
                callConnected();
            }
        });
    }

    @Override
    public void onDisconnected()
    {
        JXLog.d("[CallHandler.onDisconnected]");
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                iceConnected = false;
                // Every disconnect is reported with the status "failed".
                callDisconnected("failed");
            }
        });
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate)
    {
        JXLog.d("[CallHandler.onIceCandidate] ice = " + candidate);
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                localCandidates.add(candidate);
                // gathering counts as complete once a loopback candidate arrives after at least two candidates
                if (localCandidates.size() >= 2 && candidate.toString().contains("127.0.0.1"))
                {
                    iceCompleted();
                }
            }
        });
    }

    @Override
    public void onIceConnected()
    {
        JXLog.d("[CallHandler.oniceConnected]");
    }

    @Override
    public void onIceDisconnected()
    {
        JXLog.d("[CallHandler.onIceDisconnected]");
    }

    @Override
    public void onLocalDescription(final SessionDescription sdp)
    {
        mainHandler.post(new Runnable() {
            @Override
            public void run()
            {
                // Stores the offer for iceCompleted, and for video calls caps the video bitrate
                // with the configured value.
                localOffer = sdp;
                if (peerConnectionClient != null && peerConnectionParameters.videoCallEnabled && peerConnectionParameters.videoMaxBitrate > 0)
                {
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });
    }

    @Override
    public void onPeerConnectionClosed()
    {
        JXLog.d("[CallHandler.onPeerConnectionClosed]");
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                callClosed();
            }
        });
    }

    @Override
    public void onPeerConnectionError(String description)
    {
        JXLog.d("[CallHandler.onPeerConnectionError] description = " + description);
    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports)
    {
        JXLog.d("[CallHandler.onPeerConnectionStatsReady] reports = " + reports);
    }

    public void sendDTMF(String tones)
    {
        if (peerConnectionClient != null)
        {
            peerConnectionClient.sendDTMF(tones);
        }
    }

    /**
     * The text is wrapped as an ANSWER. Any candidates are added after the remote description, and
     * a null list stops after setting it.
     */
    void setRemoteAnswer(final String sdp, final List<IceCandidate> icelist)
    {

        final SessionDescription offerSdp = new SessionDescription(SessionDescription.Type.ANSWER, sdp);

        peerConnectionClient.setRemoteDescription(offerSdp);
        if (icelist == null)
        {
            return;
        }
        for( IceCandidate ice : icelist)
        {
            peerConnectionClient.addRemoteIceCandidate(ice);
        }
    }

    /**
     * 开始通话
     */
    void startCall()
    {
        startPeerConnection();
    }

    /**
     * switch front and back camera
     */
    public void switchCamera()
    {
        // The camera switch goes through the client. The mirror flip runs 500 ms later on the main
        // thread and toggles isFrontFacing without checking the switch result.
        if (peerConnectionClient != null)
        {
           peerConnectionClient.switchCamera();
            mainHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    isFrontFacing = !isFrontFacing;
                    pipRenderer.setMirror(isFrontFacing);
                }
            }, 500);
        }
    }

    /**
     * switch proxy renderer
     */
    public void switchRemoteRenderer(SurfaceViewRenderer surface)
    {
        // A renderer that is already initialized throws, and that case is logged at debug level.
        // The target is set even when surface is null, which detaches remote video.
        if (surface != null)
        {
            try
            {
                surface.init(eglBase.getEglBaseContext(), null);
                surface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                surface.setEnableHardwareScaler(true /* enabled */);
            }
            catch (Exception e)
            {
                if (e.getMessage().contains("Already initialized"))
                {
                    JXLog.d("[CallHandle.switchRemoteRenderer] renderer already initialized");
                }
                else
                {
                    JXLog.e("[CallHandle.switchRemoteRenderer] switch exception", e);
                }

            }

        }
        remoteProxyRenderer.setTarget(surface);
    }

    /**
     * Forwards frames to a swappable target. synchronized keeps setTarget on the main thread and
     * onFrame on the render thread from interleaving, and frames are dropped while no target is
     * set.
     */
    private static class ProxyVideoSink implements VideoSink
    {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame)
        {
            if (target == null)
            {
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target)
        {
            this.target = target;
        }

    }

    /**
     * Callbacks run on the main looper, because CallHandler posts before calling them.
     */
    interface PeerStatusListener
    {
        void onClosed();
        void onIceCompleted(SessionDescription offer, List<IceCandidate> iceCandidates);
        void onIceConnected();
        void onIceDisconnected(String status);
    }

}
