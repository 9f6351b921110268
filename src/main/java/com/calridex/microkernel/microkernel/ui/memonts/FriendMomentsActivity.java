/*
 * Shows one user's moments feed under a header, with pull-to-refresh, paged load-more, and a
 * background-image change that only the logged-in user can reach. onCreate reads the user id,
 * registers the ViewModel observers, then builds the list and starts a refresh. The refresh
 * observer flattens FriendMomentsData groups into DynamicData rows with updateData, and the
 * load-more observer appends rows with addMoreData. Both go through getShowText and share its
 * lastYear state, while mCurrentPage and isNoMore carry paging state between onLoadMore and the
 * observers. Header settings are fetched on every onResume and after a background upload succeeds.
 */
package com.calridex.microkernel.microkernel.ui.memonts;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.helper.TitleBarAlphaChangeHelper;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsData;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.BaseTitleBarActivity;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.FriendMomentsAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.HeaderViewHolder;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentImagesTitleVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentImagesVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentOnlyTextTitleVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentOnlyTextVH;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.microkernel.viewmodel.moments.FriendMomentsViewModel;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces.OnRefreshListener2;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.dialog.ChangeBackgroundDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FriendMomentsActivity extends BaseTitleBarActivity implements OnRefreshListener2 {
    private HeaderViewHolder mHeaderViewHolder;
    private CircleRecyclerView mRecyclerView;
    private FriendMomentsAdapter mFriendMomentsAdapter;
    private List<DynamicData> mMomentsDetailList;
    private FriendMomentsViewModel mFriendMomentsViewModel;
    /**
     * Page last requested; onLoadMore increments it before asking, a failed load-more steps it
     * back, and a successful refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Set when a page comes back empty; while true, onLoadMore only stops the indicator instead of
     * calling the ViewModel.
     */
    private boolean isNoMore = false;
    /**
     * Year of the most recently labelled group, updated by every getShowText call and never reset,
     * so it carries across refreshes and load-more pages; it starts at 0.
     */
    private int lastYear;
    private String userId;
    /**
     * Request code for the storage and camera permission request, matched in
     * onRequestPermissionsResult.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Request code for the picture picker, matched in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 7;

    /**
     * 处理加载跟多数据时产生的重复时间的逻辑
     */
    private List<DynamicData> addMoreData(List<FriendMomentsData> newData, List<DynamicData> oldData) {
        // Needs a non-empty newData because of get(0); the load-more observer only calls this
        // after checking that the page is not empty.
        List<DynamicData> formattedList = new ArrayList<>();
        // Computing the first label also moves lastYear to that group's year, before the other
        // groups are labelled.
        String showTimeText = getShowText(newData.get(0));
        // Walks back to the newest existing row that has a label. If that label equals the new
        // first label, the new one is dropped. For example, old last label "5-3" and a new first
        // group on day 5 of month 3 of the same year gives null, so the date is not shown twice
        // across pages.
        for (int i = oldData.size() - 1; i >= 0; i--) {
            if (oldData.get(i).showText != null && !oldData.get(i).showText.isEmpty()) {
                if (showTimeText.equals(oldData.get(i).showText)) {
                    showTimeText = null;
                }
                break;
            }
        }

        for (int i = 0; i < newData.size(); i++) {
            for (int j = 0; j < newData.get(i).getDetails().size(); j++) {
                DynamicData dynamicData = newData.get(i).getDetails().get(j);
                // Only the first detail of each group gets a label; later details keep whatever
                // showText they already carry.
                if (j == 0) {
                    if (i == 0) {
                        dynamicData.showText = showTimeText;
                    } else {
                        dynamicData.showText = getShowText(newData.get(i));
                    }
                }
                formattedList.add(dynamicData);
            }
        }
        return formattedList;
    }

    /**
     * 跳转应用相册选择图片
     */
    private void choicePhoto() {
        // Opens the picker for a single image with the camera option, crop fixed at 18:13 and
        // compression off; the result comes back in onActivityResult under RC_CHOOSE_PHOTO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部，视频：：ofVideo(), 图片：ofImage()，音频：ofAudio()。
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(true) //显示拍照
                .isPreviewImage(true) //可以预览照片
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .isCompress(false)
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true) //同步true或异步false 压缩 默认同步
                .isEnableCrop(true)
                .withAspectRatio(18, 13)
                .cutOutQuality(100)
                .isGif(false)//是否显示gif
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(RC_CHOOSE_PHOTO);
    }

    /**
     * 检查权限后跳转应用相册选择图片
     */
    private void choicePhotoWrapper() {
        //判断权限，存储权限也在此方法中获取
        if (CheckPermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PRC_PHOTO_PICKER)) {
            // Opens the picker only when requestPermissions reports the permissions as already
            // held; otherwise onRequestPermissionsResult calls this method again after they are
            // granted.
            choicePhoto();
        }
    }

    /**
     * Adds the year only when it is lower than the previous group's year. Example: lastYear 2023
     * and a group dated day 4, month 12, year 2022 gives "4-12-2022", while a later group in 2022
     * gives just "d-m". With lastYear at 0 and a positive year, the first label has no year.
     */
    private String getShowText(FriendMomentsData item) {
        if (lastYear > item.getYear()) {
            lastYear = item.getYear();
            return item.getDay() + "-" + item.getMonth() + "-" + item.getYear();
        } else {
            lastYear = item.getYear();
            return item.getDay() + "-" + item.getMonth();
        }
    }

    /**
     * 初始化recycleview,加载朋友圈数据
     */
    private void initRecycler() {
        mMomentsDetailList = new ArrayList<>();
        mFriendMomentsAdapter = new FriendMomentsAdapter(this, mMomentsDetailList);
        // Registers the four holder classes under type keys 0 to 3 on the adapter.
        mFriendMomentsAdapter.addViewHolder(FriendMomentImagesTitleVH.class, 0);
        mFriendMomentsAdapter.addViewHolder(FriendMomentImagesVH.class, 1);
        mFriendMomentsAdapter.addViewHolder(FriendMomentOnlyTextTitleVH.class, 2);
        mFriendMomentsAdapter.addViewHolder(FriendMomentOnlyTextVH.class, 3);
        mHeaderViewHolder = new HeaderViewHolder(this);
        // The background click handler is attached only when the viewed user is the logged-in
        // user, so only the owner can reach the picker and upload.
        if (IMManager.getInstance().getCurrentId().contentEquals(userId)) {
            mHeaderViewHolder.setBackgroundOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeBackgroundDialog changeBackgroundDialog = new ChangeBackgroundDialog();
                    changeBackgroundDialog.setOnChangeClick(new ChangeBackgroundDialog.ChangeBackgroundClickListener() {
                        @Override
                        public void onChangeClick() {
                            choicePhotoWrapper();
                        }
                    });
                    changeBackgroundDialog.show(getSupportFragmentManager(), "change background tag");
                }
            });
        }
        mRecyclerView.setAdapter(mFriendMomentsAdapter);
        mRecyclerView.addHeaderView(mHeaderViewHolder.getView());

        // The listener is set before autoRefresh, so the refresh it starts reaches onRefresh here.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.autoRefresh();

        // Links title bar transparency to how far the list has scrolled past the header avatar.
        // Once percentage exceeds 1 the status bar switches to dark icons, and the alpha colours
        // its placeholder.
        TitleBarAlphaChangeHelper.handle(getTitleBar(), mRecyclerView.getRecyclerView(),
                mHeaderViewHolder.imAvatar, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
                    @Override
                    public void onChange(float percentage, int alpha) {
                        setStatusBarDark(percentage > 1);
                        setStatusBarHolderBackgroundColor(alpha);
                    }
                });
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        setLeftTextColor(getResources().getColor(R.color.white));
        setTitleMode(16);
        setTitleLeftIcon(R.drawable.ic_back);
        setTitleText("朋友圈");
        // A translucent status bar lets the header image draw behind it; the title bar alpha
        // helper then fades it back in.
        StatusBarUtils.setTranslucent(getWindow(), true);
    }

    private void initViewModel() {
        mFriendMomentsViewModel = new ViewModelProvider(this).get(FriendMomentsViewModel.class);
        /**
         * 获取朋友圈设置结果
         */
        mFriendMomentsViewModel.getFriendMomentsSettingResult().observe(this, new Observer<Resource<MomentsSettingInfo>>() {
            @Override
            public void onChanged(Resource<MomentsSettingInfo> resource) {
                // Loading states and empty data leave the header unchanged; only an error also
                // stops the refresh indicator and shows the message.
                if (resource.status == Status.LOADING || resource.data == null) {
                    if (resource.status == Status.ERROR) {
                        mRecyclerView.compelete();
                        showToast(resource.message);
                    }
                    return;
                }
                // mHeaderViewHolder exists by now because settings are first requested in
                // onResume, which runs after onCreate has built it in initRecycler.
                mHeaderViewHolder.loadHostData(resource.data, userId);
                // Opaque white, matching the colour set in initView.
                setLeftTextColor(Color.WHITE);
            }
        });

        /**
         * 朋友圈数据刷新数据监控
         */
        mFriendMomentsViewModel.getFriendMomentsRefreshResult().observe(this, new Observer<Resource<List<FriendMomentsData>>>() {
            @Override
            public void onChanged(Resource<List<FriendMomentsData>> resource) {
                // A successful refresh replaces all rows and restarts paging at page 1, and an
                // empty result turns load-more off at once.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    mRecyclerView.compelete();
                    List<DynamicData> dynamicDataList = updateData(resource.data);
                    mFriendMomentsAdapter.updateData(dynamicDataList);
                    mCurrentPage = 1;
                    if (resource.data.isEmpty()) {
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                    } else {
                        isNoMore = false;
                        mRecyclerView.setLoadMoreEnable(true);
                    }
                } else if (resource.status == Status.ERROR) {
                    mRecyclerView.compelete();
                    showToast(resource.message);
                }
            }
        });

        /**
         * 朋友圈数据更多数据刷新数据监控
         */
        mFriendMomentsViewModel.getFriendMomentsMoreResult().observe(this, new Observer<Resource<List<FriendMomentsData>>>() {
            @Override
            public void onChanged(Resource<List<FriendMomentsData>> resource) {
                // A successful but empty page means the end of the list, so load-more is turned
                // off. Errors stop the indicator, show a toast and step mCurrentPage back so the
                // same page is requested again.
                if (resource.status == Status.LOADING || resource.data == null || resource.data.isEmpty()) {
                    if (resource.status == Status.SUCCESS) {
                        mRecyclerView.compelete();
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                        return;
                    }
                    if (resource.status != Status.LOADING) {
                        mRecyclerView.compelete();
                    }
                    if (resource.status == Status.ERROR) {
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        showToast(resource.message);
                    }
                    return;
                }

                mRecyclerView.compelete();
                // Passes the rows already shown so addMoreData can compare the new first date
                // label with the last one displayed.
                List<DynamicData> formatList = addMoreData(resource.data, mFriendMomentsAdapter.getDatas());
                mFriendMomentsAdapter.addMore(formatList);
            }
        });

        /**
         * 上传背景图结果
         */
        mFriendMomentsViewModel.getUploadBackgroundResult().observe(this, new Observer<Resource<Result<Void>>>() {
            @Override
            public void onChanged(Resource<Result<Void>> resource) {
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast("背景图设置成功");
                    // Fetching the settings again for the current user reloads the header, so the
                    // new background appears.
                    mFriendMomentsViewModel.getFriendMomentsSetting(IMManager.getInstance().getCurrentId());
                }
                if (resource.status == Status.ERROR) {
                    ToastUtils.showToast("背景图设置失败");
                }
            }
        });
    }

    /**
     * Entry point for this screen; the userId extra is read back in onCreate and decides whose
     * feed is loaded.
     */
    public static void showFriendMoments(final Context context, String userId) {
        Intent intent = new Intent(context, FriendMomentsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * 格式化新刷新的数据
     */
    private List<DynamicData> updateData(List<FriendMomentsData> newData) {
        // Gives each group's first detail a date label and flattens all groups, in order, into one
        // row list for the adapter.
        List<DynamicData> formattedList = new ArrayList<>();
        for (FriendMomentsData item : newData) {
            for (int i = 0; i < item.getDetails().size(); i++) {
                DynamicData dynamicData = item.getDetails().get(i);
                if (i == 0) {
                    dynamicData.showText = getShowText(item);
                }
                formattedList.add(dynamicData);
            }
        }
        return formattedList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_DELETE returns a "position" extra for an item to remove from the adapter. A
        // missing extra gives -1 and is ignored.
        if (requestCode == MomentDetailActivity.REQUEST_DELETE && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (position >= 0) {
                mFriendMomentsAdapter.deleteData(position);
            }
        }
        // The picker runs in single mode, so only the first returned item is used.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
            if (selectList != null && selectList.size() != 0) {
                LocalMedia localMedia = selectList.get(0);
                // Takes the compressed path first, then the cropped path, then the original. With
                // compression off and cropping on, the cropped file is usually the one uploaded.
                String imagePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.isCut() ? localMedia.getCutPath() : localMedia.getRealPath();
                //上传背景图
                mFriendMomentsViewModel.uploadMomentsBackground(imagePath);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_moments);
        // userId has to be read before initRecycler, which compares it with the current user id
        // and passes it to the refresh.
        userId = getIntent().getStringExtra("userId");
        initView();
        // Observers are registered before initRecycler starts autoRefresh, so the first refresh
        // result is observed.
        initViewModel();
        initRecycler();
    }

    @Override
    public void onLoadMore() {
        // With isNoMore set, the indicator is stopped directly because no request is made to clear
        // it.
        if (isNoMore) {
            mRecyclerView.compelete();
        } else {
            // The page is advanced before the request and rolled back on failure, so a failed
            // page is requested again on the next attempt.
            mCurrentPage++;
            mFriendMomentsViewModel.getMorefriendMoments(userId, mCurrentPage);
        }
    }

    @Override
    public void onRefresh() {
        // Paging state is reset in the refresh observer only after success, so a failed refresh
        // leaves mCurrentPage as it was.
        mFriendMomentsViewModel.refreshfriendMoments(userId);
    }

    /**
     * 权限处理结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When some permission is refused, those for which the system would show no rationale are
        // collected. If any exist, a dialog offers the app's settings screen; otherwise a failure
        // toast is shown.
        if (requestCode == PRC_PHOTO_PICKER && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            List<String> deniedPerm = new ArrayList<>();
            for (String s : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, s)) {
                    // 被禁止了
                    deniedPerm.add(s);
                }
            }
            if (deniedPerm.size() > 0) {
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // The settings screen is started with the permission request code,
                            // which onActivityResult does not handle, so the user has to tap the
                            // background again afterwards.
                            startActivityForResult(intent, requestCode);
                        }
                    }
                };
                CheckPermissionUtils.showPermissionAlert(this,
                        getResources().getString(R.string.seal_grant_permissions) + CheckPermissionUtils.getNotGrantedPermissionMsg(FriendMomentsActivity.this, deniedPerm),
                        onClickListener);
            } else {
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail));
            }
        } else if (requestCode == PRC_PHOTO_PICKER && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            // On full grant, the wrapper runs again; the permission check now succeeds and it
            // opens the picker.
            choicePhotoWrapper();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are fetched again on every resume, so the header reflects changes made on other
        // screens.
        mFriendMomentsViewModel.getFriendMomentsSetting(userId);
    }
}
