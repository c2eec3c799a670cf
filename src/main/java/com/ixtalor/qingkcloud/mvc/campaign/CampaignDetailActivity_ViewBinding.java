/*
 * Binds CampaignDetailActivity's two @BindView fields, the WebView and its layout, by resource id,
 * and clears them on unbind. With no view given, it searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class CampaignDetailActivity_ViewBinding implements Unbinder {
    private CampaignDetailActivity target;

    public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.newsblog_content, "field 'webView'", BaseWebView.class);
        target.newsblogDetailLayout = Utils.findRequiredViewAsType(source, R.id.newsblog_detailLayout, "field 'newsblogDetailLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CampaignDetailActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.newsblogDetailLayout = null;
    }
}
