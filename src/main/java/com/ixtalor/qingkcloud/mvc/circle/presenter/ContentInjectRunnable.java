/*
 * Rewrites the presenter's stored HTML so it can sit inside a single-quoted JavaScript string,
 * then passes it to the page's insertContent function by loading a javascript: URL in the web
 * view.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

class ContentInjectRunnable implements Runnable
{
    final TopicDetailPresenter presenter;

    ContentInjectRunnable(TopicDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void run()
    {
        presenter.webContent = presenter.webContent.replaceAll("ng-click", "onclick");
        presenter.webContent = presenter.webContent.replaceAll("\\$event", "this");
        presenter.webContent = presenter.webContent.replaceAll("'http", "\\\\'http").replaceAll("g'", "g\\\\'");
        presenter.webContent = presenter.webContent.replace(", '", ",null");
        presenter.webContent = presenter.webContent.replace("',", ",");
        presenter.webContent = presenter.webContent.replace("'Microsoft", "\\'Microsoft ");
        presenter.webContent = presenter.webContent.replace("YaHei'", "YaHei\\'");
        // Any single quote still left is turned into the HTML entity &apos;, so it cannot end the
        // JavaScript string argument built below.
        presenter.webContent = presenter.webContent.replace("'", "&apos;");
        presenter.webView.loadUrl("javascript:insertContent('', '', '" + presenter.webContent + "')");
    }
}
