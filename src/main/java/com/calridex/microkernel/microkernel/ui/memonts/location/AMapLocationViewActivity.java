/*
 * Opens a view-only map with a single pin at a location handed over in an intent. openMap wraps
 * the coordinates and address in a LocationMessage under the "location" extra. initView then sets
 * up the MapView and calls initMap, which reads that extra, places a titled marker with its info
 * window open, and centres the camera on it. The remaining overrides forward the activity's
 * lifecycle to the MapView.
 */
package com.calridex.microkernel.microkernel.ui.memonts.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityAMapLocationViewBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

import io.rong.imkit.plugin.location.AmapInfoWindowAdapter;
import io.rong.message.LocationMessage;

import org.jetbrains.annotations.Nullable;

public class AMapLocationViewActivity extends BaseSettingToolbarActivity<ActivityAMapLocationViewBinding> {

    /**
     * Assigned in initView; every lifecycle override below dereferences it, so they rely on
     * initView having run first.
     */
    private MapView mAMapView;

    private void initMap() {
        AMap aMap = mAMapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        Intent intent = getIntent();
        // Expects the extra written by openMap; if the activity is started without it, message is
        // null and the next line throws.
        LocationMessage message = intent.getParcelableExtra("location");
        double latitude = message.getLat();
        double longitude = message.getLng();
        String poiName = message.getPoi();

        // The snippet joins the raw doubles, e.g. 31.2 and 121.5 give "31.2,121.5".
        Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5F, 0.5F)
                .position(new LatLng(latitude, longitude))
                .title(poiName)
                .snippet(latitude + "," + longitude)
                .draggable(false));

        // The adapter is set before showInfoWindow so that the window opened on the next line uses
        // it.
        aMap.setInfoWindowAdapter(new AmapInfoWindowAdapter(this));
        marker.showInfoWindow();
        // Centres on the marker's own coordinates at zoom 16 with bearing 0, so north points up.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(16.0F).bearing(0.0F).build()));
    }

    public static void openMap(Context context, double latitude, double longitude, String address) {
        Intent intent = new Intent(context, AMapLocationViewActivity.class);
        // Stores the message under the same "location" key that initMap reads back.
        intent.putExtra("location", LocationMessage.obtain(latitude, longitude, address, null));
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("动态发布位置");
        mAMapView = findViewById(R.id.rc_ext_amap);
        // Must run before initMap, which obtains the AMap from this view.
        mAMapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onDestroy() {
        mAMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAMapView.onSaveInstanceState(outState);
    }

}
