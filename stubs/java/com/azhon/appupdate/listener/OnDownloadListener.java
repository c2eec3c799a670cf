// Stand-in for the azhon AppUpdate library's download listener (the callbacks the app implements).
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}
