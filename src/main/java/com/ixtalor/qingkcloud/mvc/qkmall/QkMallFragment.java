/*
 * Shows a web page inside the home page activity, loading a URL handed to the constructor after
 * adding an app_flag=true query parameter to it. The two-argument constructor stores the URL and
 * the title view, sets the title text and publishes itself in the static instance field. onAttach
 * keeps the host activity, which initView needs for the web view settings. onCreateView inflates
 * and binds the layout once and reuses that root on later calls, so the page is loaded only on the
 * first inflation. onDestroy clears instance only while it still points at this fragment.
 */
package com.ixtalor.qingkcloud.mvc.qkmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

public class QkMallFragment extends VisibilityFragment {
    private static final String LOG_TAG = "QkMallFragment";
    /**
     * Host activity, cast in onAttach. The framework attaches a fragment before it creates its
     * view, so this is set by the time initView uses it.
     */
    private HomePageActivity myContext;
    /**
     * Cached root view, kept after onDestroyView so a re-created view shows the already loaded
     * page instead of inflating again.
     */
    private ViewGroup root;
    /**
     * Shared static handle to the most recently created or displayed fragment; it is null after
     * that fragment is destroyed.
     */
    public static QkMallFragment instance;
    BaseWebView webView;
    private String webUrl;
    private TextView titleView;

    public QkMallFragment() {
    }


    /**
     * Mutates webUrl in place: "p" becomes "p?app_flag=true" and "p?a=1" becomes
     * "p?a=1&app_flag=true". A second call would append the flag again, which is why it runs only
     * on first inflation. When CommonUtils.isEmpty reports the URL as empty, nothing is loaded
     * (the no-argument constructor leaves it unset).
     */
    private void initView() {
        CommonUtils.setBasicProperties(myContext, webView);
        if (!CommonUtils.isEmpty(webUrl)) {
            if (webUrl.contains("?")) {
                webUrl = webUrl + "&app_flag=true";
            } else {
                webUrl = webUrl + "?app_flag=true";
            }
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is not a HomePageActivity.
        myContext = (HomePageActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First call inflates, binds and loads; later calls reuse the cached root.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.activity_news_blog_detail, container, false);
            ButterKnife.bind(this, root);
            initView();
        } else {
            // A view that still has a parent cannot be added to the new container, so the old
            // parent is emptied first.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        instance = this;
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer fragment's reference from being wiped by an older one
        // being destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * titleV must be non-null, since setText is called on it at once. When the framework
     * re-creates the fragment it uses the no-argument constructor, which leaves webUrl and
     * titleView unset.
     */
    @SuppressLint("ValidFragment")
    public QkMallFragment(String url, TextView titleV) {
        super();
        this.webUrl = url;
        this.titleView = titleV;
        titleView.setText("悦享商城");
        instance = this;
    }

}
