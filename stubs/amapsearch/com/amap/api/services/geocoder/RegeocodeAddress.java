// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.geocoder;

import org.json.JSONObject;

public class RegeocodeAddress {
    private final JSONObject o;

    RegeocodeAddress(JSONObject o) { this.o = o; }

    public String getFormatAddress() { return o.optString("formatAddress"); }

    public String getProvince() { return o.optString("province"); }

    public String getCity() { return o.optString("city"); }

    public String getDistrict() { return o.optString("district"); }
}
