/*
 * Runs camera preview and RTMP push streaming through the Qiniu MediaStreamingManager, driven by
 * state shared in the activity-scoped LiveStreamViewModel. initView builds the streaming profile
 * and manager, and onViewCreated then subscribes to view-model LiveData for camera switching,
 * mirroring, beauty filter, apply, start and close results. A successful apply result puts the
 * server publish URL into the profile and starts streaming on a worker thread. The STREAMING state
 * then asks the view model to start the live session, guarded by isApplyStreaming. Lifecycle
 * callbacks pause and resume the manager, and a pause lasting one minute closes the live.
 */
package com.calridex.microkernel.live.ui.stream;

import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.databinding.FragmentLiveSteamBinding;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.microkernel.model.api.live.LiveApplyResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;

public class LiveSteamFragment extends BasePermissionFragment<FragmentLiveSteamBinding> implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener {

    /**
     * Built by buildCameraStreamingSetting and passed to prepare in initQiniuStreaming.
     */
    private CameraStreamingSetting mCameraStreamingSetting;
    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private int mCurrentCamFacingIndex = 1;
    /**
     * Last beauty value applied; starting at 0 means a first observed 0 is ignored and shows no
     * toast.
     */
    private int mFaceBeautyEnable = 0;
    /**
     * One shared instance, so removeCallbacks in onSwitchCamera can cancel a switch that is still
     * pending.
     */
    private CameraSwitcher mCameraSwitcher = new CameraSwitcher();

    /**
     * Set once the live start is requested or confirmed; it gates the auto-start on READY, the
     * one-time startLive on STREAMING, and closing the live after a long pause.
     */
    private boolean isApplyStreaming = false;
    // 是否是用户点击关闭直播
    private boolean isUserClose = false;
    /**
     * Tracks whether the fragment is in the foreground, so the shutdown dialog is only shown while
     * resumed.
     */
    private boolean isResume = false;

    private String TAG = "LiveStreamActivity";
    UserInfoViewModel mUserInfoViewModel;
    LiveStreamViewModel mLiveStreamViewModel;
    // 暂停过久时关闭直播
    private Runnable onPauseTooLongAction = () -> {
        // The runnable is posted on the view and runs a minute later, when the view may already be
        // destroyed.
        if (this.getView() == null) {
            return;
        }
        // Only a live that was actually started is closed; a paused preview alone is left as is.
        if (isApplyStreaming) {
            mLiveStreamViewModel.closeLive();
        }
    };

    @Override
    protected void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        initQiniuStreaming();
        // Both view models are scoped to the activity, so this fragment shares their instances
        // with LiveStreamActivity.
        mUserInfoViewModel = new ViewModelProvider(getActivity()).get(UserInfoViewModel.class);
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The emitted index itself is not used; each non-null emission toggles the camera once
        // through switchCamera.
        mLiveStreamViewModel.currentCamFacingIndex.observe(getViewLifecycleOwner(), camIndex -> {
            //调用切换摄像头
            if (camIndex == null) return;
            onSwitchCamera();

        });

        mLiveStreamViewModel.isMirror.observe(getViewLifecycleOwner(), isMirror -> {
            // Mirroring is applied to both the local preview and the encoded stream.
            mMediaStreamingManager.setPreviewMirror(isMirror);
            mMediaStreamingManager.setEncodingMirror(isMirror);
        });

        mLiveStreamViewModel.liveCloseResult.observe(getViewLifecycleOwner(), resource -> {
            // Any close result, successful or not, marks the close as user-initiated, so the
            // SHUTDOWN state that follows shows no network dialog.
            isUserClose = true;
        });

        mLiveStreamViewModel.liveStartResult.observe(this, this::onLiveStarted);

