/*
 * Bottom sheet of moderation actions a live-stream manager can apply to one viewer, who is passed
 * in through show. It uses the host activity's LiveStreamViewModel and copies that model's admin,
 * muted, blocked and kicked-out lists into local lists through LiveData observers. It rebuilds an
 * Epoxy controller whenever those lists or the navigation state change. Navigation is a
 * three-level menu tracked by curLayer and layer3Type: actions on the viewer, then a
 * member-management menu, then one of four lists. Most action rows call the ViewModel and dismiss
 * the sheet; list rows can undo an admin, mute or block entry, and binding near the end of a paged
 * list asks for the next page.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.model.ActionModel_;
import com.calridex.microkernel.live.ui.stream.model.AdminModel_;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class ManagerActionsFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Obtained from the host activity through ViewModelProvider in onInitView, so actions here
     * work on the same stream state the activity uses; null until then.
     */
    LiveStreamViewModel mLiveStreamViewModel;
    /**
     * Viewer this sheet acts on, read from the "user" argument in onInitView; the action rows and
     * both membership checks compare against its uid.
     */
    private LiveViewer mLiveViewer;
    /**
     * Created with the fragment, so its adapter already exists when onInitView attaches it to the
     * RecyclerView.
     */
    ActionsController mActionsController = new ActionsController();

    /**
     * Copied from the ViewModel in onInitView; it gates the owner-only rows (the admin toggle,
     * block and the admin list) through addIf.
     */
    private boolean isOwner = false;

    /**
     * Menu depth: 1 is the action list for the viewer, 2 the member-management menu, and 3 a
     * single list picked by layer3Type. buildModels switches on it, header back buttons set it to
     * the parent level, and the back key lowers it by one while it is above 1.
     */
    private int curLayer = 1;
    /**
     * Values are 1 admins, 2 muted, 3 blocked and 4 kicked out, set by the layer-2 rows and read
     * by buildLayer3; any other value builds no models.
     */
    private int layer3Type = 1;     //第三层中，最终展示哪一个列表

    /**
     * Local copies filled only by the observers in onInitView; the admin list is replaced whole on
     * each update, while the muted, block and kickout lists accumulate pages.
     */
    private List<LiveViewer> mAdminList = new ArrayList<>();
    private List<LiveViewer> mMutedList = new ArrayList<>();
    private List<LiveViewer> mBlockList = new ArrayList<>();
    private List<LiveViewer> mKickoutList = new ArrayList<>();

    /**
     * Passes the viewer as a Parcelable under "user" so the framework keeps it across fragment
     * re-creation, and tags the sheet with the class's simple name.
     */
    public static void show(FragmentActivity activity, LiveViewer liveViewer) {
        ManagerActionsFragment fragment = new ManagerActionsFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("user", liveViewer);
        fragment.setArguments(arg);
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * Linear scan of mAdminList by uid; TextUtils.equals treats two null uids as equal. Before the
     * first admin update arrives the list is empty, so this returns false and the row offers
     * set-admin.
     */
    private boolean isViewerAdmin() {
        for (LiveViewer admin : mAdminList) {
            if (TextUtils.equals(admin.uid, mLiveViewer.uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over mMutedList; because that list fills page by page, a viewer muted on a page
     * not yet loaded reads as not muted.
     */
    private boolean isViewerMuted() {
        for (LiveViewer muted : mMutedList) {
            if (TextUtils.equals(muted.uid, mLiveViewer.uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created to take effect, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Fills the @BindView fields from this view; recyclerView stays null until this runs, so
        // onInitView has to come after it.
        ButterKnife.bind(this, view);
        return view;
    }

    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {

        view.post(() -> {
            // Zero durations and no change animations make a model rebuild, such as switching
            // layers, swap rows at once instead of animating them.
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            if (getDialog() != null) {
                // Back is handled only on key down while curLayer is above 1: it steps up one
                // level, rebuilds and consumes the event. At layer 1 it returns false, so back
                // closes the sheet as usual.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (curLayer > 1) {
                            curLayer--;
                            mActionsController.requestModelBuild();
                            return true;
                        }
                    }
                    return false;
                });
            }
        });

        // The activity owns the ViewModel, so this sheet shares its instance and LiveData with the
        // stream screen.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        mLiveViewer = getArguments().getParcelable("user");
        isOwner = mLiveStreamViewModel.isOwner;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mActionsController.getAdapter());

        isOwner = mLiveStreamViewModel.isOwner;
        // The first build shows layer 1 from the local lists, which are still empty here; the
        // observers rebuild as data arrives.
        mActionsController.requestModelBuild();

        // Observers use the fragment as lifecycle owner and act only on success. Replacing the
        // admin list and rebuilding updates the admin toggle title and the admin list together.
        mLiveStreamViewModel.adminList.observe(this, listResource -> {
            if (listResource.isSuccess()) {
                mAdminList.clear();
                mAdminList.addAll(listResource.data.value);
                mActionsController.requestModelBuild();
            }
        });

        mLiveStreamViewModel.mutedUserList.observe(this, livePageDataResource -> {
            if (livePageDataResource.isSuccess()) {
                // Page index 1 starts a new list and any other page is appended. For example,
                // pages 1 and 2 of 20 rows leave 40 entries, and a later page 1 drops the list
                // back to 20.
                if (livePageDataResource.data.currentPageIndex == 1) {
                    mMutedList.clear();
                }
                mMutedList.addAll(livePageDataResource.data.value);
                mActionsController.requestModelBuild();
            }
        });

        mLiveStreamViewModel.blockUserList.observe(this, livePageDataResource -> {
            if (livePageDataResource.isSuccess()) {
                if (livePageDataResource.data.currentPageIndex == 1) {
                    mBlockList.clear();
                }
                mBlockList.addAll(livePageDataResource.data.value);
                mActionsController.requestModelBuild();
            }
        });

        // Requested with true here, and with false from the onBind paging hooks in the muted and
        // block lists.
        mLiveStreamViewModel.getMutedUserList(true);
        mLiveStreamViewModel.getBlockUserList(true);

        mLiveStreamViewModel.kickoutUserList.observe(this, livePageDataResource -> {
            if (livePageDataResource.isSuccess()) {
                if (livePageDataResource.data.currentPageIndex == 1) {
                    mKickoutList.clear();
                }
                mKickoutList.addAll(livePageDataResource.data.value);
                mActionsController.requestModelBuild();
            }
        });

        mLiveStreamViewModel.getKickoutUserList(true);

    }

    /**
     * Asks for confirmation before blocking. Only the positive button calls blockViewer for the
     * current viewer and closes this sheet; the negative handler does nothing itself.
     */
    private void showBlockUserDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setTitleText(R.string.live_dialig_block_user_title);
        builder.setContentMessage(getString(R.string.live_dialig_block_user_msg));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle savedInstanceState) {
                mLiveStreamViewModel.blockViewer(mLiveViewer.uid);
                dismiss();
            }

            @Override
            public void onNegativeClick(View view, Bundle savedInstanceState) {

            }
        });
        CommonDialog commonDialog = builder.build();
        // Shown through the fragment manager that holds this sheet, not as a child of it.
        commonDialog.show(getParentFragmentManager(), "dialog_block_user");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here, after ButterKnife binding in onCreateView, so the bound views are
        // available.
        onInitView(view, savedInstanceState);
    }

    public int getLayoutResId() {
        return R.layout.fragment_live_manager_actions;
    }

    /**
     * Rebuilds the whole row list from the fragment's fields on every requestModelBuild. It reads
     * curLayer, layer3Type, isOwner and the four lists, and its click handlers change those fields
     * before asking for another build.
     */
    class ActionsController extends EpoxyController {

        @Override
        protected void buildModels() {
            // A curLayer outside 1 to 3 builds no rows.
            switch (curLayer) {
                case 1:
                    buildLayer1();
                    break;
                case 2:
                    buildLayer2();
                    break;
                case 3:
                    buildLayer3();
                    break;
            }
        }

        /**
         * Top-level actions. The admin and mute rows take their titles from the current lists and
         * check membership again at click time, so the call matches the lists when tapped; then
         * they close the sheet. Member management moves to layer 2 without closing.
         */
        private void buildLayer1() {
            new ActionModel_()
                    .id("set admin")
                    .title(isViewerAdmin() ? "撤销管理员" : "设为管理员")
                    .smallDivider(true)
                    .clickListener(view -> {
                        if (isViewerAdmin()) {
                            mLiveStreamViewModel.cancelAdmin(mLiveViewer.uid);
                        } else {
                            mLiveStreamViewModel.setAdmin(mLiveViewer.uid);
                        }
                        dismiss();
                    }).addIf(isOwner, this);

            new ActionModel_()
                    .id("成员管理")
                    .title("成员管理")
                    .clickListener(view -> {
                        curLayer = 2;
                        requestModelBuild();
                    }).addTo(this);

            new ActionModel_()
                    .id("禁言")
                    .title(isViewerMuted() ? "解除禁言" : "禁言")
                    .clickListener(view -> {
                        if (isViewerMuted()) {
                            mLiveStreamViewModel.unmuteUser(mLiveViewer.uid);
                        } else {
                            mLiveStreamViewModel.muteUser(mLiveViewer.uid);
                        }
                        dismiss();
                    }).addTo(this);

            // Kicks the viewer out and closes the sheet; the kickout list in layer 3 offers no row
            // to undo this.
            new ActionModel_()
                    .id("踢出直播间")
                    .title("踢出直播间")
                    .smallDivider(true)
                    .clickListener(view -> {
                        mLiveStreamViewModel.kickoutUser(mLiveViewer.uid);
                        dismiss();
                    }).addTo(this);

            // Block goes through showBlockUserDialog instead of acting directly, so the sheet
            // stays open until the dialog is confirmed.
            new ActionModel_()
                    .id("拉黑")
                    .title("拉黑")
                    .bigDivider(true)
                    .clickListener(view -> {
                        showBlockUserDialog();
                    }).addIf(isOwner, this);

            new ActionModel_()
                    .id("取消")
                    .title("取消")
                    .clickListener(view -> {
                        dismiss();
                    }).addTo(this);

        }

        /**
         * Member-management menu. The first row is a header whose back button returns to layer 1;
         * each list row stores which list to show in layer3Type and moves to layer 3. The
         * admin-list row appears only for the owner.
         */
        private void buildLayer2() {
            new ActionModel_()
                    .id("成员管理菜单")
                    .title("成员管理")
                    .showBackButton(true)
                    .backClickListener(view -> {
                        curLayer = 1;
                        requestModelBuild();
                    }).addTo(this);

            new ActionModel_()
                    .id("管理员列表")
                    .title("管理员列表")
                    .clickListener(view -> {
                        curLayer = 3;
                        layer3Type = 1;
                        requestModelBuild();
                    }).addIf(isOwner, this);

            new ActionModel_()
                    .id("禁言列表")
                    .title("禁言列表")
                    .clickListener(view -> {
                        curLayer = 3;
                        layer3Type = 2;
                        requestModelBuild();
                    }).addTo(this);

            new ActionModel_()
                    .id("拉黑列表")
                    .title("拉黑列表")
                    .smallDivider(false)
                    .clickListener(view -> {
                        curLayer = 3;
                        layer3Type = 3;
                        requestModelBuild();
                    }).addTo(this);

            new ActionModel_()
                    .id("踢人列表")
                    .title("踢人列表")
                    .bigDivider(true)
                    .clickListener(view -> {
                        curLayer = 3;
                        layer3Type = 4;
                        requestModelBuild();
                    }).addTo(this);

            new ActionModel_()
                    .id("取消")
                    .title("取消")
                    .clickListener(view -> {
                        dismiss();
                    }).addTo(this);
        }


        private void buildLayer3() {
            switch (layer3Type) {
                case 1:
                    buildAdminList();
                    break;

                case 2:
                    buildMutedList();
                    break;

                case 3:
                    buildBlockList();
                    break;

                case 4:
                    buildKickoutList();
                    break;
            }
        }

        /**
         * Builds a header that goes back to layer 2, one row per admin keyed by uid, and an
         * empty-state model with the fixed id "empty".
         */
        private void buildAdminList() {
            new ActionModel_()
                    .id("管理员列表2")
                    .title("管理员列表")
                    .showBackButton(true)
                    .backClickListener(view -> {
                        curLayer = 2;
                        requestModelBuild();
                    })
                    .addTo(this);

            for (LiveViewer liveViewer : mAdminList) {
                new AdminModel_()
                        .id(liveViewer.uid)
                        .admin(liveViewer)
                        .showRemoveBtn(true)
                        .removeClickListener((model, parentView, clickedView, position) -> {
                            // The header takes adapter position 0, so position - 1 is the index in
                            // mAdminList; the third admin sits at position 3 and maps to index 2.
                            // The local list is not changed here, so the row stays until adminList
                            // publishes again.
                            mLiveStreamViewModel.cancelAdmin(mAdminList.get(position - 1).uid);
                        }).addTo(this);
            }

            new BaseEmptyModel_().id("empty").addTo(this);
        }

        private void buildMutedList() {
            new ActionModel_()
                    .id("禁言列表2")
                    .title("禁言列表")
                    .showBackButton(true)
                    .backClickListener(view -> {
                        curLayer = 2;
                        requestModelBuild();
                    })
                    .addTo(this);

            for (LiveViewer liveViewer : mMutedList) {
                new AdminModel_()
                        .id(liveViewer.uid)
                        .admin(liveViewer)
                        .showRemoveBtn(true)
                        .onBind((model, view, position) -> {
                            // Paging trigger: binding adapter position size - 2 requests the next
                            // page. With 20 muted users at positions 1 to 20 after the header,
                            // binding position 18 fetches more before the end is reached.
                            if (position == mMutedList.size() - 2) {
                                mLiveStreamViewModel.getMutedUserList(false);
                            }
                        })
                        .removeClickListener((model, parentView, clickedView, position) -> {
                            // Unmutes through the ViewModel, then drops the entry locally and
                            // rebuilds, so the row disappears without waiting for a reload.
                            mLiveStreamViewModel.unmuteUser(mMutedList.get(position - 1).uid);
                            mMutedList.remove(position - 1);
                            requestModelBuild();
                        }).addTo(this);
            }
            new BaseEmptyModel_().id("empty").addTo(this);
        }

        private void buildBlockList() {
            new ActionModel_()
                    .id("拉黑列表3")
                    .title("拉黑列表")
                    .showBackButton(true)
                    .backClickListener(view -> {
                        curLayer = 2;
                        requestModelBuild();
                    }).addTo(this);

            for (LiveViewer liveViewer : mBlockList) {
                new AdminModel_()
                        .id(liveViewer.uid)
                        .admin(liveViewer)
                        .showRemoveBtn(true)
                        .onBind((model, view, position) -> {
                            // Same paging rule as the muted list, applied to mBlockList and
                            // getBlockUserList(false).
                            if (position == mBlockList.size() - 2) {
                                mLiveStreamViewModel.getBlockUserList(false);
                            }
                        })
                        .removeClickListener((model, parentView, clickedView, position) -> {
                            // Same removal pattern as the muted list: unblock, drop index position
                            // - 1, then rebuild.
                            mLiveStreamViewModel.unblockUser(mBlockList.get(position - 1).uid);
                            mBlockList.remove(position - 1);
                            requestModelBuild();
                        }).addTo(this);
            }
            new BaseEmptyModel_().id("empty").addTo(this);
        }

        /**
         * Read-only list with showRemoveBtn(false) and no remove listener, so kicked-out viewers
         * can only be browsed and paged.
         */
        private void buildKickoutList() {
            new ActionModel_()
                    .id("踢出列表4")
                    .title("踢出列表")
                    .showBackButton(true)
                    .backClickListener(view -> {
                        curLayer = 2;
                        requestModelBuild();
                    })
                    .addTo(this);

            for (LiveViewer liveViewer : mKickoutList) {
                new AdminModel_()
                        .id(liveViewer.uid)
                        .admin(liveViewer)
                        .showRemoveBtn(false)
                        .onBind((model, view, position) -> {
                            if (position == mKickoutList.size() - 2) {
                                mLiveStreamViewModel.getKickoutUserList(false);
                            }
                        })
                        .addTo(this);
            }
            new BaseEmptyModel_().id("empty").addTo(this);
        }
    }
}
