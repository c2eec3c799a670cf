/*
 * Click handler that shares the fragment's current page: it reads the title and URL from the
 * fragment's web view and passes them to the host's shareAction.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.text.TextUtils;
import android.view.View;

class WebFragmentShareClickListener implements View.OnClickListener {
    final WebFragment webFragment;

    WebFragmentShareClickListener(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public void onClick(View v) {
        if (webFragment.webView == null || webFragment.mContext == null) {
            return;
        }
        String title = webFragment.webView.getTitle();
        String url = webFragment.webView.getCurrentUrl();
        // An empty current URL keeps the shareUrl stored before, so the share falls back to it.
        if (!TextUtils.isEmpty(url)) {
            // 网页分享url
            webFragment.shareUrl = url;
        }

        webFragment.mContext.shareAction(webFragment.mContext, webFragment.root, title, title, "", webFragment.shareUrl, "baoliao");
    }
}
