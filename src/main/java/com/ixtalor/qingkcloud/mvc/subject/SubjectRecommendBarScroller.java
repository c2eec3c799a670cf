/*
 * Runnable that scrolls the detail page so a recommendation bar ends up near the top. It picks the
 * picture or video scroll view according to isPic.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;

class SubjectRecommendBarScroller implements  Runnable {
    final SubjectDetailActivity activity ;
    final SubjectRecommendBar bar ;

    SubjectRecommendBarScroller(SubjectDetailActivity activity, SubjectRecommendBar bar) {
        this.activity = activity ;
        this.bar = bar ;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        // location[1] is the bar's y position on the screen in pixels.
        bar.getLocationOnScreen(location);
        if(activity.isPic){
            // Scrolls by the bar's y minus a 66 dp offset, leaving the bar 66 dp below the screen
            // top. For example, at y = 800 with 66 dp = 198 px, it scrolls by 602 px; a negative
            // result scrolls up.
            activity.subjectPicScroolView.smoothScrollBy(0,location[1]- CommonUtils.dip2px(activity,66.0F));
        }else {
            activity.subjectVideoScroolView.smoothScrollBy(0,location[1]-CommonUtils.dip2px(activity,66.0F));
        }
    }
}
