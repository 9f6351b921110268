/*
 * Entry activity that reads launch extras and pushes the channel number and extend fields into the
 * IM configuration before base initialization. It then asks for storage write permission and, when
 * title, content, image and link are all present, registers a commodity card with the UI helper. A
 * denied permission closes the activity with a toast. The permission utility reports back through
 * onGranted and onDenied once the activity forwards the system result to it.
 */
package com.quavenia.ui.mjx;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.ui.JXUiHelper;
import com.quavenia.ui.entities.JXCommodity;
import com.quavenia.ui.utils.JXPermissionUtil;
import com.quavenia.ui.view.JXInitActivity;

import java.util.HashMap;
import java.util.Map;

public class JXStartActivity extends JXInitActivity implements JXPermissionUtil.OnPermissionCallback{

    JXPermissionUtil mJXPermissionUtil;
    /**
     * Request code passed with the permission request; the matching system result is later
     * forwarded to the utility.
     */
    int requestCode = 666666;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The four commodity extras are read here but only used after the permission request, and
        // any missing one leaves the commodity unset.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String imageUrl = getIntent().getStringExtra("image");
        String linkUrl = getIntent().getStringExtra("url");

        String channelNumber = getIntent().getStringExtra("channel");
        String extend2 = getIntent().getStringExtra("extend2");
        String extend3 = getIntent().getStringExtra("extend3");
        if (!TextUtils.isEmpty(channelNumber)) {
            JXImManager.getInstance().setChannelNumber(channelNumber);
        }

        Map<String, String> extendFields = new HashMap<>();
        if (!TextUtils.isEmpty(extend2)) {
            extendFields.put("extend2", extend2);
        }
        if (!TextUtils.isEmpty(extend3)) {
            extendFields.put("extend3", extend3);
        }
        if (!extendFields.isEmpty()) {
            // An existing customer config is reused so its other settings survive, and a new one
            // is created only when none is set yet. If neither extend extra is present, the config
            // is not touched at all.
            JXCustomerConfig customerConfig = JXImManager.Config.getInstance().getCustomerConfig();
            if (customerConfig == null) {
                customerConfig = new JXCustomerConfig();
            }
            customerConfig.setExtendFields(extendFields);
            JXImManager.Config.getInstance().setCustomerConfig(customerConfig);
        }

        // Called only after the channel and config are stored, so the inherited creation logic
        // already sees them.
        super.onCreate(savedInstanceState);

        mJXPermissionUtil = new JXPermissionUtil();
        // Below API 23 no runtime request is made, so neither onGranted nor onDenied is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            mJXPermissionUtil.requestPermissions(this,requestCode,permissions,this);
        }

        // Runs whether or not the permission is granted; a single empty extra skips the commodity
        // entirely.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(linkUrl)) {
            return;
        }

        JXCommodity jxCommodity = new JXCommodity();
        jxCommodity.setTitle(title);
        jxCommodity.setContent(content);
        jxCommodity.setImgUrl(imageUrl);
        jxCommodity.setUrl(linkUrl);
        JXUiHelper.getInstance().setJxCommodity(jxCommodity);
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
        Toast.makeText(getApplicationContext(), "无法获取权限，请允许权限后重试", Toast.LENGTH_SHORT).show();

        finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Without this forwarding the utility never learns the outcome and neither callback fires.
        mJXPermissionUtil.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
