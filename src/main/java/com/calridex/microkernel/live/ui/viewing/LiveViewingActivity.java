/*
 * Hosts a live-stream viewing screen. It can log the viewer in first, then takes a stream key from
 * a deep-link query, a room-info extra or a stream-key extra, and asks LiveStreamViewModel to
 * enter the room. The player starts once room info is known. A two-page ViewPager lies over the
 * video, with an empty page at index 0 and the interactive page at index 1, and the view model's
 * clearScreen value switches between them. Until entry succeeds, back leaves directly; after that,
 * back and close send an exit request, and the exit result finishes the activity.
 */
package com.calridex.microkernel.live.ui.viewing;

import android.widget.ImageView;
import android.widget.ProgressBar;
import com.pili.pldroid.player.widget.PLVideoView;
import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.databinding.ActivityLiveViewingBinding;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.base.ViewBindingActivity;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.live.LocalLiveUser;
import com.calridex.microkernel.microkernel.ui.base.adapter.FragmentViewPagerAdapter;
import com.calridex.microkernel.microkernel.utils.GlideBlurTransformation;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.startup.StreamingEnvInitializer;
import com.calridex.microkernel.ui.fragment.LiveEmptyFragment;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.util.ArrayList;
import java.util.List;

public class LiveViewingActivity extends ViewBindingActivity<ActivityLiveViewingBinding> {
    // Views the older LiveViewingActivity_ViewBinding writes.
    ViewPager viewPager;
    PLVideoView plVideoView;
    ProgressBar mProgressBar, mProgressBar2;
    ImageView ivBlurCover;


	private LiveStreamViewModel mLiveStreamViewModel;
	private LiveMainViewModel mLiveMainViewModel;
	private LiveRoomInfo mLiveRoomInfo;
	private String steamKey;
	/**
	 * Set only when an enterLiveRoom result succeeds; until then onBackPressed skips the exit
	 * request.
	 */
	private boolean enterLiveRoomSuccess;
	/**
	 * Makes startPlayer configure the player at most once, even when room info arrives more than
	 * once, from the intent or through the liveRoomInfo observer.
	 */
	private boolean isPlayerSetup = false;
	/**
	 * Lets onResume restart playback only after onPause has recorded a pause.
	 */
	private boolean isPlayerPause = false;


	@Override
	public void onBackPressed() {
		if (enterLiveRoomSuccess) {
			// Uses the room-info key when room info exists, otherwise the key read from the deep
			// link or the streamKey extra. The activity closes once the exitLiveRoom observer
			// receives a result.
			mLiveStreamViewModel.exitLiveRoom(mLiveRoomInfo != null ? mLiveRoomInfo.streamKey : steamKey);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding.PLVideoTextureView.pause();
		binding.PLVideoTextureView.stopPlayback();
	}

	@Override
	protected void onPause() {
		super.onPause();
		binding.PLVideoTextureView.pause();
		isPlayerPause = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isPlayerPause) {
			binding.PLVideoTextureView.start();
			isPlayerPause = false;
		}
	}


	/**
	 * Launches with a full room-info parcel, so init can start playback at once. The uid extra
	 * becomes the view model's myUid.
	 */
	public static void start(Context context, LiveRoomInfo info, String loginId) {
		Intent starter = new Intent(context, LiveViewingActivity.class);
		starter.putExtra("roomInfo", info);
		starter.putExtra("uid", loginId);
		context.startActivity(starter);
	}

	/**
	 * Launches with only a stream key; playback starts once the liveRoomInfo observer gets a
	 * success. With checkLogin true, initView logs the user in first unless a live token is
	 * already stored.
	 */
	public static void start(Context context, String streamKey,boolean checkLogin) {
		Intent starter = new Intent(context, LiveViewingActivity.class);
		starter.putExtra("streamKey", streamKey);
		starter.putExtra("checkLogin", checkLogin);
		context.startActivity(starter);
	}

