/*
 * Requests a program's player URL. It builds the getPlayerUrl request parameters and passes them,
 * with the caller's callback, to a ListDataSource that parses a list of VideoBean.
 */
package com.ixtalor.qingkcloud.video;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class VideoUrlLoader {
    private Context context;
    /**
     * Built lazily on the first load and reused for every later call.
     */
    public ListDataSource httpClient;

    public VideoUrlLoader(Context context) {
        this.context = context;
    }

    public void loadPlayerUrl(String programId, String programType, final DataCallback<VideoBean> callback) {
        Map<String, String> params = new HashMap();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("sign", "true");
        Type type = (new VideoListTypeToken(this)).getType();
        if (null == this.httpClient) {
            // The data source is created once, with the first call's parameters and a key that
            // joins model and method into mediaPlayergetPlayerUrl; later calls pass their own
            // parameters to loadData.
            this.httpClient = new ListDataSource<VideoBean>((String) params.get("model") + (String) params.get("method"), false, false, params, this.context, VideoBean.class, type);
            // Caching is turned off so that every call goes to the data source instead of reusing
            // a cached result.
            this.httpClient.setCacheEnabled(false);
        }

        this.httpClient.loadData(params, callback);
    }
}
