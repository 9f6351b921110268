package com.calridex.microkernel.netshop.photobrowse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;
import java.util.ArrayList;

/**
 * Full-screen browsing of pictures (extra "urls"), starting at the given position (extra "position").
 */
public class PictureBrowseActivity extends BaseActivity {

    public static void goToPictureBrowseActivity(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, PictureBrowseActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picturebrws_layout);
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
    }
}
