/*
 * Shows a user's short-video profile page. onCreate makes the status bar translucent with
 * light-status-bar mode off, inflates the layout, and then initView places a new
 * UserProfileFragment into the container. The two start overloads launch the screen with userId
 * and tabIndex extras, and one of them also adds showLastViewSV.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

/**
 * 用户短视频主页
 */
public class UserProfileActivity extends BaseActivity {

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new UserProfileFragment();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public static void start(Context context,String userId,int tabIndex){
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("tabIndex",tabIndex);
        context.startActivity(intent);
    }
    /**
     * The shorter overload omits this extra, so anything reading it gets the default it supplies.
     */
    public static void start(Context context,String userId,int tabIndex,boolean showLastViewSV){
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("tabIndex",tabIndex);
        intent.putExtra("showLastViewSV",showLastViewSV);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this.getWindow(),true);
        StatusBarUtils.setLightStatusBar(this.getWindow(), false);
        setContentView(R.layout.activity_sv_user_profile);
        // This must run after setContentView, because R.id.container exists only once the layout
        // is inflated.
        initView();
    }
}
