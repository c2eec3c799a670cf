/*
 * Non-cancelable update dialog that shows the new version's text and acts on the user's choice.
 * The choices are exiting the app, starting an APK download, moving the download to the status
 * bar, or opening the download URL in a browser. The download runs through a DownLoadFile fed by
 * DownloadThread and UpdateDownloadListener, sharing the manager, builder and downLoadFile fields
 * with the click handler. Every status-bar notice uses one notification id, so the start, progress
 * and done notices replace each other.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.NotificationUtil;
import com.ixtalor.qingkcloud.helper.OpenFile;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;

/**
 * 下载更新升的dialog
 */
public class UpdateDialog extends Dialog implements View.OnClickListener{
    /**
     * The hosting activity, used for resources, system services, starting intents, and being
     * finished once the download is handed to the status bar.
     */
    Activity context;

    /**
     * Null when built from a bare URL; the title and body then keep the layout's own text.
     */
    private CheckUpdateBean updateBean;
    private LayoutInflater inflater;
    private TextView updateNowView, titleView, exitButton, backStageUpdateView;
    TextView contentView;
    private TextView tvLink;
    ProgressBar progressBar;
    /**
     * Set to this in initView, so it holds the most recently constructed dialog.
     */
    public static UpdateDialog updateDialog;//对话框实例
    /**
     * Download address, taken from updateBean when that constructor is used.
     */
    private String loadUrl;

    private final static String TAG = "UpdateDialog";

    /**
     * Shared by the start, progress and done notifications, so each replaces the previous one.
     */
    private static int NOTIFICATIONID = 1011;

    NotificationManager manager;//通知管理器
    /**
     * Also acts as a flag in onClick: null means no notification has been posted yet.
     */
    NotificationCompat.Builder builder;
    /**
     * Created on the first update-now tap; null means no download has begun.
     */
    DownLoadFile downLoadFile;
    /**
     * Id and name passed to createNotificationChannel.
     */
    String channelId = "appUpdate";
    String channelName = "AppUpdate";
    /**
     * Registers a low-importance channel with lights and badge enabled. It is only called on API
     * 26 and up, where NotificationChannel exists.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager manager, String channelId, String channelName) {
        LogUtils.d(TAG, "后台更新-createNotificationChannel() called with: --context--=[" + context + "]--channelId = [" + channelId + "], channelName = [" + channelName + "]");
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(true);
        channel.setShowBadge(true);
        manager.createNotificationChannel(channel);
    }

    /**
     * Builds the dialog from a download URL alone, with no version text.
     */
    public UpdateDialog(Activity context, String loadUrl) {
        super(context);
        this.context = context;
        this.loadUrl = loadUrl;
        inflater=LayoutInflater.from(context);
        initView();
    }

    /**
     * Takes the URL from the bean and later shows its version and description; a null bean throws
     * here.
     */
    public UpdateDialog(Activity context, CheckUpdateBean updateBean) {
        super(context);
        this.context = context;
        this.updateBean = updateBean;
        loadUrl = updateBean.getUrl();
        inflater=LayoutInflater.from(context);
        initView();
    }

    /**
     * Needs the inflater set first. It makes the dialog non-cancelable, so the user must leave
     * through one of its buttons.
     */
    private void initView() {
        PrintLog.printError(TAG, "加载布局文件开始... 。");
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog自带标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置背景透明

        View view=inflater.inflate(R.layout.update_dialog_layout, null);
        setContentView(view);//将布局加载到对话框
        contentView=view.findViewById(R.id.updateDialog_content);
        progressBar=view.findViewById(R.id.updateDialog_progressBar);
        exitButton=view.findViewById(R.id.updateDialog_exitButton);
        exitButton.setOnClickListener(this);
        updateNowView=view.findViewById(R.id.updateDialog_rightNow);
        updateNowView.setOnClickListener(this);
        backStageUpdateView=view.findViewById(R.id.updateDialog_backstageUpdate);
        backStageUpdateView.setOnClickListener(this);

        updateDialog=this;

        titleView=view.findViewById(R.id.updateDialog_title);
        // 更新提示语
        if (updateBean != null) {
            titleView.setText("发现新版本" + updateBean.getVersion());
            contentView.setText(updateBean.getDescript());
        }

        // Found through the dialog rather than the inflated view; this works because
        // setContentView has already run.
        tvLink = findViewById(R.id.tv_link);
        tvLink.setOnClickListener(this);

        // Only the home-page activity follows the index fragment's gray-theme flag.
        if (context instanceof HomePageActivity && IndexFragment.isGrayTheme) {
            LogUtils.d("initView() isGrayTheme--" + IndexFragment.isGrayTheme);
            CommonUtils.setViewGrayTheme(view);
        }

    }

