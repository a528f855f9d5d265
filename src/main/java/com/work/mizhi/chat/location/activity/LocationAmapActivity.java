/*
 * Lets the user pick a place on an AMap 2D map and returns it to the caller. Each time the camera
 * stops, the centre is stored, the old address is cleared and an async reverse geocode starts.
 * onRegeocodeSearched keeps only the answer for the current centre and fills address. The confirm
 * button returns coordinates and address parts only once address is set. locate() moves the camera
 * to the device position, and a place picked in SearchLocationMapActivity is passed straight back.
 */
package com.work.mizhi.chat.location.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.databinding.MapViewAmapLayoutBinding;

/**
 * 选择位置: the address under the centre pin of the map (reverse geocoded) or a searched place.
 * Returns double "latitude", "longitude" and String "address", "province", "city", "district".
 */
public class LocationAmapActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Request code for SearchLocationMapActivity, matched in onActivityResult.
     */
    private static final int SEARCH = 1;
    private MapViewAmapLayoutBinding binding;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    /**
     * Map target of the last finished camera move. It is null until a move ends, and it supplies
     * the coordinates returned on confirm.
     */
    private LatLng center;
    /**
     * Geocoded address for center. It is reset to null on every camera move, so confirm waits for
     * the matching answer.
     */
    private RegeocodeAddress address;
    /**
     * Kept in a field so onDestroy can remove this same listener. It only moves the camera to the
     * fix it receives.
     */
    private final LocationListener locationListener = this::moveTo;

    @Override
    public int getContentView() {
        // The layout comes from the view binding set in initView, not from this value.
        return 0;
    }

    @Override
    protected void initView() {
        binding = MapViewAmapLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.titleText.setText("位置");
        binding.titleLayout.backLayout.setOnClickListener(v -> finish());
        binding.titleLayout.titleRightText.setText("搜索");
        binding.titleLayout.titleRightText.setVisibility(View.VISIBLE);
        binding.titleLayout.rightView.setOnClickListener(v ->
                startActivityForResult(new Intent(mContext, SearchLocationMapActivity.class), SEARCH));
        // Refuses while address is null. address is only assigned after a camera move has set
        // center, so center is never null past this check.
        binding.actionBarRightClickableTextview.setOnClickListener(v -> {
            if (address == null) {
                showMsg("正在获取位置信息，请稍候");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("latitude", center.latitude);
            intent.putExtra("longitude", center.longitude);
            intent.putExtra("address", address.getFormatAddress());
            intent.putExtra("province", address.getProvince());
            intent.putExtra("city", address.getCity());
            intent.putExtra("district", address.getDistrict());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.myLocation.setOnClickListener(v -> locate());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the activity lifecycle forwarded. binding is used here, so it must
        // already be set by the time super.onCreate returns.
        binding.autonaviMapView.onCreate(savedInstanceState);
        aMap = binding.autonaviMapView.getMap();
        geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // A finished move is the only trigger for geocoding. address is cleared first so
                // an address for the old centre cannot be confirmed. The query uses radius 200 in
                // AMap coordinates.
                center = position.target;
                address = null;
                binding.markerAddress.setText("正在获取位置...");
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(
                        new LatLonPoint(center.latitude, center.longitude), 200, GeocodeSearch.AMAP));
            }
        });
        // Initial centring. The camera move it makes ends in onCameraChangeFinish, which starts
        // the first geocode.
        locate();
    }

    @Override
    protected void initData() {

    }

    /**
     * Moves the map to the device's position (last known, else one fresh fix).
     */
    private void locate() {
        // granted is true only when every requested permission was given. Otherwise a message is
        // shown and the map is not moved.
        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (!granted) {
                showMsg("请允许定位权限");
                return;
            }
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location last = null;
            // Keeps the newest last-known fix across enabled providers. For example, gps at time
            // 1000 and network at 1500 gives the network fix.
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            // With no cached fix, asks the first enabled provider for one update on the main
            // looper, delivered to locationListener. With no enabled provider it only shows a
            // message.
            if (last != null) {
                moveTo(last);
            } else if (!lm.getProviders(true).isEmpty()) {
                lm.requestSingleUpdate(lm.getProviders(true).get(0), locationListener, Looper.getMainLooper());
            } else {
                showMsg("无法获取当前位置");
            }
        });
    }

    private void moveTo(Location location) {
        // Fixes from LocationManager are GPS coordinates, so they are converted to AMap's system
        // before the camera moves to zoom 16.
        LatLng latLng = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(location.getLatitude(), location.getLongitude())).convert();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Drops answers for any point other than the current centre, since the map may move again
        // before an earlier geocode returns. Exact double comparison works because the query was
        // built from the same center values.
        if (result != null && result.getRegeocodeQuery() != null && center != null) {
            LatLonPoint p = result.getRegeocodeQuery().getPoint();
            if (p != null && (p.getLatitude() != center.latitude || p.getLongitude() != center.longitude)) {
                return;
            }
        }
        // 1000 is the success code. Any other code, or a null result or address, shows the failure
        // text with the code appended and leaves address null, so confirm stays blocked.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            address = result.getRegeocodeAddress();
            binding.markerAddress.setText(address.getFormatAddress());
        } else {
            binding.markerAddress.setText("获取位置失败" + rCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A searched place goes back as it is; the caller reads "address", the search gives "addressInfo".
        if (requestCode == SEARCH && resultCode == RESULT_OK) {
            data.putExtra("address", data.getStringExtra("addressInfo"));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle forwarding to the map view, paired with each activity callback below.
        binding.autonaviMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.autonaviMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.autonaviMapView.onSaveInstanceState(outState);
    }

    /**
     * Removes any pending single location request before the map view is destroyed, so moveTo is
     * not called on a destroyed map.
     */
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        binding.autonaviMapView.onDestroy();
        super.onDestroy();
    }
}
