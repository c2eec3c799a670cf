/*
 * Handles two main-thread messages for JoinActivity. Message 0 sizes the bottom panel to the
 * stored keyboard height plus 80 scaled pixels, shows it, and stops the window resizing for the
 * keyboard. Message 1 carries one upload result in its data bundle. It marks the matching picList
 * entry as uploaded or failed, appends its image id to imgIds and refreshes the grid.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

@SuppressLint("HandlerLeak")
class UploadResultHandler extends Handler {
    private final JoinActivity activity;

    UploadResultHandler(JoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                PrintLog.printDebug(BaseActivity.TAG, "延迟执行  加载页面成功  设置输入框高度 ");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.joinBottomPart.getLayoutParams();
                // For example, keyBoardHeight 800 with a one-pixel scale of 1.5 gives 800 + 120 =
                // 920.
                params.height = (int) (JoinActivity.keyBoardHeight + AutoUtils.getPercentHeight1px() * 80);
                activity.joinBottomPart.setLayoutParams(params);
                activity.joinBottomPart.setVisibility(View.VISIBLE);
                //软键盘弹出时不调整窗口
                activity.updateSoftInputMethod(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            case 1://图片上传结果
                PrintLog.printDebug(BaseActivity.TAG, "上传数据成功 ");
                try {
                    // A null imgBean in the bundle marks a failed upload.
                    ImgBean imgBean = (ImgBean) msg.getData().getSerializable("imgBean");
                    int position = msg.getData().getInt("position");
                    PrintLog.printDebug(BaseActivity.TAG, "handler position " + position);
                    String fileName = msg.getData().getString("fileName");
                    PrintLog.printDebug(BaseActivity.TAG, "====dang钱的文件===" + fileName);
                    // position indexes picList, so entries must not shift between sending and
                    // handling; an out-of-range position is caught below and the message is
                    // dropped.
                    ImgBean ImgBean = activity.picList.get(position);
                    String image_id = "error";

                    if (imgBean != null) {
                        image_id = imgBean.getImage_id();
                        ImgBean.setImage_id(image_id);
                        ImgBean.setUploadComplete(true);
                    } else {
                        ImgBean.setDrawableId(R.mipmap.pic_fabu_scshibai);
                        ImgBean.setUploadComplete(false);
                    }
                    // Failures still append "error,", so imgIds gets one entry per result; id 11
                    // followed by a failure gives "11,error,".
                    activity.imgIds.append(image_id + ",");
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
