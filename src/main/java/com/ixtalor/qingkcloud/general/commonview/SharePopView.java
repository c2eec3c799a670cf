/*
 * Shows a share dialog that lists platforms in a grid and, when one is tapped, sends the title,
 * content, image and link through that platform's SDK, a separate Weibo activity, or an SMS
 * intent. Both constructors store the share fields and run initWindow. initWindow builds the
 * platform list from a stored setting, wires the grid's click handler, sizes the content for the
 * orientation, and starts a request that swaps shareUrl for a short link when the server returns
 * one. Callers then use showDialog to display and place the window. A share path that gets past
 * its install check logs a statistic, and the dialog is then dismissed; in landscape, full-screen
 * flags are applied on start and again after dismiss.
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
import android.net.Uri;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.SharePlatform;
import com.ixtalor.qingkcloud.bean.UrlBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.WeiboShareActivity;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.adapter.SharePlatformsAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SharePopView extends Dialog implements View.OnClickListener{

    private static final String TAG = "SharePopView";


    private Context context;
    /**
     * Set to the most recently built instance at the end of initWindow, so other code can reach
     * the open dialog without holding a reference.
     */
    public static SharePopView sharePopView;
    private IWeiboShareAPI weiboApi;
    private IWXAPI wxApi;
    private Tencent mTencent;
    /**
     * Rebuilt in each constructor before initWindow fills it, so the grid shows only the entries
     * added during that initWindow run.
     */
    private List<SharePlatform> platformList = new ArrayList<>();
    private String shareTitile;
    private String shareContent;
    private String shareImg;
    private String shareUrl;
    private LinearLayout shareContentPart;
    private NoScrollGridView platFormGridView;
    /**
     * File path of the launcher icon saved locally in initWindow, used as the QQ and Qzone image
     * when shareImg is empty.
     */
    private String localPath;
    /**
     * Turned true by any grid tap; callers can read it after the dialog closes and reset it
     * through the setter.
     */
    private boolean hasClickShare = false;
    /**
     * Optional text from setShareText, checked only by the SMS path.
     */
    private String shareText;

    /**
     * The theme goes straight to Dialog. Every "app_flag" substring in a non-empty URL is
     * rewritten to "flag", so "...?app_flag=1" becomes "...?flag=1". The flag argument is not read
     * here.
     */
    public SharePopView(Context context, int theme,String shareTitile,String shareContent,String shareImg,String shareUrl,String flag) {
        super(context, theme);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        if (!CommonUtils.isEmpty(shareUrl)) {
            if (shareUrl.contains("app_flag")) {
                shareUrl = shareUrl.replace("app_flag", "flag");
                this.shareUrl = shareUrl;
            }
        }
        this.platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * Uses the default dialog theme and keeps shareUrl exactly as passed.
     */
    public SharePopView(Context context,String shareTitile,String shareContent,String shareImg,String shareUrl,String flag) {
        super(context);
        this.context = context;
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
        this.platformList = new ArrayList<>();
        initWindow();
    }

    /**
     * 1024*1024/32 = 32768 bytes, the upper bound bmpToByteArray compresses toward.
     */
    private static final int IMAGE_SIZE = 1024*1024/32;


    /**
     * Encodes the bitmap as PNG first. If that is over IMAGE_SIZE, it re-encodes as JPEG at
     * quality 100, then 90, and so on down to 20, stopping at the first result that fits. Quality
     * 10 is never tried, because the loop breaks once options reaches 10, so the final bytes can
     * still be over the limit. The result is read from output, so recycling the bitmap before that
     * point does not affect it.
     */
    private byte[] bmpToByteArray(Bitmap bm, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintLog.printDebug(TAG,"bmpToByteArray ");
        bm.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bytes = output.toByteArray();
        int options = 100;
        while (bytes.length > IMAGE_SIZE){
            if(options == 10)
                break;
            // Clears the previous attempt so the stream holds only the newest encoding.
            output.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, output);
            bytes = output.toByteArray();
            options-=10;
        }
        if (needRecycle) {
            bm.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        PrintLog.printDebug(TAG,"完全压缩之后的图片大小SIZE: " + result.length);
        return result;
    }

    /**
     * Gives each WeChat request a unique transaction tag: the type text followed by the current
     * millisecond count, or just the count when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks the server to shorten shareUrl, sending it URL-encoded as urlLong. If encoding fails,
     * the request goes out without urlLong. Until loadString replaces it, shareUrl keeps the long
     * link, so a share made before the reply uses that link.
     */
    private void getShortUrl() {
        PrintLog.printError(TAG,"将长连接转换成短链接");
        Map<String,String> param = new HashMap<>();
        param.put("model","common");
        param.put("method","shortURL");
        if(shareUrl != null){
            try {
                String encodeUrl = URLEncoder.encode(shareUrl,"utf-8");
                param.put("urlLong",encodeUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        ListDataSource listDataSource = new ListDataSource(param,context);
        listDataSource.load(new DataLoadCallback() {
            @Override
            public void loadList(List result) {

            }

            @Override
            public void loadString(String result) {
                // The short link sits at results.body.url_short in the reply. When body is empty,
                // shareUrl is left unchanged.
                String results = GsonUtils.getNoteJsonString(result, "results");
                String body = GsonUtils.getNoteJsonString(results, "body");
                if(!CommonUtils.isEmpty(body)) {
                    Gson gson = new Gson();
                    UrlBean urlBean = gson.fromJson(body,UrlBean.class);
                    shareUrl = urlBean.getUrl_short();
                    PrintLog.printError(TAG, "短链接转换成功 " + shareUrl);
                }
            }

            @Override
            public void retLoad(String code) {

            }

            @Override
            public void systemError(Request request, String s, Exception e) {

            }
        });
    }

    /**
     * Reuses the app-wide Weibo API from AppContext when one exists and creates a new one only
     * otherwise.
     */
    private IWeiboShareAPI getWeiboApi() {
        IWeiboShareAPI api = AppContext.weiboShareApi;
        if(api != null)
            return api;
        LogUtils.d(TAG,"getWeiboApi---SINA_APPID--");

        return WeiboShareSDK.createWeiboAPI(context, "");
    }

    /**
     * Same reuse rule as getWeiboApi, applied to the app-wide Tencent instance.
     */
    private Tencent getTencent(){
        Tencent tencent = AppContext.mTencent;
        if(tencent != null) {
            return tencent;
        }
        LogUtils.d(TAG,"getTencent---QQ_APPID-- YOUR_QQ_APP_ID");

        return Tencent.createInstance("", context);
    }

    /**
     * 初始化分享布局，设置监听等
     */
    private void initWindow(){

        PrintLog.printError(TAG,"初始化 分享弹出层  shareImg : "+ shareImg);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.share_pop_layout, null);
        AutoUtils.autoSize(v);
        RelativeLayout popTitle = (RelativeLayout) v.findViewById(R.id.share_popTitleView);
        // A stored status colour of 0 counts as unset, so the title bar falls back to the selected
        // channel colour.
        int statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
        PrintLog.printError(TAG,"-statusColor-"+statusColor);
        if(statusColor!=0) {
            popTitle.setBackgroundColor(statusColor);
        }else {
            popTitle.setBackgroundColor(context.getResources().getColor(R.color.channel_color_selected));
        }
        v.findViewById(R.id.share_closeButton).setOnClickListener(this);
        shareContentPart = (LinearLayout) v.findViewById(R.id.share_contentPart);
        // The stored string decides which platform entries appear. Each substring it contains adds
        // that platform's entries in a fixed order, which sets their order in the grid.
        String platformName = SharedPreUtils.getPreStringInfo(context, "");
        LogUtils.d(TAG,"initWindow---platformName--"+platformName);
        if(!CommonUtils.isEmpty(platformName)){
            // The WeChat API is created and registered only here, so shareToWx depends on this
            // branch having run.
            if(platformName.contains("_weixin")){
                LogUtils.d(TAG,"initWindow---WEIXIN_APPID--YOUR_WEIXIN_APP_ID");

                wxApi = WXAPIFactory.createWXAPI(context, "", true);
                wxApi.registerApp("");
                SharePlatform wxFriend = new SharePlatform();
                wxFriend.setPlatformName(R.string.share_pop_wxTitle);
                wxFriend.setPlatformDrawable(R.mipmap.share_wxfriend);
                platformList.add(wxFriend);
                SharePlatform wxpyq = new SharePlatform();
                wxpyq.setPlatformName(R.string.share_pop_wxpyqTitle);
                wxpyq.setPlatformDrawable(R.mipmap.share_wxpyq);
                platformList.add(wxpyq);


            }
            if(platformName.contains("")){
                mTencent = getTencent();
                SharePlatform qq = new SharePlatform();
                qq.setPlatformName(R.string.share_pop_qqTitle);
                qq.setPlatformDrawable(R.mipmap.share_qq);
                platformList.add(qq);
                SharePlatform qzone = new SharePlatform();
                qzone.setPlatformName(R.string.share_pop_qqZoneTitle);
                qzone.setPlatformDrawable(R.mipmap.share_qqzone);
                platformList.add(qzone);
            }
            // weiboApi is assigned only in this branch, and the Sina click case uses it.
            if(platformName.contains("_sina")){
                weiboApi = getWeiboApi();
                SharePlatform sina = new SharePlatform();
                sina.setPlatformName(R.string.share_pop_xlTitle);
                sina.setPlatformDrawable(R.mipmap.share_sina);
                platformList.add(sina);
            }
        }

        // The SMS entry is added in every case and always comes last in the grid.
        SharePlatform dx = new SharePlatform();
        dx.setPlatformName(R.string.share_pop_dxTitle);
        dx.setPlatformDrawable(R.mipmap.share_duanxin);
        platformList.add(dx);
        platFormGridView = (NoScrollGridView) v.findViewById(R.id.share_platforms);
        IPullToRefreshListAdapter<SharePlatform> platFormsAdapter = new SharePlatformsAdapter(context);
        platFormsAdapter.setResultList(platformList);
        platFormGridView.setAdapter(platFormsAdapter);

        platFormGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hasClickShare = true;
                SharePlatform item = (SharePlatform) parent.getItemAtPosition(position);
                // Entries are told apart by their name string resource ID, so each case must match
                // an ID set on an entry above.
                switch (item.getPlatformName()) {
                    case R.string.share_pop_xlTitle:

                        // When Weibo is not installed, the handler returns before dismiss, and the
                        // dialog stays open.
                        if (!weiboApi.isWeiboAppInstalled()) {
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Blocks a rapid second tap from starting the Weibo activity twice.
                        if (CommonUtils.isFastClick()) return;
                        Intent weiboIntent = new Intent(context, WeiboShareActivity.class);
                        weiboIntent.putExtra("shareTitle",shareTitile);
                        weiboIntent.putExtra("shareContent",shareContent);
                        // Exactly one image extra is set: the launcher drawable ID under
                        // shareDrawable when there is no image URL, otherwise the URL under
                        // shareImg.
                        if(CommonUtils.isEmpty(shareImg)){
                            weiboIntent.putExtra("shareDrawable",R.mipmap.ic_launcher);
                        }else{
                            weiboIntent.putExtra("shareImg",shareImg);
                        }
                        weiboIntent.putExtra("shareUrl",shareUrl);
                        PrintLog.printDebug(TAG,"跳转页面分享");
                        StatisticUtils.getInstance().shareLog("", shareTitile, 1);
                        context.startActivity(weiboIntent);
                        dismiss();
                        break;
                    case R.string.share_pop_wxTitle:
                        shareToWx(0);
                        dismiss();
                        break;
                    case R.string.share_pop_wxpyqTitle:
                        shareToWx(1);
                        dismiss();
                        break;
                    case R.string.share_pop_qqTitle:
                        shareToQq();
                        dismiss();
                        break;
                    case R.string.share_pop_qqZoneTitle:
                        shareToQzone();
                        dismiss();
                        break;
                    case R.string.share_pop_dxTitle:
                        shareToDuanXin();
                        dismiss();
                        break;
                    default:
                        dismiss();
                        break;
                }
            }
        });

        int width = CommonUtils.getScreenWidth(context);
        int height = CommonUtils.getScreenHeight(context);
        PrintLog.printError(TAG,"width:"+width+" height:"+height);
        // Portrait uses fixed 72 px side margins. Landscape uses a quarter of the larger screen
        // side on both sides: on 1920x1080 that is 480 px each side, plus 20 px top and bottom,
        // with content centred vertically.
        if (!ScreenUtil.isLandScape(context)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(72, 0, 72, 0);
            shareContentPart.setLayoutParams(layoutParams);
        }else{
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int hMargins ;
            if(height>width) hMargins = height / 4;
            else hMargins = width / 4;
            layoutParams.setMargins(hMargins, 20, hMargins, 20);
            shareContentPart.setLayoutParams(layoutParams);
            shareContentPart.setGravity(Gravity.CENTER_VERTICAL);
        }

        setContentView(v);
        setCanceledOnTouchOutside(true);
        // Published here, after the content view is set, so the static reference points at a fully
        // laid-out dialog.
        sharePopView = this;
        // Starts the short-link request at construction, so it can finish before the user picks a
        // platform.
        getShortUrl();

        localPath = CommonUtils.saveDrawableToLoacal(context, R.mipmap.ic_launcher);
        PrintLog.printDebug(TAG,"path :"+localPath);
        // Re-applies landscape full-screen mode to the host after the dialog closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (ScreenUtil.isLandScape(context)) {
                    ScreenUtil.setLandFllScreen(context);
                }
            }
        });
    }

    public boolean isHasClickShare() {
        return hasClickShare;
    }

    public void setHasClickShare(boolean hasClickShare) {
        this.hasClickShare = hasClickShare;
    }

    /**
     * Only the close button is registered with this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_closeButton:
                dismiss();
                break;
        }
    }

    /**
     * Exits with a toast when the QQ package is missing. A network image is sent as imageUrl;
     * otherwise the saved launcher icon goes as imageLocalUrl. context must be an Activity, or the
     * cast throws.
     */
    private void shareToQq() {

        if(!CommonUtils.isAvilible(context, "com.tencent.mobileqq")){
            Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitile);
        bundle.putString("summary", shareContent);
        bundle.putString("targetUrl", shareUrl);
        if (!CommonUtils.isEmpty(shareImg)) {
            bundle.putString("imageUrl", shareImg);
        }else{
            bundle.putString("imageLocalUrl", localPath);
        }
        bundle.putString("appName", "");
        mTencent.shareToQQ((Activity) context, bundle, BaseActivity.baseUIListener);
        StatisticUtils.getInstance().shareLog("", shareTitile, 2);
    }

    /**
     * Qzone takes its image as a one-element list under imageUrl. That element is the network URL
     * when shareImg is set, otherwise the local icon path. It needs the same QQ install check and
     * Activity context as shareToQq.
     */
    private void shareToQzone() {
        if(!CommonUtils.isAvilible(context, "com.tencent.mobileqq")){
            Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitile);
        bundle.putString("summary", shareContent);
        bundle.putString("targetUrl", shareUrl);
        bundle.putInt("cflag", 1);
        ArrayList<String> imgs = new ArrayList<>();
        if (!CommonUtils.isEmpty(shareImg)) {
            imgs.add(shareImg);
            bundle.putStringArrayList("imageUrl", imgs);
        }else {
            imgs.add(localPath);
            bundle.putStringArrayList("imageUrl", imgs);
        }

        mTencent.shareToQzone((Activity) context, bundle, BaseActivity.baseUIListener);
        StatisticUtils.getInstance().shareLog("", shareTitile, 3);
    }

    /**
     * type 0 sends to a WeChat chat, and any other value sends to Moments. wxApi is set only when
     * the WeChat branch of initWindow ran.
     */
    private void shareToWx(int type) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitile;
        msg.description = shareContent;
        PrintLog.printDebug(TAG,"shareImg :"+shareImg);
        // With no image URL, the launcher icon is shrunk in two FilePathUtils steps and then by
        // bmpToByteArray, and the request is sent on the calling thread.
        if(CommonUtils.isEmpty(shareImg)){
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap compImage = FilePathUtils.comp(thumb);
            Bitmap image = FilePathUtils.compressImage(compImage);
            msg.thumbData = bmpToByteArray(image, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = type == 0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
        }else {
            // With an image URL, the fetch, compression and send run on a new thread. The
            // statistic and dismiss below run right away without waiting for that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap thumb = HttpUtil.getBitmapFromNet(context, shareImg);
                    PrintLog.printDebug(TAG, "" + thumb);
                    Bitmap compImage = FilePathUtils.comp(thumb);
                    Bitmap image = FilePathUtils.compressImage(compImage);
                    msg.thumbData = bmpToByteArray(image, true);
                    PrintLog.printDebug(TAG,"压缩图片成功 ");

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    boolean sent = wxApi.sendReq(req);
                    PrintLog.printDebug(TAG,"==发送请求是否成功= ="+sent);
                   }
            }).start();
        }
        StatisticUtils.getInstance().shareLog("", shareTitile, 0);
        dismiss();
    }


    /**
     * show() runs first, then the window attributes are changed, and the dialog is pinned to the
     * bottom-left. When not in portrait, it spans the full width with height = screen height +
     * status bar height - navigation bar height; for example, 1080 + 60 - 120 = 1020.
     */
    public void showDialog() {
        show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.LEFT | Gravity.BOTTOM;

        if (Configuration.ORIENTATION_PORTRAIT != context.getResources().getConfiguration().orientation) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            int screenHeight = CommonUtils.getScreenHeight(context);
            int statusHeight = CommonUtils.getStatusBarHeight(context); //显示状态栏高度
            int bottomHeight = CommonUtils.getBottomStatusHeight(context);//显示虚拟按键高度

            lp.height = screenHeight + statusHeight - bottomHeight;
        }
        PrintLog.printDebug(TAG,"stutusHeight = "+ CommonUtils.getStatusBarHeight(context)+"titleHeight :"+ CommonUtils.dip2px(context,46));
        dialogWindow.setAttributes(lp);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /**
     * Opens the SMS app with no recipient, so the user chooses one. The body is the title joined
     * directly to shareUrl with no separator.
     */
    private void shareToDuanXin() {
        PrintLog.printError(TAG,"分享到短信开始》》》》》》");
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        if(!CommonUtils.isEmpty(shareText)) shareContent = shareText;
        intent.putExtra("sms_body", shareTitile+shareUrl);
        StatisticUtils.getInstance().shareLog("", shareTitile, 3);
        context.startActivity(intent);
        dismiss();

    }

    /**
     * Hides the navigation bar each time the dialog starts while in landscape, matching the
     * full-screen host.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(ScreenUtil.isLandScape(context)) hideNavBar();
    }

    /**
     * FLAG_FULLSCREEN hides the status bar for this window. The immersive UI flags also hide the
     * navigation bar and keep the layout stable while the bars are hidden.
     */
    private void hideNavBar() {
        Window dialogWindow = getWindow();
        dialogWindow.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //隐藏虚拟按键，并且全屏
        View decorView = dialogWindow.getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
