/*
 * Shows a screen with a WebView and a close image: initData reads the "content" extra and logs it,
 * initView applies CommonUtils's basic WebView settings and wires the close image, and onClick
 * finishes the activity when that image is tapped.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;

public class DetailContentActivity extends BaseActivity {
    private static final String TAG = "DetailContentActivity";

    @BindView(R.id.pkxq_delImg)
    ImageView pkxqDelImg;
    @BindView(R.id.detailContent)
    WebView webView;

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("content");
        // The extra is null when the caller did not supply it, and string concatenation logs it as
        // "null".
        Log.e(TAG, "CONTENT :" + content);

    }

    @Override
    public void initView() {
        CommonUtils.setBasicProperties(this, webView);
        pkxqDelImg.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkxq_delImg:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, when the layout's views can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_content;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

}
