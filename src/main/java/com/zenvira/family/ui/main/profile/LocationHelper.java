/*
 * Gets a device location for a caller through Android's LocationManager. requestLocation picks the
 * GPS provider when it is available, otherwise the network one, and tells the callback that
 * locating has started. If permission allows, it passes a last known fix to the callback and then
 * subscribes to updates at most every 3 seconds or 1 metre. Each fix overwrites the private
 * latitude and longitude fields. stopLocation removes that subscription and depends on
 * requestLocation having set the manager first.
 */
package com.zenvira.family.ui.main.profile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.util.List;

public class LocationHelper {

    /**
     * Last coordinates seen; 0.0 until a fix arrives. Both the last known fix and live updates
     * overwrite them.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Set only by requestLocation; stopLocation does nothing while it is null.
     */
    private LocationManager locationManager;
    private String provider;
    private Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Live updates only refresh the stored coordinates; the callback is not told about them.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateCoordinates(location);
        }
    };

    public void requestLocation(LocationCallback callback) {
        // 获取位置管理服务
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //判断GPS是否正常启动
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //判断网络是否正常启动
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // If neither provider is enabled, only a toast is shown and no provider or listener is set
        // up.
        if (gps || network) {
            List<String> providers = locationManager.getProviders(true);
            // GPS is chosen over network when both appear in the enabled list.
            if (providers.contains(android.location.LocationManager.GPS_PROVIDER)) {
                //如果是GPS
                provider = android.location.LocationManager.GPS_PROVIDER;
                callback.setLocating(true);
            } else if (providers.contains(android.location.LocationManager.NETWORK_PROVIDER)) {
                //如果是Network
                provider = android.location.LocationManager.NETWORK_PROVIDER;
                callback.setLocating(true);
            }
            // Either fine or coarse permission is enough. With neither, no last fix is read and no
            // updates are requested, so the callback only hears setLocating.
            boolean granted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // The permission check comes first because getLastKnownLocation throws
            // SecurityException without location permission.
            Location lastKnownLocation = granted ? locationManager.getLastKnownLocation(provider) : null;
            if (lastKnownLocation != null) {
                updateCoordinates(lastKnownLocation);
                callback.extractLatitude(lastKnownLocation);
                callback.extractLongitude(lastKnownLocation);
            }
            //监视地理位置变化
            if (granted) {
                // minTime is in milliseconds, so 3 * 1000 means 3 seconds; a minDistance of 1
                // means one metre.
                locationManager.requestLocationUpdates(provider, 3 * 1000, 1, locationListener);
            }
        } else {
            Toast.makeText(context, "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the live updates that requestLocation asked for. The screen calls it before it makes a
     * new helper and when it is destroyed.
     */
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void updateCoordinates(Location lastKnownLocation) {
        latitude = lastKnownLocation.getLatitude();
        longitude = lastKnownLocation.getLongitude();
    }


    /**
     * Implemented by the screen that asks for a location. The extract methods receive the last
     * known fix, and their return values are not used here.
     */
    public interface LocationCallback {
        double extractLongitude(Location location);

        double extractLatitude(Location location);

        void setLocating(boolean locating);
    }
}
