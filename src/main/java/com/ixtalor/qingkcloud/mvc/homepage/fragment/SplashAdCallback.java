/*
 * Saves the splash ad from a list response in shared preferences. The first TopAdItem becomes the
 * fragment's splashItem, and its id, image and client URL are saved as one string joined by "&_&".
 * An empty list stores an empty string, clearing the saved splash. The string and error callbacks
 * do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

import okhttp3.Request;

class SplashAdCallback implements DataLoadCallback {
    final IndexFragment indexFragment;

    SplashAdCallback(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void loadString(String responseStr) {}

    @Override
    public void loadList(List listSource) {
        if (listSource.size() > 0){
            indexFragment.splashItem = (TopAdItem)listSource.get(0);
            SharedPreUtils.setStringToPre(indexFragment.mActivity, "app_splash_wuawtopbuaoostdpxwttxpdqawqqtbts",indexFragment.splashItem.getAdvertisementId()+"&_&"+ indexFragment.splashItem.getAdvImg()+"&_&"+ indexFragment.splashItem.getClientUrl());
        } else {
            SharedPreUtils.setStringToPre(indexFragment.mActivity, "app_splash_wuawtopbuaoostdpxwttxpdqawqqtbts","");
        }
    }

    @Override
    public void retLoad(String msg) {}

    @Override
    public void systemError(Request request, String msg, Exception e) {
    }
}
