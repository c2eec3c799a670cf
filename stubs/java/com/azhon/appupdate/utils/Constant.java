// Stand-in for the azhon AppUpdate library's constants: the FileProvider authority set by DownloadManager.
package com.azhon.appupdate.utils;

public final class Constant {
    public static String AUTHORITIES;

    private Constant() {
    }
}
