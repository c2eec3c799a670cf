package com.ixtalor.qingkcloud.mvc.announcement;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.HashMap;

/**
 * 功能描述：公告详情 / 广告详情页面，内容插入本地网页模板中显示
 */
public class AnnouncementDetailsActivity extends BaseActivity implements BaseWebView.WebLoadCallback {
    static final String TAG = "AnnouncementDetailsActivity";
    private static final String SETUP_HTML = "file:///android_asset/annDetail.html";

    BaseWebView webView;
    RelativeLayout annDetailsContent;
    Announcement item;
    String announcementId;
    String ad_id;
    String titleName;
    String createTime = "";
    String temContentString;
    String annUrl;
    String adUrl;
    String adImg;
    String shareContent;
    boolean hasLoadData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_details;
    }

    @Override
    public void initView() {
        announcementId = getIntent().getStringExtra("announcementId");
        ad_id = getIntent().getStringExtra("ad_id");
        mCenterTitleView.setText(CommonUtils.isEmpty(ad_id) ? "公告详情" : "详情");
        webView = (BaseWebView) findViewById(R.id.annDetails_webView);
        annDetailsContent = (RelativeLayout) findViewById(R.id.annDetails_content);
        webView.setWebLoadCallback(this);
        toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(CommonUtils.isEmpty(ad_id)
                ? new AnnouncementShareClickListener(this) : new AdShareClickListener(this));
    }

    @Override
    public void initData() {
        showLoadingView(true, annDetailsContent);
        HashMap<String, String> params = new HashMap<>();
        if (CommonUtils.isEmpty(ad_id)) {
            params.put("model", "anno");
            params.put("announcementId", announcementId);
        } else {
            params.put("model", "ad");
            params.put("adId", ad_id);
        }
        params.put("method", "detail");
        new ListDataSource<Announcement>(params, this).request(new DetailLoadCallback(this));
    }

    /** 打开内容模板页，加载完成后插入正文 */
    final void loadViewPage() {
        mCenterTitleView.setText(titleName);
        webView.loadUrl(SETUP_HTML);
    }

    final void showErrorPage() {
        showLoadingView(false, annDetailsContent);
        shareButton.setVisibility(View.GONE);
        annDetailsContent.addView(new NetErrorLayout(this, new DetailRefreshListener(this)));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (hasLoadData && SETUP_HTML.equals(url)) {
            runOnUiThread(new ContentLoadRunnable(this));
        }
    }
}
