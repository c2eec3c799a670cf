/*
 * Turns network change events into calls on the video's optional network callback, and logs each
 * event. A lost connection shows a short toast and asks for a retry. A mobile-network event
 * reports mobile use as allowed. A Wi-Fi event cancels only when Wi-Fi is actually up.
 */
package com.ixtalor.qingkcloud.video;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

class NetStateListener implements NetChangeRecever.NetworkStateListener {
    final SampleCoverVideo video;

    NetStateListener(SampleCoverVideo video) {
        this.video = video;
    }

    @Override
    public void onConnectionChanged(boolean isNetOk) {
        LogUtils.d("isNetOk() called with: isNetOk = [" + isNetOk + "]");
        if (!isNetOk) {
            ToastUtils.showShort("网络断开连接");
            if (this.video.netStateCallback != null) {
                this.video.netStateCallback.onNetRetry();
            }
        }

    }

    @Override
    public void onMobileNetwork(boolean isMobileNet) {
        LogUtils.d("isMobileNet() called with: isMobileNet = [" + isMobileNet + "]");
        // The isMobileNet flag is only logged; the callback fires whether it is true or false.
        if (this.video.netStateCallback != null) {
            this.video.netStateCallback.onMobileNetAllowed();
        }

    }

    @Override
    public void onWifiNetwork(boolean isWifiNet) {
        LogUtils.d("isWifiNet() called with: isWifiNet = [" + isWifiNet + "]");
        if (this.video.netStateCallback != null && isWifiNet) {
            this.video.netStateCallback.onNetCancel();
        }

    }
}
