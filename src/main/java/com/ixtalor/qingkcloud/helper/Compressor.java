/*
 * Holds image-compression settings and passes them, with the file's Uri, to ImageUtil, which
 * either returns a scaled Bitmap or writes a compressed file. Builder fills in a fresh instance
 * field by field and returns it from build. getDefault instead returns one shared, lazily created
 * instance that keeps the default limits, JPEG output at quality 80, and a Compressor folder under
 * the app cache directory. Instances from Builder are separate from the shared one.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * <p>A lightweight image compressor.</p>
 *
 * @see Builder
 */
public class Compressor {
    /**
     * volatile is needed for the double-checked locking in getDefault, so no thread sees a partly
     * built instance. Only the first caller's context is used; contexts passed on later calls are
     * ignored.
     */
    private static volatile Compressor INSTANCE;
    private Context context;
    private float maxWidth = 612.0f;
    private float maxHeight = 816.0f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;
    private String filePath;
    /**
     * These stay 0 unless set through Builder, and filePath stays null; getDefault never sets any
     * of them.
     */
    private int originalWidth;
    private int originalHeight;

    public static Compressor getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Compressor(context);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * compress the given {@link File} to a {@link Bitmap}.
     *
     * @param imageFile the file to compress.
     * @return compressed Bitmap
     */
    public Bitmap compressToBitmap(File imageFile) {
        // Uri.fromFile needs a non-null file. Every call on this instance uses the same settings.
        return ImageUtil.getScaledBitmap(context, Uri.fromFile(imageFile),
                originalWidth,
                originalHeight,
                maxWidth,
                maxHeight,
                filePath);
    }

    /**
     * compress the given {@link File} and return the compressed file.
     *
     * @param imageFile the file to compress.
     * @return the compressed file.
     */
    public File compressToFile(File imageFile) {
        return ImageUtil.compressImage(context,
                Uri.fromFile(imageFile),
                originalWidth,
                originalHeight,
                maxWidth,
                maxHeight,
                compressFormat,
                quality,
                destinationDirectoryPath,
                filePath);
    }


    private Compressor(Context context) {
        this.context = context;
        // The default output folder is a Compressor subdirectory of the cache directory;
        // setDestinationDirectoryPath replaces it.
        this.destinationDirectoryPath = context.getCacheDir().getPath() +
                File.separator + "Compressor";
    }

    /**
     * <p>The builder class for {@link Compressor}.</p>
     */
    public static class Builder {
        /**
         * The setters change this single instance directly, so build returns the same object every
         * time, and setters called after build change a Compressor that is already in use.
         */
        private Compressor compressor;

        public Builder(Context context) {
            compressor = new Compressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setOriginalWidth(int originalWidth) {
            compressor.originalWidth = originalWidth;
            return this;
        }

        public Builder setOriginalHeight(int originalHeight) {
            compressor.originalHeight = originalHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }
        public Builder setFilePath(String filePath) {
            compressor.filePath = filePath;
            return this;
        }

        public Compressor build() {
            return compressor;
        }
    }
}
