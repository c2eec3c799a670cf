/*
 * Handles the detail request for AnnouncementDetailsActivity. loadString takes the "results" node,
 * parses it into an Announcement, and copies either announcement fields or ad fields into the
 * activity, depending on whether ad_id is set. It then marks content as pending with hasLoadData
 * and calls loadViewPage. When the body holds neither content kind, it shows a retry layout whose
 * NetErrorRetryListener reruns initData. A network failure shows the activity's error page;
 * retLoad and loadList do nothing.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.google.gson.Gson;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 公告详情 数据加载 回调
 */
class DetailLoadCallback implements DataLoadCallback {

    final AnnouncementDetailsActivity activity;

    DetailLoadCallback(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String retObj) {
    }

    @Override
    public void loadString(String retObj) {
        try {

            String str = GsonUtils.getNoteJsonString(retObj, "results");
            // loading 图片移出
            activity.showLoadingView(false, activity.annDetailsContent);
            // 转换成实体对象
            activity.item = new Gson().fromJson(str, Announcement.class);
            // 正文对象
            Body announcementContent = activity.item.getBody();

            // The item counts as empty only when both contents are null; an empty string still
            // takes the display path.
            if (null == announcementContent.getAnnouncementContent() && announcementContent.getAdvContent() == null) {

                // 加载出错信息提示
                NetErrorLayout errorLayout = new NetErrorLayout(activity, new NetErrorRetryListener(this));
                // 添加提示错误信息 view
                if (null != activity.annDetailsContent) {
                    // The error layout is added only when the container exists, but the tip text
                    // and share-button hiding still run.
                    activity.annDetailsContent.addView(errorLayout);
                }
                errorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_huodong));
                // 分享按钮
                activity.shareButton.setVisibility(View.GONE);
                // 正在加载图片移除
                activity.showLoadingView(false, activity.annDetailsContent);

            } else {

                // An empty ad_id means an announcement page. Otherwise ad fields are used, and the
                // ad image is stored only when isUsedImg is "1"; in other cases adImg keeps its
                // earlier value.
                if (CommonUtils.isEmpty(activity.ad_id)) {
                    activity.titleName = announcementContent.getAnnouncementName();
                    activity.annUrl = announcementContent.getPlatformUrl();
                    activity.temContentString = announcementContent.getAnnouncementContent();
                    activity.createTime = announcementContent.getCreateTime();
                } else {
                    activity.titleName = announcementContent.getAdvName();
                    if ("1".equals(announcementContent.getIsUsedImg())) {
                        activity.adImg = announcementContent.getAdvImg();
                    }
                    activity.adUrl = announcementContent.getAdvUrl();
                    activity.temContentString = announcementContent.getAdvContent();
                }
                // The flag is set before loadViewPage so the page can tell content is waiting;
                // ContentLoadRunnable clears it after injecting.
                activity.hasLoadData = true;
                // 加载数据
                activity.loadViewPage();
            }

        } catch (Exception e) {
            // Parse errors and missing fields end here; they are logged and no error layout is
            // added.
            PrintLog.printError("AnnouncementDetailsActivity", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void loadList(List list) {
    }


    @Override
    public void systemError(Request request, String msg, Exception arg3) {
        // Request failures replace the page with the activity's error view instead of the inline
        // retry layout.
        activity.showErrorPage();
    }
}
