/*
 * Plays one video full screen. The static helper passes a URL and a chat id as extras. initView
 * reads them back and builds a CustomVideoController with completion, error, prepare, title,
 * playback-bar and gesture components. It then attaches the controller to the VideoView and starts
 * playback. A long press opens VideoOperationDialog with the same URL and chat id. The back
 * buttons always close the activity, but the system back key closes it only while the controller
 * is unlocked.
 */
package com.calridex.microkernel.videoview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.download.VideoOperationDialog;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

public class FullScreenActivity extends VideoBaseActivity<VideoView> {

    private CustomVideoController mController;

    /**
     * On API 28 and above, the window may lay out into the display cutout on short edges, so the
     * video can reach under a notch. On older versions the window attributes are left unchanged.
     */
    private void adaptCutoutAboveAndroidP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }


    /**
     * The extra keys "videoUrl" and "chatId" must match the keys read in initView.
     */
    public static void openFullScreenVideo(Context context,String videoUrl,String chatId){
        Intent intent = new Intent(context,FullScreenActivity.class);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("chatId",chatId);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        // The base setup runs before the video view is looked up in the layout returned by
        // getLayoutResId.
        super.initView();
        mVideoView = findViewById(R.id.video_view);

        adaptCutoutAboveAndroidP();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setStatusBarTransparent();
        // getStringExtra returns null for a missing extra, so both values are null if the activity
        // was started without openFullScreenVideo.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String chatId = getIntent().getStringExtra("chatId");
        mVideoView.start();
        mVideoView.setUrl(videoUrl);
        mController = new CustomVideoController(this);
        CompleteView completeView = new CompleteView(this);
        mController.addControlComponent(completeView);//自动完成播放界面
        ErrorView errorView = new ErrorView(this);
        mController.addControlComponent(errorView);

        PrepareView prepareView = new PrepareView(this);//准备播放界面
        mController.addControlComponent(prepareView);
        TitleView titleView = new TitleView(this);//标题栏
        titleView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is left empty, so the title bar shows only its back button.
        titleView.setTitle("");

        mController.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        // The fullscreen toggle is hidden because this screen is already full screen.
        vodControlView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)vodControlView.findViewById(R.id.total_time).getLayoutParams()).rightMargin = PlayerUtils.dp2px(this,16.0f);//留出右侧空间，防止将其覆盖
        mController.addControlComponent(vodControlView);

        GestureView gestureControlView = new GestureView(this);//滑动控制视图
        mController.addControlComponent(gestureControlView);

        mVideoView.setVideoController(mController); //设置控制器
        mVideoView.setScreenScaleType(0);//使用默认缩放
        mVideoView.start();
        // The lambda captures the URL and chat id read from the intent. Its true return value is
        // not used, because CustomVideoController.onLongPress ignores it.
        mController.setOnLongClickListener(v -> {
            VideoOperationDialog.show(FullScreenActivity.this,videoUrl,chatId);
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked, the system back key does nothing, because
        // super.onBackPressed is never called.
        if (!mController.isLocked()) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dk_video_player;
    }
}