	/**
	 * ViewPager pages: index 0 is the empty clear-screen page and index 1 is the viewing overlay.
	 */
	private List<Fragment> mFragments = new ArrayList<>();

	@Override
	protected void initView(@Nullable Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Initializes the streaming environment before init can create a player.
		AppInitializer.getInstance(this).initializeComponent(StreamingEnvInitializer.class);

		StatusBarUtils.setTranslucent(getWindow());
		mLiveStreamViewModel = new ViewModelProvider(this).get(LiveStreamViewModel.class);
		if (getIntent().getBooleanExtra("checkLogin", false)) {
			mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
			// A stored live token skips login. Otherwise init runs only after a successful
			// loginResult; on an error the dialog closes and a toast is shown, and init does not
			// run.
			if (!TextUtils.isEmpty(mLiveMainViewModel.getLiveToken())) {
				init();
			} else {
				showLoadingDialog("");
				mLiveMainViewModel.loginResult.observe(this, new Observer<Resource<LocalLiveUser>>() {
					@Override
					public void onChanged(Resource<LocalLiveUser> localLiveUserResource) {
						// Results that are neither success nor error, such as loading, are ignored
						// and leave the dialog showing.
						if (localLiveUserResource.isSuccess()) {
							dismissLoadingDialog();
							mLiveMainViewModel.saveLiveUser(localLiveUserResource.data);
							init();
						} else if (localLiveUserResource.isError()) {
							dismissLoadingDialog();
							ToastUtils.showLiveToast(localLiveUserResource.message);
						}
					}
				});
				mLiveMainViewModel.login();
			}
		} else {
			init();
		}
	}

	private void init() {
		Intent intent = getIntent();
		Uri uri = intent.getData();
		// Source order: the deep link's streamkey query parameter, then the roomInfo extra, then
		// the streamKey extra. With a URI, the user id comes from IMManager instead of the uid
		// extra.
		if (uri != null) {
			steamKey = uri.getQueryParameter("streamkey");
			mLiveStreamViewModel.myUid = IMManager.getInstance().getCurrentId();
			initViewModel(steamKey);
		} else {
			mLiveRoomInfo = intent.getParcelableExtra("roomInfo");
			mLiveStreamViewModel.myUid = getIntent().getStringExtra("uid");

			if (mLiveRoomInfo == null) {
				steamKey = getIntent().getStringExtra("streamKey");
				initViewModel(steamKey);
			} else {
				// Room info is already known here, so the player starts at once. The other
				// branches start it only when the liveRoomInfo observer receives a success.
				initViewModel(mLiveRoomInfo.streamKey);
				startPlayer(mLiveRoomInfo);
			}
		}
		initView();
	}

