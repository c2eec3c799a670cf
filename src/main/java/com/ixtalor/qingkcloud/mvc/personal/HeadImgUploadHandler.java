/*
 * Receives the result of a head-image upload as "headImgBean" in the message bundle and updates
 * PersonMessageActivity. The returned image id is stored only if the bean is present and
 * hasChangeHead is false. Otherwise the stored id and path are cleared, a failure toast is shown,
 * and a failure picture replaces the head image. In both cases the loading animation stops, the
 * loading part is hidden and uploadImgSuccess is set true.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class HeadImgUploadHandler extends Handler {

    final PersonMessageActivity activity;

    HeadImgUploadHandler(PersonMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        ImgBean imgBean= (ImgBean) bundle.getSerializable("headImgBean");
        PrintLog.printDebug("PersonMessageActivity","----hasChangeHead--"+activity.hasChangeHead);
        // A null bean and a set hasChangeHead flag both lead to the failure branch.
        if(imgBean!=null&&!activity.hasChangeHead) {
            activity.headImgNum = imgBean.getImage_id();
        }else{
            activity.headImgNum="";
            activity.realPath="";
            ToaskShow.showToast(activity, "上传头像失败，请稍后重试", Toast.LENGTH_SHORT);
            activity.personMessageHeadImg.setImageResource(R.mipmap.pic_fabu_scshibai);
        }
        activity.personLoadingImg.clearAnimation();
        activity.personLoadingPart.setVisibility(View.GONE);
        activity.uploadImgSuccess=true;
    }
}
