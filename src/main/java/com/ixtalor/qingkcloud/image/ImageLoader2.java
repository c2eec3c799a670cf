package com.ixtalor.qingkcloud.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader2 implements ImageEngine {
    public static volatile ImageEngine imageLoader;

    public static ImageEngine getInstance(ImageEngine imageEngine,ImageOptions options) {
        if (null == imageLoader) {
            synchronized (ImageLoader2.class) {
                if (null == imageLoader) {
                    imageLoader = imageEngine;
                    imageLoader.setImageOptions(options);
                }
            }
        }
        return imageLoader;
    }

    @Override
    public void loadRoundedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        imageLoader.loadRoundedImage(context, view, url, holder, error, cornerRadius);
    }

    @Override
    public void setImageOptions(ImageOptions options) {
        imageLoader.setImageOptions(options);
    }

    @Override
    public void loadFittedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        imageLoader.loadFittedImage(context, view, url, holder, error, cornerRadius);
    }

    @Override
    public void loadLocalImage(Context context, ImageView view, String filePath, int holder, int error, int cornerRadius, ImageView.ScaleType scaleType) {
        imageLoader.loadLocalImage(context, view, filePath, holder, error, cornerRadius, scaleType);
    }

    @Override
    public void loadImage(Context context, ImageView view, String url, int holder, int error) {
        imageLoader.loadImage(context, view, url, holder, error);

    }
}
