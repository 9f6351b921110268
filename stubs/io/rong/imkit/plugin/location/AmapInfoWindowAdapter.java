/*
 * Stand-in for io.rong.imkit.plugin.location.AmapInfoWindowAdapter of the RongCloud IMKit location
 * module (not served): the info window of a place's marker on the map: its title (the place name)
 * over its snippet.
 */
package io.rong.imkit.plugin.location;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class AmapInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context context;

    public AmapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        LinearLayout window = new LinearLayout(context);
        window.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        window.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        window.setBackground(bg);
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setText(marker.getTitle());
        window.addView(title);
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            TextView snippet = new TextView(context);
            snippet.setText(marker.getSnippet());
            window.addView(snippet);
        }
        return window;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
