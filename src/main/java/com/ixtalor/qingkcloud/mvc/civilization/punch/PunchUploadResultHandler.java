/*
 * Collects image upload results for an activity punch and submits the punch once each image has
 * reported. Only messages with what == 1 are handled. Each one carries in its bundle a serialized
 * ImgBean result, which is null on failure, the image position and a file name. The matching entry
 * in activity.imgBeanList gets either the returned image id and a complete flag, or a failure
 * drawable and an incomplete flag. Its id, or "error", is appended to the shared imgIds buffer. A
 * failed image still counts toward completion, so the punch is submitted once the number of ids
 * equals the list size.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Date;

/**
 * 打卡上传结果处理
 */
class PunchUploadResultHandler implements Handler.Callback {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    PunchUploadResultHandler(ActivityPunchActivity activity) {
        // Keeps the activity whose image list, imgIds buffer, model and location are used.
        this.activity = activity;
    }


    /**
     * 处理消息
     *
     * @param msg 消息
     */
    @Override
    public boolean handleMessage(Message msg) {

        /**
         * 单张图片上传完成，全部完成后提交打卡
         */
        if (msg.what == 1) {

            /**
             * 日志，上传数据成功
             */
            PrintLog.printDebug(BaseActivity.TAG, "上传数据成功 ");
            // Any exception is caught and only printed. Where it happens decides what is lost. A
            // bad position throws before the id is appended, while a missing location throws after
            // it, so the submission is skipped.
            try {
                /**
                 * 获取图片对象
                 */
                ImgBean imageInfoPass = (ImgBean) msg.getData().getSerializable("imgBean");

                /**
                 * 获取图片位置
                 */
                int position = msg.getData().getInt("position");
                // The position indexes imgBeanList and must match the entry the upload was started
                // for, since the result is written into that entry.
                PrintLog.printDebug(BaseActivity.TAG, "handler position " + position);

                /**
                 * 获取文件字符串
                 */
                String fileName = msg.getData().getString("fileName");
                // The file name is only logged. Completion is counted from imgIds. With three
                // images, after two results the buffer is "a,b,", and split(",") gives two items
                // because trailing empty strings are dropped, so the handler waits. The third
                // result makes "a,b,c,", giving three items, equal to the list size. The punch is
                // then submitted with the buffer, trailing comma included.
                PrintLog.printDebug(BaseActivity.TAG, "====文件===" + fileName);

                /**
                 * 获取对应的图片对象
                 */
                ImgBean imgInfo = this.activity.imgBeanList.get(position);

                /**
                 * 图片id
                 */
                String tempId;

                /**
                 * 上传结果存在时
                 */
                if (imageInfoPass != null) {

                    /**
                     * 图片id
                     */
                    tempId = imageInfoPass.getImage_id();

                    /**
                     * 设置图片id
                     */
                    imgInfo.setImage_id(imageInfoPass.getImage_id());

                    /**
                     * 设置是否上传完成
                     */
                    imgInfo.setUploadComplete(true);

                } else {

                    /**
                     * 设置失败图片
                     */
                    imgInfo.setDrawableId(R.mipmap.pic_fabu_scshibai);

                    /**
                     * 临时id
                     */
                    tempId = "error";

                    /**
                     * 标记上传未完成
                     */
                    imgInfo.setUploadComplete(false);
                }

                /**
                 * 打印日志
                 */
                LogUtils.e("dyx", "tempId:" + this.activity.imgIds);

                /**
                 * 添加图片id
                 */
                this.activity.imgIds.append(tempId + ",");

                /**
                 * 判断是否完成了所有的上传
                 */
                if (this.activity.imgIds.toString().split(",").length == this.activity.imgBeanList.size()) {

                    /**
                     * 提交打卡
                     */
                    this.activity.model.punchActivitySubmit(this.activity.actId, this.activity.myLocation.getAddrStr(), this.activity.myPoint.longitude + "", this.activity.myPoint.latitude + "", this.activity.formatter.format(new Date()), this.activity.imgIds.toString());

                } else {

                    /**
                     * 图片上传中
                     */
                    PrintLog.printDebug(BaseActivity.TAG, "pic uploading");
                }
            } catch (Exception e) {

                /**
                 * 打印异常
                 */
                e.printStackTrace();
            }

        }
        // Returning false lets the Handler's own handleMessage also process the message.
        return false;
    }


}
