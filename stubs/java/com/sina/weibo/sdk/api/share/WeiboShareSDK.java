// Stand-in for the old Sina Weibo SDK's WeiboShareSDK (com.sina.weibo.sdk.api.share): no Weibo service here; the
// handle never registers and reports Weibo as not installed.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public class WeiboShareSDK {
    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean isWeiboAppInstalled() {
                return false;
            }
        };
    }
}
