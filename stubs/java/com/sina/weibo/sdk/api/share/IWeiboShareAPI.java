// Stand-in for the old Sina Weibo SDK's IWeiboShareAPI (com.sina.weibo.sdk.api.share): share API handle.
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();
}
