/*
 * Stand-in for io.rong.imkit.plugin.DefaultLocationPlugin of the RongCloud IMKit (not served): the
 * location plugin. The map to pick a place on is a plain stand-in, so the plugin sends the position
 * the location manager knows (the device's last known one), named as the manager names it (by its
 * coordinates where it has no name); with no position known it says so.
 */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.location.LocationManager;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class DefaultLocationPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        boolean[] sent = {false};
        LocationManager manager = LocationManager.getInstance();
        manager.bindConversation(currentFragment.requireContext(), extension.getConversationType(), extension.getTargetId());
        manager.setMyLocationChangedListener(info -> {
            String name = !info.getAddress().isEmpty() ? info.getAddress()
                    : !info.getPoiname().isEmpty() ? info.getPoiname() : info.getLat() + ", " + info.getLng();
            RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                    LocationMessage.obtain(info.getLat(), info.getLng(), name, null)), null, null, null);
            sent[0] = true;
        });
        manager.setMyLocationChangedListener(null);
        if (!sent[0]) {
            Toast.makeText(currentFragment.requireContext(), "无法获取当前位置", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
