/*
 * Shows a read-only map centred on the location carried by a chat LocationMessage, and lets the
 * user send that point to an installed navigation app. onCreate inflates the layout and forwards
 * the saved state to the MapView. initMap then reads the message from the intent, stores its
 * latitude, longitude and POI text in fields, and drops a marker there. initClick wires the
 * floating button to a MapNavigateDialog whose callbacks pass those stored fields to
 * NavigateMapUtils. Each lifecycle callback is forwarded to the MapView, which the map SDK needs
 * in order to render, pause and release the map.
 */
package com.calridex.microkernel.microkernel.ui.im;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.NavigateMapUtils;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.plugin.location.AmapInfoWindowAdapter;
import io.rong.message.LocationMessage;

/**
 * Desc    : 高德地图预览
 */
public class AMapNavigatePreviewActivity extends BaseRongAppCompatActivity {

    /**
     * Owned by this activity and assigned in onCreate; every later lifecycle method forwards to
     * it.
     */
    private MapView mAMapView;
    /**
     * Target coordinates and label, filled once by initMap and read later by the navigation
     * callbacks.
     */
    private double mLat;
    private double mLng;
    private String mAddress;


    private void initClick() {
        // 导航按钮点击
        findViewById(R.id.fab_navigate).setOnClickListener(v -> {
            MapNavigateDialog mapNavigateDialog = new MapNavigateDialog();
            mapNavigateDialog.setOnDialogButtonClickListener(new MapNavigateDialog.OnDialogButtonClickListener() {
                @Override
                public void onAMapClick() {
                    // Each callback first checks that its app is installed; if it is not, only a
                    // toast is shown and no navigation is started.
                    if (NavigateMapUtils.isGdMapInstalled()) {
                        NavigateMapUtils.openGaoDeNavi(AMapNavigatePreviewActivity.this, 0, 0, null, mLat, mLng, mAddress);
                    } else {
                        ToastUtils.showToast("尚未安装高德地图");
                    }
                }

                @Override
                public void onBaiduMapClick() {
                    if (NavigateMapUtils.isBaiduMapInstalled()) {
                        NavigateMapUtils.openBaiDuNavi(AMapNavigatePreviewActivity.this, 0, 0, null, mLat, mLng, mAddress);
                    } else {
                        ToastUtils.showToast("尚未安装百度地图");
                    }
                }

                @Override
                public void onTencentClick() {
                    if (NavigateMapUtils.isTencentMapInstalled()) {
                        NavigateMapUtils.openTencentMap(AMapNavigatePreviewActivity.this, 0, 0, null, mLat, mLng, mAddress);
                    } else {
                        ToastUtils.showToast("尚未安装腾讯地图");
                    }
                }
            });
            // A fresh dialog instance is built on every tap and shown with an empty tag, so it is
            // never looked up again by tag.
            mapNavigateDialog.show(getSupportFragmentManager(), "");
        });
    }

    private void initMap() {
        AMap aMap = mAMapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Precondition: the launching intent must carry a LocationMessage under the key
        // "location", because its fields are read here without a null check.
        LocationMessage content = getIntent().getParcelableExtra("location");
        mLat = content.getLat();
        mLng = content.getLng();
        // mAddress becomes the marker title, and the marker is anchored at its centre (0.5, 0.5)
        // so it sits exactly on the point.
        mAddress = content.getPoi();
        // 添加Marker显示定位位置
        Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(new LatLng(mLat, mLng))
                .title(mAddress)
                .snippet(mLat + "," + mLng)
                .draggable(false)
        );
        // The adapter is installed before showInfoWindow so that it draws the info window, with
        // the POI as title and a "lat,lng" snippet built from the two doubles.
        aMap.setInfoWindowAdapter(new AmapInfoWindowAdapter(this));
        marker.showInfoWindow();
        // 将地图缩放到定位位置
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(mLat, mLng)).zoom(16).bearing(0).build()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_map_navigate_preview);

        mAMapView = findViewById(R.id.rc_ext_amap);
        // The MapView must receive onCreate with the saved state before initMap calls getMap on
        // it.
        mAMapView.onCreate(savedInstanceState);

        TextView textView = findViewById(R.id.rc_action_bar_title);
        textView.setText(R.string.rc_plugin_location);

        // initMap runs first so the coordinate fields are already set when the button handler is
        // attached.
        initMap();
        initClick();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own teardown.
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
        // Lets the MapView store its state in the same bundle it later receives in onCreate.
        mAMapView.onSaveInstanceState(outState);
    }
}
