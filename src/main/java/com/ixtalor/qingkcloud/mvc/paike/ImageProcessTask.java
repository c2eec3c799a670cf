/*
 * Prepares one picture at imgPath and hands it to upload. If the file carries a rotation, it is
 * compressed, decoded through a URI, rotated and saved back over the same file. The picture is
 * then appended to the activity's picList, shown in the grid, and uploaded on a new thread through
 * UploadSecondRunnable unless the network is down. It sets views and creates a Handler, so run()
 * needs the main thread.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.File;

/** 图片处理 Runnable */
class ImageProcessTask implements Runnable {
    final JoinActivity activity;
    final String imgPath;

    ImageProcessTask(JoinActivity activity, String imgPath) {
        this.activity = activity;
        this.imgPath = imgPath;
    }

    @Override
    public void run() {
        int deGree = FilePathUtils.readPictureDegree(imgPath);
        PrintLog.printDebug(BaseActivity.TAG, "---deGree--" + deGree);
        // A degree of 0 means no rotation, so the file is left as it is.
        if (deGree != 0) {
            FilePathUtils.compressImageFromFile(imgPath, 2);
            File file = new File(imgPath);
            PrintLog.printDebug(BaseActivity.TAG, "------旋转图片。。。。 = " + deGree);
            Uri uri = null;
            //Android 7.0 及以上用 FileProvider 获取 uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 a FileProvider content URI is used. This authority has to match
                // a provider declared in the manifest, or getUriForFile throws.
                uri = FileProvider.getUriForFile(activity, "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider", file);

            } else {
                uri = Uri.fromFile(file);
            }
            Bitmap bm = FilePathUtils.rotaingImageView(deGree, FilePathUtils.decodeUriAsBitmap(activity, uri));
            FilePathUtils.saveBitmapFile(bm, file);
        }
        ImgBean imgBean = new ImgBean();
        imgBean.setImgPath(imgPath);
        imgBean.setAddFlag(false);
        imgBean.setThumbnails_img(imgPath);
        imgBean.setImgName(PhotoDialog.fileName);
        imgBean.setUploadComplete(false);
        activity.picList.add(imgBean);
        activity.joinPicNum.setText(activity.picList.size() + "");
        activity.joinPicNum.setVisibility(View.VISIBLE);
        // Appends an add-image placeholder (addFlag true) while there is room. With maxPicNum 9
        // and size 3 after the add, the placeholder becomes the fourth entry; at size 9 none is
        // added.
        if (activity.picList.size() < activity.maxPicNum) {
            ImgBean bean = new ImgBean();
            bean.setAddFlag(true);
            activity.picList.add(bean);
        }
        activity.adapter.setResultList(activity.picList);
        // The grid refresh runs 2000 ms later through NotifyAdapterRunnable, not at once.
        new Handler().postDelayed(new NotifyAdapterRunnable(this), 2000);
        activity.joinAddImg.setVisibility(View.GONE);
        activity.joinImgGridView.setVisibility(View.VISIBLE);
        // Without a network the picture stays in the list, but no upload starts.
        if (!CommonUtils.isNetOk(activity)) {//无网络状态
            ToaskShow.showToast(activity, "网络已断开，请稍后重试", Toast.LENGTH_SHORT);
            return;
        }
        //判断网络是否可以，如果可以再发送上传文件请求
        new Thread(new UploadSecondRunnable(this)).start();
    }
}
