/*
 * Builds the picture grid once a message with what 1 arrives. It creates a PicAdapter from the
 * activity's collected image list with a PicCheckCallback bound to this handler, then fills the
 * folder adapter from the folder names and map. Last, it hides the loading dialog.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;

/**
 * 适配器设置Handler，用于等图片获取完成后，在更新适配器
 */
@SuppressLint("HandlerLeak")
class AdapterSetupHandler extends Handler {
    final ChoosePicActivity activity;

    AdapterSetupHandler(ChoosePicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.adapter = new PicAdapter(activity, activity.pageType,
                    activity.maxPicNum, activity.dataList, activity.picGridView, new PicCheckCallback(this));

            activity.adapter.setResultList(activity.dataList);
            // The slots already used are counted here: with maxPicNum 9 and canSelectNum 6,
            // checkedNum starts at 3.
            activity.adapter.checkedNum = activity.maxPicNum - activity.canSelectNum;
            activity.picGridView.setAdapter(activity.adapter);

            // 图库文件夹适配器
            activity.folderAdapter.setResultList(activity.mDirPaths);
            activity.folderAdapter.setDataMap(activity.folderMap);
            activity.folderAdapter.notifyDataSetChanged();
            activity.showLoadingDialog(false);
        }
    }
}
