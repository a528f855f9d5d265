// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.core;

import org.json.JSONObject;

public class PoiItem {
    private final JSONObject o;

    public PoiItem(JSONObject o) { this.o = o; }

    public String getTitle() { return o.optString("name"); }

    public String getSnippet() { return o.optString("address"); }

    public String getProvinceName() { return o.optString("province"); }

    public String getCityName() { return o.optString("city"); }

    public String getAdName() { return o.optString("district"); }

    public LatLonPoint getLatLonPoint() { return new LatLonPoint(o.optDouble("lat"), o.optDouble("lng")); }
}