    /**
     * 显示下载完成提示
     */
    final void showDoneNotification(){
        // Cancels the progress notice, then posts an auto-cancelling notice whose tap opens the
        // installer for the downloaded file. Without a downLoadFile, the notice has no tap action.
        String downTitle = context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+"下载完成";
        manager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATIONID);//取消下载进度
        builder = NotificationUtil.builderNotification(context, R.mipmap.ic_launcher, downTitle, "点击进行安装");
        if(downLoadFile!=null){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri contentUri;

        // 兼容7.0系统打开安装界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a plain file URI cannot be handed to another app, so a
            // FileProvider content URI with a read grant is used.
            contentUri = FileProvider.getUriForFile(context, "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider", downLoadFile.updateFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予读取该URI的权限
        } else {
            contentUri = Uri.fromFile(downLoadFile.updateFile);
        }

        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
        // latest file URI is the one used.
        PendingIntent pendingIntent=PendingIntent.getActivity(context, 0,
                intent,PendingIntent.FLAG_CANCEL_CURRENT);//创建PendingIntent用于设置contentIntent
            builder.setContentIntent(pendingIntent);
        }
        Notification notification=builder.build();
        // Lets the notice clear itself once tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        manager.notify(NOTIFICATIONID, notification);
    }

    /**
     * 显示下载热栏
     */
    final void showProgressNotifice(String title,String contentText,int maxProgress,int downProgress){
        // Replaces the single notice with a progress bar; a maxProgress of -1 shows an
        // indeterminate bar. Callers here pass a percentage with a max of 100.
        manager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = NotificationUtil.builderNotification(context, R.mipmap.ic_launcher, title, contentText);
        builder.setProgress(maxProgress, downProgress, -1==maxProgress);
        manager.notify(NOTIFICATIONID, builder.build());
    }

    /**
     * 显示开始下载热栏
     */
    private void showStartNotifice() {
        /** 创建自定义通知*/
        PrintLog.printError(TAG, "后台更新 。。创建通知栏事件");

        // On API 26 and up the channel is created first. The posted notice reopens
        // HomePageActivity with single-top and new-task flags when tapped.
        manager=(NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(manager, channelId, channelName);
        }

        PendingIntent pendingIntent=PendingIntent.getActivity(this.context, 0,
                new Intent(this.context, HomePageActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP| Intent.FLAG_ACTIVITY_NEW_TASK),
                0);//创建PendingIntent

        String downTitle = this.context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name) + "开始下载";
        builder = NotificationUtil.builderNotification(this.context, R.mipmap.ic_launcher, downTitle, "可稍后查看下载进度");
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(1);
        manager.notify(NOTIFICATIONID, builder.build()); //加载通知
    }
    /**
     * Created along with the other field initializers, holding a reference to this dialog; its
     * messages are handled by UpdateProgressHandler.
     */
    Handler handler = new UpdateProgressHandler(this);

    @Override
    public void onClick(View v) {
        PrintLog.printError(TAG, "设置按钮的点击事件。。。。");
        // All four clickable views share this handler; the view id picks the action.
        switch (v.getId()) {
            case R.id.updateDialog_exitButton:
                // 点击退出，退出应用
                PrintLog.printError(TAG, "点击退出按钮  退出应用");
                // Clears any download notice before the app exits.
                if (manager!=null&&builder!=null) {
                    manager.cancel(NOTIFICATIONID);
                }
                this.dismiss();//关闭对话框
                PrintLog.printError(TAG, "dialog已关闭 ");
                AppManager.getAppManager();
                AppManager.AppExit(context);
                PrintLog.printError(TAG, "退出应用成功");

                break;
            case R.id.updateDialog_rightNow:
                // 点击立即更新，开始更新
                PrintLog.printError(TAG, "立即更新应用 显示加载进度条 下载apk");
                // Switches the dialog to download mode: the progress bar is shown, the link and
                // update-now button are hidden, and the exit and background buttons remain.
                progressBar.setVisibility(View.VISIBLE);
                tvLink.setVisibility(View.GONE);
                titleView.setText("下载新版本"+(updateBean != null ? updateBean.getVersion() : ""));
                exitButton.setText("退出应用");
                updateNowView.setVisibility(View.GONE);
                backStageUpdateView.setVisibility(View.VISIBLE);
                contentView.setText("");

                String loadUrl1 = loadUrl;
                PrintLog.printError(TAG, "下载地址 ："+loadUrl1);
                // Only a URL ending in lowercase apk goes on. An empty URL or any other ending,
                // such as .APK, closes the dialog and exits the app.
                if(CommonUtils.isEmpty(loadUrl1)||!loadUrl1.endsWith("apk")||loadUrl1.endsWith("APK")){
                    this.dismiss();//关闭对话框
                    PrintLog.printError(TAG, "dialog已关闭 ");
                    AppManager.getAppManager();
                    AppManager.AppExit(context);
                    break;
                }

                // The download starts only once. Later taps reuse the same DownLoadFile, with
                // UpdateDownloadListener receiving its events and DownloadThread fetching
                // loadUrl1.
                if(downLoadFile==null){
                    downLoadFile = new DownLoadFile();
                    downLoadFile.setDownloadFileListener(new UpdateDownloadListener(this));
                    new DownloadThread(this,loadUrl1).start();
                }

                // On the first tap no notice exists yet, so the start notice is posted and
                // handling stops here.
                if(builder==null){
                    showStartNotifice();
                    break;
                }
                // Progress is a whole percentage; for example, 3,500,000 of 7,000,000 bytes gives
                // 50.
                if(downLoadFile.downLoadFileSize>0){
                    String downTitle = context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+"正在下载";
                    int downProgress=(int) (downLoadFile.downLoadFileSize*100/downLoadFile.totalSize);
                    showProgressNotifice(downTitle,context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+"已完成"+downLoadFile.downDescription, 100, downProgress);
                }else if(downLoadFile.downLoadFileSize==downLoadFile.totalSize){
                    // When the counted size equals the total, the done notice is shown and the
                    // installer opens for the file. The activity then finishes and the notice is
                    // cleared.
                    showDoneNotification();
                    this.dismiss();//关闭对话框
                    new OpenFile(context).openFile(downLoadFile.updateFile);
                    context.finish();
                    manager.cancel(NOTIFICATIONID);//取消下载进度
                }
                break;
            case R.id.updateDialog_backstageUpdate:
                PrintLog.printError(TAG, "后台下载apk");

                // Before any download exists, the start notice is posted, the dialog closes and
                // the activity finishes.
                if(downLoadFile == null) {
                    showStartNotifice();//显示开始热栏通知
                    this.dismiss();//关闭对话框
                    context.finish();
                    break;
                }
                // While bytes remain, the current percentage moves to the status bar before the
                // dialog closes and the activity finishes.
                if(downLoadFile.downLoadFileSize < downLoadFile.totalSize) {//没下载完成
                    String downTitle = context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+"正在下载";
                    int downProgress=(int) (downLoadFile.downLoadFileSize*100/downLoadFile.totalSize);
                    showProgressNotifice(downTitle,context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+"已完成"+downLoadFile.downDescription, 100, downProgress);
                    this.dismiss();//关闭对话框
                    context.finish();
                }else if(downLoadFile.downLoadFileSize==downLoadFile.totalSize){
                    showDoneNotification();
                    this.dismiss();//关闭对话框
                    new OpenFile(context).openFile(downLoadFile.updateFile);
                    context.finish();
                    manager.cancel(NOTIFICATIONID);//取消下载进度
                }else{
                    // Reached only when the counted size exceeds the total; the device home screen
                    // is shown.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    context.startActivity(intent);
                }
                break;

            case R.id.tv_link://链接：用浏览器打开下载地址
                // Skipped when there is no URL, or no activity to start the browser from.
                if(EmptyUtils.isEmpty(loadUrl)||context==null){
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
                context.startActivity(intent);
                break;
        }
    }
}