        mLiveStreamViewModel.isFaceBeautyOpen.observe(getViewLifecycleOwner(), this::onFaceBeautyChanged);
        mLiveStreamViewModel.liveApplyResult.observe(getViewLifecycleOwner(), this::onLiveApplyResult);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager stays null when initQiniuStreaming caught a URISyntaxException, so every
        // lifecycle call checks it first.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
            mMediaStreamingManager.stopPlayback();
            mMediaStreamingManager.stopStreaming();
            mMediaStreamingManager.destroy();
        }
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());
        // Cancels the ongoing notification that LiveStreamActivity posts with the same id 100.
        managerCompat.cancel(100);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
        isResume = false;
        // Schedules the close after 1000 * 60 = 60,000 ms; onResume removes it, so only a pause
        // longer than one minute ends the live.
        getView().postDelayed(onPauseTooLongAction, 1000 * 60);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
        isResume = true;
        getView().removeCallbacks(onPauseTooLongAction);
    }

    private void initQiniuStreaming() {
        try {

            // 44,100 Hz sample rate and 128 * 1024 = 131,072 bps audio bitrate.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 128 * 1024);
            // In the library's argument order: 30 fps, 1000 * 6144 = 6,144,000 bps video bitrate,
            // and 60 as the maximum key-frame interval.
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(30, 1000 * 6144, 60);
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
            mProfile = new StreamingProfile();
            // setPublishUrl can throw URISyntaxException; if it does, the manager below is never
            // created. The URL set here is replaced by the server-provided one in
            // onLiveApplyResult before streaming starts.
            mProfile.setAVProfile(avProfile)
                    .setVideoQuality(22)
                    .setAudioQuality(21)
                    .setEncodingSizeLevel(4)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl("rtmp://stream.example/live/preview");
            // Renders the preview into the binding's livePreview view, using software video and
            // audio codecs.
            mMediaStreamingManager = new MediaStreamingManager(getContext(), ((FragmentLiveSteamBinding) getBinding()).livePreview, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec

            // prepare takes the camera setting and profile; the four listeners registered next
            // route state, session, status and audio callbacks back to this fragment.
            mMediaStreamingManager.prepare(buildCameraStreamingSetting(), mProfile);
            mMediaStreamingManager.setStreamingStateListener(this);
            mMediaStreamingManager.setStreamingSessionListener(this);
            mMediaStreamingManager.setStreamStatusCallback(this);
            mMediaStreamingManager.setAudioSourceCallback(this);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private CameraStreamingSetting buildCameraStreamingSetting() {
        mCameraStreamingSetting = new CameraStreamingSetting();
        // Starts on the front camera, so the first switchCamera moves to the back one.
        mCameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.LARGE)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(true) // 使用美颜功能
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.6f)); // 美颜参数
        return mCameraStreamingSetting;
    }

    // StreamingStateChangedListener
    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        // Of all the states, only READY, STREAMING and SHUTDOWN take any action.
        Log.i(TAG, "StreamingState streamingState:" + streamingState.name() + ",extra:" + extra);
        View rootView = getView();
        switch (streamingState) {
            case PREPARING:
                break;
            case READY:
                // READY can come again after the manager re-prepares; streaming restarts
                // automatically only when a live session was already applied for.
                if (isApplyStreaming) {
                    mMediaStreamingManager.startStreaming();
                }

                break;
            case CONNECTING:
                break;
            case STREAMING:
                // 推流通道创建成功
                if (rootView == null) break;
                // Posting through the view runs the block on the UI thread. Setting
                // isApplyStreaming there means later STREAMING states do not call startLive again.
                // The stream key is read from the last apply result.
                rootView.post(() -> {
                    if (!isApplyStreaming) {
                        mLiveStreamViewModel.startLive(mLiveStreamViewModel.liveApplyResult.getValue().data.streamKey);
                        isApplyStreaming = true;
                    }
                });
                break;
            case SHUTDOWN:
                // A SHUTDOWN that the user did not trigger is treated as a dropped stream: the
                // notification is removed and a confirm-only dialog is offered, whose confirm
                // finishes the activity.
                if (!isUserClose) {
                    NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getActivity());
                    managerCompat.cancel(100);
                    // 弹窗提醒 断开推流
                    if (rootView == null) break;
                    rootView.post(() -> {
                        // The dialog is skipped while the fragment is paused, since showing a
                        // dialog fragment then is not allowed.
                        if (!isResume) {
                            return;
                        }
                        CommonDialog dialog = new CommonDialog.Builder()
                                .setTitleText(-1)
                                .setContentMessage("网络不佳，请检查网络")
                                .setIsOnlyConfirm(true)
                                .setButtonText(R.string.common_confirm, R.string.common_cancel)
                                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onPositiveClick(View view, Bundle bundle) {
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onNegativeClick(View view, Bundle bundle) {

                                    }
                                })
                                .build();
                        dialog.show(getParentFragmentManager(), "StreamShutDownDialog");
                    });

                }
                break;
            case IOERROR:
                break;
            case UNKNOWN:
                break;
            case SENDING_BUFFER_EMPTY:
                break;
            case SENDING_BUFFER_FULL:
                break;
            case AUDIO_RECORDING_FAIL:
                break;
            case OPEN_CAMERA_FAIL:
                break;
            case DISCONNECTED:
                break;
            case INVALID_STREAMING_URL:
                break;
            case UNAUTHORIZED_STREAMING_URL:
                break;
            case CAMERA_SWITCHED:
                break;
            case TORCH_INFO:
                break;
        }
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {

    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int code) {
        Log.i(TAG, "StreamingState streamingState: onRestartStreamingHandled");
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return 0;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean eof) {

    }

    /**
     * Debounces switching with a 100 ms delay: two toggles 50 ms apart cancel the first post and
     * cause a single switchCamera.
     */
    private void onSwitchCamera() {
        if (getView() == null) return;
        getView().removeCallbacks(mCameraSwitcher);
        getView().postDelayed(mCameraSwitcher, 100);
    }

    private class CameraSwitcher implements Runnable {
        @Override
        public void run() {
            boolean result = mMediaStreamingManager.switchCamera();
            Log.i(TAG, "switchCamera:result = " + result);
        }
    }

    /**
     * Values above 0 enable the beauty filter and 0 or less disables it. A repeated value is
     * ignored: 1 after 0 enables the filter and shows the toast, and a second 1 does nothing.
     */
    private void onFaceBeautyChanged(int value) {
        if (mFaceBeautyEnable == value) {
            return;
        }
        mFaceBeautyEnable = value;
        mMediaStreamingManager.setVideoFilterType(
                mFaceBeautyEnable > 0 ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        showFaceBeautyToast(mFaceBeautyEnable > 0);
    }

    private void showFaceBeautyToast(boolean enable) {

        ToastUtils.showLiveToast(getString(enable ? R.string.live_beauty_enabled : R.string.live_beauty_disabled));
    }

    /**
     * Handles the three Resource states. On success it swaps in the publish URL, publishes the
     * stream key, marks this user as owner and starts streaming. While loading it shows a dialog,
     * which stays up until onLiveStarted dismisses it. On failure it dismisses the dialog and
     * toasts the message.
     */
    private void onLiveApplyResult(Resource<LiveApplyResult> result) {
        if (result.isSuccess()) {
            try {
                String publishRtmpUrl = result.data.publishRtmpUrl;
                mProfile.setPublishUrl(publishRtmpUrl);
                mMediaStreamingManager.setStreamingProfile(mProfile);
                // postValue delivers the key to observers asynchronously, on the main thread.
                mLiveStreamViewModel.streamKey.postValue(result.data.streamKey);
                mLiveStreamViewModel.isOwner = true;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // startStreaming is run off the main thread through ThreadManager's worker.
            ThreadManager.getInstance().runOnWorkThread(() -> {
                mMediaStreamingManager.startStreaming();
            });
        } else if (result.isLoading()) {
            showLoadingDialog("");
        } else {
            dismissLoadingDialog();
            ToastUtils.showLiveToast(result.message);
        }
    }

    private void onLiveStarted(Resource<Void> result) {
        // Closes the loading dialog opened while the apply request was loading.
        dismissLoadingDialog();
        if (result.isSuccess()) {
            isApplyStreaming = true;
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
            // Clearing the flag stops READY from auto-starting and the pause timeout from calling
            // closeLive.
            isApplyStreaming = false;
        }
    }
}
