/*
 * Stand-in for io.rong.imkit.plugin.location.LocationManager of the RongCloud IMKit location module
 * (not served). The device's position is the platform's: a listener set is told the last known
 * position of android.location.LocationManager (the newest of its enabled providers), named by the
 * platform's Geocoder where it has a name for it; with no position known it is not told.
 */
package io.rong.imkit.plugin.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.rong.imlib.model.Conversation;

public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    private Conversation.ConversationType conversationType;
    private String targetId;
    private IMyLocationChangedListener listener;
    private Context context;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    private LocationManager() {
    }

    /** The conversation location fixes are for (NONE: just the user's own position). */
    public void bindConversation(Context context, Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.context = context.getApplicationContext();
    }

    public void setMyLocationChangedListener(IMyLocationChangedListener listener) {
        this.listener = listener;
        Location last = listener == null || context == null ? null : lastKnownLocation();
        if (last != null) {
            listener.onMyLocationChanged(describe(last));
        }
    }

    private Location lastKnownLocation() {
        android.location.LocationManager device = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : device.getProviders(true)) {
            Location l = device.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) {
                newest = l;
            }
        }
        return newest;
    }

    /** The position with the names the Geocoder gives it ("" where it has none, as the SDK reports no name). */
    private AMapLocationInfo describe(Location location) {
        AMapLocationInfo info = new AMapLocationInfo(location.getLatitude(), location.getLongitude());
        Address a = new Address(Locale.getDefault());
        try {
            List<Address> named = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (named != null && !named.isEmpty()) {
                a = named.get(0);
            }
        } catch (java.io.IOException e) {
            // no name for the position: it is reported by its coordinates
        }
        info.setProvince(Objects.toString(a.getAdminArea(), ""));
        info.setCity(Objects.toString(a.getLocality(), ""));
        info.setDistrict(Objects.toString(a.getSubLocality(), ""));
        info.setStreet(Objects.toString(a.getThoroughfare(), ""));
        info.setPoiname(Objects.toString(a.getFeatureName(), ""));
        info.setAddress(Objects.toString(a.getAddressLine(0), ""));
        return info;
    }
}
