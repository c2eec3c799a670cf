/*
 * Opens the adapter's picture dialog on tap after passing it the number of pictures already
 * listed; does nothing without a dialog.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ImgBean;

import java.util.List;

class JoinPicAddListener implements View.OnClickListener {
    final JoinPicAdapter joinPicAdapter;

    JoinPicAddListener(JoinPicAdapter joinPicAdapter) {
        this.joinPicAdapter = joinPicAdapter;
    }

    @Override
    public void onClick(View v) {
        if (joinPicAdapter.dialog != null) {
            List<ImgBean> imgList = joinPicAdapter.viewList;
            // A trailing add-flag entry is the add tile, not a picture: four entries ending in it
            // count as 3.
            if (imgList.get(imgList.size() - 1).isAddFlag()) {
                joinPicAdapter.dialog.setSelectNum(joinPicAdapter.viewList.size() - 1);
            }else{
                joinPicAdapter.dialog.setSelectNum(joinPicAdapter.viewList.size());
            }
            joinPicAdapter.dialog.show();
        }
    }
}
