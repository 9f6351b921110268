/*
 * Runs one audio or video call screen on top of the shared call manager singleton. onCreate builds
 * the views, reads the voice-call volume, creates the timer handler and registers a state
 * listener. Depending on the intent extras, it then shows an agent invitation dialog, accepts an
 * invitation, or places an outgoing call. State changes from the manager drive the UI: a connected
 * call starts a one-second ticking Handler that formats elapsed milliseconds, while reject, end
 * and terminate close the screen after storing the shown duration as the result. Zooming sends the
 * task to the back and binds a service for a floating window, and returning unbinds it and
 * reattaches the remote renderer.
 */
package com.quavenia.ui.view;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavenia.im.kurento.JXCallException;
import com.quavenia.im.kurento.JXVisitorCallManager;
import com.quavenia.im.kurento.listener.JXCallListener;
import com.quavenia.im.util.log.JXLog;
import com.quavenia.ui.R;
import com.quavenia.ui.service.JXVideoCallService;
import com.quavenia.ui.utils.JXCommonUtils;
import com.quavenia.ui.utils.floatwindow.SettingsCompat;
import com.quavenia.ui.widget.indicator.JXAVLoadingIndicatorView;

import org.webrtc.SurfaceViewRenderer;

/**
 * 语音拨打
 */
public class JXCallActivity extends JXBaseActivity implements View.OnClickListener {
    //请求码
    public static final int FLOAT_WINDOW_REQUEST_CODE = 10;
    //启动语音界面需要携带的参数
    public static final String EXTRA_SESSIONID = "sessionId";
    public static final String EXTRA_ACCEPTCALL = "acceptCall";//接收坐席语音邀请
    /**
     * A non-empty value takes precedence over the accept flag in onCreate and is shown as the
     * agent name in the invitation dialog.
     */
    public static final String EXTRA_INCOMMING_AGENT = "inCommingCallName";

    /**
     * Handler message codes: TIME_INCREASE advances the clock and reposts itself, and
     * TIME_TO_FINISH stops that chain.
     */
    private final static int TIME_INCREASE = 1;
    private final static int TIME_TO_FINISH = 3;
    private ImageView zoomBtn;
    private ImageView switchBtn;
    private ImageView muteBtn;
    private Button hangupBtn;
    private SurfaceViewRenderer localView;
    private SurfaceViewRenderer remoteView;
    private SeekBar voiceSeekbar;
    private TextView timeView;
    private JXAVLoadingIndicatorView loadingIndicatorView;
    private AudioManager mAudioManager;
    /**
     * Whether the microphone is currently muted; it is flipped after each mute click.
     */
    private boolean muteOn = false;
    /**
     * True from openFloatWindow until onRestart unbinds; it stops a returning settings result from
     * binding a second time while the window is open.
     */
    private boolean serviceBinded = false;
    private Handler timeHandler;
    /**
     * Elapsed call time in milliseconds, grown by 1000 per tick and formatted by timechange.
     */
    private int timeCount = 0;

