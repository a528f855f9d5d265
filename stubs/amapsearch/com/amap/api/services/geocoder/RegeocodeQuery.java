// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) { this.point = point; }

    public LatLonPoint getPoint() { return point; }
}
