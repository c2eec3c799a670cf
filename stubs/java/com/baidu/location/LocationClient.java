// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): reports the position set in
// "qingk.location" (lat,lng[,province,city,district]; default 成都) instead of asking GPS or Baidu's servers.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String DEFAULT_LOCATION = "30.657420,104.065840,四川省,成都市,锦江区";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = readLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    static BDLocation readLocation() {
        String[] parts = System.getProperty("qingk.location", DEFAULT_LOCATION).split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return new BDLocation(BDLocation.TYPE_NETWORK, lat, lng,
                    part(parts, 2), part(parts, 3), part(parts, 4));
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TYPE_NONE, 4.9E-324, 4.9E-324, null, null, null);
        }
    }

    private static String part(String[] parts, int index) {
        return parts.length > index ? parts[index].trim() : "";
    }
}