    //监听呼叫状态
    JXCallListener callListener = new JXCallListener() {
        @Override
        /**语音出错信息监听
         * @param code 数字码
         * 10：超时错误码
         */
        public void onError(final int code) {
            // Only code 10 is acted on: a toast is posted to the UI thread and the screen
            // finishes. Other codes are ignored here.
            if (code == 10) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        JXCommonUtils.showToast(JXCallActivity.this, "invite time out");
                    }
                });
                finish();
            }
        }

        /**
         * 通话状态监听
         * @param status  //1 拒绝通话 //2 通话结束 //3 接通 //4 通话终止
         */
        @Override
        public void onStateChanged(int status) {
            JXLog.d("[JXCallActivity.onStateChanged] status code = " + status);
            // The displayed clock is read before any status is handled. Any value other than zero
            // time is returned to the caller under "duration", so a call that never connected
            // returns no duration. The result is set before finish runs in the cases below.
            final String time = timeView.getText().toString();
            if (!"00:00:00".equals(time)) {
                setResult(RESULT_OK, getIntent().putExtra("duration", time));
            }
            switch (status) {
                case 1:
                    runOnUiThread(new Runnable() {
                        public void run() {
                            JXCommonUtils
                                    .showToast(JXCallActivity.this, getString(R.string.jx_call_reject));
                        }
                    });
                    finish();
                    break;
                case 2:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JXCommonUtils
                                    .showToast(JXCallActivity.this, getString(R.string.jx_call_bye));
                        }
                    });
                    finish();
                    break;
                case 3:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 关掉通话等待动画
                            loadingIndicatorView.hide();
                            // Starts the tick chain, so the first increment shows 00:00:01 one
                            // second after connection.
                            timeHandler.sendEmptyMessageDelayed(TIME_INCREASE, 1000);
                        }
                    });
                    break;
                case 4:
                    runOnUiThread(new Runnable() {
                        public void run() {
                            JXCommonUtils.showToast(JXCallActivity.this, getString(R.string.jx_call_terminate));
                        }
                    });
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onIncomingCall(String agentName) {
        }
    };

    /**
     * 音量控制
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags change the system volume. The setProgress calls in this class arrive
            // with fromUser false, so they do not loop back into this branch.
            if (fromUser) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, progress, AudioManager.FLAG_VIBRATE);
                // Snaps the bar to the volume the system actually applied, which can differ from
                // the requested step.
                seekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
            }
        }
    };

    private void initTimeHandler() {
        // Created on the thread running onCreate, so messages are handled on the main thread,
        // where timeView may be updated.
        timeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case TIME_INCREASE:
                        // Reposting before the update keeps exactly one pending tick per second
                        // until TIME_TO_FINISH removes it.
                        timeHandler.sendEmptyMessageDelayed(TIME_INCREASE, 1000);
                        timeCount = timeCount + 1000;
                        timeView.setText(timechange(timeCount));
                        break;
                    case TIME_TO_FINISH:
                        // Removing pending ticks breaks the self-reposting chain; without it the
                        // handler would keep reposting after the screen is gone.
                        timeHandler.removeMessages(TIME_INCREASE);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 将毫秒数格式化为 时:分:秒
     */
    public static String timechange(int delayTime) {
        // Splits total seconds into hours, minutes and seconds, each padded to at least two
        // digits. Hours are not capped, so 100 hours prints three digits. Example: 3725000 ms is
        // 3725 s, which is 62 min and 1 h; 62 % 60 gives minutes 2 and 3725 % 60 gives seconds 5,
        // so the result is 01:02:05.
        String temp = "";
        int seconds = delayTime / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        minutes = minutes % 60;
        seconds = seconds % 60;
        if (hours < 10) {
            temp += "0" + hours + ":";
        } else
            temp += hours + ":";
        if (minutes < 10) {
            temp += "0" + minutes + ":";
        } else
            temp += minutes + ":";
        if (seconds < 10) {
            temp += "0" + seconds;
        } else
            temp += seconds;
        return temp;
    }

    /**
     * 接受呼叫（坐席邀请）
     */
    public void acceptCall() {
        // Hands both renderers to the manager so the local preview and the remote stream draw into
        // this layout.
        JXVisitorCallManager.getInstance().accept(localView, remoteView);
    }

    /**
     * Must run before initVoiceBarPosition and before any listener callback, since those use the
     * fields assigned here.
     */
    public void initView() {
        localView = (SurfaceViewRenderer) this.findViewById(R.id.localViewRenderer);
        remoteView = (SurfaceViewRenderer) this.findViewById(R.id.remoteViewRenderer);
        zoomBtn = (ImageView) this.findViewById(R.id.iv_zoom);
        switchBtn = (ImageView) this.findViewById(R.id.iv_switch);
        muteBtn = (ImageView) this.findViewById(R.id.iv_mute);
        hangupBtn = (Button) this.findViewById(R.id.btn_hangup);

        zoomBtn.setOnClickListener(this);
        switchBtn.setOnClickListener(this);
        muteBtn.setOnClickListener(this);
        hangupBtn.setOnClickListener(this);

        voiceSeekbar = (SeekBar) findViewById(R.id.sb_voice_control);
        // Tints the seek bar thumb white; SRC_ATOP keeps the thumb's shape and only recolours it.
        voiceSeekbar.getThumb().setColorFilter(Color.parseColor("#ffffffff"),
                PorterDuff.Mode.SRC_ATOP);
        voiceSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);

        timeView = (TextView) this.findViewById(R.id.tv_time);
        // 给语音等待加动画
        loadingIndicatorView = (JXAVLoadingIndicatorView) findViewById(R.id.loading);
    }

    // 语音初始化音量控制
    public void initVoiceBarPosition() {
        // The bar uses the voice-call stream's own scale, so progress values map one to one onto
        // volume steps.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        voiceSeekbar.setMax(maxVolume);
        voiceSeekbar.setProgress(currentVolume);
    }

    /**
     * Called from onCreate with the EXTRA_SESSIONID value as the call target.
     */
    public void makeVoiceCall(String pid) {
        try {
            // This starts a video call through the manager even though the method name says voice.
            // On failure the exception is printed, the user is told and the screen closes.
            JXVisitorCallManager.getInstance().makeVideoCall(pid, localView, remoteView);
        } catch (JXCallException e) {
            e.printStackTrace();
            JXCommonUtils.showToast(JXCallActivity.this, getString(R.string.jx_call_terminate));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JXLog.d("[JXCallActivity.onActivityResult]result ,req= " + requestCode + " , res = " + resultCode);
        // Only the overlay permission settings screen is started with this request code.
        if (requestCode == FLOAT_WINDOW_REQUEST_CODE) {
            // The permission check waits half a second after returning from settings and is
            // skipped if the float window is already bound. If permission is still missing,
            // nothing happens.
            zoomBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!serviceBinded && SettingsCompat.canDrawOverlays(JXCallActivity.this)) {
                        openFloatWindow();
                    }
                }
            }, 500);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_hangup) {
            JXLog.d("[JXCallActivity.onClick] click hangup");
            // The screen is not closed here; it closes only when callListener receives an ending
            // state.
            JXVisitorCallManager.getInstance().terminateCall();
        } else if (id == R.id.iv_switch) {
            JXVisitorCallManager.getInstance().switchCarmer();

        } else if (id == R.id.iv_mute) {
            // enableAudio receives the flag's value from before the click. The icon and toast
            // switch to the muted look when the flag was false, and back when it was true.
            JXVisitorCallManager.getInstance().enableAudio(muteOn);
            if (!muteOn) {
                muteBtn.setImageResource(R.drawable.jx_ic_microphone_mute_on);
                JXCommonUtils.showToast(JXCallActivity.this, getString(R.string.jx_call_muted));
            } else {
                muteBtn.setImageResource(R.drawable.jx_ic_microphone_mute);
                JXCommonUtils.showToast(JXCallActivity.this, getString(R.string.jx_call_end_of_mute));
            }
            muteOn = !muteOn;
        } else if (id == R.id.iv_zoom) {
            JXLog.d("[JXCallActivity.onClick] click zoom");
            // Without overlay permission, the user is offered the system settings first, and the
            // outcome returns through onActivityResult.
            if (SettingsCompat.canDrawOverlays(JXCallActivity.this)) {
                openFloatWindow();
            } else {
                showFloatpermissionDialog();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JXLog.d("[JXCallActivity.onCreate] onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_call);

        initView();
        initVoiceBarPosition();
        initTimeHandler();
        // Registered before a call is started or accepted below, so state changes from that call
        // reach this screen.
        JXVisitorCallManager.getInstance().addCallListener(callListener);

        // Branch order: an agent name shows the invitation dialog; otherwise the accept flag
        // accepts directly; otherwise an outgoing call is placed with the session id extra.
        if(!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_INCOMMING_AGENT))){
            showIncommingCallDialog(getIntent().getStringExtra(EXTRA_INCOMMING_AGENT));
        }else if (getIntent().getBooleanExtra(EXTRA_ACCEPTCALL, false)) {
            //接收坐席邀请
            acceptCall();
        } else {
            makeVoiceCall(getIntent().getStringExtra(EXTRA_SESSIONID));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops manager callbacks from reaching this destroyed screen.
        JXVisitorCallManager.getInstance().removeCallListener(callListener);
        // The stop message is delayed by one second rather than clearing the ticks at once.
        timeHandler.sendEmptyMessageDelayed(TIME_TO_FINISH, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base class handles the key first. The voice-call volume is then reread 200 ms later
        // so the bar reflects the change, and returning false leaves the event unconsumed.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            voiceSeekbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentVolume = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    voiceSeekbar.setProgress(currentVolume);
                }
            }, 200);
        }
        return false;

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JXLog.d("[JXCallActivity.onRestart] onRestart");
        // On return from the floating window, the service is unbound and the remote stream is
        // pointed back at this screen's renderer. If unbinding throws, the error is logged and
        // serviceBinded stays true.
        if (serviceBinded) {
            try {
                unbindService(mVideoServiceConnection);
                serviceBinded = false;
            } catch (Exception e) {
                JXLog.e("[JXCallActivity.onRestart] unbind exception", e);
            }
            JXVisitorCallManager.getInstance().setRemoteRender(remoteView);
        }

    }

    @Override
    public void onBackPressed() {
        // 通话中屏蔽返回键
    }

    public void openFloatWindow() {
        // The activity goes to the background so the service's floating window takes its place.
        // serviceBinded is set at once, before the connection callback arrives.
        moveTaskToBack(true);
        Intent intent = new Intent(this, JXVideoCallService.class);
        bindService(intent, mVideoServiceConnection, Context.BIND_AUTO_CREATE);
        serviceBinded = true;
    }

    ServiceConnection mVideoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            JXLog.d("[JXCallActivity.mVideoServiceConnection] on service disconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's MyBinder type, and the returned service object
            // is not kept.
            JXVideoCallService.MyBinder binder = (JXVideoCallService.MyBinder) service;
            binder.getService();
            JXLog.d("[JXCallActivity.mVideoServiceConnection] on service connected");
        }
    };

    /**
     * 提示用户授予悬浮窗权限
     */
    public void showFloatpermissionDialog() {
        // Positive opens the system overlay permission page for this package, with the result
        // returning under FLOAT_WINDOW_REQUEST_CODE; cancel only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage("没有悬浮窗权限，是否前往设置打开？")
                .setPositiveButton(getString(R.string.jx_continue), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, FLOAT_WINDOW_REQUEST_CODE);
                    }
                }).setNegativeButton(getString(R.string.jx_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    /**
     * Built once and reused, so later calls show the same dialog with its first message.
     */
    private AlertDialog inCommingCallDialog = null;

    public void showIncommingCallDialog(String agentName) {
        // The agent name fills the placeholder in the invite string.
        String message = String.format(getString(R.string.jx_agent_call_invite),agentName);
        if(inCommingCallDialog == null){
            inCommingCallDialog = new AlertDialog.Builder(this).setMessage(message)
                    .setPositiveButton(getString(R.string.jx_accept), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Accepting keeps the screen open, while rejecting tells the manager
                            // and closes it.
                            acceptCall();
                        }
                    }).setNegativeButton(getString(R.string.jx_reject), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JXVisitorCallManager.getInstance().reject();
                            finish();
                        }
                    }).create();
        }

        inCommingCallDialog.show();

    }

}
