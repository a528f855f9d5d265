// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapService;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keywords, type, city;
        int pageSize = 20, pageNum;

        public Query(String keywords, String type, String city) {
            this.keywords = keywords;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }

        public void setPageNum(int num) { pageNum = num; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        // The query's type is never sent, so results are not narrowed to that POI category as the
        // Amap SDK's search narrows them.
        AMapService.get("poi", (json, code) -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray a = json == null ? new JSONArray() : json.optJSONArray("pois");
            for (int i = 0; i < a.length(); i++) pois.add(new PoiItem(a.optJSONObject(i)));
            if (listener != null) listener.onPoiSearched(json == null ? null : new PoiResult(query, pois), code);
        }, "keywords", query.keywords, "city", query.city, "page", query.pageNum, "size", query.pageSize);
    }
}
