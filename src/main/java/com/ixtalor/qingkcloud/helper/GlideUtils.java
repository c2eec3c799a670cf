package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片（含 gif）
 */
public class GlideUtils {

    public static void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageOrGifDefaultView(String url, ImageView imageView, int defaultRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadImageViewLoading(String url, ImageView imageView, int loadingRes, int errorRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(loadingRes).error(errorRes).into(imageView);
    }

    public static void loadImageWithRound(Context context, String url, int radiusPx, int defaultRes, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radiusPx, 1))))
                .placeholder(defaultRes).error(defaultRes)
                .into(imageView);
    }
}
