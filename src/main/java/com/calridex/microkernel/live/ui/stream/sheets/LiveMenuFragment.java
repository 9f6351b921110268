/*
 * Shows a bottom sheet with a four-column grid of live-stream actions, chosen by the "isViewer"
 * argument. A streamer sees gift earnings, the beauty-filter toggle, camera switching and
 * mirroring. A viewer sees report and clear-screen. Each Action pairs an icon, a title and a click
 * listener, and the adapter binds them into cells. Most actions post a new value into the
 * activity-scoped LiveStreamViewModel, then dismiss. onCreateView inflates the layout and binds
 * the ButterKnife views, and onViewCreated then calls onInitView to fill the grid.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.ui.activity.report.ReportActivity;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.util.ArrayList;
import java.util.List;

public class LiveMenuFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCancel)
    TextView     tvCancel;

    /**
     * The same list instance is handed to the adapter and later to setList, so the grid shows
     * exactly what onInitView appended.
     */
    private List<Action> mActionList = new ArrayList<>();

    private BaseQuickAdapter<Action, BaseViewHolder> mBaseQuickAdapter =
        new BaseQuickAdapter<Action, BaseViewHolder>(
            R.layout.rv_item_live_menu, mActionList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Action action) {
                // Each cell's icon and title come from its Action.
                ImageView ivAction = holder.getView(R.id.ivAction);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                tvTitle.setText(action.title);
                ImageLoadManager.INSTANCE
                    .loadImage(ivAction, action.iconRes);
                // Set on every bind, so a recycled cell always carries the listener of the Action
                // it now shows.
                holder.itemView.setOnClickListener(action.clickListener);
            }
        };

    /**
     * Puts isViewer into the arguments so it survives fragment recreation, then shows the sheet
     * under a fixed tag.
     */
    public static void show(FragmentActivity fragmentActivity, boolean isViewer) {
        LiveMenuFragment liveMenuFragment = new LiveMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isViewer", isViewer);
        liveMenuFragment.setArguments(bundle);
        liveMenuFragment
            .show(fragmentActivity.getSupportFragmentManager(), "LiveMenuFragment");
    }


    /**
     * Taken from the activity in onCreate, so the toggles posted here reach whatever stream screen
     * shares that activity's LiveStreamViewModel.
     */
    private LiveStreamViewModel mLiveStreamViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
        mLiveStreamViewModel =
            new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Fills recyclerView and tvCancel; it must run before onInitView, which uses both.
        ButterKnife.bind(this, view);
        return view;
    }

    public int getLayoutResId() {
        return R.layout.fragment_live_menu;
    }

    /**
     * Not a lifecycle callback; it runs only from onViewCreated.
     */
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tvCancel.setOnClickListener(v -> dismiss());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mBaseQuickAdapter);
        recyclerView.addItemDecoration(
            new GridSpacingItemDecoration(4, ViewUtil.dpToPxInt(getContext(), 25), true));
        // A missing flag defaults to true, which gives the viewer menu.
        boolean isViewer = getArguments().getBoolean("isViewer", true);

        if (!isViewer) {
            mActionList.add(
                new Action(R.drawable.ic_live_menu_gift, "礼物收益",
                    view1 -> {
                        ProfitFragment.show(getActivity());
                        dismiss();
                    }));
            // The icon reflects the beauty state when the menu opens: a value above 0 counts as
            // on. The value must be non-null, because it is unboxed for the comparison.
            mActionList.add(
                new Action(
                    mLiveStreamViewModel.isFaceBeautyOpen.getValue() > 0
                        ? R.drawable.ic_live_menu_beauty
                        : R.drawable.ic_live_beauty_menu_closed,
                    "美颜滤镜",
                    view1 -> {
                        // Toggles the flag: any positive value becomes 0 and 0 becomes 1.
                        // postValue delivers the change to observers on a later main-thread pass.
                        mLiveStreamViewModel.isFaceBeautyOpen.postValue(
                            mLiveStreamViewModel.isFaceBeautyOpen.getValue() > 0
                                ? 0 : 1);
                        dismiss();
                    }));
            mActionList.add(new Action(R.drawable.ic_live_menu_switch_camera, "镜头反转",
                v -> {
                    Integer value = mLiveStreamViewModel.currentCamFacingIndex.getValue();
                    // A missing index is treated as camera 0.
                    if (value == null) value = 0;
                    // Cycles through the cameras. With 2 cameras, index 0 gives (0+1)%2 = 1, and
                    // index 1 gives (1+1)%2 = 0.
                    int index =
                        (value + 1) % CameraStreamingSetting.getNumberOfCameras();
                    mLiveStreamViewModel.currentCamFacingIndex.postValue(index);
                    dismiss();
                }));
            mActionList.add(
                new Action(R.drawable.ic_live_menu_mirror, "画面镜像", view1 -> {
                    // Flips the current mirror flag; the value must be non-null to be negated.
                    mLiveStreamViewModel.isMirror
                        .postValue(!mLiveStreamViewModel.isMirror.getValue());
                    dismiss();
                }));
        } else {
            mActionList.add(new Action(R.drawable.ic_live_menu_report, "举报",
                v -> {
                    // Reporting opens only once room info has loaded successfully; otherwise the
                    // tap just closes the sheet.
                    if (mLiveStreamViewModel.liveRoomInfo.getValue() != null && mLiveStreamViewModel.liveRoomInfo.getValue().isSuccess()) {
                        ReportActivity.start(getContext(), mLiveStreamViewModel.liveRoomInfo.getValue().data.userId,
                                mLiveStreamViewModel.liveRoomInfo.getValue().data.liveUser.nickName);
                    }
                    dismiss();
                }));
            mActionList.add(new Action(R.drawable.ic_live_menu_clear_screen, "清屏",
                v -> {
                    mLiveStreamViewModel.clearScreen.postValue(true);
                    dismiss();
                }));
        }
        // Hands the adapter the filled list so it redraws with the chosen actions.
        mBaseQuickAdapter.setList(mActionList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(view, savedInstanceState);
    }

    /**
     * Plain holder for one menu cell, read directly by the adapter's convert.
     */
    static class Action {
        public int                iconRes;
        public String             title;
        public View.OnClickListener clickListener;

        public Action(int iconRes, String title, View.OnClickListener clickListener) {
            this.iconRes = iconRes;
            this.title = title;
            this.clickListener = clickListener;
        }
    }

}
