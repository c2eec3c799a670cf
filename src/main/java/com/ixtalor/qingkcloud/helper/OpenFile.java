package com.ixtalor.qingkcloud.helper;

import android.widget.Toast;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统应用打开下载的文件（apk 打开安装界面）
 */
public class OpenFile {
    static final String AUTHORITY = "com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider";
    private final Context context;

    public OpenFile(Context context) {
        this.context = context;
    }

    public void openFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        String name = file.getName().toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = "apk".equals(ext) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToaskShow.showToast(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT);
        }
    }
}
