/*
 * ImageEngine backed by Picasso. The constructor builds one Picasso with an OkHttp3Downloader that
 * caches under AppConfig.DEFAULT_SAVE_IMAGE_PATH and installs it as Picasso's global singleton;
 * every load then reaches it through Picasso.with. The URL loaders handle an empty URL by
 * cancelling any pending request on the view and showing the error drawable. The loads differ in
 * transformation and sizing: rounded corners, rounded with fit-centerInside, a local file, or a
 * circle crop in RGB_565.
 */
package com.ixtalor.qingkcloud.image.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.ixtalor.qingkcloud.image.ImageEngine;
import com.ixtalor.qingkcloud.image.ImageOptions;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.image.CircleTransformation;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageEngine implements ImageEngine {
    /**
     * Static, so only the first engine created with a non-null context builds and installs
     * Picasso; later engines reuse it.
     */
    private static Picasso picasso;
    private ImageOptions options;
    private Context context;

    public PicassoImageEngine(Context context) {
        this.context = context;
        initPicasso();
    }


    private void initPicasso() {
        if (null != context && null == picasso) {
            OkHttp3Downloader downloader = new OkHttp3Downloader(new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH));
            picasso = new Picasso.Builder(context).downloader(downloader).build();
            // Picasso.setSingletonInstance throws if a singleton already exists, so this must run
            // before any Picasso.with call creates the default instance.
            Picasso.setSingletonInstance(picasso);
        }
    }

    @Override
    public void loadRoundedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        // Cancelling first stops an earlier request still in flight from replacing the error image
        // when it completes.
        if (EmptyUtils.isEmpty(url)) {
            Picasso.with(context).cancelRequest(view);
            view.setImageResource(error);
            return;
        }
        // With no fit or resize, the bitmap is decoded at its source size before the rounding
        // transformation.
        Picasso.with(context)
                .load(url)
                .placeholder(holder)
                .error(error)
                .transform(new RoundedTransformation(cornerRadius, 0))
                .into(view);
    }

    @Override
    public void setImageOptions(ImageOptions options) {
        this.options = options;
    }

    @Override
    public void loadFittedImage(Context context, ImageView view, String url, int holder, int error, int cornerRadius) {
        if (EmptyUtils.isEmpty(url)) {
            Picasso.with(context).cancelRequest(view);
            view.setImageResource(error);
            return;
        }
        // fit() waits until the view is measured and scales to its bounds; centerInside keeps the
        // whole image visible without cropping.
        Picasso.with(context)
                .load(url)
                .placeholder(holder)
                .error(error)
                .transform(new RoundedTransformation(cornerRadius, 0))
                .fit()
                .centerInside()
                .into(view);
    }

    @Override
    public void loadLocalImage(Context context, ImageView view, String filePath, int holder, int error, int cornerRadius, ImageView.ScaleType scaleType) {
        // Unlike the URL loaders, an empty path returns without cancelling or setting the error
        // image, so the view keeps what it showed.
        if (EmptyUtils.isEmpty(filePath)) {
            return;
        }
        Picasso.with(context)
                .load(new File(filePath))
                .placeholder(holder)
                .error(error)
                .transform(new RoundedTransformation(cornerRadius, 0))
                .into(view);
    }

    @Override
    public void loadImage(Context context, ImageView view, String url,
                          int holder, int error) {
        if (EmptyUtils.isEmpty(url)) {
            Picasso.with(context).cancelRequest(view);
            view.setImageResource(error);
            return;
        }
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and has no alpha channel;
        // fit() scales to the measured view.
        Picasso.with(context)
                .load(url)
                .error(error)
                .placeholder(holder)
                .transform(new CircleTransformation())
                .config(Bitmap.Config.RGB_565)
                .fit()
                .into(view);
    }
}
