/*
 * Full-screen splash ad that shows the TopAdItem passed as the "splashItem" extra, counts down
 * four seconds on screen and then finishes with RESULT_OK. The exit button ends it early. Tapping
 * the image, when the item has a client URL, records a count, stops the timer and opens the link
 * before finishing: web addresses go to CommonWebActivity and "qk" links go to PageRouter. Key
 * presses are swallowed, so the ad closes only by the timer or by these taps.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.squareup.picasso.Picasso;

public class SplashImgActivity extends BaseActivity {
    private static final String TAG = "SplashImgActivity";

    ImageView splashImgView;

    TextView splishTime;

    /**
     * Created in initData; until then it is null.
     */
    private SplashImgActivity.SplashCountDownTimer count;

    RelativeLayout splashExitButton;
    private TopAdItem topAdItem;

    /**
     * Every exit path ends here and returns RESULT_OK, with an intent aimed at HomePageActivity,
     * to whoever started this activity.
     */
    private void activityFinish() {
        HomePageActivity homePageActivityInstance = HomePageActivity.homePageActivityInstance;
        setResult(RESULT_OK, new Intent(this, HomePageActivity.class));
        finish();
    }

    @Override
    public void initData() {
        // Runs 4000 ms in total with a 1000 ms tick. onTick shows millisUntilFinished / 1000, so a
        // tick with 3999 ms left shows 3, because integer division drops the remainder.
        count = new SplashCountDownTimer(4000, 1000);
        count.start();
    }

    @Override
    public void initView() {
        splashExitButton.setOnClickListener(this);
        // The image load and the click handling read topAdItem directly, so the starting intent
        // must carry this extra.
        topAdItem = (TopAdItem) getIntent().getSerializableExtra("splashItem");
        splashImgView.setOnClickListener(this);
        // fit() scales the image to the ImageView's measured size, and RGB_565 uses half the
        // memory of ARGB_8888.
        Picasso.with(this)
                .load(topAdItem.getAdvImg())
                .config(Bitmap.Config.RGB_565)
                .fit()
                .into(splashImgView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_img;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices keep the window
            // out of fullscreen instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    class SplashCountDownTimer extends CountDownTimer {

        //millisInFuture 表示总时长,countDownInterval 表示时间间隔,(以毫秒为单位）
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            PrintLog.printInfor(TAG, "事件结束，关闭广告页面");
            // Cancelling stops any further timer callbacks before the activity finishes.
            cancel();
            activityFinish();
        }

        //计时过程中触发
        @Override
        public void onTick(long millisUntilFinished) {
            // The countdown text is updated only once splishTime has been bound.
            if (null != splishTime) {
                splishTime.setText(millisUntilFinished / 1000 + "");
            }

        }
    }


    /**
     * 屏蔽返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key marks it as consumed, so back and any other key reaching
        // here do nothing.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.splashExitButton:
                // count is null only if initData has not run yet.
                if (null != count)
                    count.cancel();
                activityFinish();
                break;
            case R.id.splash_imgView:
                // With an empty client URL the tap does nothing and the countdown keeps running.
                if (CommonUtils.isEmpty(topAdItem.getClientUrl())) {
                } else {
                    // The click is counted before any navigation, with an empty third argument.
                    CommonUtils.addCount(this, topAdItem, "");
                    count.cancel();
                    if (topAdItem.getClientUrl().toLowerCase().startsWith("http") ||
                            topAdItem.getClientUrl().startsWith("https") || topAdItem.getClientUrl().startsWith("www")) { //web链接
                        Intent intent = new Intent();
                        intent.putExtra("url", topAdItem.getClientUrl());
                        intent.putExtra("page_style", "ad");
                        intent.setClass(this, CommonWebActivity.class);
                        startActivity(intent);
                    } else if (topAdItem.getClientUrl().startsWith("qk")) {
                        PageRouter.openUrl(this, topAdItem.getClientUrl());
                    }
                    activityFinish();
                }
                break;
        }
    }
}
