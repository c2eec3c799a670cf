package com.ixtalor.qingkcloud.mvc.personal;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.HashMap;

/**
 * 功能描述：填写并提交意见反馈
 */
public class FeedBackDetailActivity extends BaseActivity {
    private EditText contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    public void initView() {
        contentView = (EditText) findViewById(R.id.feedback_contentEdit);
        findViewById(R.id.feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.feedback_submit) {
            return;
        }
        String content = contentView.getText().toString().trim();
        if (CommonUtils.isEmpty(content)) {
            showToast("请输入反馈内容", R.mipmap.ic_launcher, Gravity.CENTER);
            return;
        }
        showPostLoadingView(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "feedback");
        params.put("method", "add");
        params.put("content", content);
        new ListDataSource(this).postRequest(params, new FeedBackPostCallback(this));
    }
}
