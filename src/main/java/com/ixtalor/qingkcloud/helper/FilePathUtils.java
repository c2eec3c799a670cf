package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件：尺寸、旋转角度、压缩、保存
 */
public class FilePathUtils {
    private static final String TAG = "FilePathUtils";
    private static final int MAX_SIDE = 1280;

    /**
     * 图片宽高 {width, height}，读不出时为 {0, 0}
     */
    public static int[] getPictureSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * 读取照片 EXIF 里的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException e) {
            PrintLog.printError(TAG, "decodeUriAsBitmap: " + e);
            return null;
        }
    }

    public static void saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            PrintLog.printError(TAG, "saveBitmapFile: " + e);
        }
    }

    /**
     * 按长边不超过 1280 缩小采样后以 JPEG 80% 保存：
     * type 1 存到 DEFAULT_SAVE_IMAGE_PATH 下的 temp_文件名（png 改 jpg），其他 type 覆盖原文件
     */
    public static Bitmap compressImageFromFile(String path, int type) {
        int[] size = getPictureSize(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(size[0], size[1]) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File source = new File(path);
        File target = source;
        if (type == 1) {
            String dir = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                dir = dir.replace("sdcard0", "sdcard1");
            }
            String name = "temp_" + source.getName();
            if (name.endsWith("png")) {
                name = name.replace("png", "jpg");
            }
            new File(dir).mkdirs();
            target = new File(dir, name);
        }
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            PrintLog.printError(TAG, "compressImageFromFile: " + e);
        }
        return bitmap;
    }

    /**
     * 按尺寸缩小（长边不超过 480）再压缩质量
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        float scale = Math.max(w, h) > 480 ? 480f / Math.max(w, h) : 1f;
        if (scale < 1f) {
            image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        return compressImage(image);
    }

    /**
     * 降低 JPEG 质量直到不超过 32KB（分享缩略图的上限）
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > 32 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
