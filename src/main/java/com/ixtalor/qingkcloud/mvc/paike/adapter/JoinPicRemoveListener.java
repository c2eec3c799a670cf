/*
 * Deletes the picture at a fixed position, keeps an add tile at the list's end, reports the
 * removed position, then hands the list back to the adapter and redraws.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ImgBean;

import java.util.List;

class JoinPicRemoveListener implements View.OnClickListener {
    final JoinPicAdapter adapter;
    final int position;

    JoinPicRemoveListener(JoinPicAdapter adapter, int position1) {
        this.adapter = adapter;
        this.position = position1;
    }

    @Override
    public void onClick(View v) {
        adapter.viewList.remove(position);
        List<ImgBean> imgList = adapter.viewList;
        // Removing a picture frees a slot, so an add tile is appended when the last entry is a
        // picture rather than the tile.
        if (!imgList.get(imgList.size() - 1).isAddFlag()) {
            ImgBean imgBean = new ImgBean();
            imgBean.setAddFlag(true);
            adapter.viewList.add(imgBean);
        }
        if (adapter.changePicNum != null) {
            adapter.changePicNum.imgNumCallBack(position);
        }
        adapter.setResultList(adapter.viewList);
        adapter.notifyDataSetChanged();
    }
}
