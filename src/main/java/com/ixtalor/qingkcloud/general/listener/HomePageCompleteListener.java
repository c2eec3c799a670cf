/*
 * Callbacks for the home page views: onReset, one callback per bar type (IndexAnnunceBar,
 * IndexAnnScrollTextViewBar, IndexAdsBar, LinkageView, VideoImgAdsBar) passing the view and a
 * Boolean animate flag, and onVisibilityChanged. Every bar callback except onAnnunceBar also takes
 * a Boolean isRank. These are boxed Booleans, so they can be null and an implementer must not
 * unbox them blindly.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnunceBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.homepage.view.VideoImgAdsBar;

public interface HomePageCompleteListener {

    public void onReset();

    public void onAnnunceBar(IndexAnnunceBar bar, Boolean animate);

    public void onAnnScrollBar(IndexAnnScrollTextViewBar bar, Boolean animate, Boolean isRank);

    public void onAdsBar(IndexAdsBar bar, Boolean animate, Boolean isRank);

    public void onLinkageView(LinkageView bar, Boolean animate, Boolean isRank);

    public void onVideoImgAdsBar(VideoImgAdsBar bar, Boolean animate, Boolean isRank);

    public void onVisibilityChanged(Boolean isRank);

}
