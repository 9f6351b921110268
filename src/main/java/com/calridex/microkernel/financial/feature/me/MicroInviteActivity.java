/*
 * Android screen for inviting friends. It shows the user's invite code, a background image and,
 * when the server allows sharing, a QR code of the share URL, and it lists invitees and an invite
 * ranking on two pages of a view pager. initView builds the views and resolves the invite code.
 * initViewModel subscribes to view model LiveData and starts the page-info and ad requests.
 * Results go into the activity's lists, which two Epoxy controllers read when rebuilding; the
 * invitee list asks for more pages as rows bind. A long press on the QR code captures that area
 * and asks the view model to save it.
 */
package com.calridex.microkernel.financial.feature.me;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityMicroInviteBinding;
import com.calridex.microkernel.financial.feature.me.adapter.InviteUserModel_;
import com.calridex.microkernel.financial.feature.me.dialog.InviteShareDialog;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.financial.feature.me.viewmodel.MicroInviteViewModel;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.model.MicroUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteRankUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteUserInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.microkernel.utils.MobclickAgent;
import com.calridex.microkernel.microkernel.utils.UmengEventUtils;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.dialog.ImageAdFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.ViewCapture;
import com.calridex.microkernel.utils.qrcode.QRCodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicroInviteActivity extends BaseSettingToolbarActivity<ActivityMicroInviteBinding>
		implements View.OnClickListener {

	private String inviteCode;
	private String nickName;

	private MicroInviteViewModel mMicroInviteViewModel;
	InvitePageInfo mInvitePageInfo;

	RecyclerView rvMyInvite;
	RecyclerView rvInviteRank;
	List<InviteUserInfo> mInviteUserInfos = new ArrayList<>();
	List<InviteRankUserInfo> mInviteRankUserInfos = new ArrayList<>();
	InviteRankListController mInviteRankListController = new InviteRankListController();
	MyInviteListController mMyInviteListController = new MyInviteListController();

	private DiscoveryViewModel mDiscoveryViewModel;

	/**
	 * Passes the code as the "inviteCode" extra; a null or empty value makes initView fall back to
	 * the cached user's chat id.
	 */
	public static void start(Context context, String inviteCode) {
		Intent intent = new Intent(context, MicroInviteActivity.class);
		intent.putExtra("inviteCode", inviteCode);
		context.startActivity(intent);
	}

	@Override
	protected void initView(@Nullable Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		setTitleText("邀请好友");
		getRightText().setText("左邻右舍");
		getRightText().setOnClickListener(v -> startActivity(new Intent(this, MyNeighboursActivity.class)));

		// Falls back to the cached user's chat id when the extra is absent or empty, so the code
		// shown, copied and shared is always one of the two.
		inviteCode = getIntent().getStringExtra("inviteCode");
		MicroUserInfo microUserInfo = new MicroUserCache(this).getMicroUserCache();
		if (TextUtils.isEmpty(inviteCode)) {
			inviteCode = microUserInfo.getChatId();
		}
		nickName = microUserInfo.getNickName();

		// Both pages are plain RecyclerViews created in code; their order in the list must match
		// the tab titles below, invitees first and ranking second.
		rvMyInvite = new RecyclerView(this);
		rvInviteRank = new RecyclerView(this);
		binding.viewPager.setAdapter(
				new ViewerListFragment.ViewerListAdapter(Arrays.<View>asList(rvMyInvite, rvInviteRank)));
		binding.tabLayout.setViewPager(binding.viewPager, new String[]{"邻居人数", "邻居排行"});


		rvInviteRank.setLayoutManager(new LinearLayoutManager(this));
		rvInviteRank.setAdapter(mInviteRankListController.getAdapter());
		rvMyInvite.setLayoutManager(new LinearLayoutManager(this));
		rvMyInvite.setAdapter(mMyInviteListController.getAdapter());

		binding.tvMyInviteCode.setText(getString(R.string.invite_my_code, inviteCode));
		binding.tvShare.setOnClickListener(this);
		binding.tvCopy.setOnClickListener(this);
	}

	@Override
	protected void initViewModel() {
		super.initViewModel();
		mMicroInviteViewModel = new ViewModelProvider(this).get(MicroInviteViewModel.class);
		mDiscoveryViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);
		// Only successful results are handled; a failure leaves the previous page info and UI as
		// they were.
		mMicroInviteViewModel.invitePageInfo.observe(this, resource -> {
			if (resource.isSuccess()) {
				mInvitePageInfo = resource.data;
				updateUI(mInvitePageInfo);
			}
		});
		mMicroInviteViewModel.myInviteList.observe(this, resource -> {
			if (resource.isSuccess()) {
				// Appends rather than replaces, because each success delivers one more page of
				// invitees that extends the list the controller already shows.
				mInviteUserInfos.addAll(resource.data);
				mMyInviteListController.requestModelBuild();
			}
		});
		mMicroInviteViewModel.inviteRankList.observe(this, resource -> {
			if (resource.isSuccess()) {
				// The ranking arrives whole, so the list reference is replaced instead of
				// appended.
				mInviteRankUserInfos = resource.data;
				mInviteRankListController.requestModelBuild();
			}
		});
		mMicroInviteViewModel.sharingAppResult.observe(this, resource -> {
			if (resource.isSuccess()) {
			}
		});
		mMicroInviteViewModel.getInvitePageInfo();

		mDiscoveryViewModel.scAdvertisementListResult.observe(this, resource -> {
			// Only the first advertisement is shown, as a dialog fragment; a missing or empty list
			// shows nothing.
			if (resource.isSuccessDataNonNull() && !resource.data.isEmpty()) {
				ImageAdFragment imageAdFragment = new ImageAdFragment();
				Bundle bundle = new Bundle();
				bundle.putParcelable("ad", resource.data.get(0));
				imageAdFragment.setArguments(bundle);
				imageAdFragment.show(getSupportFragmentManager(), "ImageAdFragment");
			}
		});
		mDiscoveryViewModel.getAdvertisementListByPos(8);
		mMicroInviteViewModel.getSaveLocalBitmapResult().observe(this, bitmapResource -> {
			if (bitmapResource.status == Status.SUCCESS) {
				// Registers the saved file path with the media scanner so the image shows up in
				// gallery apps, then reports the path in a toast.
				MediaScannerConnection
						.scanFile(getApplicationContext(), new String[]{bitmapResource.data},
								null, null);

				ToastUtils.showToast(
						getString(R.string.profile_save_picture_at) + ":" + bitmapResource.data,
						Toast.LENGTH_LONG);
			}
		});
	}

	private void updateUI(InvitePageInfo data) {
		Glide.with(this)
				.load(data.backgroundUrl)
				.into(binding.ivBg);
		binding.tvMsg.setText(nickName);
		if (data.isShare) {
			binding.tvShare.setVisibility(View.VISIBLE);
			binding.ivQRCode.setVisibility(View.VISIBLE);
			// The QR bitmap is a 128dp square generated from shareUrl, with the app logo bitmap
			// passed to the generator.
			Bitmap logoBmp = BitmapFactory.decodeResource(getResources(), R.drawable.micro_app_logo);
			Bitmap bitmap = QRCodeUtils.generateImage(data.shareUrl,
					ViewUtil.dpToPxInt(this, 128),
					ViewUtil.dpToPxInt(this, 128), logoBmp);
			binding.ivQRCode.setImageBitmap(bitmap);
		} else {
			binding.tvShare.setVisibility(View.GONE);
			binding.ivQRCode.setVisibility(View.GONE);
		}

		// Re-registered on every page-info update, replacing the earlier listener; when sharing is
		// off the QR view is GONE and cannot be long-pressed.
		binding.ivQRCode.setOnLongClickListener(v -> {
			TwoOptionDialog twoOptionDialog = new TwoOptionDialog();
			twoOptionDialog.setFirstOptionText("保存到手机");
			twoOptionDialog.setOnDialogItemClickListener(v1 -> {
				// Without the permission, the check starts a request and the save is abandoned;
				// the user must choose the option again after granting it.
				if (!checkHasStoragePermission()) {
					return;
				}
				// Captures the whole QR content container, not only the QR image view, so
				// surrounding content in that container is saved too.
				Bitmap bitmap = ViewCapture.getViewBitmap(binding.clQRContent);
				mMicroInviteViewModel.saveQRCodeToLocal(bitmap);
			});
			twoOptionDialog.show(getSupportFragmentManager(), null);
			// Returning true consumes the long press so no ordinary click follows it.
			return true;
		});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvShare:
				// 邀请分享
				if (mInvitePageInfo != null) {
					InviteShareDialog.show(this, mInvitePageInfo, inviteCode);
				}
				MobclickAgent.onEventObject(this, "inviteFriendsClick", UmengEventUtils.getUserIDTimeExtra());
				break;

			case R.id.tvCopy:
				// 复制
				ClipboardManager instance = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the invite code itself, not a URL, even though the clip is labelled
				// invite_share_url.
				instance.setPrimaryClip(ClipData.newPlainText("invite_share_url", inviteCode));
				ToastUtils.showToast(R.string.seal_dialog_operate_phone_num_copy_success);
				break;
		}
	}

	class InviteRankListController extends EpoxyController {
		@Override
		protected void buildModels() {
			// An empty ranking shows a single placeholder row instead of the list.
			if (mInviteRankUserInfos.isEmpty()) {
				new BaseEmptyModel_().id("empty").addTo(this);
				return;
			}
			for (InviteRankUserInfo inviteRank : mInviteRankUserInfos) {
				// Each rank row shows the invite count followed by the 人 suffix, e.g. a count of 3
				// shows "3人".
				new InviteUserModel_()
						.id(inviteRank.hashCode())
						.avatar(inviteRank.portraitUri)
						.userName(inviteRank.nickName)
						.info(inviteRank.count + "人")
						.infoColor(ContextCompat.getColor(getApplicationContext(), R.color.color_inviter_rank))
						.addTo(this);
			}
		}
	}

	class MyInviteListController extends EpoxyController {
		/**
		 * Starts at 1 and is pre-incremented before each request, so the first load-more asks for
		 * page 2, the next for page 3.
		 */
		int page = 1;
		/** List size at which the last page request was made. */
		int requestedAtSize = -1;

		@Override
		protected void buildModels() {
			// With no invitees yet, a placeholder with the "暂无数据" hint is shown and no paging row
			// can bind, so no further page is requested from here.
			if (mInviteUserInfos.isEmpty()) {
				new BaseEmptyModel_().id("empty")
						.hint("暂无数据")
						.addTo(this);
				return;
			}
			for (InviteUserInfo userInfo : mInviteUserInfos) {
				// Rows are keyed by joinTime; info shows the formatted join time.
				new InviteUserModel_()
						.id(userInfo.joinTime)
						.avatar(userInfo.portraitUri)
						.userName(userInfo.nickName)
						.info(userInfo.joinTimeAt)
						.infoColor(ContextCompat.getColor(getApplicationContext(), R.color.color_666666))
						.onBind((model, view, position) -> {
							// Fires when the second-to-last row binds, so the next page loads
							// before the user reaches the end. With 20 rows, binding position 18
							// requests page 2. Only one request is made per list size, so binding
							// that row again does not skip a page ahead.
							int size = MicroInviteActivity.this.mInviteUserInfos.size();
							// If a page comes back empty the size does not change, so it still
							// equals requestedAtSize and paging stops. A one-row list never
							// matches, since size - 2 is -1.
							if (position == size - 2 && size != requestedAtSize) {
								requestedAtSize = size;
								mMicroInviteViewModel.getMyInviteList(++page);
							}
						})
						.addTo(this);
			}
		}
	}

	/**
	 * 检查当前app权限
	 *
	 * @return 存储权限
	 */
	private boolean checkHasStoragePermission() {
		// Below Android 6.0 storage permission is granted at install time, so the method returns
		// true without asking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				//没有权限
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
				return false;
			}
		}
		return true;
	}

}
