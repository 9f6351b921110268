/*
 * Lets the user compose and publish a moment of text plus either up to nine images or one video,
 * then returns RESULT_OK with the isSuccess extra to the caller. On entry it opens the media
 * picker at once, and picked items fill a grid adapter that supports preview, drag-to-reorder and
 * drag-to-delete; every change re-evaluates whether the send button is enabled. On send, any
 * groups chosen in the privacy setting are first expanded to member ids, from the local database
 * first and the server as fallback, and then uploadAndPublish runs. Images are uploaded directly.
 * A video first fetches the server size limit, is transcoded with PLShortVideoTranscoder if it
 * breaks a size, bitrate, resolution, codec or container rule, and gets a cover before upload;
 * location and privacy come back through onActivityResult, and PublishViewModel LiveData drives
 * the dialogs.
 */
package com.calridex.microkernel.microkernel.ui.memonts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyData;
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyHolder;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.microkernel.ui.memonts.listener.DragListener;
import com.calridex.microkernel.microkernel.ui.memonts.location.MomentsLocationActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.microkernel.viewmodel.moments.PublishViewModel;
import com.calridex.microkernel.model.GroupMember;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.config.Config;
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit;
import com.calridex.microkernel.shortvideo.widget.CustomProgressDialog;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.FileUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.qrcode.QRCodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发布动态
 */
@SuppressLint("SourceLockedOrientationActivity")
public class MomentsAddActivity extends BaseActivity implements View.OnClickListener, PLVideoSaveListener, QRCodeUtils.OnSuccessListener<String> {

    /**
     * Extra key on the result Intent; it is set to true, together with RESULT_OK, only after the
     * publish request reports success.
     */
    public static final String SUCCESS_NAME = "isSuccess";
    /**
     * The only request code allowed by the PublishRequest annotation on the two sendMomentActivity
     * helpers.
     */
    public static final int REQUEST_PUBLISH = 108;
    /**
     * Intent extra carrying MODE_IMAGE or MODE_VIDEO; onCreate falls back to MODE_IMAGE when it is
     * absent.
     */
    private static final String PUBLISH_MODE_KEY = "publishModeKey";
    /**
     * Permission request code for the media picker; when every permission is granted,
     * onRequestPermissionsResult re-enters choicePhotoWrapper with it.
     */
    private static final int PRC_PHOTO_PICKER = 105;
    /**
     * Permission request code for the map; when every permission is granted,
     * onRequestPermissionsResult re-enters openMapWrapper with it.
     */
    private static final int PRC_LOCATION_SELECT = 106;
    /**
     * Activity request code used to open the privacy screen and matched in onActivityResult to
     * read the new choice.
     */
    private static final int PRC_PRIVACY_SELECT = 107;
    /**
     * 短视频默认最大 250 M，会被服务器返回的限制覆盖
     */
    private long SHORT_VIDEO_MAX_SIZE = 250 * 1024 * 1024L;
    /**
     * 短视频码率阈值 15 m，不超过 15 m 的视频不需要转码
     */
    private static final int BITRATE_THRESHOLD = 15 * 1000 * 1000;
    /**
     * 短视频分辨率阈值，不超过该值的视频不需要转码
     */
    private static final int VIDEO_SIZE_THRESHOLD = 1280 - 100;
    /**
     * 转码之后的短视频分辨率
     */
    private static final int MAX_VIDEO_SIZE = 1280 - 200;
    /**
     * Nine in image mode; it becomes maxSelectNum and through that the adapter's select limit and
     * the picker's limit.
     */
    public static final int IMAGE_MAX_COUNT = 9;
    /**
     * 转码设置码率上限 14 m
     */
    private static final int SETTING_BITRATE = 14 * 1000 * 1000;
    /**
     * 短视频时长 120 s
     */
    private static final int VIDEO_MAX_SECONDS = 120;
    /**
     * Minimum video length passed to the gallery picker; the gallery maximum is 122 s, while
     * camera recording stops at VIDEO_MAX_SECONDS.
     */
    private static final int VIDEO_MIN_SECONDS = 3;
    /**
     * One video per moment, which is why uploadAndPublish and the transcode path only look at item
     * 0.
     */
    public static final int VIDEO_MAX_COUNT = 1;

