/*
 * Routes clicks from the recommend list adapter to detail pages. eventType picks the page, and the
 * QkhRecommendBean at the given position in RecommendFragment.data supplies the key passed to
 * PageRouter.openPage. Types 1, 5 and 6 open a news detail, 2 a category video, 3 a lottery
 * activity and 4 a subject page; any other type does nothing.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.bean.QkhRecommendBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.RecommendListAdapter;

import java.util.HashMap;

 class RecommendClickListener implements RecommendListAdapter.MultiClickListener {
  final RecommendFragment fragment;

  RecommendClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position, Object data, int eventType) {
        switch (eventType) {
            case 1:
            case 5:
            case 6:
                // Items in data are cast to QkhRecommendBean, so the list must hold only that
                // type; a null slot makes the click a no-op.
                if (fragment.data != null && fragment.data.get(position) != null) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("newsID", ((QkhRecommendBean)fragment.data.get(position)).getMicroblogKey());
                    PageRouter.openPage(fragment.getContext(), "newsDetail", params, true);
                }
                break;
            case 2:
                HashMap<String, String> param = new HashMap<>();
                param.put("videoType", "categoryVideo");
                param.put("categoryVideoID", ((QkhRecommendBean)fragment.data.get(position)).getVideoKey());
                // Passes the shared GSYVideoManager instance's current playback position as a
                // string, for example 12000 becomes "12000".
                param.put("videoPercent", "" + com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getCurrentPosition());
                PageRouter.openPage(fragment.getContext(), "categoryVideoDetail", param, true);
                break;
            case 3:
                // Lottery items are keyed by getActivityLotteryKey and sent as activityId.
                if (fragment.data != null && fragment.data.get(position) != null) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("activityId", ((QkhRecommendBean)fragment.data.get(position)).getActivityLotteryKey());
                    PageRouter.openPage(fragment.getContext(), "lotteryDetailPage", params, true);
                }
                break;
            case 4:
                if (fragment.data != null && fragment.data.get(position) != null) {
                    HashMap<String, String> params = new HashMap<>();
                    // Subject items send their subject key as subjectId.
                    params.put("subjectId", ((QkhRecommendBean)fragment.data.get(position)).getSubjectKey());
                    PageRouter.openPage(fragment.getContext(), "subjectDetailPage", params, true);
                }
                break;
        }
    }
}
