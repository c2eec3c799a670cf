// Stand-in for the azhon AppUpdate library's DownloadManager: downloads the apk over HTTP and reports progress.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.Constant;
import com.azhon.appupdate.utils.FileUtil;
import com.azhon.appupdate.utils.LogUtil;
import com.azhon.appupdate.utils.NotificationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static DownloadManager manager;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private String apkDescription;
    private String downloadPath;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean canceled;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = this.context.getExternalCacheDir() != null ? this.context.getExternalCacheDir() : this.context.getCacheDir();
        downloadPath = dir.getAbsolutePath();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager(context);
        }
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public DownloadManager setAuthorities(String authorities) {
        Constant.AUTHORITIES = authorities;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void cancel() {
        canceled = true;
    }

    public void download() {
        canceled = false;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.start();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = FileUtil.createFile(downloadPath, apkName);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                    int max = connection.getContentLength();
                    int progress = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while (!canceled && (n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            progress += n;
                            postProgress(listener, max > 0 ? max : progress, progress);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (!canceled) {
                        postDone(listener, apk);
                    }
                } catch (final Exception e) {
                    if (configuration.isEnableLog()) {
                        LogUtil.d(TAG, "download failed: " + e);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.error(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void postProgress(final OnDownloadListener listener, final int max, final int progress) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.downloading(max, progress);
            }
        });
    }

    private void postDone(final OnDownloadListener listener, final File apk) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.done(apk);
                }
                if (configuration.isShowNotification()) {
                    NotificationUtil.showDoneNotification(context, smallIcon, apkName,
                            apkDescription != null ? apkDescription : apkName, Constant.AUTHORITIES, apk);
                }
                if (configuration.isJumpInstallPage()) {
                    ApkUtil.installApk(context, Constant.AUTHORITIES, apk);
                }
            }
        });
    }
}
