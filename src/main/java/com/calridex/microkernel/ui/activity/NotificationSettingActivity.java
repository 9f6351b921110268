/*
 * Shows a settings screen that guides the user through enabling notifications, overlay, background
 * running and app permissions. initView wires four buttons to system settings screens and builds
 * two horizontal image carousels. initData picks one set of captioned screenshots from a chain of
 * device-brand checks in CheckPermissionUtils. onResume re-checks the overlay permission each time
 * the screen returns to the foreground, so the overlay button hides once that permission is
 * granted. Entering the screen is also recorded in UserConfigCache.
 */
package com.calridex.microkernel.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityNotificationSettingBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.utils.CheckPermissionUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingActivity extends BaseSettingToolbarActivity<ActivityNotificationSettingBinding> {

    /**
     * Steps for the notification carousel. initData appends to this list, so it holds one brand's
     * entries only because initView calls initData once per instance.
     */
    private List<Model> notificationList = new ArrayList<>();
    /**
     * Steps for the permission carousel, filled by the same initData call as notificationList.
     */
    private List<Model> permissionList2 = new ArrayList<>();

    /**
     * Both adapters use the same item layout and identical convert logic; only the list each one
     * receives differs.
     */
    private BaseQuickAdapter<Model, BaseViewHolder> notificationAdapter, permissionAdapter;

    /**
     * Launches the screen with an explicit intent that carries no extras, from the caller's
     * activity context.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, NotificationSettingActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("通知权限设置");
        showDivider();
        // The overlay button's visibility is managed in onResume, not here.
        getBinding().btnOverlay.setOnClickListener(v -> {
            CheckPermissionUtils.startOverlaySetting(NotificationSettingActivity.this);
        });
        getBinding().btnBackgroundRunning.setOnClickListener(v -> {
            CheckPermissionUtils.startBackgroundRunningSetting(NotificationSettingActivity.this);
        });
        getBinding().btnPermissionSetting.setOnClickListener(v -> {
            // Request code 111 ties this click to onAllPermissionGranted. If the call returns
            // true, app settings open at once. Otherwise they open from the callback only after
            // all four storage, audio and camera permissions are granted.
            if (requestPermissionsUseUtils(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 111)) {
                CheckPermissionUtils.startAppSetting(NotificationSettingActivity.this);
            }
        });
        getBinding().btnNotification.setOnClickListener(v -> {
            CheckPermissionUtils.startAppSetting(NotificationSettingActivity.this);
        });

        // Horizontal layout managers make the guide screenshots scroll sideways as a step-by-step
        // strip.
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvPermission.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each item loads the screenshot at pic_url into imageView through Glide and shows the
        // step caption in tvDesc. Glide.with(activity) ties the image load to this activity's
        // lifecycle.
        notificationAdapter = new BaseQuickAdapter<Model, BaseViewHolder>(R.layout.rv_item_set_notification_guide_image) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, Model model) {
                Glide.with(NotificationSettingActivity.this)
                        .load(model.pic_url)
                        .into((ImageView) baseViewHolder.getView(R.id.imageView));
                baseViewHolder.setText(R.id.tvDesc, model.title);
            }
        };
        // Binds items exactly as notificationAdapter does, using the permission step list.
        permissionAdapter = new BaseQuickAdapter<Model, BaseViewHolder>(R.layout.rv_item_set_notification_guide_image) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, Model model) {
                Glide.with(NotificationSettingActivity.this)
                        .load(model.pic_url)
                        .into((ImageView) baseViewHolder.getView(R.id.imageView));
                baseViewHolder.setText(R.id.tvDesc, model.title);
            }
        };
        binding.rvNotification.setAdapter(notificationAdapter);
        binding.rvPermission.setAdapter(permissionAdapter);

        // initData must run before setList, because the adapters receive whatever the lists
        // contain at that moment. Filling the lists later would need a notify or another setList
        // call.
        initData();
        notificationAdapter.setList(notificationList);
        permissionAdapter.setList(permissionList2);

        // Stores 1 as the entered-notification-setting flag every time the view is initialized,
        // including repeat visits.
        new UserConfigCache(this).setUserEnterNotificationSetting(1);
    }

    @Override
    protected void onAllPermissionGranted(int requestCode, @NotNull String[] allGrantedPermissions) {
        super.onAllPermissionGranted(requestCode, allGrantedPermissions);
        if (requestCode == 111) {
            CheckPermissionUtils.startAppSetting(NotificationSettingActivity.this);
        }
    }

    /**
     * Fills both lists from the first brand check in the chain that matches, so exactly one branch
     * runs. The final else covers every device that matches none of the checks. Entry counts
     * differ by branch: the first branch adds 3 notification and 4 permission steps, the fourth
     * adds 3 and 2, the fifth adds 2 and 3, and the rest add 3 and 3. Captions carry their own
     * step numbers, so the list order must match them.
     */
    private void initData() {
        if (CheckPermissionUtils.isHuawei()) {  //华为手机
            // Only this branch and the isMeizu branch make the background-running button visible.
            // Every other branch leaves it at the layout's visibility.
            getBinding().btnBackgroundRunning.setVisibility(View.VISIBLE);
            notificationList.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【通知管理】"));
            notificationList.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E9%80%9A%E7%9F%A5.jpg", "2.打开【允许通知】后，点击类别下方的【新消息】和【音视频通话消息】"));
            notificationList.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E8%AE%BE%E7%BD%AE%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "3.打开新消息通知"));

            permissionList2.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90.jpg", "1.点击【权限】"));
            permissionList2.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E5%85%81%E8%AE%B8%E6%9D%83%E9%99%90.jpg", "2.确认相机、麦克风、悬浮窗等权限为已允许"));
            permissionList2.add(new Model("http://guide-images.example/Screenshot_20210304_155746_com.android.settings.jpg", "3.允许悬浮窗权限"));
            permissionList2.add(new Model("http://guide-images.example/%E6%A0%87%E6%B3%A8%E5%85%81%E8%AE%B8%E5%90%8E%E5%8F%B0.jpg", "4.在后台管理中将微核应用修改为【手动管理】，并打开允许后台活动"));
        } else if (CheckPermissionUtils.isVIVO()) {
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【通知】"));
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "2.打开通知后，点击类别下方的【新消息】和【音视频通话消息】"));
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "3.打开新消息通知"));

            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90.jpg", "1.点击【权限】"));
            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E5%8D%95%E9%A1%B9%E6%9D%83%E9%99%90.jpg", "2.点击【单项权限设置】"));
            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%9D%83%E9%99%90.jpg", "3.打开自启动、悬浮窗、锁屏显示等所需权限"));
        } else if (CheckPermissionUtils.isOPPO()) {
            notificationList.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【通知管理】"));
            notificationList.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E7%82%B9%E5%87%BB%E6%96%B0%E6%B6%88%E6%81%AF2.jpg", "2.打开通知后，点击类别下方的【新消息】和【音视频通话消息】"));
            notificationList.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "3.打开新消息通知"));

            permissionList2.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E5%90%8E%E5%8F%B0.jpg", "1.允许自启动、悬浮窗等权限"));
            permissionList2.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90.jpg", "2.点击【应用权限】"));
            permissionList2.add(new Model("http://guide-images.example/oppo%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%9D%83%E9%99%90.jpg", "3.允许相机、麦克风等权限"));
        } else if (CheckPermissionUtils.isXiaomi()) {
            notificationList.add(new Model("http://guide-images.example/miui11%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【通知管理】"));
            notificationList.add(new Model("http://guide-images.example/miui11%E6%A0%87%E6%B3%A8%E7%82%B9%E5%87%BB%E6%96%B0%E9%80%9A%E7%9F%A5.jpg", "2.打开【允许通知】后，点击类别下方的【新消息】和【音视频通话消息】"));
            notificationList.add(new Model("http://guide-images.example/miui11%E6%89%93%E5%BC%80%E6%96%B0%E9%80%9A%E7%9F%A5.jpg", "3.打开新消息通知"));

            permissionList2.add(new Model("http://guide-images.example/miui11%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90%E7%AE%A1%E7%90%86.jpg", "1.允许【自启动】后，点击【权限管理】"));
            permissionList2.add(new Model("http://guide-images.example/miui11%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%9D%83%E9%99%90.jpg", "2.允许锁屏显示、后台弹出窗口、悬浮窗等权限"));
        } else if (CheckPermissionUtils.isMeizu()) {
            // Shown here as well because this branch's third permission step sends the user to
            // background management.
            getBinding().btnBackgroundRunning.setVisibility(View.VISIBLE);
            notificationList.add(new Model("http://guide-images.example/%E9%AD%85%E6%97%8F%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【应用通知管理】"));
            notificationList.add(new Model("http://guide-images.example/%E9%AD%85%E6%97%8F%E6%89%93%E5%BC%80%E9%80%9A%E7%9F%A5.jpg", "2.打开消息通知"));

            permissionList2.add(new Model("http://guide-images.example/%E9%AD%85%E6%97%8F%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90%E7%AE%A1%E7%90%86.jpg", "1.点击【权限管理】"));
            permissionList2.add(new Model("http://guide-images.example/%E9%AD%85%E6%97%8F%E6%89%93%E5%BC%80%E6%9D%83%E9%99%90.jpg", "2.允许悬浮窗、锁屏显示等权限"));
            permissionList2.add(new Model("http://guide-images.example/%E9%AD%85%E6%97%8F%E5%85%81%E8%AE%B8%E5%90%8E%E5%8F%B0%E8%BF%90%E8%A1%8C.jpg", "3.在后台管理处选择微核，修改为允许后台运行"));
        } else {  //vivo通用
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E9%80%9A%E7%9F%A5.jpg", "1.点击【通知】"));
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "2.打开通知后，点击类别下方的【新消息】和【音视频通话消息】"));
            notificationList.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%96%B0%E6%B6%88%E6%81%AF.jpg", "3.打开新消息通知"));

            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%9D%83%E9%99%90.jpg", "1.点击【权限】"));
            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E5%8D%95%E9%A1%B9%E6%9D%83%E9%99%90.jpg", "2.点击【单项权限设置】"));
            permissionList2.add(new Model("http://guide-images.example/vivo10%E6%A0%87%E6%B3%A8%E6%89%93%E5%BC%80%E6%9D%83%E9%99%90.jpg", "3.打开自启动、悬浮窗、锁屏显示等所需权限"));
        }
    }

    @Override
    protected void onResume() {
        // Runs on first display and again after the user comes back from any settings screen, so
        // the overlay button reflects the current grant.
        super.onResume();
        // Settings.canDrawOverlays exists only from API 23. Below that, the button keeps its
        // layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Hidden when overlays are already allowed, shown otherwise. For example, after the
            // user grants the permission and returns, canDrawOverlays is true and the button
            // becomes GONE.
            getBinding().btnOverlay.setVisibility(Settings.canDrawOverlays(this) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Holds one guide step: the screenshot address and its caption. Both adapters read the public
     * fields directly in convert.
     */
    static class Model {

        public Model(String pic_url, String title) {
            this.pic_url = pic_url;
            this.title = title;
        }

        public String pic_url;
        public String title;
    }
}
