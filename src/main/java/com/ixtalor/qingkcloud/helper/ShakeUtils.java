/*
 * Detects a shake from accelerometer readings and then calls a registered listener. onResume
 * registers this object for the default accelerometer and onPause unregisters it, so the caller
 * must pair the two with its own lifecycle. onSensorChanged counts readings in which any axis
 * passes the threshold and fires OnShakeListener once enough of them have built up.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * 手机摇动后执行相关的操作
 */

public class ShakeUtils implements SensorEventListener {
    private static final String TAG = "ShakeUtils";
    /**
     * Threshold on the absolute value of each axis, in the accelerometer's units (m/s²), so
     * tilting in any direction counts.
     */
    private static final int SENSOR_VALUE = 14;
    /**
     * Count of over-threshold readings since the last callback; it is never reset between separate
     * shakes, so small jolts add up over time.
     */
    private  int test= 0;

    private SensorManager mSensorManager = null;
    private OnShakeListener mOnShakeListener = null;

    public ShakeUtils(Context ct){
        mSensorManager = (SensorManager) ct.getSystemService(Context.SENSOR_SERVICE);
    }

    public void onPause(){
        mSensorManager.unregisterListener(this);
    }

    public void onResume(){
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;

        if(sensorType == Sensor.TYPE_ACCELEROMETER){
            if ((Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE || Math.abs(values[2]) > SENSOR_VALUE)) {
                test++;
                Log.e(TAG, "onSensorChanged: 已经开始摇动了"+test );//减小误差，超过5次才有反应
                // Fires on the sixth over-threshold reading and resets the count; without a
                // listener the count keeps rising, so the first qualifying reading after a
                // listener is set fires at once.
                if(mOnShakeListener != null && test > 5){
                    test = 0;
                    mOnShakeListener.onShake();
                }

            }
        }
    }

    //摇动的回调接口
    public interface OnShakeListener {
        void onShake();
    }

    //设置回调监听方法
    public void setOnShakeListener(OnShakeListener listener) {
        this.mOnShakeListener = listener;
    }
}