    /**
     * Null until the map screen returns a selection, and null again after clearLocation; it is
     * passed as it stands to both upload calls.
     */
    private LocationData mLocationData;
    /**
     * Current privacy choice; onCreate starts it at kind 5, shown as public, and it is replaced
     * from PrivacyHolder when the privacy screen returns OK. Its group list decides whether send
     * must collect group members first.
     */
    private PrivacyData mPrivacyData;
    private EditText mContentEt;
    private Button mBtnSendMoment;
    private RecyclerView mRecyclerView;
    private GridImageAdapter mAdapter;
    private TextView mTvDelete;
    /**
     * Bridges ItemTouchHelper callbacks to the delete hint view: dragState shows or hides the
     * hint, deleteState swaps its text and icon.
     */
    private DragListener mDragListener;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set true by getAnimationDuration, which ItemTouchHelper calls when a released item starts
     * animating back; onChildDraw reads it as the finger having lifted, and resetState clears it.
     */
    private boolean isUpward;
    private TextView mTvLocationTitle;
    private ImageView mIvPrivacyIcon;
    private TextView mTvPrivacyTitle;
    private TextView mTvPrivacyContent;
    private ImageView mIvPrivacyMore;
    /**
     * Created lazily by the first LOADING upload-progress event and reused for later events.
     */
    private CustomProgressDialog mProcessingDialog;
    /**
     * Replaced on each transcode; its results come back through this activity's
     * PLVideoSaveListener methods.
     */
    private PLShortVideoTranscoder mShortVideoTranscoder;
    /**
     * Paths of transcoded outputs, null until the first transcode; the files are deleted when the
     * publish succeeds or the back button is pressed.
     */
    private List<String> tmpFileList;
    /**
     * Set by needToTranscodeVideo and read later by startTranscoder and onSaveVideoSuccess, so
     * those two must run after it.
     */
    private PLMediaFile mediaFile;
    private PublishViewModel mPublishViewModel;
    //每次重新转码时增加的大小为 10M
    private static final int PER_TIME_DOWN = 10 * 1024 * 1024;
    /**
     * Size target derived from the server limit minus one PER_TIME_DOWN step; it is the base of
     * the overshoot in startTranscoder's bitrate formula.
     */
    private long currentMaxSize;
    /**
     * Counts successful transcodes in this activity; each one subtracts another PER_TIME_DOWN from
     * the overshoot in startTranscoder.
     */
    private int currentTimes = 0;
    /**
     * Recipient user ids for restricted privacy; updateUserIds rebuilds it on each send and
     * onActivityResult clears it when privacy changes.
     */
    private List<String> userIds;
    @PrivacyData.Privacy
    private int privacyKind = 5;
    /**
     * needScaleBig lets onChildDraw enlarge the held item only once per drag; needScaleSmall,
     * re-armed by getAnimationDuration, lets it scale again after release. A long-press sets both
     * true.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    private int currentMode = MODE_IMAGE;
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIDEO = 1;
    /**
     * Shared picker and adapter limit: 9 in image mode, 1 in video mode, set in onCreate before
     * initView.
     */
    private int maxSelectNum = IMAGE_MAX_COUNT;
    /**
     * True only for the picker opened from onCreate; cancelling that video picker closes the
     * activity, while pickers opened from the add cell do not.
     */
    private boolean isSelectOnInit = true;

    /**
     * Allowed values of the mode extra read in onCreate.
     */
    @IntDef({MODE_IMAGE, MODE_VIDEO})
    @interface PublishMode {
    }

    @IntDef({REQUEST_PUBLISH})
    public @interface PublishRequest {
    }

