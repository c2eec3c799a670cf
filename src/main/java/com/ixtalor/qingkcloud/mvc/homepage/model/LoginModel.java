package com.ixtalor.qingkcloud.mvc.homepage.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.ReportBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.HashMap;

/**
 * 个人中心：用户相关的查询
 */
public class LoginModel {
    private final Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    /**
     * 检查是否有处理完的投诉：有时 state=1
     */
    public void checkTipOff(CommentListListener listener) {
        if (!CommonUtils.isLogin(context)) {
            listener.loadFail();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "report");
        params.put("method", "ucenterlist");
        ListDataSource<ReportBean> dataSource = new ListDataSource<>("tipOffCheck", false, false, params,
                context, ReportBean.class, ReportBean.class);
        dataSource.loadData(new TipOffCheckCallback(listener, dataSource));
    }
}
