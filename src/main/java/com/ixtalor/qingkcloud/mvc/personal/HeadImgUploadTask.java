/*
 * Runnable that calls the activity's uploadHeadImg with the ImgBean captured when the task was
 * built, so the upload can run on another thread.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.ImgBean;

class HeadImgUploadTask implements Runnable {

    final PersonMessageActivity activity;

    final ImgBean imgBean;

    HeadImgUploadTask(PersonMessageActivity activity, ImgBean imgBean) {
        this.activity=activity;
        this.imgBean=imgBean;
    }

    @Override
    public void run() {
        activity.uploadHeadImg(imgBean);
    }
}