    /**
     * Starts this screen for a result from an Activity; on RESULT_OK the caller can read
     * SUCCESS_NAME from the returned Intent.
     */
    public static void sendMomentActivity(Activity activity, @PublishRequest int requestCode, @PublishMode int mode) {
        Intent intent = new Intent(activity, MomentsAddActivity.class);
        intent.putExtra(PUBLISH_MODE_KEY, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity overload, but started through the fragment so that the result is
     * delivered to the fragment's onActivityResult.
     */
    public static void sendMomentActivity(Fragment fragment, @PublishRequest int requestCode, @PublishMode int mode) {
        Intent intent = new Intent(fragment.getContext(), MomentsAddActivity.class);
        intent.putExtra(PUBLISH_MODE_KEY, mode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture cache is cleared only on a fresh start, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        setContentView(R.layout.activity_moments_add);
        // The mode must be known before initView, because the adapter's select limit is set there
        // from maxSelectNum.
        currentMode = getIntent().getIntExtra(PUBLISH_MODE_KEY, MODE_IMAGE);
        if (currentMode == MODE_IMAGE) {
            maxSelectNum = IMAGE_MAX_COUNT;
        } else if (currentMode == MODE_VIDEO) {
            maxSelectNum = VIDEO_MAX_COUNT;
        }
        initView(savedInstanceState);
        initViewModel();
        // Default privacy is kind 5 with no groups or users; privacyKind mirrors it for the upload
        // calls.
        mPrivacyData = new PrivacyData(5, null, null, null, null);
        privacyKind = mPrivacyData.getKind();
        showPrivacySetting(mPrivacyData);
        // Opens the picker straight away once permissions allow; initView must already have
        // created mAdapter, because the picker receives its current data as the preselection.
        choicePhotoWrapper();
    }


    private void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        findViewById(R.id.toolbar_im_back).setOnClickListener(this);
        findViewById(R.id.constraint_location).setOnClickListener(this);
        findViewById(R.id.constraint_privacy).setOnClickListener(this);
        mBtnSendMoment = findViewById(R.id.btn_send_moment);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTvDelete = findViewById(R.id.tv_delete_text);
        mContentEt = findViewById(R.id.edit_text);
        mTvLocationTitle = findViewById(R.id.tv_location_title);
        mIvPrivacyIcon = findViewById(R.id.iv_privacy_icon);
        mTvPrivacyTitle = findViewById(R.id.tv_privacy_title);
        mTvPrivacyContent = findViewById(R.id.tv_privacy_content);
        mIvPrivacyMore = findViewById(R.id.im_privacy_more);
        mBtnSendMoment.setOnClickListener(this);
        mBtnSendMoment.setEnabled(false);
        // Three-column grid with 8 dp spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);

        // Restores an earlier selection from saved state under the key selectorList and refreshes
        // the send button to match it.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            updateBtnState();
        }

        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an item previews it by media type: video and audio through the external players,
        // and anything else through the image previewer, which opens at the tapped position over
        // the whole list.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(MomentsAddActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(MomentsAddActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(MomentsAddActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });


        // Long-press starts a manual drag and re-arms both scale flags. When the list holds
        // exactly maxSelectNum items, a press on the last layout position starts no drag.
        mAdapter.setItemLongClickListener((viewHolder, position, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            int size = mAdapter.getData().size();
            if (size != maxSelectNum) {
                mItemTouchHelper.startDrag(viewHolder);
            } else {
                if (viewHolder.getLayoutPosition() != size - 1) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        mDragListener = new DragListener() {

            @Override
            public void deleteState(boolean isDelete) {
                if (isDelete) {
                    mTvDelete.setText(getString(R.string.let_go_drag_delete));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        mTvDelete.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_let_go_delete, 0, 0);
                    }
                } else {
                    mTvDelete.setText(getString(R.string.drag_here_to_delete));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        mTvDelete.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.picture_icon_delete, 0, 0);
                    }
                }
            }

            @Override
            public void dragState(boolean isStart) {
                // Fades the hint in when a drag starts and out when it ends, changing it only when
                // it is not already in that state.
                int visibility = mTvDelete.getVisibility();
                if (isStart) {
                    if (visibility == View.GONE) {
                        mTvDelete.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        mTvDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (visibility == View.VISIBLE) {
                        mTvDelete.animate().alpha(0).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        mTvDelete.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Drag-only callback: no swipe directions, TYPE_CAMERA cells never move or receive items,
        // and dropping an item over the delete hint removes it.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // 返回 true 触发 onMove() ，按住拖拽
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 直接滑动删除触发
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // End of a drag: restore full opacity, refresh the whole grid to settle positions
                // after onMove's in-place swaps, hide the delete hint and recompute the send
                // button.
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) {
                    viewHolder.itemView.setAlpha(1F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                    updateBtnState();
                }
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dims the held item to 70% opacity; dragging is allowed in all four directions
                // and swiping is disabled by passing 0.
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) {
                    viewHolder.itemView.setAlpha(0.7F);
                }
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when a released item starts animating, so
                // these flags serve onChildDraw as the release signal.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    // Moves the item by adjacent swaps so that every item in between shifts by
                    // one; moving 0 to 2 in [A,B,C] swaps (0,1) and then (1,2), giving [B,C,A].
                    // Exceptions are printed and swallowed, and true is returned even when the
                    // target is a TYPE_CAMERA cell and nothing moved.
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // 不是同一个数据类型
                    int viewType = target.getItemViewType();
                    if (viewType != GridImageAdapter.TYPE_CAMERA) {
                        // 从小到大显示
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                            }
                        } else {
                            // 从大到小显示
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // ItemTouchHelper passes a null holder when the drag is cleared; it is treated
                // like a camera cell, so only real items report drag start and reach super.
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : GridImageAdapter.TYPE_CAMERA;
                if (itemViewType != GridImageAdapter.TYPE_CAMERA) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (mDragListener != null) {
                            mDragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_CAMERA) {
                    if (mDragListener == null) {
                        return;
                    }
                    // Enlarges the held item by 10% once, on the first draw of the drag.
                    if (needScaleBig) {
                        //需要放大
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // Delete zone: the item counts as over the hint once its vertical offset dY
                    // reaches the hint's top minus the grid height plus the hint height. A 600 px
                    // grid, a 100 px hint and a hint top of 1500 give a threshold of 800 px of
                    // downward drag.
                    int leftBoundary = recyclerView.getHeight() + mTvDelete.getHeight();
                    if (dY >= mTvDelete.getTop() - leftBoundary) { // 正在删除区域拖拽
                        mDragListener.deleteState(true);
                        if (isUpward) {//在删除区域被放手时，删除item
                            // Released inside the zone: hide the view, remove the item from the
                            // adapter, reset the hint and the button, and return before super so
                            // no return animation is drawn.
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            mAdapter.delete(viewHolder.getAdapterPosition());
                            resetState();
                            updateBtnState();
                            return;
                        }
                    } else {//没有到删除区域
                        // Within this class, INVISIBLE is set only by the delete branch above, so
                        // for such a view the hint is hidden.
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {//如果viewHolder不可见，则表示用户放手，重置删除区域状态
                            mDragListener.dragState(false);
                        }
                        if (needScaleSmall) {//需要松手后放大
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListener.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        });
        // The delete-preview broadcast lets the external image previewer remove items from this
        // grid; onDestroy unregisters it.
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text edit re-evaluates the send button, because in image mode text alone
                // can enable it.
                updateBtnState();
            }
        });
        mAdapter.setOnRemovePicClickListener(new GridImageAdapter.onRemovePicClickListener() {
            @Override
            public void onRemovePicClick(int position) {
                // A removal through the adapter's own remove control only needs the button
                // recomputed.
                updateBtnState();
            }
        });
    }


    /**
     * Restores the hint to its idle text, hides it and clears the release flag so the next drag
     * starts from a clean state.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    private void initViewModel() {
        // Observers are tied to this activity's lifecycle, so LiveData only delivers values while
        // it is started and stops after it is destroyed.
        mPublishViewModel = new ViewModelProvider(this).get(PublishViewModel.class);
        mPublishViewModel.getPublishResult()
                .observe(this, new Observer<Resource<Result<Void>>>() {
                    @Override
                    public void onChanged(Resource<Result<Void>> result) {
                        // LOADING shows the blocking dialog; any other state dismisses it and
                        // closes a visible progress dialog after 500 ms.
                        if (result.status == Status.LOADING) {
                            showLoadingDialog("上传中…");
                        } else {
                            dismissLoadingDialog();
                            if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
                                // 延迟500毫秒销毁对话框
                                getHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProcessingDialog.dismiss();
                                    }
                                }, 500);
                            }
                            // On success, return isSuccess=true with RESULT_OK, delete the
                            // transcoded temp files and close; on error, show the server message
                            // or a generic failure text.
                            if (result.status == Status.SUCCESS) {
                                Intent intent = new Intent();
                                intent.putExtra(SUCCESS_NAME, true);
                                setResult(Activity.RESULT_OK, intent);
                                if (tmpFileList != null && !tmpFileList.isEmpty()) {
                                    for (String file : tmpFileList) {
                                        FileUtils.delete(file);
                                    }
                                }
                                finish();
                            } else if (result.status == Status.ERROR) {
                                if (result.message != null && !result.message.isEmpty()) {
                                    ToastUtils.showToast(result.message);
                                } else {
                                    ToastUtils.showToast("动态发布失败");
                                }
                            }
                        }
                    }
                });
        mPublishViewModel.getUploadVideoProgress().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> result) {
                // Progress values above 100 are clamped before display; SUCCESS pins the bar to
                // 100 and closes the dialog after 500 ms, and any other state closes it at once.
                if (result.status == Status.LOADING) {
                    if (mProcessingDialog == null) {
                        mProcessingDialog = new CustomProgressDialog(MomentsAddActivity.this);
                        mProcessingDialog.setMessage("上传中...");
                    }
                    mProcessingDialog.setProgress(Math.min(result.data, 100));
                    if (!mProcessingDialog.isShowing()) {
                        mProcessingDialog.show();
                    }
                } else if (result.status == Status.SUCCESS) {
                    mProcessingDialog.setProgress(100);
                    // 延迟500毫秒销毁对话框
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProcessingDialog.dismiss();
                        }
                    }, 500);
                } else {
                    mProcessingDialog.dismiss();
                }
            }
        });
    }


    /**
     * 是否需要转码，需要时开始转码
     *
     * @param srcPath 待转码文件路径
     */
    private boolean needToTranscodeVideo(String srcPath) {
        // The extension is the last dot-separated piece of the file name, lowercased; a name with
        // no dot yields the whole name, which then fails the mp4 check.
        String filename = srcPath.substring(srcPath.lastIndexOf("/") + 1);
        String[] split = filename.split("\\.");
        String extension = "mp4";
        if (split.length > 0) {
            extension = split[split.length - 1].toLowerCase(Locale.ROOT);
        }
        File videoFile = new File(srcPath);
        long fileSize = videoFile.length();
        // Reads the metadata once and keeps it in mediaFile for startTranscoder and
        // onSaveVideoSuccess.
        mediaFile = new PLMediaFile(srcPath);
        int bitrate = mediaFile.getVideoBitrate();
        int width = mediaFile.getVideoWidth();
        int height = mediaFile.getVideoHeight();
        // Resolution is judged on the shorter side, so portrait and landscape clips are treated
        // alike.
        int videoSize = Math.min(width, height);
        boolean sizeFlag = fileSize <= SHORT_VIDEO_MAX_SIZE;
        boolean bitrateFlag = bitrate <= BITRATE_THRESHOLD;
        boolean sizeThresholdFlag = videoSize <= VIDEO_SIZE_THRESHOLD;
        boolean encodeFlag = !mediaFile.isH265Encode();
        boolean formatFlag = "mp4".contentEquals(extension);
        // Any single failed rule triggers a transcode: size over the limit, bitrate above
        // 15,000,000, shorter side above 1180, H.265, or an extension other than mp4. A 720p H.264
        // .mp4 at 8 Mbps under the limit returns false and is uploaded unchanged; true means a
        // transcode has started and its result comes back asynchronously.
        if (!sizeFlag || !bitrateFlag || !sizeThresholdFlag || !encodeFlag || !formatFlag) {
            startTranscoder(srcPath, fileSize, this);
            return true;
        }
        return false;
    }

    private void startTranscoder(String srcFilepath, long fileSize, QRCodeUtils.OnSuccessListener<String> successListener) {
        String srcFileName = srcFilepath.substring(srcFilepath.lastIndexOf("/") + 1);
        // The output name is the source name with mkedited.mp4 appended, so clip.mov becomes
        // clip.movmkedited.mp4 inside the video storage directory.
        String dstFilepath = Config.VIDEO_STORAGE_DIR + srcFileName + "mkedited.mp4";
        showLoadingDialog("转码中…");
        // A new transcoder is created on each call with the current source and destination paths.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, srcFilepath, dstFilepath);
        // Bitrate-priority mode makes the chosen target bitrate drive the encode.
        mShortVideoTranscoder.setBitrateMode(PLVideoEncodeSetting.BitrateMode.BITRATE_PRIORITY);
        int srcVideoBitrate = mediaFile.getVideoBitrate();
        int dstVideoBitrate;
        // Oversized files get a bitrate cut in proportion to the share above currentMaxSize, less
        // PER_TIME_DOWN for each earlier transcode. A 300 MB file with a 250 MB limit
        // (currentMaxSize 240 MB) on the first try gives remain 60 MB and rate 1 - 60/300 = 0.8;
        // after one success, the same file gives remain 50 MB and a rate of about 0.83.
        if (fileSize > SHORT_VIDEO_MAX_SIZE) {
            // 按超出大小的比例降低码率
            float origin = fileSize;
            // remain stays a long, and dividing it by the float origin keeps the ratio fractional.
            long remain = fileSize - currentMaxSize;
            long realCurrentTimes = (long) PER_TIME_DOWN * currentTimes;
            remain = remain - realCurrentTimes;
            float rate = 1 - (remain / origin);
            dstVideoBitrate = (int) (rate * mediaFile.getVideoBitrate());
        } else {
            dstVideoBitrate = srcVideoBitrate;
        }
        int dstVideoWidth = mediaFile.getVideoWidth();
        int dstVideoHeight = mediaFile.getVideoHeight();
        // Caps the target at 14,000,000 whichever branch produced it, so a file within the size
        // limit but above the bitrate threshold is also re-encoded lower.
        dstVideoBitrate = Math.min(SETTING_BITRATE, dstVideoBitrate);
        int srcMinLen = Math.min(dstVideoWidth, dstVideoHeight);
        // If the shorter side exceeds 1180, both sides are scaled so that it becomes 1080, keeping
        // the aspect ratio; 2560x1440 gives a scale of 0.75 and 1920x1080, and the compound
        // assignment truncates back to int.
        if (srcMinLen > VIDEO_SIZE_THRESHOLD) {
            float srcScale = MAX_VIDEO_SIZE / ((float) srcMinLen);
            dstVideoWidth *= srcScale;
            dstVideoHeight *= srcScale;
        }
        // Results come back through onProgressUpdate, onSaveVideoSuccess, onSaveVideoFailed or
        // onSaveVideoCanceled.
        mShortVideoTranscoder.transcode(dstVideoWidth, dstVideoHeight, dstVideoBitrate, this);
    }

    @Override
    public void onProgressUpdate(float percentage) {
        // The percentage is not shown; each progress callback only keeps the transcoding dialog
        // up, posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog("转码中…");
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(String fileName) {
        // Incremented before posting, so any later startTranscoder call already sees the extra
        // PER_TIME_DOWN step.
        currentTimes++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the UI thread: record the output for later deletion, start the cover fetch
                // and upload through onSuccess, and replace the grid with a single mp4 item for
                // the transcoded file, with its duration taken from the source metadata.
                if (tmpFileList == null) {
                    tmpFileList = new ArrayList<>();
                }
                tmpFileList.add(fileName);
                onSuccess(fileName);
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(fileName);
                media.setRealPath(fileName);
                media.setDuration(mediaFile.getDurationMs());
                media.setMimeType("video/mp4");
                list.add(media);
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog, shows a message for the transcoder error code and recomputes
                // the send button so the user can try again.
                dismissLoadingDialog();
                com.calridex.microkernel.shortvideo.utils.ToastUtils.toastErrorCode(MomentsAddActivity.this, errorCode);
                updateBtnState();
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                updateBtnState();
            }
        });
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Handles the previewer's delete action: if the given position is still in range, that
            // item is removed with a granular removal notice and the button is updated.
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // 外部预览删除按钮回调
                    Bundle bundle = intent.getExtras();
                    int position = bundle.getInt("position");
                    if (position < mAdapter.getData().size()) {
                        mAdapter.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        updateBtnState();
                    }
                    break;
            }
        }
    };

    /**
     * Add-cell tap: from now on, cancelling the picker keeps the activity open.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            isSelectOnInit = false;
            choicePhotoWrapper();
        }
    };

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片，需要存储权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * 选择照片设置
     */
    private void choicePhoto() {
        // Image mode: the gallery shows only images, compresses them without cropping (files under
        // 100 KB are skipped), allows the camera and prechecks the current selection; the result
        // replaces the whole adapter list, and cancelling keeps the current list.
        if (currentMode == MODE_IMAGE) {
            PictureSelector.create(MomentsAddActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置横屏或竖屏
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isMultipleSkipCrop(true)// 多图裁剪时是否支持跳过
                    .isMultipleRecyclerAnimation(true)// 多图裁剪底部列表显示动画效果
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(100)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(100)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            updateBtnState();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (currentMode == MODE_VIDEO) {
            // Video mode: the gallery accepts videos from 3 s to 122 s and camera recordings up to
            // 120 s, at most maxSelectNum items; the result replaces the whole list.
            PictureSelector.create(MomentsAddActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(maxSelectNum) // 视频最大选择数量
                    .minVideoSelectNum(1)// 视频最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置横屏或竖屏
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .videoMaxSecond(120 + 2)
                    .videoMinSecond(VIDEO_MIN_SECONDS)
                    .recordVideoSecond(VIDEO_MAX_SECONDS)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                            updateBtnState();

                        }

                        @Override
                        public void onCancel() {
                            // 初次进入就取消选择时关闭页面
                            if (isSelectOnInit) {
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 打开地图，请求码为 1
     */
    private void openMap() {
        // Request code 1 is what onActivityResult matches for the location result.
        MomentsLocationActivity.selectLocation(this, 1);
    }

    /**
     * 上传文件
     */
    private void uploadAndPublish(String content) {
        // The first item's MIME type picks the path, since a moment holds only images or one
        // video; with no media, a text-only post goes through uploadMomentPicture with a null
        // list.
        List<LocalMedia> mediaList = mAdapter.getData();
        if (mediaList.size() == 0) { // 没有资源, 表示没有图片和视频
            mPublishViewModel.uploadMomentPicture(content, null, mLocationData, privacyKind, userIds);
        } else if (PictureMimeType.getMimeType(mediaList.get(0).getMimeType()) == PictureMimeType.ofImage()) {
            List<String> list = new ArrayList<>();
            for (LocalMedia media : mediaList) {
                // Uses the most processed file available: the compressed one, else the cropped
                // one, else the original real path.
                if (media.isCompressed()) {
                    list.add(media.getCompressPath());
                } else if (media.isCut()) {
                    list.add(media.getCutPath());
                } else {
                    list.add(media.getRealPath());
                }
            }
            mPublishViewModel.uploadMomentPicture(content, list, mLocationData, privacyKind, userIds);
        } else if (PictureMimeType.getMimeType(mediaList.get(0).getMimeType()) == PictureMimeType.ofVideo()) {
            //短视频限制大小
            mPublishViewModel.getVideoSizeLimit().observe(this, new Observer<Resource<VideoSizeLimit>>() {
                @Override
                public void onChanged(Resource<VideoSizeLimit> videoSizeLimitResource) {
                    if (videoSizeLimitResource.isLoading()) {
                        showLoadingDialog("");
                    } else {
                        dismissLoadingDialog();
                    }
                    if (videoSizeLimitResource.status == Status.ERROR) {
                        showToast(videoSizeLimitResource.message);
                        dismissLoadingDialog();
                        updateBtnState();
                    }
                    if (videoSizeLimitResource.data != null) {
                        //获取视频大小
                        long size = videoSizeLimitResource.data.maxSizeLimitVideoShort;
                        // Overrides the 250 MB default and sets the first reduction target one
                        // step below it: a 100 MB limit gives 90 MB, while an 8 MB limit would go
                        // negative and falls back to half, 4 MB.
                        SHORT_VIDEO_MAX_SIZE = size;
                        currentMaxSize = SHORT_VIDEO_MAX_SIZE - PER_TIME_DOWN;
                        if (currentMaxSize <= 0) {
                            currentMaxSize = SHORT_VIDEO_MAX_SIZE / 2;
                        }
                        //预防崩溃
                        String videoPath = mediaList.get(0).getRealPath();
                        if (videoPath == null || videoPath.isEmpty()) {
                            videoPath = mediaList.get(0).getPath();
                        }
                        // When no transcode is needed, the original file goes straight to cover
                        // fetch and upload; otherwise onSaveVideoSuccess continues the flow.
                        boolean needToCompress = needToTranscodeVideo(videoPath);
                        if (!needToCompress) {
                            dismissLoadingDialog();
                            onSuccess(videoPath);
                        }
                    }
                }
            });


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the map: an OK result applies the selection only when isSelected is
        // true, and any other OK result, including one without data, clears the location.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                boolean isSelected = data.getBooleanExtra("isSelected", false);
                if (isSelected) {
                    updateLocation(data);
                } else {
                    clearLocation();
                }
            } else {
                clearLocation();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PRC_PRIVACY_SELECT) {
            // The privacy screen returns its choice through the PrivacyHolder singleton rather
            // than the Intent; userIds is cleared so the next send rebuilds it.
            mPrivacyData = PrivacyHolder.INSTANCE.getPrivacyData();
            privacyKind = mPrivacyData.getKind();
            userIds = null;
            showPrivacySetting(mPrivacyData);
        }

    }


    /**
     * 清除地址
     */
    private void clearLocation() {
        // Restores the placeholder label and drops the location, so uploads send null for it.
        mTvLocationTitle.setText("所在位置");
        mLocationData = null;
    }

    private void updateLocation(Intent data) {
        // Latitude and longitude default to 0 when the extras are missing; the label shows the
        // landmark.
        mLocationData = new LocationData();
        mLocationData.setPosition(data.getStringExtra("position"));
        mLocationData.setLandmark(data.getStringExtra("landmark"));
        mLocationData.setAddress(data.getStringExtra("address"));
        mLocationData.setLatitude(data.getDoubleExtra("lat", 0));
        mLocationData.setLongitude(data.getDoubleExtra("lng", 0));
        mTvLocationTitle.setText(mLocationData.getLandmark());
    }


    private void choicePhotoWrapper() {
        // 打开相册的图库需要拍照和写外部存储权限
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker opens only when this check returns true; otherwise the outcome arrives in
        // onRequestPermissionsResult under PRC_PHOTO_PICKER, which calls back into this method.
        if (CheckPermissionUtils.requestPermissions(this, permissions, PRC_PHOTO_PICKER)) {
            choicePhoto();
        }
    }

    private void openMapWrapper() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Same pattern for the map: it opens only on a true return, and otherwise a full grant
        // under PRC_LOCATION_SELECT re-enters here.
        if (CheckPermissionUtils.requestPermissions(this, permissions, PRC_LOCATION_SELECT)) {
            openMap();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果请求被取消，响应的 grantResults 数组是空的。
        if ((requestCode == PRC_PHOTO_PICKER || requestCode == PRC_LOCATION_SELECT) && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            List<String> notGrantedPermissions = new ArrayList<>();
            // 判断被拒绝的权限中是否有 拒绝并勾选不再提示 的
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    notGrantedPermissions.add(permission);
                }
            }
            if (notGrantedPermissions.size() > 0) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, requestCode);
                        }
                    }
                };
                CheckPermissionUtils.showPermissionAlert(this, getResources().getString(R.string.seal_grant_permissions) +
                        CheckPermissionUtils.getNotGrantedPermissionMsg(this, notGrantedPermissions), listener);
            } else {
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail));
            }
        } else if (CheckPermissionUtils.allPermissionGranted(grantResults)) {
            if (requestCode == PRC_PHOTO_PICKER) {
                choicePhotoWrapper();
            } else if (requestCode == PRC_LOCATION_SELECT) {
                openMapWrapper();
            }
        }
    }

    private void updateBtnState() {
        // In image mode any text, even untrimmed whitespace, enables send; otherwise at least one
        // media item is needed, so video mode with text but no video stays disabled.
        if (currentMode == MODE_IMAGE && mContentEt.getText().length() > 0) {
            mBtnSendMoment.setEnabled(true);
        } else {
            boolean btnEnabled = mAdapter.getData() != null && !mAdapter.getData().isEmpty();
            mBtnSendMoment.setEnabled(btnEnabled);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_im_back:
                // Back deletes the transcoded temp files before closing.
                if (tmpFileList != null && !tmpFileList.isEmpty()) {
                    for (String file : tmpFileList) {
                        FileUtils.delete(file);
                    }
                }
                finish();
                break;
            case R.id.constraint_location:
                openMapWrapper();
                break;
            case R.id.btn_send_moment:
                // The text is trimmed, so whitespace only with no media is rejected with a toast.
                String inputString = mContentEt.getText().toString().trim();
                if (inputString.length() == 0 && mAdapter.getData().isEmpty()) {
                    Toast.makeText(this, "必须填写这一刻的想法或选择照片/视频！", Toast.LENGTH_SHORT).show();
                    return;
                }
                //先查询是否需要拉去服务器群成员数据
                if (mPrivacyData.getGroupEntityList() != null && !mPrivacyData.getGroupEntityList().isEmpty()) {
                    List<String> groupIdList = new CopyOnWriteArrayList<>();
                    for (int i = 0; i < mPrivacyData.getGroupEntityList().size(); i++) {
                        String groupId = mPrivacyData.getGroupEntityList().get(i).getId();
                        groupIdList.add(groupId);
                    }
                    //先从数据库查询各群成员，数据库中没有时再从服务器获取
                    showLoadingDialog("加载中");
                    List<GroupMember> groupMemberResultList = new ArrayList<>();
                    //初始化，要查询的所有群组id的数量
                    AtomicInteger groupIdCount = new AtomicInteger();
                    groupIdCount.set(groupIdList.size());
                    for (int i = 0; i < mPrivacyData.getGroupEntityList().size(); i++) {
                        String groupId = mPrivacyData.getGroupEntityList().get(i).getId();
                        mPublishViewModel.getGroupMemberInfoListInDB(groupId)
                                .observe(this, new Observer<List<GroupMember>>() {
                                    @Override
                                    public void onChanged(List<GroupMember> groupMembers) {
                                        if (groupMembers != null && !groupMembers.isEmpty()) {
                                            groupMemberResultList.addAll(groupMembers);
                                            if (groupIdCount.decrementAndGet() == 0) {
                                                //如果所有的groupId的查询都返回了，那就走最后的流程
                                                updateUserIds(groupMemberResultList);
                                                uploadAndPublish(inputString);
                                            }
                                        } else {
                                            // Removing the id means the server fetch for a group
                                            // is started at most once per click, even if the
                                            // database LiveData emits again.
                                            if (groupIdList.contains(groupId)) {
                                                groupIdList.remove(groupId);
                                                //数据库中没有，从服务器获取
                                                mPublishViewModel.getGroupMemberInfoListInWeb(groupId)
                                                        .observe(MomentsAddActivity.this, new Observer<Resource<List<GroupMember>>>() {
                                                            @Override
                                                            public void onChanged(Resource<List<GroupMember>> groupMemberResult) {
                                                                // A success with null data and an error both show a
                                                                // failure toast and close the loading dialog; the
                                                                // count is not decremented, so nothing is published
                                                                // for this click.
                                                                if (groupMemberResult.isSuccess()) {
                                                                    if (groupMemberResult.data != null) {
                                                                        groupMemberResultList.addAll(groupMemberResult.data);
                                                                        if (groupIdCount.decrementAndGet() == 0) {
                                                                            updateUserIds(groupMemberResultList);
                                                                            uploadAndPublish(inputString);
                                                                        }
                                                                    } else {
                                                                        ToastUtils.showToast("从服务器获取群成员失败");
                                                                        dismissLoadingDialog();
                                                                    }
                                                                }
                                                                if (groupMemberResult.isError()) {
                                                                    //从服务器获取群成员失败
                                                                    ToastUtils.showToast("从服务器获取群成员失败");
                                                                    dismissLoadingDialog();
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                    }


                } else {
                    updateUserIds(null);
                    uploadAndPublish(inputString);
                }
                break;
            case R.id.constraint_privacy:
                // Opens the privacy screen with the current choice; the result comes back under
                // PRC_PRIVACY_SELECT.
                MomentsPrivacyActivity.Companion.openPrivacySelect(this, PRC_PRIVACY_SELECT, mPrivacyData);
                break;
        }
    }

    /**
     * Gives both privacy icons and both privacy texts the same color.
     */
    private void changePrivacyColor(@ColorRes int colorId) {
        setImageViewColor(mIvPrivacyIcon, R.drawable.ic_dynamic_send_privacy, colorId);
        setImageViewColor(mIvPrivacyMore, R.drawable.ic_more_grey, colorId);
        mTvPrivacyTitle.setTextColor(getResources().getColor(colorId));
        mTvPrivacyContent.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Null privacy shows default colors and empty content. Kinds 2 and 3 use green, kind 4 uses
     * red with a who-cannot-see title, and kinds 3 and 4 list the chosen group and contact names.
     */
    private void showPrivacySetting(PrivacyData privacyData) {
        if (privacyData == null) {
            changePrivacyColor(R.color.color_black_text);
            mTvPrivacyContent.setText("");
            return;
        }
        switch (privacyData.getKind()) {
            case 5:
                // 公开
                changePrivacyColor(R.color.color_black_text);
                mTvPrivacyTitle.setText("谁可以看");
                mTvPrivacyContent.setText("公开");
                break;
            case 2:
                // 私密
                changePrivacyColor(R.color.wechat_green_bg);
                mTvPrivacyTitle.setText("谁可以看");
                mTvPrivacyContent.setText("私密");
                break;
            case 1:
                // 好友
                changePrivacyColor(R.color.color_black_text);
                mTvPrivacyTitle.setText("谁可以看");
                mTvPrivacyContent.setText("好友");
                break;
            case 3:
                // 部分可见
                changePrivacyColor(R.color.wechat_green_bg);
                mTvPrivacyTitle.setText("谁可以看");
                mTvPrivacyContent.setText(getNamesString(privacyData.getShowGroupNames(), privacyData.getShowContactNames()));
                break;
            case 4:
                // 不给谁看
                changePrivacyColor(R.color.red_packet_color);
                mTvPrivacyTitle.setText("谁不可看");
                mTvPrivacyContent.setText(getNamesString(privacyData.getShowGroupNames(), privacyData.getShowContactNames()));
                break;
        }
    }

    /**
     * 提供通用的方法，把群组名数组列表和联系人名数组列表转变成可以简单展示的字符串
     * 结果形如：群名1,群名2,联系人1,联系人2
     * 并且可以处理两个参数输入为空的情况
     */
    private String getNamesString(List<String> groupNames, List<String> names) {
        // Each name is appended with a trailing comma and the final comma is dropped: groups [A,
        // B] and names [C] give A,B,C, and two null or empty lists give an empty string.
        StringBuilder sb = new StringBuilder();
        if (groupNames != null && groupNames.size() > 0) {
            for (int i = 0; i < groupNames.size(); i++) {
                String groupName = groupNames.get(i);
                sb.append(groupName).append(",");
            }
        }
        if (names != null && names.size() > 0) {
            for (int i = 0; i < names.size(); i++) {
                String groupName = names.get(i);
                sb.append(groupName).append(",");
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 用于更新userIds的数组，包括所有群成员的用户id与隐私设置中选择的用户id，并去掉当前用户
     */
    private void updateUserIds(List<GroupMember> groupMembers) {
        // The set merges duplicates: members u1 and u2 plus chosen users u2 and u3, with u1 as the
        // current user, leave u2 and u3, in no fixed order.
        Set<String> userIds = new HashSet<>();
        if (groupMembers != null && !groupMembers.isEmpty()) {
            for (GroupMember groupMember : groupMembers) {
                userIds.add(groupMember.getUserId());
            }
        }
        if (mPrivacyData.getUserIds() != null && !mPrivacyData.getUserIds().isEmpty()) {
            userIds.addAll(mPrivacyData.getUserIds());
        }
        userIds.remove(IMManager.getInstance().getCurrentId());
        this.userIds = new ArrayList<>();
        this.userIds.addAll(userIds);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the preview-delete receiver registered in initView.
        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        super.onDestroy();
        changePrivacyColor(R.color.color_black_text);
    }

    private void setImageViewColor(ImageView imageView, @DrawableRes int drawableId, @ColorRes int colorId) {
        // Wraps the drawable for tinting across API levels and tints it with the resolved color.
        Drawable icon = ContextCompat.getDrawable(this, drawableId);
        Drawable drawable = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorId));
        imageView.setImageDrawable(drawable);
    }

    /**
     * Shared end of the video path, called with either the original file or the transcoded output:
     * fetch a cover, then upload the trimmed text, video path, cover, location, privacy kind and
     * userIds; a cover failure shows the server message or a fallback text.
     */
    @Override
    public void onSuccess(String tranVideo) {
        //获取视频封面
        mPublishViewModel.getVideoCover(tranVideo).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                if (stringResource.status == Status.LOADING) {
                    showLoadingDialog("上传中…");
                } else {
                    dismissLoadingDialog();
                    if (stringResource.status == Status.SUCCESS) {
                        String inputString = mContentEt.getText().toString().trim();
                        mPublishViewModel.uploadMomentVideo(inputString, tranVideo, stringResource.data, mLocationData, privacyKind, userIds);
                    } else if (stringResource.status == Status.ERROR) {
                        if (stringResource.message != null && !stringResource.message.isEmpty()) {
                            ToastUtils.showToast(stringResource.message);
                        } else {
                            ToastUtils.showToast("获取封面失败");
                        }
                    }
                }
            }
        });
    }

}
