/*
 * Contract for loading network and local images into an ImageView. AppImageLoader forwards to one
 * implementation, and PicassoImageEngine is one such implementation. Each load takes its
 * placeholder and error resource ids per call, while setImageOptions supplies shared settings.
 */
package com.ixtalor.qingkcloud.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * 设置图片属性
     */
    void setImageOptions(ImageOptions options);

    void loadRoundedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius);

    void loadFittedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius);

    void loadLocalImage(Context context, ImageView view, String filePath, int holder, int error, int cornerRadius, ImageView.ScaleType scaleType);

    void loadImage(Context context, ImageView view, String url, int holder, int error);
}
