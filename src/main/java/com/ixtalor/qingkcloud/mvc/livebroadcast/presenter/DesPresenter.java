/*
 * A page view for a broadcast's description. It inflates a detail layout into itself, binds its
 * child views, and sets up the web view once at construction. setContent shows the title and
 * renders the content as HTML in the web view. isHasSetData lets the owner fill the page only
 * once.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.zhy.autolayout.utils.AutoUtils;

public class DesPresenter extends RelativeLayout {

    BaseWebView webView;
    LinearLayout zanWuLayout;
    TextView titleView;
    RelativeLayout rootLayout;

    private Context context;
    /**
     * Becomes true on any setContent call, even with empty content, so callers that test
     * isHasSetData will not retry.
     */
    private boolean hasSetData = false;


    public DesPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        // Passing this as root attaches the layout's children to this view. ButterKnife.bind must
        // come after it so the bound fields can be found by id.
        LayoutInflater.from(context).inflate(R.layout.activity_news_blog_detail, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        // webView is only non-null after the bind above, so configuration has to follow it.
        CommonUtils.setBasicProperties(context, webView);
        webView.setPageType("mixLive");
        rootLayout.setBackgroundColor(0xffffffff);
    }

    public boolean isHasSetData() {
        return hasSetData;
    }

    public void setContent(String content, String title) {
        hasSetData = true;
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        // With empty content only the title changes; the web view and the placeholder layout keep
        // their visibility.
        if (!CommonUtils.isEmpty(content)) {
            String linkHtml = webView.stringToHtml();
            // The page is the prefix from stringToHtml, then the raw content, then the closing
            // body and html tags.
            String html = linkHtml + content +
                    "</body>\n" +
                    "</html>";
            webView.loadHtml(webView, html);
            webView.addJavascriptInterface(new JavaScriptInterface(context), "imagelistner");
            webView.setVisibility(VISIBLE);
            zanWuLayout.setVisibility(View.GONE);
        }
    }
}
