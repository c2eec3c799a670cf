/*
 * Handles taps on a program in the month-grouped program list of the popup. When the network is up
 * and the tapped program differs from the last selection and from the current program, it records
 * the position, closes the popup and asks the detail activity to load it. Every path returns
 * false.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.widget.Toast;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

class ProgramChildClickListener implements ExpandableListView.OnChildClickListener {
    final ProgramListPopupWindow popupWindow;

    ProgramChildClickListener(ProgramListPopupWindow programlistpopupwindow) {
        popupWindow = programlistpopupwindow;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // When offline, a toast is shown and the tap is dropped before any lookup happens.
        if (!CommonUtils.isNetOk(popupWindow.mContext)) {
            ToaskShow.showToast(popupWindow.mContext, "网络连接已断开", Toast.LENGTH_SHORT);
            return false;
        }
        // The lookup goes from the group index to that group's monthTime, then to the list in
        // dataMap under that key, then to the child. That month's list must already be in dataMap;
        // otherwise get returns null and the call throws.
        VideoBean curvideobean = ((List<VideoBean>) (List<VideoBean>) popupWindow.dataMap.get(((VideoBean) popupWindow.groupList.get(groupPosition)).getMonthTime())).get(childPosition);
        // Tapping the same group and child as the last accepted tap does nothing.
        if (popupWindow.gPosition == groupPosition && popupWindow.cPosition == childPosition) {
            return false;
        }
        // A program whose id equals programId, the one already loaded, is also skipped.
        if (popupWindow.programId.equals(curvideobean.getVideoId())) {
            return false;
        } else {
            // The position is stored before dismissing, so the next tap can be compared with it.
            popupWindow.gPosition = groupPosition;
            popupWindow.cPosition = childPosition;
            popupWindow.dismiss();
            ((BaseDetailActivity) popupWindow.mContext).loadSelectedVideo(curvideobean);
            return false;
        }
    }
}