	/**
	 * Registers every observer first and then requests entry. The streamKey argument is captured
	 * by the success observer and posted to the view model's streamKey only after entry succeeds.
	 */
	private void initViewModel(String streamKey) {

		mLiveStreamViewModel.enterLiveRoom.observe(this, new Observer<Resource<Void>>() {
			@Override
			public void onChanged(Resource<Void> booleanResource) {
				if (booleanResource.isSuccess()) {
					enterLiveRoomSuccess = true;
					mLiveStreamViewModel.streamKey.postValue(streamKey);
				} else if (booleanResource.isError()) {
					ToastUtils.showLiveToast(booleanResource.message);
					// A failed entry shows the result's message and closes the screen.
					finish();
				}
			}
		});
		mLiveStreamViewModel.exitLiveRoom.observe(this, new Observer<Resource<Void>>() {
			@Override
			public void onChanged(Resource<Void> booleanResource) {
				// Any exit result, success or error, closes the activity. The isFinishing check
				// avoids calling finish again while a finish is already under way.
				if (!isFinishing()) {
					finish();
				}
			}
		});
		mLiveStreamViewModel.liveRoomInfo.observe(this, new Observer<Resource<LiveRoomInfo>>() {
			@Override
			public void onChanged(Resource<LiveRoomInfo> liveRoomInfoResource) {
				// Non-success results are ignored, and startPlayer returns early once the player
				// is set up.
				if (liveRoomInfoResource.isSuccess()) {
					mLiveRoomInfo = liveRoomInfoResource.data;
					startPlayer(mLiveRoomInfo);
				}
			}
		});
		mLiveStreamViewModel.clearScreen.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean clear) {
				// Null values are skipped. true animates to the empty page 0, which clears the
				// overlay; false animates back to the viewing page 1.
				if (clear == null) {
					return;
				}
				if (clear) {
					binding.viewPager.setCurrentItem(0, true);
				} else {
					binding.viewPager.setCurrentItem(1, true);
				}
			}
		});
		mLiveStreamViewModel.enterLiveRoom(streamKey);
	}

	/**
	 * Kept as one shared instance so that onInfo can remove the pending close when the connection
	 * recovers.
	 */
	private Runnable onIOErrorAction = new Runnable() {
		@Override
		public void run() {
			ToastUtils.showLiveToast("连接直播失败");
			finish();
		}
	};

	private void onIOError() {
		SLog.i("Streaming","IO ERROR");
		binding.loading2.setVisibility(View.VISIBLE);
		// Shows the reconnect overlay and schedules the close for 15 s later (15 * 1000 ms). Each
		// IO error posts another callback, and one removeCallbacks in onInfo cancels all of them.
		getHandler().postDelayed(onIOErrorAction,15*1000);
	}

	private void startPlayer(LiveRoomInfo roomInfo) {
		if (isPlayerSetup) {
			return;
		}
		// The blurred cover stays behind the player until the first video frame renders.
		Glide.with(this)
				.load(roomInfo.liveCover)
				.apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(getApplicationContext(), 25.0F)))
				.into(binding.ivBlurCover);
		binding.PLVideoTextureView.setDisplayAspectRatio(2);
		binding.PLVideoTextureView.setBufferingIndicator(binding.loading);
		binding.PLVideoTextureView.setVideoPath(roomInfo.liveRtmpUrl);
		AVOptions options = new AVOptions();
		options.setInteger("open-retry-times", 3);
		options.setInteger("live-streaming", 0);
		options.setInteger("fast-open", 1);
		options.setInteger("log-level", 4);
		binding.PLVideoTextureView.setAVOptions(options);
		binding.PLVideoTextureView.setOnErrorListener(new PLOnErrorListener() {
			@Override
			public boolean onError(int errorCode, Object extraData) {
				// Only code -3 starts the delayed close; the listener takes no action for other
				// codes.
				if (errorCode == -3) {
					onIOError();
				}

				return false;
			}
		});

		binding.PLVideoTextureView.setOnInfoListener(new PLOnInfoListener() {
			@Override
			public void onInfo(int what, int extra, Object extraData) {
				// MEDIA_INFO_CONNECTED cancels the pending close from onIOError;
				// MEDIA_INFO_VIDEO_RENDERING_START hides the loading overlay and the blurred cover.
				if (what == PLOnInfoListener.MEDIA_INFO_CONNECTED) {
					SLog.i("Streaming","连接成功");
					binding.loading2.setVisibility(View.GONE);
					getHandler().removeCallbacks(onIOErrorAction);
				}else if(what==PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START){
					binding.loading2.setVisibility(View.GONE);
					binding.ivBlurCover.setVisibility(View.GONE);
				}
			}
		});
		binding.PLVideoTextureView.start();
		// Set only after start(), so any later call returns at the guard.
		isPlayerSetup = true;
	}

	private void initView() {
		mFragments.add(new LiveEmptyFragment());
		mFragments.add(new LiveViewingFragment());
		binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments));
		// Opens on the viewing page without animation.
		binding.viewPager.setCurrentItem(1, false);
	}

}
