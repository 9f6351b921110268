/*
 * Stand-in for io.rong.imkit.plugin.ImagePlugin of the RongCloud IMKit (not served): picks pictures
 * with the system picker and sends them to the conversation as image messages.
 */
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ImagePlugin implements IPluginModule {

    private static final int REQUEST_PICK = 23;

    protected Conversation.ConversationType conversationType;
    protected String targetId;
    private boolean destruct;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        destruct = extension.isFireStatus();
        // No storage permission is asked for before picking, whereas IMKit's ImagePlugin requests
        // it first and then opens its own picture selector screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        extension.startActivityForPluginResult(intent, REQUEST_PICK, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (!uris.isEmpty()) {
            SendImageManager.getInstance().sendImages(conversationType, targetId, uris, false, destruct, 30);
        }
    }
}
