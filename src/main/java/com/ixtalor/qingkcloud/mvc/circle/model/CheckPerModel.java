/*
 * Asks the server whether the current user may act in a given program type and, when the reply
 * allows it, calls the listener passed at construction. A call checks the network first, then
 * builds a common/checkPermissions request and hands the reply to CheckPermissionCallback, which
 * reads this object's context and listener fields.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户权限
 */
public class CheckPerModel {
    Context context;
    private static final String TAG = "CheckPerModel";

    PermissonListener listener;

    /**
     * 传入Activity 和listener 回调事件
     *
     * @param context
     * @param listener
     */
    public CheckPerModel(Context context, PermissonListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * With no network this returns after a short toast, so no request is sent and neither the
     * listener nor the callback runs.
     */
    public void checkPermissons(String programType) {
        //检查网络状况是否正常
        if (!CommonUtils.isNetOk(context)) {
            ToaskShow.showToast(context, "网络连接异常", Toast.LENGTH_SHORT);
            return;
        }
        PrintLog.printDebug(TAG, "检查用户权限");
        Map<String, String> prms = new HashMap<>();
        prms.put("model", "common");
        prms.put("method", "checkPermissions");
        prms.put("programType", programType);

        ListDataSource<CommentBean> mDataSource = new ListDataSource<>(prms, context);

        // The callback casts context to BaseActivity, so the context given here must be one.
        mDataSource.request(new CheckPermissionCallback(this));
    }


    /*用户权限检查通过的监听器*/
    public interface PermissonListener{
        public void allowPermisson();
    }

}
