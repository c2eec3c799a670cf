/*
 * Picasso transformation that blurs each loaded bitmap with a fixed radius; the key includes the
 * radius, so results for different radii are cached apart.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio.tranformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import blur.image.util.BitmapBlur;

/**
 * 图片模糊
 */

public class BlurTransformation implements Transformation {
    /**
     * 模糊半径
     */
    private int mBlurRadius;

    public BlurTransformation(int blurRadius) {
        this.mBlurRadius = blurRadius;
    }

    //唯一标示
    @Override
    public String key() {
        return BlurTransformation.class.getCanonicalName() + "-" + mBlurRadius;
    }

    //处理转换
    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blur = BitmapBlur.blur(source, mBlurRadius);
        // Picasso expects a transformation that returns a new bitmap to recycle its input itself.
        source.recycle();
        return blur;
    }
}
