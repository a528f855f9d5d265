// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
