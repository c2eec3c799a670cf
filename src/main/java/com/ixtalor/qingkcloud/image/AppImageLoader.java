/*
 * Process-wide holder for one ImageEngine. getInstance stores the first engine it is given,
 * applies the options to it once, and returns that engine on every later call, ignoring later
 * arguments. The instance methods forward each call to the stored engine, so getInstance must have
 * run before any of them.
 */
package com.ixtalor.qingkcloud.image;

import android.content.Context;
import android.widget.ImageView;

public class AppImageLoader implements ImageEngine {
    /**
     * volatile lets the first null check, made outside the lock, see the value written inside the
     * lock.
     */
    public static volatile ImageEngine instance;

    public static ImageEngine getInstance(ImageEngine imageEngine,ImageOptions options) {
        if (null == instance) {
            synchronized (AppImageLoader.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still store only one engine.
                if (null == instance) {
                    instance = imageEngine;
                    // Options are applied only on this first call; options passed to later calls
                    // have no effect.
                    instance.setImageOptions(options);
                }
            }
        }
        return instance;
    }

    @Override
    public void loadRoundedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        // The call goes to the static engine, which must already be set by getInstance.
        instance.loadRoundedImage(context, view, url, holder, error, cornerRadius);
    }

    @Override
    public void setImageOptions(ImageOptions options) {
        instance.setImageOptions(options);
    }

    @Override
    public void loadFittedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        instance.loadFittedImage(context, view, url, holder, error, cornerRadius);
    }

    @Override
    public void loadLocalImage(Context context, ImageView view, String filePath, int holder, int error, int cornerRadius, ImageView.ScaleType scaleType) {
        instance.loadLocalImage(context, view, filePath, holder, error, cornerRadius, scaleType);
    }

    @Override
    public void loadImage(Context context, ImageView view, String url, int holder, int error) {
        instance.loadImage(context, view, url, holder, error);

    }
}
