package com.ixtalor.qingkcloud.helper;

public class StringUtils {

    public static boolean contains(String str, String search) {
        return str != null && search != null && str.contains(search);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
