/*
 * Two static helpers. Decode turns Base64 text into a string, and toFile writes a string's bytes
 * to a path. Each logs its checked exception and then returns an empty string or false instead of
 * throwing.
 */
package com.ixtalor.qingkcloud.helper;

import android.util.Base64;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * base64 解码及字符串写入文件
 */
public class Base64Util {
    public static String decode(String decodeString) {
        String message = "";
        try {
            byte[] bytes = decodeString.getBytes("UTF-8");
            PrintLog.printError("srtbyte:", bytes.length + "-- decodeString" + decodeString.length());
            // Only UnsupportedEncodingException is caught, so malformed Base64 still throws
            // IllegalArgumentException from android.util.Base64. The decoded bytes become text in
            // the platform default charset.
            message = new String(Base64.decode(bytes, Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            PrintLog.printError("Base64Util:", "message:" + e.getMessage() + e.getLocalizedMessage());
        }
        return message;
    }

    public static Boolean toFile(String intiela, String fileName) {
        boolean isok = true;
        try {
            byte[] init = intiela.getBytes();
            // FileOutputStream with a path creates or overwrites the file; it does not append.
            FileOutputStream writer = new FileOutputStream(fileName);
            writer.write(init);
            writer.close();
        } catch (IOException e) {
            isok = false;
            PrintLog.printError("Base64Util:", "message:" + e.getMessage() + e.getLocalizedMessage());
        }
        return isok;
    }

}
