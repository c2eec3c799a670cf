// Stand-in for the azhon AppUpdate library's FileUtil: the downloaded apk's file.
package com.azhon.appupdate.utils;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    public static File createFile(String path, String name) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
