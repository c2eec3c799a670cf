/*
 * Passes single-image save results, posted as messages, to the callback's saved method on the
 * thread of the given looper.
 */
package app.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.open.utils.AsynLoadImgBack;

final class ImageSaveHandler extends Handler {
    final AsynLoadImgBack callback;

    ImageSaveHandler(Looper looper, AsynLoadImgBack callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            // saved: the path comes in obj
            case 101:
                String uri = (String) msg.obj;
                // Success is always reported as code 0, the same value batchSaved tests for
                // success.
                callback.saved(0, uri);
                break;
            // failed: the result code comes in arg1
            case 102:
                int what = msg.arg1;
                // No URI exists on failure, so null goes with the failure code.
                callback.saved(what, null);
                break;

            default:
                // Any other message code falls through to Handler's default handling.
                super.handleMessage(msg);
        }
    }
}
