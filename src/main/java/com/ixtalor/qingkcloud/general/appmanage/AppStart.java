package com.ixtalor.qingkcloud.general.appmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.SplashImgActivity;

/**
 * 应用启动页：保存设备号和appid，有开屏广告时先展示广告，然后进入首页
 */
public class AppStart extends Activity {

    private static final String SPLASH_KEY = "app_splash_wuawtopbuaoostdpxwttxpdqawqqtbts";
    private static final String SPLIT = "&_&";
    private static final int REQUEST_SPLASH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreUtils.setStringToPre(this, "app_save_uid", AppContext.uid());
        SharedPreUtils.setStringToPre(this, "app_save_appid", AppConfig.getAppID(this));
        // 首次启动
        if (AppContext.isFristStart()) {
            AppContext.setFristStart(false);
            SharedPreUtils.setBooleanToPre(this, "firstIn", true);
        } else {
            SharedPreUtils.setBooleanToPre(this, "firstIn", false);
        }
        TopAdItem splashItem = getSplashItem();
        if (splashItem != null) {
            Intent intent = new Intent(this, SplashImgActivity.class);
            intent.putExtra("splashItem", splashItem);
            startActivityForResult(intent, REQUEST_SPLASH);
        } else {
            toHomePage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPLASH) {
            toHomePage();
        }
    }

    /**
     * 保存的开屏广告：advId&_&img&_&url
     */
    private TopAdItem getSplashItem() {
        String saved = SharedPreUtils.getPreStringInfo(this, SPLASH_KEY);
        if (CommonUtils.isEmpty(saved)) {
            return null;
        }
        String[] parts = saved.split(SPLIT, -1);
        if (parts.length < 3 || CommonUtils.isEmpty(parts[1])) {
            return null;
        }
        TopAdItem item = new TopAdItem();
        item.setAdvertisementId(parts[0]);
        item.setAdvImg(parts[1]);
        item.setClientUrl(parts[2]);
        return item;
    }

    private void toHomePage() {
        Intent intent = new Intent(this, HomePageActivity.class);
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            intent.putExtra("path", path);
        }
        startActivity(intent);
        finish();
    }
}
