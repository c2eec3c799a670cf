/*
 * Builds share parameters from the loaded news item and passes them to the activity's
 * share2Action. It does nothing until the detail response has set item.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class ShareClickListener implements View.OnClickListener {

    final NewsBlogDetailActivity activity;

    ShareClickListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.item == null){
            return;
        }
        String shareUrl = activity.item.getDetailsUrl();
        // Adds a shareSource parameter with & or ? depending on whether the URL already has a
        // query; an empty URL is passed on unchanged.
        if (!CommonUtils.isEmpty(shareUrl)){
            if (shareUrl.contains("?")){
                shareUrl=shareUrl+"&shareSource=qingk";
            }else {
                shareUrl=shareUrl+"?shareSource=qingk";
            }
        }
        String iconUrl="";
        // The icon is sent only when isUsedImg is "1" and is otherwise an empty string; share text
        // falls back to the news title when empty.
        if("1".equals(activity.item.getIsUsedImg())){
            iconUrl=activity.item.getIcon();
        }
        String shareContent = activity.item.getShareContent();
        if(CommonUtils.isEmpty(shareContent)){
            shareContent=activity.item.getNewsTitle();
        }
        activity.clickShare = true;
        activity.share2Action(activity, activity.newsblogDetailLayout, activity.item.getNewsTitle(), shareContent, iconUrl, shareUrl,"newsDetail",activity.mNewsId);
    }
}
