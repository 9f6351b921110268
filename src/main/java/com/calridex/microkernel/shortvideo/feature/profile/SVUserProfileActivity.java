/*
 * Hosts the user profile screen. onCreate makes the status bar translucent, sets the layout and
 * places a fresh profile fragment in the content container. Two start helpers launch the screen
 * with either a user object under "user" or an id string under "userId"; this class reads neither
 * extra itself.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

public class SVUserProfileActivity extends BaseActivity {

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        ft.replace(R.id.content, new SVUserProfileFragment());
        ft.commit();
    }

    public static void start(Activity activity, ShortVideoUser user) {
        Intent intent = new Intent(activity, SVUserProfileActivity.class);
        intent.putExtra("user", user);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String userId) {
        Intent intent = new Intent(activity, SVUserProfileActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(getWindow(), true);
        setContentView(R.layout.activity_sv_user_profile);
        // initView must follow setContentView, so that the content container exists when the
        // fragment transaction executes.
        initView();
    }
}
