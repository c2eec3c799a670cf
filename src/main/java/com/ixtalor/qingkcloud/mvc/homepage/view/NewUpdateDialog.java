/*
 * Shows a non-cancelable update prompt and runs an APK download through the azhon appupdate
 * DownloadManager, with the dialog itself acting as that manager's download listener. Construction
 * inflates the layout and routes the exit, update, background and link views to onClick; the bean
 * constructor also fills in the title and description. Pressing update checks storage permission,
 * switches the dialog into progress mode, checks the URL and then starts the download, after which
 * downloading() and done() write the progress into the bar and text. Exit cancels any running
 * download and exits the app, while the background button either installs a finished APK or sends
 * the user to the home screen.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;

import java.io.File;

public class NewUpdateDialog extends Dialog implements View.OnClickListener, com.azhon.appupdate.listener.OnDownloadListener {
	private static final String TAG = "UpdateDialog";
	private static int NOTIFICATIONID=1;
	/**
	 * The most recently constructed dialog, assigned in initView.
	 */
	public static NewUpdateDialog updateDialog;
	private CheckUpdateBean updateBean;
	private TextView titleView;
	private TextView contentView;
	private TextView exitButton;//退出应用按钮
	private TextView updateNowView;
	private TextView tvLink;
	private TextView backStageUpdateView;//后台更新按钮
	private ProgressBar progressBar;
	private LayoutInflater inflater;
	private Activity context;
	private DownLoadFile downLoadFile;
	/**
	 * Address used by both the update and the link actions; it comes from the bean or is passed in
	 * directly.
	 */
	private String loadUrl;

	public NewUpdateDialog(Activity context, CheckUpdateBean updateBean) {
		super(context);
		this.context=context;
		this.updateBean=updateBean;
		// The string constructor leaves updateBean null, so with that constructor the title and
		// description keep whatever the layout defines.
		loadUrl=updateBean.getUrl();
		inflater= LayoutInflater.from(context);
		initView();
	}

	public NewUpdateDialog(Activity context, String loadUrl) {
		super(context);
		this.context=context;
		this.loadUrl=loadUrl;
		inflater= LayoutInflater.from(context);
		initView();
	}

	private void initView() {
		PrintLog.printError(TAG,"加载布局文件开始... 。");
		setCancelable(false);//不可通过返回键取消
		// Must come before setContentView below, because Android refuses window features once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets only the inflated layout's own shape show.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View view= inflater.inflate(R.layout.update_dialog_layout,null);
		setContentView(view);

		contentView=(TextView)view.findViewById(R.id.updateDialog_content);
		progressBar=(ProgressBar)view.findViewById(R.id.updateDialog_progressBar);
		exitButton=(TextView)view.findViewById(R.id.updateDialog_exitButton);
		exitButton.setOnClickListener(this);
		updateNowView=(TextView)view.findViewById(R.id.updateDialog_rightNow);
		updateNowView.setOnClickListener(this);
		//后台更新提醒
		backStageUpdateView = (TextView)view.findViewById(R.id.updateDialog_backstageUpdate);
		backStageUpdateView.setOnClickListener(this);

		updateDialog=this;
		titleView = (TextView)view.findViewById(R.id.updateDialog_title);
		if (updateBean != null) {
			titleView.setText("发现新版本"+updateBean.getVersion());//更新版本
			contentView.setText(updateBean.getDescript());
		}
		// Looked up through the dialog rather than the inflated view; this works because
		// setContentView has already attached that view.
		tvLink = (TextView) findViewById(R.id.tv_link);
		tvLink.setOnClickListener(this);
		LogUtils.d(TAG, "updateDialog_initView ");
	}


	@Override
	public void start() {

	}

	@Override
	public void downloading(int max, int progress) {
		// Doubles avoid integer division, which would truncate to 0 before the multiply; e.g. max
		// 2048, progress 512 gives 0.25 * 100 = 25. A max of 0 gives NaN (0 after the cast) or
		// Infinity (Integer.MAX_VALUE).
		int result= (int) ((double)progress /(double)max*100);
		LogUtils.d(TAG,"downloading() called with: max = [" + max + "], progress = [" + progress + "]");
		// The bar's max is fixed at 100 so the percentage can be used directly as its progress.
		progressBar.setMax(100);//设置进度最大值
		progressBar.setProgress(result);
		contentView.setText(result+"%");
	}

	@Override
	public void done(File apk) {

		// Only the text changes here; the bar keeps the last value from downloading(), and that
		// value is what the background branch of onClick checks against 100.
		contentView.setText("已完成：100%");
	}

	@Override
	public void error(Exception e) {

	}

	@Override
	public void onClick(View v) {
		/**
		 * 点击事件
		 */
		PrintLog.printError(TAG,"设置按钮的点击事件。。。。");
		switch (v.getId()) {
			case R.id.updateDialog_exitButton: {
				PrintLog.printError(TAG,"点击退出按钮  退出应用");
				// The manager is null until the update button has started a download, so there may
				// be nothing to cancel.
				if (mDownloadManager != null) {
					mDownloadManager.cancel();
				}
				dismiss();
				PrintLog.printError(TAG,"dialog已关闭 ");
				AppManager.getAppManager().AppExit(context);
				PrintLog.printError(TAG,"退出应用成功");
				break;
		}

			case R.id.updateDialog_rightNow: {
				PrintLog.printError(TAG,"立即更新应用 显示加载进度条 下载apk");
				//判断权限
				if(!com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE))
				{
					PermissionManager mPermissionManager=new PermissionManager(context);
					mPermissionManager.requestPermissions( null, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
					return;
				}
				// Switches to progress mode: hides the link and the update button, shows the
				// background button and relabels exit.
				progressBar.setVisibility(View.VISIBLE);
				tvLink.setVisibility(View.GONE);
				titleView.setText("下载新版本" + updateBean.getVersion());
				exitButton.setText("退出应用");
				updateNowView.setVisibility(View.GONE);
				backStageUpdateView.setVisibility(View.VISIBLE);
				contentView.setText("");

				String apkUrl = loadUrl;
				PrintLog.printError(TAG,"下载地址 ："+apkUrl );

				// The URL must be non-empty and end in "apk" or "APK"; any other URL, such as one
				// ending in ".Apk", dismisses the dialog and exits the app.
				if(CommonUtils.isEmpty(apkUrl)||!(apkUrl.endsWith("apk")||apkUrl.endsWith("APK"))){
					dismiss();
					PrintLog.printError(TAG,"dialog已关闭 ");
					AppManager.getAppManager().AppExit(context);
					return;
				}

				// The file name is the app_name string, then AppContext.version(), then ".apk".
				String apkName = context.getResources().getString(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.app_name)+AppContext.version()+".apk";
				LogUtils.d("立即更新---apkName--" + apkName + "---apkUrl--" + apkUrl);


				// Setting this dialog as the listener is what routes downloading() and done() back
				// here; the other settings show a notification, jump to the install page, skip the
				// background toast and do not force the upgrade.
				com.azhon.appupdate.config.UpdateConfiguration config = new com.azhon.appupdate.config.UpdateConfiguration();
				config.setEnableLog(false);
				config.setJumpInstallPage(true);
				config.setNotifyId(-1);
				config.setShowNotification(true);
				config.setForcedUpgrade(false);
				config.setShowBgdToast(false);
				config.setOnDownloadListener(this);

				// The shared manager instance is kept in the field so that exit, link and
				// background clicks can cancel it or read its path.
				mDownloadManager = com.azhon.appupdate.manager.DownloadManager.getInstance(context);
				mDownloadManager.setApkName(apkName).
						setAuthorities("com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider").
						setApkUrl(apkUrl).
						setConfiguration(config).
						setApkDescription(updateBean.getDescript()).
						setSmallIcon(R.mipmap.ic_launcher).
						download();
				break;
		}

			case R.id.tv_link: {
				// Opens the download URL with an external ACTION_VIEW handler, cancelling any
				// in-app download first; nothing happens if the URL is empty.
				if (!EmptyUtils.isEmpty(loadUrl) && context != null) {
					if (mDownloadManager != null) {
						mDownloadManager.cancel();
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
					context.startActivity(intent);
				}
				break;
		}

			case R.id.updateDialog_backstageUpdate:
				/**
				 * 后台更新
				 */
				LogUtils.d(TAG, "updateDialog_backstageUpdate- ");
				// With a manager and a bar at 100, the finished APK is installed. In every other
				// case, including a download still running, the home screen is shown and the
				// dialog and download are left as they are.
				if (mDownloadManager != null && progressBar != null) {
					if (progressBar.getProgress() == 100) {
						// The file is located from the manager's download directory and the same
						// APK name that was passed to setApkName.
						File file = com.azhon.appupdate.utils.FileUtil.createFile(mDownloadManager.getDownloadPath(), mDownloadManager.getApkName());

						// On Android 10 and later, a completion notification is also posted before
						// the install screen is opened.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

							String string = context.getResources().getString(R.string.download_completed);
							String string1 = context.getResources().getString(R.string.click_hint);
							com.azhon.appupdate.utils.NotificationUtil.showDoneNotification(context, R.mipmap.ic_launcher, string, string1, com.azhon.appupdate.utils.Constant.AUTHORITIES, file);
						}
						com.azhon.appupdate.utils.ApkUtil.installApk(context, com.azhon.appupdate.utils.Constant.AUTHORITIES, file);
					}else{
						LogUtils.d(TAG, "updateDialog_backstageUpdate-打开主页 ");
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_HOME);
						context.startActivity(intent);
					}
				}else{
					LogUtils.d(TAG, "updateDialog_backstageUpdate-打开主页 ");
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					context.startActivity(intent);
				}
				break;

		}


	}

	/**
	 * Null until the update button starts a download.
	 */
	private com.azhon.appupdate.manager.DownloadManager mDownloadManager;
}
