/*
 * Builds a share dialog whose grid offers WeChat chat and Moments, QQ and Qzone, SMS and a poster
 * image, and sends the tapped item to the matching SDK or system intent. Every constructor stores
 * the share fields and then calls initWindow. initWindow inflates the layout, fills platformList
 * through initData, wires the grid click handler and starts an asynchronous short-URL request that
 * may later replace shareUrl. When a news id is given, the poster item fetches poster data,
 * renders it into mPosterBitamp and swaps the last grid entry for a save entry. From then on the
 * WeChat, QQ and SMS paths share that image instead of the link.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.PosterBean;
import com.ixtalor.qingkcloud.bean.SharePlatform;
import com.ixtalor.qingkcloud.bean.UrlBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.WeiboShareActivity;
import com.ixtalor.qingkcloud.general.commonview.adapter.Share2PlatformsAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.Tencent;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

public class SharePop2View extends Dialog implements View.OnClickListener {

    /**
     * Assigned to the instance under construction inside initWindow, so it refers to the most
     * recently built dialog, whether or not that dialog is showing.
     */
    public static SharePop2View sharePopView;
    /**
     * Byte limit of 32 × 1024 = 32768 that bmpToByteArray compares the encoded thumbnail against
     * before it becomes WeChat thumbData.
     */
    private static final int IMAGE_SIZE = 32 * 1024;
    private static final String TAG = "SharePopView";
    private RelativeLayout mRlPoster;
    private RoundImageView mRivPoster;
    private Context context;
    //微博分享
    private IWeiboShareAPI weiboApi;
    private IWXAPI wxApi;
    //qq分享
    private Tencent mTencent;

    /**
     * Can be replaced by the shortened URL when the getShortUrl response arrives, so a share
     * started before that response uses the long form.
     */
    private String shareUrl;
    private String shareContent;
    private String shareTitile;
    private String shareImg;
    /**
     * When set through setShareText, shareToDuanXin copies it over shareContent, and the
     * overwritten value stays in place for any later share from this dialog.
     */
    private String shareText; //分享正文的内容

    private NoScrollGridView platFormGridView;
    private Share2PlatformsAdapter mAdapter;

    /**
     * Path of the launcher icon saved to storage in initWindow; QQ link shares use it as the local
     * image when shareImg is empty.
     */
    private String localPath;
    private Drawable mDrawable;
    private List<SharePlatform> platformList;

    /**
     * A non-empty value adds the poster entry to the grid and leaves the Qzone entry out (see
     * initData), and requestPoster sends it as newsId.
     */
    private String newId;
    private SharePosterView mPosterView;
    /**
     * Rendered poster; once it is non-null, WeChat, QQ and SMS share this image instead of the
     * link, and the dismiss listener recycles it.
     */
    private Bitmap mPosterBitamp;
    /**
     * Stays empty until downPosterPic saves the poster; WeChat then shares by this path, and QQ
     * and SMS reuse it instead of writing a temp file.
     */
    private String mPasterImageFilePath = ""; //海报文件的存储路径

    private LinearLayout shareContentPart;

    /**
     * Link-share constructor without a theme or news id, so the grid gets no poster entry and the
     * Qzone entry can appear.
     */
    public SharePop2View(Context context, String shareTitile, String shareContent, String shareImg, String shareUrl, String pageType) {
        super(context);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * @param newId 海报专用，表明哪个新闻
     */
    public SharePop2View(Context context, String shareTitile, String shareContent, String shareImg, String shareUrl, String pageType, String newId) {
        // Same as the plain constructor but keeps newId, which switches the grid to poster mode in
        // initData.
        super(context);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        this.newId = newId;
        platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * Themed constructor that also rewrites every "app_flag" in the URL to "flag" before
     * initWindow sends it for shortening, e.g. "…?app_flag=1" becomes "…?flag=1".
     */
    public SharePop2View(Context context, int themeResId, String shareTitile, String shareContent, String shareImg, String shareUrl, String pageType) {
        super(context, themeResId);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        if (!CommonUtils.isEmpty(this.shareUrl) && this.shareUrl.contains("app_flag")) {
            this.shareUrl = this.shareUrl.replace("app_flag", "flag");
        }
        platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * @param newId 海报专用，表明哪个新闻
     */
    public SharePop2View(Context context, int themeResId, String shareTitile, String shareContent, String shareImg, String shareUrl, String pageType, String newId) {
        // Combines the theme, the app_flag rewrite and newId; the rewrite runs before initWindow
        // so that the short-URL request sees the rewritten URL.
        super(context, themeResId);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        this.newId = newId;
        if (!CommonUtils.isEmpty(this.shareUrl) && this.shareUrl.contains("app_flag")) {
            this.shareUrl = this.shareUrl.replace("app_flag", "flag");
        }
        LogUtils.d(TAG, "SharePop2View() called with: context = [" + context + "], themeResId = [" + themeResId + "], shareTitile = [" + shareTitile + "], shareContent = [" + shareContent + "], shareImg = [" + shareImg + "], url = [" + shareUrl + "], pageType = [" + pageType + "], newsId = [" + newId + "]");
        platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * Drawable-only constructor; the text fields and shareUrl stay null, so getShortUrl sends its
     * request without a urlLong parameter.
     */
    public SharePop2View(Context context, int themeResId, Drawable drawable) {
        super(context, themeResId);
        this.context = context;
        mDrawable = drawable;
        platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * Order matters: initData must fill platformList before it is filtered and handed to the
     * adapter, and the poster views must be looked up before any click can call requestPoster.
     */
    private void initWindow() {
        PrintLog.printError(TAG, "初始化 分享弹出层  shareImg : " + shareImg);
        View view = LayoutInflater.from(context).inflate(R.layout.view_share_layout, null);
        // 自动调整大小
        AutoUtils.autoSize(view);
        RelativeLayout popTitleView = (RelativeLayout) view.findViewById(R.id.share_popTitleView);
        PrintLog.printError(TAG, "-statusColor-" + SharedPreUtils.getPreIntInfo(context, "statusColor"));

        //设置关闭按钮的监听事件
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        shareContentPart = (LinearLayout) view.findViewById(R.id.share_contentPart);
        //设置内容区域的数据
        initData();
        mRlPoster = (RelativeLayout) view.findViewById(R.id.rl_poster);
        mRivPoster = (RoundImageView) view.findViewById(R.id.riv_poster);
        //设置平台的数据
        platFormGridView = (NoScrollGridView) view.findViewById(R.id.share_platforms);
        mAdapter = new Share2PlatformsAdapter(context);
        // Removes any entry whose name resource id is 0, because the click switch keys on that id
        // and such an entry would only reach the default branch.
        Iterator<SharePlatform> iterator = platformList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPlatformName() == 0) {
                iterator.remove();
            }
        }
        mAdapter.setResultList(platformList);
        LogUtils.d(TAG, "initWindow:---platformList--" + platformList);
        platFormGridView.setAdapter(mAdapter);
        // Dispatches on the entry's name string resource id; hasClickShare is set before dispatch,
        // so a tap counts even when the target app turns out to be missing.
        platFormGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hasClickShare = true;
                SharePlatform item = (SharePlatform) parent.getItemAtPosition(position);
                switch (item.getPlatformName()) {
                    case R.string.share_pop_wxTitle: {
                        Log.d(TAG, "onItemClick:--微信 ");
                        // Flag 0 selects a WeChat chat session; the dialog is dismissed right
                        // away, even though the network-thumbnail path in shareToWx may still be
                        // running on its own thread.
                        shareToWx(0);
                        dismiss();
                        break;
                    }
                    case R.string.share_pop_wxpyqTitle: {
                        // Flag 1 selects WeChat Moments (any non-zero flag does).
                        shareToWx(1);
                        dismiss();
                        break;
                    }

                    case R.string.share_pop_qqTitle: {
                        // true means QQ friend and false means Qzone in shareToQq; the actual SDK
                        // call is posted to the main handler, so it runs after this dismiss.
                        shareToQq(true);
                        dismiss();
                        break;
                    }

                    case R.string.share_pop_qqZoneTitle: {
                        shareToQq(false);
                        dismiss();
                        break;
                    }

                    case R.string.share_pop_xlTitle: {
                        if (!weiboApi.isWeiboAppInstalled()) {
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Ignores a rapid second tap so that the activity is not launched twice.
                        if (CommonUtils.isFastClick())
                            return;
                        // Hands the share to WeiboShareActivity; when there is no image URL, the
                        // launcher icon resource id is sent under a separate "shareDrawable" key.
                        Intent intent = new Intent(context, WeiboShareActivity.class);
                        intent.putExtra("shareTitle", shareTitile);
                        intent.putExtra("shareContent", shareContent);
                        if (CommonUtils.isEmpty(shareImg)) {
                            intent.putExtra("shareDrawable", R.mipmap.ic_launcher);
                        } else {
                            intent.putExtra("shareImg", shareImg);
                        }
                        intent.putExtra("shareUrl", shareUrl);
                        PrintLog.printDebug(TAG, "跳转页面分享");
                        StatisticUtils.getInstance().shareLog("", shareTitile, 1);
                        context.startActivity(intent);
                        dismiss();
                        break;
                    }
                    case R.string.share_pop_dxTitle: {
                        shareToDuanXin();
                        dismiss();
                        break;
                    }

                    // Saving needs the storage permission group; if it is missing, downPosterPic
                    // runs only from the grant callback. The dialog stays open either way so the
                    // saved poster can still be shared.
                    case R.string.share_pop_down: {
                        if (AndPermission.hasPermissions(SharePop2View.this.getContext(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)) {
                            downPosterPic();
                        } else {
                            //发起存储权限
                            new PermissionManager(getContext()).requestPermissions(new PermissionManager.PermissionCallback() {
                                @Override
                                public void onDenied(List<String> permissions) {
                                    ToastUtils.showShort("无内存权限，无法保存本地");
                                }

                                @Override
                                public void onGranted() {
                                    downPosterPic();
                                }
                            }, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                        }
                        break;
                    }
                    // Leaves the dialog open; requestPoster shows a placeholder at once and later
                    // turns the last grid entry into the save entry.
                    case R.string.share_pop_pic_share: {
                        LogUtils.d(TAG, "onItemClick:--请求海报--");
                        //点击生成海报的监听事件
                        requestPoster();
                        break;
                    }
                    default:
                        // Any unrecognised entry just closes the dialog.
                        dismiss();
                        break;
                }
            }
        });
        setContentView(view);
        // Lets a tap outside the panel dismiss it, which also triggers the bitmap recycling in the
        // dismiss listener.
        setCanceledOnTouchOutside(true);
        sharePopView = this;
        // Runs after the share fields are set, because it reads shareUrl and later overwrites it
        // asynchronously.
        getShortUrl();
        //先将分享的图片保存到本地一份
        localPath = CommonUtils.saveDrawableToLoacal(context, R.mipmap.ic_launcher);
        PrintLog.printDebug(TAG, "path :" + localPath);
        // On dismiss, recycles the poster bitmap and, in landscape, restores the host's
        // full-screen mode that the dialog's system bars may have changed.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                //回收bitmap
                if (mPosterBitamp != null) {
                    mPosterBitamp.recycle();
                }
                if (ScreenUtil.isLandScape(context)) {
                    ScreenUtil.setLandFllScreen(context);
                }
            }
        });
    }

    /**
     * 为返回是否点击过分享
     */
    private boolean hasClickShare = false;

    /**
     * Builds the grid in display order: WeChat chat and Moments when the stored string contains
     * "_weixin", then QQ, then Qzone only without newId, then SMS always, then the poster entry
     * only with newId. wxApi is created only in the "_weixin" branch and mTencent only in the QQ
     * branch, and the share methods depend on them. requestPoster relies on the poster entry being
     * last.
     */
    private void initData() {
        String platformName = SharedPreUtils.getPreStringInfo(context, "");
        LogUtils.d(TAG, "initData() called--platformName--" + platformName);
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        platformList.clear();
        if (!CommonUtils.isEmpty(platformName)) {
            if (platformName.contains("_weixin")) {
                wxApi = WXAPIFactory.createWXAPI(context, "", true);
                wxApi.registerApp("");
                SharePlatform wxShare = new SharePlatform();
                wxShare.setPlatformName(R.string.share_pop_wxTitle);
                wxShare.setPlatformDrawable(R.mipmap.ic_wechat);
                platformList.add(wxShare);
                // 微信朋友圈
                SharePlatform wxpyqShare = new SharePlatform();
                wxpyqShare.setPlatformName(R.string.share_pop_wxpyqTitle);
                wxpyqShare.setPlatformDrawable(R.mipmap.ic_pyq);
                platformList.add(wxpyqShare);
            }
            if (platformName.contains("")) {
                // Reuses the application's Tencent instance when one exists (see getTencent);
                // shareToQq only proceeds when this is non-null.
                mTencent = getTencent();
                // QQ
                SharePlatform qqShare = new SharePlatform();
                qqShare.setPlatformName(R.string.share_pop_qqTitle);
                qqShare.setPlatformDrawable(R.mipmap.ic_qq);
                platformList.add(qqShare);
                // qq空间
                //海报的时候没有qq空间的分享
                if (EmptyUtils.isEmpty(newId)) {
                    SharePlatform qZoneShare = new SharePlatform();
                    qZoneShare.setPlatformName(R.string.share_pop_qqZoneTitle);
                    qZoneShare.setPlatformDrawable(R.mipmap.ic_qqzone);
                    platformList.add(qZoneShare);
                }
            }
        }

        //短信分享默认提供
        SharePlatform sharePlatform = new SharePlatform();
        sharePlatform.setPlatformName(R.string.share_pop_dxTitle);
        sharePlatform.setPlatformDrawable(R.mipmap.ic_msg);
        platformList.add(sharePlatform);
        //在有newId的时候添加图片分享
        if (EmptyUtils.isNotEmpty(newId)) {
            sharePlatform = new SharePlatform();
            sharePlatform.setPlatformName(R.string.share_pop_pic_share);
            sharePlatform.setPlatformDrawable(R.mipmap.ic_pic_share);
            platformList.add(sharePlatform);
        }
    }

    /**
     * 添加了隐藏虚拟按键的功能（横屏幕全屏适配）
     */
    @Override
    protected void onStart() {
        // Runs on every show, so in landscape the system bars are hidden again each time the
        // dialog appears.
        super.onStart();
        if (ScreenUtil.isLandScape(context)) {
            hideNavBar();
        }
    }

    /**
     * 点击海报分享
     */
    private void requestPoster() {
        // Shows the poster area with a default image while the news/cardShare request for newId
        // runs; on failure the area is cleared and hidden again.
        mRlPoster.setVisibility(View.VISIBLE);
        mRivPoster.setImageResource(R.mipmap.qkz_default);

        HashMap<String, String> params1 = new HashMap<>();
        params1.put("model", "news");
        params1.put("method", "cardShare");
        params1.put("newsId", newId);
        new ListDataSource<PosterBean>(params1, context).request(new DataCallback<PosterBean>(PosterBean.class) {
            @Override
            public void loadFail(int errorCode, String errorMsg) {
                LogUtils.d(TAG, "loadFail() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                mRivPoster.setImageResource(0);
                mRlPoster.setVisibility(View.GONE);
            }

            @Override
            public void loadData(PosterBean posterBean) {
                LogUtils.d(TAG, "loadData() called with: data = [" + posterBean + "]");
                // The poster view is built from the response, and its image is taken twice: once
                // after a 300 ms delay and again whenever its picture-load callback fires.
                mPosterView = new SharePosterView(getContext(), posterBean);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 最后一项（图片分享）换成保存图片
                        ArrayList<SharePlatform> result = new ArrayList<>();
                        for (int i = 0; i < platformList.size(); i++) {
                            if (i < platformList.size() - 1) {
                                result.add(platformList.get(i));
                            } else {
                                SharePlatform sharePlatform = new SharePlatform();
                                sharePlatform.setPlatformName(R.string.share_pop_down);
                                sharePlatform.setPlatformDrawable(R.mipmap.ic_pic_down);
                                result.add(sharePlatform);
                            }
                        }
                        mAdapter.setResultList(result);
                        mAdapter.notifyDataSetChanged();
                        setPosterView(mPosterView);
                    }
                }, 300);
                // Renders again once the poster's pictures finish loading, whether or not loading
                // succeeded (isSuc is ignored), so mPosterBitamp ends up as the latest snapshot.
                mPosterView.setPicLoadCallback(new SharePosterView.PicLoadCallback() {
                    @Override
                    public void load(boolean isSuc) {
                        setPosterView(mPosterView);
                    }
                });
            }

            @Override
            public void loadList(List list) {
            }
        });
    }

    /**
     * 隐藏状态栏和虚拟导航栏
     */
    private void hideNavBar() {
        // Full-screen flag plus immersive system UI flags hide both the status bar and the
        // navigation bar for the dialog's own window.
        Window _window = SharePop2View.this.getWindow();
        _window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        _window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * 单纯的显示海报，不能进行其他的操作
     */
    private void setPosterView(SharePosterView posterView) {
        // Takes a fresh bitmap from the poster view on each call and replaces mPosterBitamp with
        // it; a null result hides the poster area, which also leaves the share paths in link mode.
        mPosterBitamp = posterView.createImage();
        LogUtils.d(TAG, "setPosterView: ");
        mRivPoster.setImageResource(0);
        if (mPosterBitamp != null) {
            mRivPoster.setImageBitmap(mPosterBitamp);
            mRlPoster.setVisibility(View.VISIBLE);
        } else {
            mRlPoster.setVisibility(View.GONE);
        }
    }

    /**
     * 保存海报图片
     */
    private void downPosterPic() {
        // Does nothing until requestPoster has built the view and setPosterView has produced a
        // bitmap.
        if (mPosterView == null) {
            return;
        }
        if (mPosterBitamp == null) {
            return;
        }
        // Keeps the saved path so that later WeChat, QQ and SMS shares reuse this file; the toast
        // is shown whatever path comes back.
        mPasterImageFilePath = mPosterView.bitmapToFile(context, mPosterBitamp);
        LogUtils.d(TAG, "onItemClick--mPasterImageFilePath--" + mPasterImageFilePath);
        ToastUtils.showShort("图片已经保存到本地");
    }

    /**
     * 短信分享
     */
    private void shareToDuanXin() {
        PrintLog.printError(TAG, "分享到短信开始》》》》》》");
        if (!CommonUtils.isEmpty(shareText)) {
            shareContent = shareText;
        }
        Intent intent;
        if (EmptyUtils.isEmpty(mPosterBitamp)) {
            Uri uri = Uri.parse("smsto:");
            intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", shareTitile + shareUrl);
        } else {
            String tempSharePath = mPasterImageFilePath;
            if (EmptyUtils.isEmpty(tempSharePath)) {
                // No saved file exists yet, so the poster bitmap is written to a temp file to get
                // a path for the file Uri.
                tempSharePath = CommonUtils.saveTempPicFile(getContext(), mPosterBitamp);
            }
            LogUtils.d(TAG, "shareToDuanXin:---tempSharePath--" + tempSharePath);
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.setPackage("com.android.mms");
            Uri uri = Uri.fromFile(new File(tempSharePath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Aborts with a toast when no activity in that package can take the image intent; the
            // text branch has no such check.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Logged as share type 3 just before the intent is launched.
        StatisticUtils.getInstance().shareLog("", shareTitile, 3);
        context.startActivity(intent);
        dismiss();
    }

    /**
     * Only takes effect if it is called before the SMS entry is tapped.
     */
    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    /**
     * 将bitmap压缩成字节数组
     */
    private byte[] bmpToByteArray(final Bitmap image, boolean isRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintLog.printDebug(TAG, "bmpToByteArray ");
        image.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        int options = 100;
        while (result.length > IMAGE_SIZE) {
            if (options == 10) {
                break;
            }
            output.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }
        if (isRecycle) {
            image.recycle();
        }
        result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrintLog.printDebug(TAG, "完全压缩之后的图片大小SIZE: " + result.length);
        return result;
    }

    /**
     * Requires wxApi, which initData creates only when WeChat is enabled. In poster mode it sends
     * an image message, preferring the saved file path over the bitmap, with a 200×200 thumbnail.
     * Otherwise it sends a webpage message whose thumbnail comes either from the launcher icon
     * (synchronously) or from the downloaded cover image (on a new thread). Flag 0 targets a chat
     * session and any other value targets Moments.
     */
    private void shareToWx(int flag) {
        boolean installWX = wxApi.isWXAppInstalled();
        if (!installWX) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        //如果有海报，就只要图片
        WXMediaMessage msg = new WXMediaMessage();
        LogUtils.d(TAG, "shareToWx() flag  = [" + flag + "], bitmap = [" + mPosterBitamp + "], mPasterImageFilePath = [" + mPasterImageFilePath + "]");
        if (mPosterBitamp != null) {
            //进行图片分享
            WXImageObject imageObject;
            //先使用路径
            if (EmptyUtils.isNotEmpty(mPasterImageFilePath)) {
                imageObject = new WXImageObject();
                imageObject.setImagePath(mPasterImageFilePath);
            } else {
                imageObject = new WXImageObject(mPosterBitamp);
            }
            msg.mediaObject = imageObject;
            // Scales a separate 200×200 copy, so recycling it inside bmpToByteArray leaves
            // mPosterBitamp intact for the image object.
            Bitmap smallBitmap = Bitmap.createScaledBitmap(mPosterBitamp,
                    200, 200, true);
            msg.thumbData = bmpToByteArray(smallBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = (flag == 0 ? SendMessageToWX.Req.WXSceneSession
                    : SendMessageToWX.Req.WXSceneTimeline);
            wxApi.sendReq(req);
        } else {
            msg.title = shareTitile;
            msg.description = shareContent;
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            msg.mediaObject = webpage;
            PrintLog.printDebug(TAG, "shareImg :" + shareImg);
            //当分享的地址没有封面图的时候
            if (CommonUtils.isEmpty(shareImg)) {
                // With no cover URL, the launcher icon goes through both FilePathUtils compression
                // steps and then bmpToByteArray before it is used as the thumbnail.
                Bitmap shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

                Bitmap sBmp = FilePathUtils.comp(shareBitmap);
                sBmp = FilePathUtils.compressImage(sBmp);
                msg.thumbData = bmpToByteArray(sBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                //没有图片就用默认的（图标）
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = (flag == 0 ? SendMessageToWX.Req.WXSceneSession
                        : SendMessageToWX.Req.WXSceneTimeline);
                wxApi.sendReq(req);
            } else {
                // The cover image is fetched and compressed on a new thread, and the request is
                // sent from that thread, so this method returns and the dialog closes before
                // WeChat receives anything.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Bitmap bmp = HttpUtil.getBitmapFromNet(context, shareImg);
                        PrintLog.printDebug(TAG, "" + bmp);

                        Bitmap sBmp = FilePathUtils.comp(bmp);
                        sBmp = FilePathUtils.compressImage(sBmp);

                        msg.thumbData = bmpToByteArray(sBmp, true);
                        PrintLog.printDebug(TAG, "压缩图片成功 ");
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        //有正常的图片就用地址下载下来的
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = (flag == 0 ? SendMessageToWX.Req.WXSceneSession
                                : SendMessageToWX.Req.WXSceneTimeline);
                        boolean send = wxApi.sendReq(req);
                        PrintLog.printDebug(TAG, "==发送请求是否成功= =" + send);
                    }
                }).start();
            }
            // Logged as share type 0 for link shares only, right after the thread is started;
            // poster image shares are not logged here.
            StatisticUtils.getInstance().shareLog("", shareTitile, 0);
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current epoch milliseconds to the type label, e.g. "webpage" at 123456 ms
        // gives "webpage123456"; a null type gives just the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信图片 此接口支持字符串（文件路径）和位图两种格式
     *
     * @param isWxChat 是否是微信好友分享
     * @param bitmap   要分享的位图
     * @param path     绝对路径
     */
    public void toWXsharePic(boolean isWxChat, Bitmap bitmap, String path) {
        // Shares by path when one is given and otherwise by bitmap. The bitmap must still be
        // non-null in both cases, because the 200×200 thumbnail is scaled from it; it is then
        // recycled, so callers must not reuse it. Requires wxApi to have been created in initData.
        LogUtils.d(TAG, "toWXsharePic() called with: isWxChat = [" + isWxChat + "], bitmap = [" + bitmap + "], path = [" + path + "]");
        WXImageObject imgObj;
        //有绝对路径
        if (!EmptyUtils.isEmpty(path)) {
            imgObj = new WXImageObject();
            imgObj.setImagePath(path);
        } else {
            //没有就把Bitmap发送给微信
            imgObj = new WXImageObject(bitmap);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isWxChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * 分享到qq
     */
    private void shareToQq(boolean isQQtoPost) {
        // isQQtoPost true targets a QQ friend and false targets Qzone. Link mode fills title,
        // summary and target URL; its Qzone branch overwrites "imageUrl" with a one-item list.
        // Poster mode sends only a local image path, with req_type 5 for QQ and 1 for Qzone. The
        // SDK call is posted to the main handler, needs mTencent from initData, and casts context
        // to Activity.
        LogUtils.d(TAG, "");
        if (!CommonUtils.isAvilible(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.d(TAG, "");
        final Bundle params = new Bundle();
        //应用名字
        params.putString("appName", "");
        if (EmptyUtils.isEmpty(mPosterBitamp)) {
            //没有海报的就按照正常的逻辑走
            params.putInt("req_type", 1);
            params.putString("title", shareTitile);
            params.putString("summary", shareContent);
            params.putString("targetUrl", shareUrl);
            if (!CommonUtils.isEmpty(shareImg)) {
                params.putString("imageUrl", shareImg);
            } else {
                // Without a cover URL, the launcher icon saved in initWindow is used as the local
                // image.
                params.putString("imageLocalUrl", localPath);
            }
            if (!isQQtoPost) {
                params.putInt("req_type", 1);
                params.putInt("cflag", 1);

                ArrayList<String> imgUrlList = new ArrayList<>();
                if (!CommonUtils.isEmpty(shareImg)) {
                    imgUrlList.add(shareImg);
                    params.putStringArrayList("imageUrl", imgUrlList);
                } else {
                    imgUrlList.add(localPath);
                    params.putStringArrayList("imageUrl", imgUrlList);
                }
            }
        } else {
            //有海报
            params.putInt("req_type", isQQtoPost ? 5 : 1);
            // Reuses the file saved by downPosterPic; otherwise it writes the poster to a temp
            // file so that QQ gets a local path.
            String tempSharePath = mPasterImageFilePath;
            if (EmptyUtils.isEmpty(tempSharePath)) {
                tempSharePath = CommonUtils.saveTempPicFile(getContext(), mPosterBitamp);
            }
            LogUtils.d(TAG, "shareToQq:---tempSharePath--" + tempSharePath);
            params.putString("imageLocalUrl", tempSharePath);
        }

        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "");
                // mTencent is set only when initData added the QQ entries; without it the posted
                // task does nothing.
                if (null == mTencent) {
                    return;
                }
                LogUtils.d(TAG, "");
                //判断是分享到qq好友还是qq空间
                if (isQQtoPost) {
                    // cflag 2 for a QQ friend share, logged as type 2; the Qzone branch uses cflag
                    // 1 and logs type 3.
                    params.putInt("cflag", 2);

                    /**qq分享回调监听  */
                    mTencent
                            .shareToQQ((Activity) context,
                                    params, BaseActivity.baseUIListener);
                    StatisticUtils.getInstance().shareLog("", shareTitile, 2);
                } else {
                    params.putInt("cflag", 1);

                    mTencent.shareToQzone((Activity) context,
                            params, BaseActivity.baseUIListener);
                    StatisticUtils.getInstance().shareLog("", shareTitile, 3);

                }
            }
        });
    }

    /**
     * qq分享到qq空间
     */
    private void shareToQzone() {

        // Builds a Qzone link share with a one-item image list (the cover URL or localPath) and
        // calls the SDK on the calling thread. Unlike shareToQq, it does not check mTencent for
        // null first.
        if (!CommonUtils.isAvilible(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.d(TAG, "shareToQzone: ");
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareTitile);
        params.putString("summary", shareContent);
        params.putString("targetUrl", shareUrl);
        params.putInt("cflag", 1);

        ArrayList<String> imgUrlList = new ArrayList<>();
        if (!CommonUtils.isEmpty(shareImg)) {
            imgUrlList.add(shareImg);
            params.putStringArrayList("imageUrl", imgUrlList);
        } else {
            imgUrlList.add(localPath);
            params.putStringArrayList("imageUrl", imgUrlList);
        }

        LogUtils.d(TAG, "shareToQzone: params--" + params);

        mTencent.shareToQzone((Activity) context, params, BaseActivity.baseUIListener);
    }

    /**
     * 分享本地图片到qq好友或qq空间
     */
    private void toQQPic(final boolean isQQ, String imagePath) {
        // Sends a local image file with req_type 5, choosing a QQ friend (cflag 2) or Qzone (cflag
        // 1), through the main handler; it needs mTencent and an Activity context.
        LogUtils.d(TAG, "" + isQQ + "" + imagePath + "]");
        if (!CommonUtils.isAvilible(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName", "");
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null == mTencent) {
                    return;
                }
                if (isQQ) {
                    params.putInt("cflag", 2);
                    mTencent.shareToQQ((Activity) context, params, BaseActivity.baseUIListener);
                } else {
                    params.putInt("cflag", 1);
                    mTencent.shareToQzone((Activity) context, params, BaseActivity.baseUIListener);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered with this listener, in initWindow.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 将分享地址转成短连接
     */
    private void getShortUrl() {
        // Posts common/shortURL with the URL-encoded shareUrl as urlLong; a null URL or an
        // encoding failure leaves that parameter out. On a response, it reads results.body, parses
        // it into a UrlBean and replaces shareUrl with the short form. The error callbacks do
        // nothing, so the long URL stays in use.
        PrintLog.printError(TAG, "将长连接转换成短链接");
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "shortURL");
        if (null != shareUrl) {
            try {
                params.put("urlLong", URLEncoder.encode(shareUrl, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        ListDataSource<UrlBean> dataSource = new ListDataSource<UrlBean>(
                params, context);
        dataSource.request(new DataLoadCallback() {

            @Override
            public void systemError(Request request, String errorStr, Exception e) {

            }

            @Override
            public void retLoad(String jsonStr) {

            }

            @Override
            public void loadString(String jsonStr) {
                String jsonData = GsonUtils.getNoteJsonString(jsonStr, "results");
                jsonData = GsonUtils.getNoteJsonString(jsonData, "body");
                // An empty body leaves shareUrl unchanged.
                if (!CommonUtils.isEmpty(jsonData)) {
                    Gson mGson = new Gson();
                    UrlBean urlBean = mGson.fromJson(jsonData, UrlBean.class);
                    shareUrl = urlBean.getUrl_short();
                    PrintLog.printError(TAG, "短链接转换成功 " + shareUrl);

                }
            }

            @Override
            public void loadList(List list) {

            }
        });
    }

    /**
     * Prefers the application-wide Tencent instance and creates a new one only when none exists.
     */
    private Tencent getTencent() {
        if (null != AppContext.mTencent) {
            return AppContext.mTencent;
        } else {
            return Tencent.createInstance("", context);
        }
    }

    private IWeiboShareAPI getWeiboApi() {
        // Uses the same pattern as getTencent: the shared API from AppContext if present,
        // otherwise a newly created one.
        return null != AppContext.weiboShareApi ? AppContext.weiboShareApi : WeiboShareSDK.createWeiboAPI(context, "");
    }

    /**
     * 显示分享弹出框
     */
    public void showDialog() {
        // The dialog is shown before its window attributes are adjusted, anchoring it at the
        // bottom-left. In non-portrait orientation it is set to full width, with height = screen
        // height + status bar − bottom bar, e.g. 1080 + 72 − 126 = 1026 px; in portrait the window
        // keeps its default size.
        this.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        //非竖屏时设置宽高
        if (Configuration.ORIENTATION_PORTRAIT != context.getResources().getConfiguration().orientation) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = CommonUtils.getScreenHeight(context) + CommonUtils.getStatusBarHeight(context) - CommonUtils.getBottomStatusHeight(context);
        }
        PrintLog.printDebug(TAG, "stutusHeight = " + CommonUtils.getStatusBarHeight(context) + "titleHeight :" + CommonUtils.dip2px(context, 46f));
        this.getWindow().setAttributes(lp);
    }

    /**
     * 获取是否点击过分享
     */
    public boolean isHasClickShare() {
        // True once any grid item has been tapped on this instance; only the setter below can
        // clear it.
        return hasClickShare;
    }

    /**
     * 设置hasClickShare
     */
    public void setHasClickShare(boolean hasClickShare) {
        // Lets the caller reset the flag, since the click handler only ever sets it to true.
        this.hasClickShare = hasClickShare;
    }
}
