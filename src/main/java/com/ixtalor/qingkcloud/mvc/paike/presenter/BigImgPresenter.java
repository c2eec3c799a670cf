/*
 * A full-screen image viewer that pages through a list of image URLs and shows a save/cancel
 * prompt for the image the pager adapter reports. The constructors fill the URL list, source page
 * and start index, and then initView inflates the layout, binds the views and sets up an
 * ImagePagerAdapter that calls back into showPrompt, hideBigPicView and setSelectSize. showPrompt
 * stores the URL in currentImgUrl and shows the prompt, and a later save tap reads that URL, so
 * showPrompt has to run before a save. Download results arrive through the DownLoadFile listener
 * methods and are posted to a handler as message codes. Close and selection events are passed on
 * to changePageCallBack when one has been set.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.listener.PageChangeListener;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ImagePagerAdapter;
import com.ixtalor.qingkcloud.mvc.circle.views.ImageShowViewPager;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 查看大图实现类 包括保存、取消功能
 */
public class BigImgPresenter extends RelativeLayout implements View.OnClickListener, DownLoadFile.DownloadFileListener, ImagePagerAdapter.DownLoadPrompt {
    private static final String TAG = "BigImgPresenter";
    Context context;
    private LayoutInflater inflater;
    ImageShowViewPager viewPager;
    TextView pageNum;
    TextView bigPicSaveImg;
    TextView bigPicCancel;
    List<String> imgsUrl;
    LinearLayout bigPicDownLoadPrompt;

    PageChangeListener changePageCallBack;
    /**
     * Set only by showPrompt and read only by the save branch of onClick, which builds the file
     * name from it.
     */
    private String currentImgUrl;

    /*用于下载图片接收*/
    private static final int DOWNLOAD_SUCCESS = 0;
    /**
     * Message codes posted to handler: DOWNLOAD_SUCCESS (0) comes from downComplete and
     * DOWNLOAD_FAIL (1) from downloadCallBack.
     */
    private static final int DOWNLOAD_FAIL = 1;
    private String pageFrom;

    public void setChangePageCallBack(PageChangeListener changePageCallBack) {
        this.changePageCallBack = changePageCallBack;
    }

    /**
     * Zero-based start page kept as a string; initView parses it with Integer.parseInt, so it must
     * be a decimal integer or construction throws NumberFormatException.
     */
    private String currentNum;
    /*下载图片后回调返回结果*/
    private Handler handler = new DownloadResultHandler(this);

    public BigImgPresenter(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imgsUrl = new ArrayList<>();
        this.currentNum = "0";
        initView();
    }

    public BigImgPresenter(Context context, List<String> imgsUrl, String pageFrom, String currentNum) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imgsUrl = imgsUrl;
        this.pageFrom = pageFrom;
        this.currentNum = currentNum;
        initView();
    }

    /**
     * 初始化试图
     */
    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件--imgsUrl---" + imgsUrl);
        // The layout must be inflated into this view before ButterKnife.bind, because the binding
        // looks each view up by id and throws when a required one is missing.
        inflater.inflate(R.layout.activity_big_image, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        ImagePagerAdapter adapter = new ImagePagerAdapter(context, imgsUrl);
        adapter.setPageFrom(pageFrom);
        adapter.setDownLoadPrompt(this);
        viewPager.setAdapter(adapter);
        // The indicator counts from one: currentNum "2" with five URLs shows "3/5".
        pageNum.setText((Integer.parseInt(currentNum) + 1) + "/" + imgsUrl.size());
        // The listener is registered before setCurrentItem, so a jump to a non-zero start page is
        // reported to it.
        viewPager.addOnPageChangeListener(new BigImgPageChangeListener(this));
        viewPager.setCurrentItem(Integer.parseInt(currentNum));
        bigPicSaveImg.setOnClickListener(this);
        bigPicCancel.setOnClickListener(this);
    }

    public BigImgPresenter(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imgsUrl = new ArrayList<>();
        this.currentNum = "0";
        initView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bigPic_cancel://取消
                bigPicDownLoadPrompt.setVisibility(GONE);
                break;
            case R.id.bigPic_saveImg://保存
                //先判断权限，如果有权限直接下载，否则申请权限
                if(!com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), Permission.Group.STORAGE)){
                    PermissionManager permissionManager =
                            new PermissionManager(context);
                    permissionManager.requestPermissions(null, Permission.Group.STORAGE);
                }else{
                    //获取图片name
                    String fName = currentImgUrl.substring(currentImgUrl.lastIndexOf('/')+1,currentImgUrl.length());
                    //保存图片操作
                    new DownLoadFile(context,this).downLoadFile(currentImgUrl,fName);
                    // The prompt closes as soon as the download starts; the outcome comes later
                    // through downComplete or downloadCallBack.
                    bigPicDownLoadPrompt.setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    public void downComplete() {
        handler.sendEmptyMessage(DOWNLOAD_SUCCESS);
    }

    @Override
    public void downloadCallBack() {
        handler.sendEmptyMessage(DOWNLOAD_FAIL);
    }

    @Override
    public void downFileTotalSizeBack() {

    }

    @Override
    public void showPrompt(String url) {
        currentImgUrl = url;
        bigPicDownLoadPrompt.setVisibility(VISIBLE);
    }

    @Override
    public void hideBigPicView() {
        if (changePageCallBack != null) {
            changePageCallBack.closePic();
        }
    }

    /**
     * 说明:设置选择图片数量
     */
    @Override
    public void setSelectSize(int currentNum, boolean add) {
        if (changePageCallBack != null) {
            changePageCallBack.setSelectPics(currentNum, add);
        }
    }

    public void setShowPageNum(boolean show) {
        if (show) {
            pageNum.setVisibility(VISIBLE);
        } else {
            pageNum.setVisibility(GONE);
        }
    }
}
