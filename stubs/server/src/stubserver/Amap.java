// Stand-in for Amap's place search (stubs/amapsearch calls it): POIs, input tips and the nearest place, from seed.json "places".
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class Amap {
    static Object serve(Store st, StubServer.Req q, String route) {
        List<Map<String, Object>> hits = new ArrayList<>();
        Map<String, Object> near = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : st.seed.getAsJsonArray("places")) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString(), addr = o.get("address").getAsString(), prov = o.get("province").getAsString(),
                    city = o.get("city").getAsString(), dist = o.get("district").getAsString();
            double lat = o.get("lat").getAsDouble(), lng = o.get("lng").getAsDouble();
            Map<String, Object> p = m("name", name, "address", addr, "province", prov, "city", city, "district", dist, "lat", lat, "lng", lng,
                    "formatAddress", prov + (city.equals(prov) ? "" : city) + dist + addr);
            if ((name + addr).contains(q.s("keywords")) && (q.s("city").isEmpty() || city.contains(q.s("city")))) hits.add(p);
            double d = Math.pow(lat - num(q.s("lat")), 2) + Math.pow(lng - num(q.s("lng")), 2);
            if (d < best) { best = d; near = p; }
        }
        // Amap's reverse geocoding describes whatever point it is given. This stub instead returns
        // the seeded place nearest by squared degree difference, however far away that place is.
        if (route.equals("regeo")) return m("place", near);
        if (route.equals("tips")) {
            List<Map<String, Object>> tips = new ArrayList<>();
            for (Map<String, Object> p : hits) tips.add(m("name", p.get("name")));
            return m("tips", tips);
        }
        int size = Math.max(1, q.i("size", 20)), from = Math.min(hits.size(), Math.max(0, q.i("page", 0)) * size);
        return m("count", hits.size(), "pois", hits.subList(from, Math.min(hits.size(), from + size)));
    }

    static double num(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }
}
