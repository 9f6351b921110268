/*
 * Plays a native ad video inside a FrameLayout, using a MediaPlayer that draws onto a TextureView,
 * with a cover image layered above it. The constructor builds the player, the texture view and the
 * cover. When the texture's surface becomes available, it is attached to the player and the
 * SurfaceReadyListener is told. startVideo plays or resumes, hides the cover and starts a
 * once-a-second loop that reports progress in seconds to the ad video listener; stopVideo pauses
 * and shows the cover again. A shared ViewRegistry holds each attached view so that starting one
 * pauses the others, and destroy releases the player and surface and deletes the video file.
 */
package cn.evvitra.ad.inland.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.app.EvvitraAppInfo;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public final class NativeVideoView extends FrameLayout {
    public int retryCount = 0;
    public int errorCount = 0;
    public Context context;
    public VideoTextureView textureView;
    public Surface surface;
    public ProgressUpdater progressUpdater;
    public MediaPlayer mediaPlayer;
    public SurfaceReadyListener surfaceReadyListener;
    public EvvitraNativesAdVideoListener adVideoListener;
    /**
     * Starts muted. applyVolume reads this flag, and setClosedVolumePlay changes it and reapplies
     * it at once.
     */
    public boolean volumeClosed= true;
    public boolean autoPlay= false;
    /**
     * Random int set in initPlayer. startUpdateTimer compares these numbers, not object identity,
     * to tell this view from the others in the registry.
     */
    public int serialNumber =0;
    public boolean notifyWillStart = false;
    public String videoPath;
    public String coverUrl;
    public CoverImageView coverView;
    /**
     * Self-rescheduling tick: each run reports once and posts itself again 1000 ms later, but only
     * while the player exists, is playing and a listener is set. Once any of these fails the chain
     * ends, and only startUpdateTimer posts it again.
     */
    public final class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            LogEvvitra.e("EvvitraBaseNativesVideoView run()");
            if (mediaPlayer != null && mediaPlayer.isPlaying() && adVideoListener != null) {
                int duration = mediaPlayer.getDuration();
                int currentPosition = mediaPlayer.getCurrentPosition();

                // Milliseconds become whole seconds by rounding half up: 1499 ms gives 1 and 1500
                // ms gives 2. A 30499 ms duration gives 30, so the remaining time passed below is
                // 30 - 2 = 28.
                currentPosition = Math.round(currentPosition / 1000f);
                duration = Math.round(duration / 1000f);

                LogEvvitra.e("EvvitraBaseNativesVideoView onAdVideoPlaying current=" + currentPosition+"  total="+duration);

                if (adVideoListener != null) {
                    adVideoListener.onAdVideoPlaying(currentPosition, duration, duration - currentPosition);
                }
                // Posting on this view's own queue is what lets removeCallbacks(progressUpdater)
                // in stopVideo, startUpdateTimer and destroy cancel the pending tick.
                postDelayed(progressUpdater, 1000);//每隔一秒钟
            }
        }
    }
    public void initPlayer(){
        FrameLayout.LayoutParams textureViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        textureViewParams.gravity = Gravity.CENTER;

        textureView = new VideoTextureView(context);
        LogEvvitra.e("EvvitraBaseNativesVideoView MediaPlayer()");

        //初始化播放器
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        mediaPlayer.setOnInfoListener(new PlayerInfoListener());
        mediaPlayer.setOnSeekCompleteListener(new PlayerSeekCompleteListener(this));

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                LogEvvitra.e("EvvitraBaseNativesVideoView onSurfaceTextureAvailable");
                //Surface 可用
                NativeVideoView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeVideoView.this.surface = new Surface(surfaceTexture);
                        mediaPlayer.setSurface(surface);

                        if (surfaceReadyListener != null) {
                            surfaceReadyListener.onSurfaceTextureSuccess();
                        }
                    }
                });
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            LogEvvitra.e("EvvitraBaseNativesVideoView onSurfaceTextureSizeChanged");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            // Releasing the Surface built from it is left to destroy().
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
        });
        textureView.setLayoutParams(textureViewParams);
        // Created once; the same instance is always posted and removed, which is what lets
        // removeCallbacks find it.
        progressUpdater = new ProgressUpdater();
        addView(textureView);


        FrameLayout.LayoutParams coverViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        coverViewParams.gravity = Gravity.CENTER;
        coverView = new CoverImageView(context);
        coverView.setVisibility(View.GONE);
        // Added after the texture view, so it draws on top of the video. It starts GONE;
        // showCoverFrame and stopVideo show it and startVideo hides it.
        addView(coverView,coverViewParams);

        serialNumber = new Random().nextInt();
        LogEvvitra.e("EvvitraBaseNativesVideoView serialNumber ==========" + serialNumber);

        textureView.setMeasuredDimensionListener(new VideoTextureView.MeasuredDimensionListener() {
        });
    }

    /**
     * Picks a cover source. With no coverUrl a frame is pulled from the local video file;
     * otherwise the bitmap comes from ImageCache, or is downloaded when not cached. Afterward the
     * player is sought to 1 ms so the video sits at its start.
     */
    public void showCoverFrame(){
        if(coverView!=null){
            if(coverUrl==null){
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                String videoPath = this.videoPath;
                Bitmap bitmap = null;
                try {
                    media.setDataSource(videoPath);
                    // The time is in microseconds, so 1 asks for the very start.
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame rather than the exact
                    // one, and a null result leaves the cover hidden.
                    bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } finally {
                    // Runs in finally so the retriever is freed whether or not extraction failed.
                    try {
                        media.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                if(bitmap!=null){
                    coverView.setImageBitmap(bitmap);
                    coverView.setVisibility(View.VISIBLE);
                }
            }else {
                // A cache hit shows the cover at once without any download.
                if(ImageCache.getInstance().getBitmap(coverUrl)!=null){
                    LogEvvitra.e("EvvitraCustomNativeAdManager 缓存图片显示 成功  -----："+coverUrl);
                    coverView.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ImageCache.getInstance().getBitmap(coverUrl);
                    coverView.setImageBitmap(bitmap);

                }else{
                    LogEvvitra.e("EvvitraCustomNativeAdManager 线上加载   -----："+coverUrl);
                    // This callback only makes the cover visible on success; on failure nothing
                    // happens and the cover stays GONE.
                    coverView.imageCallback=new ImageCallback() {
                        @Override
                        public void onSuccess(EvvitraImageSuccessData successData) {
                            coverView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFail(EvvitraAdBaseError baseError) {

                        }
                    };
                    HttpRequestUtil.downloadBitmapNeedCache(coverView,coverUrl, new BitmapDownloadCallback(coverView));
                }
            }
        }
        LogEvvitra.e("EvvitraBaseNativesVideoView mVideoCover VISIBLE=="+(coverView.getVisibility() == View.VISIBLE));

        // The seekTo overload that takes a mode exists only from API 26. SEEK_CLOSEST targets the
        // exact 1 ms position, while older devices use the plain call with its default behaviour.
        if (Build.VERSION.SDK_INT >= 26) {
            mediaPlayer.seekTo(1, MediaPlayer.SEEK_CLOSEST);
        }else{
            mediaPlayer.seekTo(1);
        }
    }
    /**
     * Everything is built through initPlayer, so the player, texture view and cover exist before
     * any setter runs. The context is stored first because initPlayer needs it.
     */
    public NativeVideoView(Context context, int mode) {
        super(context, null, 0);
        this.context = context;
        initPlayer();
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * 设置 Surface 就绪回调
     */

    public void setSurfaceTextureSuccess(SurfaceReadyListener listener) {
        this.surfaceReadyListener = listener;
    }
    /**
     * Called once for each available surface texture, after the player has been given the new
     * Surface.
     */
    public interface SurfaceReadyListener {
        void onSurfaceTextureSuccess();
    }

    /**
     * 设置广告事件监听接口
     *
     * @param alilv_adVideoListener 回调接口
     */
    public void setAdVideoListener(EvvitraNativesAdVideoListener alilv_adVideoListener) {
        adVideoListener = alilv_adVideoListener;
    }

    /**
     * 开始或继续播放
     *
     * @param notifyWillStart 是否回调 VideoWillStart
     */
    public void startVideo(boolean notifyWillStart) {
        LogEvvitra.e("EvvitraBaseNativesVideoView startVideo null!= mMediaPlayer=" + (mediaPlayer != null));
        this.notifyWillStart = notifyWillStart;
        // Nothing happens when there is no player or it is already playing, though notifyWillStart
        // is still stored.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            LogEvvitra.e("EvvitraBaseNativesVideoView startVideo current=" + currentPosition);
            LogEvvitra.e("EvvitraBaseNativesVideoView startVideo isAutoPlay=" + autoPlay);
            if (coverView != null) {
                coverView.setVisibility(View.GONE);
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView onResumeVideo current=" + currentPosition);
            // A position above 0 is treated as a resume. This branch only seeks back to that
            // position and reports VideoStart; it does not call start(), start the progress loop
            // or apply the volume. At position 0 the player starts, the loop begins and the mute
            // setting is applied.
            if (currentPosition > 0) {
                if (Build.VERSION.SDK_INT >= 26) {
                    mediaPlayer.seekTo(currentPosition, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(currentPosition);
                }
                if (adVideoListener != null) {
                    adVideoListener.VideoStart();
                }
            } else {
                mediaPlayer.start();
                startUpdateTimer();
                applyVolume();
            }
            // Reported after either branch, and only when the caller asked for it.
            if (notifyWillStart) {
                if (adVideoListener != null) {
                    adVideoListener.VideoWillStart();
                }
            }
        }
    }

    /**
     * 暂停其他播放器并开启进度计时器
     */
    public void startUpdateTimer() {
        LogEvvitra.e("EvvitraBaseNativesVideoView startUpdateTimer---isShown ==" + isShown());
        // Other players are paused only when this view is on screen. Whether it is shown or not,
        // the progress loop is restarted below.
        if (isShown()) {
            // Double-checked lazy creation of the shared registry. The same block appears in the
            // attach and detach hooks, so whichever runs first creates it.
            if (ViewRegistry.instance == null) {
                synchronized (ViewRegistry.class) {
                    if (ViewRegistry.instance == null) {
                        ViewRegistry.instance = new ViewRegistry();
                    }
                }
            }
            ViewRegistry viewRegistry = ViewRegistry.instance;
            synchronized (viewRegistry) {
                if(viewRegistry.videoViews.size()==0){
                    LogEvvitra.e("EvvitraBaseNativesVideoView resetAllPlayer mViewList ====00000000000000000000000");
                }else {
                    LogEvvitra.e("EvvitraBaseNativesVideoView resetAllPlayer mViewList ===========" + viewRegistry.videoViews.size());
                    for (NativeVideoView next : viewRegistry.videoViews) {
                        //只要处理其他播放器的其他内容
                        if (next.getSerialNumber() != getSerialNumber()) {
                            next.stopVideo();
                            LogEvvitra.e("EvvitraBaseNativesVideoView resetAllPlayer mViewList ===aaaaaaaaaaaaaaaaaaaaaa========" + viewRegistry.videoViews.size());
                        } else {
                            LogEvvitra.e("EvvitraBaseNativesVideoView resetAllPlayer mViewList ===sssssssssssssaa========" + viewRegistry.videoViews.size());
                        }
                        LogEvvitra.e("EvvitraBaseNativesVideoView resetAllPlayer mViewList ===next.getSerialNumber()========" + next.getSerialNumber()+ "   EvvitraBaseNativesVideoView()========" + getSerialNumber());
                    }
                }
            }
        }

        LogEvvitra.e("EvvitraBaseNativesVideoView cancelUpdateTimer");

        // Removing before posting keeps a single tick chain even when this is called repeatedly.
        // The first tick runs on a later pass of the queue, not inline.
        if (progressUpdater != null) {
            this.removeCallbacks(progressUpdater);
        }
        if (progressUpdater != null) {
            this.post(progressUpdater);
        }

    }
    /**
     * 取消计时器并暂停视频
     */
    public void stopVideo() {
        // Cancels the tick first, so no progress is reported after the pause. The pause,
        // VideoPause and the cover appear only if the player was playing, so on an idle view only
        // the cancel takes effect. Any exception is logged and swallowed.
        try {
            LogEvvitra.e("EvvitraBaseNativesVideoView cancelUpdateTimer");
            if (progressUpdater != null) {
                this.removeCallbacks(progressUpdater);
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView stopVideo --:" );

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                LogEvvitra.e("EvvitraBaseNativesVideoView mMediaPlayer.pause():");
                mediaPlayer.pause();
                if (adVideoListener != null) {
                    adVideoListener.VideoPause();
                }
                if(coverView!=null){
                    coverView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogEvvitra.e("EvvitraBaseNativesVideoView stopVideo Exception:" + e.toString());
        }
    }
    public void setVideoCoverScaleType(ImageView.ScaleType scaleType) {
        if(coverView!=null){
            coverView.setScaleType(scaleType);
        }
    }

    public void setIsAutoPlay(boolean autoPlay) {
        this.autoPlay=autoPlay;
    }

    /**
     * 按静音设置调整音量
     */
    public void applyVolume() {
        // When muted, both channels are set to 0.001.
        if (volumeClosed) {
            LogEvvitra.e("EvvitraBaseNativesVideoView closeVolume()");
            /**
             * 用于控制当前视频播放是否有声音
             **/
          if(mediaPlayer!=null) {
              mediaPlayer.setVolume(0.001f, 0.001f);
          }
        } else {
            float volume = EvvitraAppInfo.getInstance().getSystemVolume(NativeVideoView.this.context);
            LogEvvitra.e("EvvitraBaseNativesVideoView openVolume+++volume=" + volume);

            // A reading of 0 is raised to 0.1, so unmuted playback is never silent. A reading of
            // 0.5 is used as is for both channels.
            if (volume == 0) {
                volume = 0.1f;
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView openVolume  volume=" + volume);

            if(mediaPlayer!=null) {
                mediaPlayer.setVolume(volume, volume);
            }
        }
    }

    public void setClosedVolumePlay(boolean isClosedVolume) {
        LogEvvitra.e("EvvitraBaseNativesVideoView setClosedVolumePlay="+isClosedVolume);
        // Takes effect mid-playback because the volume is reapplied here. applyVolume also runs on
        // each fresh start from position 0.
        this.volumeClosed=isClosedVolume;
        applyVolume();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogEvvitra.e("EvvitraBaseNativesVideoView onAttachedToWindow onAttachedToWindow------isStarted=");
        if (ViewRegistry.instance == null) {
            synchronized (ViewRegistry.class) {
                if (ViewRegistry.instance == null) {
                    ViewRegistry.instance = new ViewRegistry();
                }
            }
        }
        // Each attach registers the view, so that startUpdateTimer on another view can pause this
        // one.
        ViewRegistry.instance.videoViews.add(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogEvvitra.e("EvvitraBaseNativesVideoView onDetachedFromWindow onDetachedFromWindow------isStarted=");
        if (ViewRegistry.instance == null) {
            synchronized (ViewRegistry.class) {
                if (ViewRegistry.instance == null) {
                    ViewRegistry.instance = new ViewRegistry();
                }
            }
        }
        ViewRegistry viewRegistry = ViewRegistry.instance;
        // Removal is skipped when the registry is empty; otherwise this view is taken out.
        if(viewRegistry.videoViews.size()==0){
        }else {
            LogEvvitra.e("EvvitraBaseNativesVideoView removeNativeView   stopVideostopVideostopVideo=88888888888888888888======" + viewRegistry.videoViews.size());
            viewRegistry.videoViews.remove(this);
        }
        // Posted rather than called directly, so the pause and the VideoPause callback run on a
        // later pass of the message queue, after detaching has finished.
        post(new Runnable() {
            @Override
            public void run() {
                stopVideo();
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogEvvitra.e("EvvitraBaseNativesVideoView onMeasure() widthMeasureSpec=" + widthMeasureSpec + " heightMeasureSpec=" + heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        String logMsg;
        // Only logs the new visibility; playback is not changed here.
        if (View.VISIBLE == visibility) {
            logMsg = "EvvitraBaseNativesVideoView onVisibilityChanged:VISIBLE";
        } else if (View.GONE == visibility) {
            logMsg = "EvvitraBaseNativesVideoView onVisibilityChanged:GONE";
        } else if (View.INVISIBLE == visibility) {
            logMsg = "EvvitraBaseNativesVideoView onVisibilityChanged:INVISIBLE";

        } else {
            logMsg = "EvvitraBaseNativesVideoView onVisibilityChanged:" + visibility;
        }
        LogEvvitra.e(logMsg);

    }
    public void destroy() {

        LogEvvitra.e("EvvitraBaseNativesVideoView destroy()");
        // Tears down in order: stop and release the player, clear the listener, remove the pending
        // tick, release the Surface, remove the child views, then delete the file at videoPath.
        // Any exception not caught by an inner block is swallowed and skips the remaining steps.
        try {
            // 释放播放器
            if (mediaPlayer != null) {
                // stop() runs before release(). If the player is in a state where stop throws, the
                // error is logged and the player is still released.
                try {
                    // stop() comes before release() so playback halts first.
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    LogEvvitra.e("EvvitraBaseNativesVideoView destroy stop Exception:" + e.toString());
                }
                mediaPlayer.release();
                // Nulling the player lets the null checks in startVideo, stopVideo, applyVolume
                // and setLooping skip it from now on.
                mediaPlayer = null;
            }
            if (adVideoListener != null) {
                adVideoListener = null;
            }

            if (progressUpdater != null) {
                this.removeCallbacks(progressUpdater);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            if (this.textureView != null) {
                this.textureView = null;
            }
            this.setVisibility(GONE);
            this.removeAllViews();
            //删除视频文件
            if (!TextUtils.isEmpty(videoPath)) {
                try {
                    File file = new File(videoPath);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    LogEvvitra.e("deleteFile directory error");
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }
    public void setLooping(boolean loop){
        // The constructor always creates the player, so this works at once; after destroy it does
        // nothing.
        if(mediaPlayer!=null){
            mediaPlayer.setLooping(loop);
        }
    }
    public void setVideoScaleMode(int mode) {
        // Scaling is left to the texture view; this call is ignored once destroy has nulled it.
        if(textureView!=null){
            textureView.setVideoScaleMode(mode);
        }
    }


}
