package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtalor.qingkcloud.bean.ImgBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 同步 HTTP：取网络图片、上传图片文件（在子线程里调用）
 */
public class HttpUtil {
    private static final String TAG = "HttpUtil";
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static Bitmap getBitmapFromNet(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                InputStream in = response.body().byteStream();
                return BitmapFactory.decodeStream(in);
            } finally {
                response.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            PrintLog.printError(TAG, "getBitmapFromNet: " + e);
            return null;
        }
    }

    /**
     * multipart 上传图片（字段 file、width、height），应答 {"results":{"ret":100,"body":{图片信息}}}；失败返回 null
     */
    public static ImgBean uploadFiles(String url, File file, int width, int height) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("width", String.valueOf(width))
                .addFormDataPart("height", String.valueOf(height))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        try {
            Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return parseImg(response.body().string());
            } finally {
                response.close();
            }
        } catch (IOException | RuntimeException e) {
            PrintLog.printError(TAG, "uploadFiles: " + e);
            return null;
        }
    }

    static ImgBean parseImg(String json) {
        JsonObject results = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("results");
        if (results == null || !"100".equals(results.get("ret").getAsString())) {
            return null;
        }
        JsonElement img = results.get("body");
        if (img != null && img.isJsonArray()) {
            img = img.getAsJsonArray().size() > 0 ? img.getAsJsonArray().get(0) : null;
        }
        if (img == null || !img.isJsonObject()) {
            return null;
        }
        // ImgBean 的 Bitmap、File 字段只在本地用，不从应答解析
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaredClass() == Bitmap.class || f.getDeclaredClass() == File.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create().fromJson(img, ImgBean.class);
    }
}
