/*
 * Manages the two speech model files kept under tts in the app's cache directory. A background
 * task copies them from the bundled assets, the path getters return their absolute paths for the
 * synthesizer, and isModelReady confirms a finished copy. The copy task deletes old files, copies
 * the back-end model and then the front-end model, and finally sets the tts_model preference flag
 * that isModelReady checks first.
 */
package com.ixtalor.qingkcloud.video;

import android.content.Context;
import android.os.AsyncTask;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class SpeechModelUtils {

    /**
     * 异步复制模型文件
     */
    public static void copyModelsAsync(Context context) {
        // Returns at once while the copy runs on an AsyncTask thread, so callers cannot assume the
        // files exist yet.
        new ModelCopyTask(context).execute();
    }

    /**
     * 获取后端模型路径
     */
    public static String getBackendModelPath(Context context) {
        File file = new File(new File(context.getCacheDir(), "tts"), "backend_female");
        // Returns null when the file is missing, and initSynthesizer treats that as a failed setup
        // through TextUtils.isEmpty.
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * 获取前端模型路径
     */
    public static String getFrontendModelPath(Context context) {
        File file = new File(new File(context.getCacheDir(), "tts"), "frontend_model");
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static boolean isModelReady(Context context) {
        // The preference flag is checked first, then both files must still exist, because cache
        // files can be removed after the copy.
        boolean isCopied = SharedPreUtils.getPreBooleanInfo(context, "tts_model");
        if (!isCopied) {
            return false;
        }
        File file = new File(new File(context.getCacheDir(), "tts"), "backend_female");
        File file1 = new File(new File(context.getCacheDir(), "tts"), "frontend_model");
        return file.exists() && file1.exists();
    }

    /**
     * 复制模型文件
     */
    private static void copyAsset(Context context, String orgPath, String desPath) {
        InputStream input;
        FileOutputStream output;
        try {
            input = context.getAssets().open(orgPath);
            output = new FileOutputStream(new File(desPath));
            // Copies in 1024-byte chunks. read returns -1 at end of stream and may return fewer
            // bytes than the buffer holds, so each write uses that count.
            byte[] buffer = new byte[1024];

            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
            input.close();
            output.close();
        } catch (Exception e) {
            PrintLog.printError("HiSpeech", "copy model file fail");
        }
    }

    /**
     * 异步复制模型文件Task
     */
    private static class ModelCopyTask extends AsyncTask {

        /**
         * A weak reference lets the context be collected while the task is pending; the task then
         * copies nothing.
         */
        private WeakReference<Context> contextRef;

        ModelCopyTask(Context context) {
            this.contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Context context = contextRef.get();
            // If the context is gone nothing is copied and the preference flag stays unset.
            if (null == context) {
                return null;
            }
            File cacheDir = context.getCacheDir();
            File targetDir = new File(cacheDir, "tts");
            if (!targetDir.exists()) {
                // mkdir creates only the tts folder; its parent cache directory comes from
                // getCacheDir.
                targetDir.mkdir();
            }
            File beFile = new File(targetDir, "backend_female");
            if (beFile.exists()) {
                // Deleting first makes the new copy replace any older file rather than write over
                // it in place.
                beFile.delete();
            }
            PrintLog.printDebug("HiSpeech", "backend_female 文件copy开始");
            SpeechModelUtils.copyAsset(context, "tts/backend_female", beFile.getAbsolutePath());

            File feFile = new File(targetDir, "frontend_model");
            if (feFile.exists()) {
                feFile.delete();
            }
            PrintLog.printDebug("HiSpeech", "frontend_model 文件copy开始");
            SpeechModelUtils.copyAsset(context, "tts/frontend_model", feFile.getAbsolutePath());
            PrintLog.printDebug("HiSpeech", "copy 结束");
            // The flag is set after both copy attempts. isModelReady also requires both files to
            // exist, so a copy that produced no file is still not reported as ready.
            SharedPreUtils.setBooleanToPre(context, "tts_model", true);
            return null;
        }

    }
}
