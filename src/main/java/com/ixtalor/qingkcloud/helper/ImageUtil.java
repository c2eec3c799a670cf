package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compressor 的图片缩放与保存
 */
class ImageUtil {

    /**
     * 等比缩到 maxWidth × maxHeight 以内并按 EXIF 转正；originalWidth/Height 不大于 0 时从文件读
     */
    static Bitmap getScaledBitmap(Context context, Uri imageUri, int originalWidth, int originalHeight,
                                  float maxWidth, float maxHeight, String filePath) {
        String path = TextUtils.isEmpty(filePath) ? imageUri.getPath() : filePath;
        int width = originalWidth;
        int height = originalHeight;
        if (width <= 0 || height <= 0) {
            int[] size = FilePathUtils.getPictureSize(path);
            width = size[0];
            height = size[1];
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
        return FilePathUtils.rotaingImageView(FilePathUtils.readPictureDegree(path), scaled);
    }

    /**
     * 缩放后按格式与质量存到 destinationDirectoryPath（文件名同原图，扩展名随格式）
     */
    static File compressImage(Context context, Uri imageUri, int originalWidth, int originalHeight,
                              float maxWidth, float maxHeight, Bitmap.CompressFormat format, int quality,
                              String destinationDirectoryPath, String filePath) {
        Bitmap bitmap = getScaledBitmap(context, imageUri, originalWidth, originalHeight, maxWidth, maxHeight, filePath);
        if (bitmap == null) {
            return null;
        }
        String name = new File(TextUtils.isEmpty(filePath) ? imageUri.getPath() : filePath).getName();
        int dot = name.lastIndexOf('.');
        name = (dot > 0 ? name.substring(0, dot) : name) + "." + format.name().toLowerCase();
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        File out = new File(dir, name);
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(format, quality, os);
            } finally {
                os.close();
            }
            return out;
        } catch (IOException e) {
            PrintLog.printError("ImageUtil", "compressImage: " + e);
            return null;
        }
    }
}
