/*
 * Handles the snap detail request for the detail activity. loadString takes the body node under
 * results, parses it with Gson into a Snap stored on the activity, then fills the status, button,
 * intro, image and title views and records a visit. A parsed snap with an empty id shows the
 * full-screen error page instead, and so does a request failure. retLoad and loadList do nothing.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 详情Activity请求回调类
 */
class SnapDetailLoadCallback implements DataLoadCallback {

    final PaiKeDetailActivity activity;

    SnapDetailLoadCallback(PaiKeDetailActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void retLoad(String strDate) {

    }

    @Override
    public void loadString(String response) {
        // The snap data sits two levels deep: first the response's results node, then its body
        // node, which is what Gson maps to Snap.
        String results = GsonUtils.getNoteJsonString(response, "results");
        String currentSnapS = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        activity.currentSnap = gson.fromJson(currentSnapS, Snap.class);

        // A snap with an empty id is treated as invalid and shows the error page with true. A null
        // snap passes this check, so the add button is still shown but nothing else is filled.
        if (activity.currentSnap != null && CommonUtils.isEmpty(activity.currentSnap.getSnapId())) {
            activity.showErrorPageFullScreen(true);
            return;
        }

        activity.pkDetailAddButton.setVisibility(View.VISIBLE);
        if (activity.currentSnap != null) {
            activity.pkDetailNumView.setText(activity.currentSnap.getSnapNum());
            // Any status other than notStart or processing, including null, is treated as ended,
            // and only that case restyles the add button.
            if ("notStart".equals(activity.currentSnap.getSnapStatus())) {
                activity.pkDetailStatusView.setText("未开始");
                activity.pkDetailAddButton.setText("活动即将开始");
            } else if ("processing".equals(activity.currentSnap.getSnapStatus())) {
                activity.pkDetailStatusView.setText("进行中");
                activity.pkDetailAddButton.setText("参加活动");
            } else {
                activity.pkDetailStatusView.setText("已结束");
                activity.pkDetailAddButton.setText("活动已结束");
                activity.pkDetailAddButton.setBackgroundResource(R.drawable.login_button_bg);
            }

            activity.pkDetailTopSharePart.setVisibility(View.VISIBLE);
            // The period line joins the begin and end times with the 至 separator between them.
            activity.introView.setData(activity.currentSnap.getSnapTitle(),
                    activity.currentSnap.getBeginTime() + "至" + activity.currentSnap.getEndTime(), activity.currentSnap.getSnapDes());

            // An empty image URL skips Picasso and shows the default picture directly. Otherwise
            // the same default serves as placeholder and error image, and RGB_565 decoding uses
            // two bytes per pixel instead of four.
            if (!CommonUtils.isEmpty(activity.currentSnap.getSnapImg())) {
                Picasso.with(activity).load(activity.currentSnap.getSnapImg()).placeholder(R.mipmap.paike_detaildefault)
                        .error(R.mipmap.paike_detaildefault).config(Bitmap.Config.RGB_565).into(activity.pkDetailImgView);
            } else {
                activity.pkDetailImgView.setImageResource(R.mipmap.paike_detaildefault);
            }
            Log.e("PaiKeDetailActivity", "加载数据成功 ，设置需要展示的数据");

            activity.titleTextView.setText(activity.currentSnap.getSnapTitle());
            // Records the visit under type snap, with the current time in epoch milliseconds as a
            // string.
            CommonUtils.addVisitHistory(activity,activity.currentSnap.getSnapId(), activity.currentSnap.getSnapTitle(), "snap", activity.currentSnap.getSnapImg(), Long.toString(Calendar.getInstance().getTime().getTime()));

            // The content fills its parent and sits below the image part. The BELOW rule is added
            // to the same params instance already set on the view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            activity.pkDetailDetailContent.setLayoutParams(params);
            params.addRule(RelativeLayout.BELOW, R.id.pdDetail_imgPart);
        }
    }

    @Override
    public void loadList(List results) {

    }

    /**
     * Any request failure shows the full-screen error page with false, unlike the true passed for
     * an empty snap id.
     */
    @Override
    public void systemError(Request request, String strDAte, Exception e) {
        activity.showErrorPageFullScreen(false);
    }

}
