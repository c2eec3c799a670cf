/*
 * Handles a tap on a folder in ChoosePicActivity's folder list. It loads that folder's images into
 * the grid adapter and marks as selected any image already in the adapter's checked list. It then
 * hides the folder list, shows the grid and titles it with the folder key.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;

import java.util.List;

class FolderSelectListener implements AdapterView.OnItemClickListener {
    final ChoosePicActivity activity;

    FolderSelectListener(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Scroll back to the top so the new folder starts at its first image.
        activity.picGridView.smoothScrollToPosition(0);
        // The list items are the folder keys themselves, and each key looks up images in
        // folderMap; an unknown key gives null images, which skips the marking loop.
        String floderId = (String) parent.getItemAtPosition(position);
        List<ImgBean> imgBeens = activity.folderMap.get(floderId);
        // Mark images of the chosen folder that are already checked
        if (!activity.adapter.checkedList.isEmpty() && imgBeens != null) {
            for (int j = 0; j < activity.adapter.checkedList.size(); j++) {
                ImgBean sele_bean = activity.adapter.checkedList.get(j);
                for (int i = 0; i < imgBeens.size(); i++) {
                    ImgBean bean = imgBeens.get(i);
                    // Images match by thumbnail path, so a folder image counts as checked if any
                    // checked bean has the same thumbnail; TextUtils.equals also treats two nulls
                    // as equal.
                    if (TextUtils.equals(bean.getThumbnails_img(), sele_bean.getThumbnails_img())) {
                        bean.setSelected(true);
                    }
                }
            }
        }
        activity.adapter.setResultList(imgBeens);
        activity.adapter.notifyDataSetChanged();
        activity.adapter.setUrlArray(activity.folderMap.get(floderId));

        activity.floderListView.setVisibility(View.GONE);
        activity.choosePicView.setVisibility(View.VISIBLE);
        activity.chooseTitleView.setText(floderId);
        // The arrow icon follows the header colour: an opaque white header (0xFFFFFFFF) gets one
        // drop-down icon, and any other colour gets the other.
        if (activity.headerColor == 0xFFFFFFFF) {
            activity.chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
        } else {
            activity.chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_xiala);
        }
    }
}
