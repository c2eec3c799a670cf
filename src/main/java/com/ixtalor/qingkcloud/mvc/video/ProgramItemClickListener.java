/*
 * Handles taps on a row in the popup's flat program list. When the network is up and the row is
 * not the current program, it closes the popup and asks the detail activity to load that video.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.widget.Toast;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class ProgramItemClickListener implements AdapterView.OnItemClickListener {
    final ProgramListPopupWindow popupWindow;

    ProgramItemClickListener(ProgramListPopupWindow programlistpopupwindow) {
        popupWindow = programlistpopupwindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isNetOk(popupWindow.mContext)) {
            ToaskShow.showToast(popupWindow.mContext, "网络连接已断开", Toast.LENGTH_SHORT);
            return;
        }
        // The row position is shifted down by one before indexing. Example: row 1 maps to
        // videoBeanList index 0, while row 0 would index -1 and throw.
        VideoBean curVideoBean = popupWindow.videoBeanList.get(position - 1);
        // getVideoId is the receiver, so an entry whose video id is null throws here.
        if (curVideoBean.getVideoId().equals(popupWindow.programId)) {
            return;
        } else {
            popupWindow.dismiss();
            ((BaseDetailActivity) popupWindow.mContext).loadSelectedVideo(curVideoBean);
            return;
        }
    }
}
