// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapService;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapService.get("regeo", (json, code) -> {
            if (listener != null) listener.onRegeocodeSearched(json == null || json.optJSONObject("place") == null ? null
                    : new RegeocodeResult(query, new RegeocodeAddress(json.optJSONObject("place"))), code);
        }, "lat", query.point.getLatitude(), "lng", query.point.getLongitude());
    }
}
