// Stand-in for the Tencent QQ SDK's share uploader (app.share): goes on with a share once its images are saved.
package app.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;

interface ShareUploader {
    void onImagesReady(Activity activity, Bundle params, IUiListener listener);
}
