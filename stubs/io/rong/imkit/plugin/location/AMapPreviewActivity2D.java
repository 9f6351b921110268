/*
 * Stand-in for io.rong.imkit.plugin.location.AMapPreviewActivity2D of the RongCloud IMKit location
 * module (not served): shows the place of the LocationMessage in its "location" extra. The map is a
 * plain stand-in: the place's name and coordinates are shown as text.
 */
package io.rong.imkit.plugin.location;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.rong.message.LocationMessage;

public class AMapPreviewActivity2D extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        LocationMessage location = getIntent().getParcelableExtra("location");
        if (location != null) {
            text.setText(location.getPoi() + "\n" + location.getLat() + ", " + location.getLng());
        }
        setContentView(text);
    }
}
