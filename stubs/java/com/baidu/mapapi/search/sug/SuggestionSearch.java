// Stand-in for the Baidu map SDK's SuggestionSearch (com.baidu.mapapi): answers with the typed text itself as the one
// place, in the asked city, at the position set in "qingk.location" (no Baidu server).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null) return false;
        final List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (!keyword.isEmpty()) {
            String[] parts = System.getProperty("qingk.location", "30.657420,104.065840,四川省,成都市,锦江区").split(",");
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = keyword;
            info.city = TextUtils.isEmpty(option.city) ? "" : option.city;
            info.district = parts.length > 4 ? parts[4].trim() : "";
            try {
                info.pt = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
                list.add(info);
            } catch (RuntimeException e) {
                // no position set: no suggestion
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetSuggestionResult(new SuggestionResult(list));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
