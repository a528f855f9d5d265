// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapService;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tip here holds only a name, unlike the Amap SDK's Tip, which also carries address, district
 * and location.
 */
public class Inputtips {
    public interface InputtipsListener { void onGetInputtips(List<Tip> tips, int rCode); }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) { this.query = query; }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        AMapService.get("tips", (json, code) -> {
            List<Tip> tips = new ArrayList<>();
            JSONArray a = json == null ? new JSONArray() : json.optJSONArray("tips");
            for (int i = 0; i < a.length(); i++) tips.add(new Tip(a.optJSONObject(i).optString("name")));
            if (listener != null) listener.onGetInputtips(tips, code);
        }, "keywords", query.keyword, "city", query.city);
    }
}
