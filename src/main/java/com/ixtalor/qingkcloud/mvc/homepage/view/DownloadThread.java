/*
 * Runs the update dialog's downloader on the given URL in a separate thread instead of the
 * caller's thread.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

class DownloadThread extends Thread {
    final UpdateDialog dialog;
    final String url;

    DownloadThread(UpdateDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void run() {
        dialog.downLoadFile.download(url);
    }
}
