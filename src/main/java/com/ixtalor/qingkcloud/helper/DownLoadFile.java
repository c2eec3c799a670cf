package com.ixtalor.qingkcloud.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载：download(url) 在当前线程下载升级包并回报进度；downLoadFile(url, name) 在后台线程下载文件
 */
public class DownLoadFile {
    private static final String TAG = "DownLoadFile";

    public long downLoadFileSize;
    public long totalSize;
    public String downDescription = "0%";
    public File updateFile;

    private DownloadFileListener listener;

    public interface DownloadFileListener {
        /** 下载完成 */
        void downComplete();

        /** 已取得文件总长度 */
        void downFileTotalSizeBack();

        /** download(url) 的进度更新；downLoadFile(url, name) 的下载失败 */
        void downloadCallBack();
    }

    public DownLoadFile() {
    }

    public DownLoadFile(Context context, DownloadFileListener listener) {
        this.listener = listener;
    }

    public void setDownloadFileListener(DownloadFileListener listener) {
        this.listener = listener;
    }

    /**
     * 下载升级包到 DEFAULT_SAVE_FILE_PATH，边下边回报进度
     */
    public void download(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.contains("?")) {
            name = name.substring(0, name.indexOf('?'));
        }
        try {
            save(url, new File(AppConfig.DEFAULT_SAVE_FILE_PATH, name), true);
            if (listener != null) {
                listener.downComplete();
            }
        } catch (IOException e) {
            PrintLog.printError(TAG, "download failed: " + e);
        }
    }

    /**
     * 后台下载文件（图片存到 DEFAULT_SAVE_IMAGE_PATH，其余存到 DEFAULT_SAVE_FILE_PATH）
     */
    public void downLoadFile(final String url, final String fileName) {
        String lower = fileName.toLowerCase();
        boolean image = lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
        final File target = new File(image ? AppConfig.DEFAULT_SAVE_IMAGE_PATH : AppConfig.DEFAULT_SAVE_FILE_PATH, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    save(url, target, false);
                    if (listener != null) {
                        listener.downComplete();
                    }
                } catch (IOException e) {
                    PrintLog.printError(TAG, "downLoadFile failed: " + e);
                    if (listener != null) {
                        listener.downloadCallBack();
                    }
                }
            }
        }).start();
    }

    private void save(String url, File target, boolean reportProgress) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            totalSize = conn.getContentLength();
            downLoadFileSize = 0;
            updateFile = target;
            if (listener != null) {
                listener.downFileTotalSizeBack();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buf = new byte[8192];
                int n;
                int lastPercent = -1;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    downLoadFileSize += n;
                    if (totalSize > 0) {
                        int percent = (int) (downLoadFileSize * 100 / totalSize);
                        downDescription = percent + "%";
                        if (reportProgress && percent != lastPercent && listener != null) {
                            lastPercent = percent;
                            listener.downloadCallBack();
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (totalSize <= 0) {
                totalSize = downLoadFileSize;
            }
        } finally {
            conn.disconnect();
        }
    }
}
