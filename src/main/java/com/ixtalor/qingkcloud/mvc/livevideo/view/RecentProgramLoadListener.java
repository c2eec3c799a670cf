/*
 * Handles the result of the today's-program request started in LiveDetailTopView.setRecentProgram,
 * writing straight into that view's fields. A non-empty list becomes a RecentProgramView added
 * under recentProgram; an empty list shows the no-program layout. Both success and error call
 * detailInfoLayout.loadRecentComplete.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecentProgramLoadListener implements DataLoadCallback{
    final LiveDetailTopView liveDetailTopView;

    RecentProgramLoadListener(LiveDetailTopView liveDetailTopView) {
        this.liveDetailTopView = liveDetailTopView;
    }

    @Override
    public void loadList(List list) {
        PrintLog.printDebug("LiveDetailTopView","===获取今日节目单数据=="+list.size());
        if(list.size()>0){
            // The raw list is cast to BroadcastProgramRealation items, matching the type given by
            // RecentProgramTypeToken.
            liveDetailTopView. recentProgramView = new RecentProgramView(liveDetailTopView.context,liveDetailTopView.currentVideo,liveDetailTopView.programType,(List<BroadcastProgramRealation>) list);
            liveDetailTopView. recentProgram.addView( liveDetailTopView.recentProgramView);
            liveDetailTopView. noRecentProgram.setVisibility(View.GONE);
        }else{
            liveDetailTopView. noRecentProgram.setVisibility(View.VISIBLE);
        }
        liveDetailTopView.detailInfoLayout.loadRecentComplete();
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("LiveDetailTopView", "获取最新的节目单异常");
        // Completion is still reported on failure, and then the error layout is shown.
        liveDetailTopView.detailInfoLayout.loadRecentComplete();
        liveDetailTopView.detailInfoLayout.showErrorLayout(false);
    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void retLoad(String str) {

    }
}
