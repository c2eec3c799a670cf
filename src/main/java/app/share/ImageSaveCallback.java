/*
 * Resumes a share after a batch of images is saved. On result code 0 it stores the saved URIs in
 * the share parameters, and then it always hands control back to the uploader.
 */
package app.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.open.utils.AsynLoadImgBack;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;

class ImageSaveCallback implements AsynLoadImgBack {

    final ShareUploader uploader;

    final Bundle params;

    final Activity activity;

    final IUiListener listener;

    ImageSaveCallback(ShareUploader uploader, Bundle params,
                      Activity activity, IUiListener listener) {
        this.uploader = uploader;
        this.params = params;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Single-image results do nothing here; only batchSaved continues the share.
     */
    public void saved(int rst, String uri) {
    }

    public void batchSaved(int rst, ArrayList<String> uris) {
        if (rst == 0) {
            params.putStringArrayList("imageUrl", uris);
        }
        // Runs even when rst is nonzero, so the upload continues without the new imageUrl list.
        uploader.onImagesReady(activity, params, listener);
    }
}
