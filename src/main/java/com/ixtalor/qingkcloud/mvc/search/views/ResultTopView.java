/*
 * Search-result header view that inflates result_top_layout into itself. Each of the three
 * constructors stores the context and runs the same setup.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 搜索结果头部需要显示的信息
 */

public class ResultTopView extends LinearLayout {
    private static final String TAG = ResultTopView.class.getSimpleName();
    private Context context;


    public ResultTopView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ResultTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ResultTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this as root attaches the children directly to the view. It comes first
     * because ButterKnife binding and AutoUtils scaling work on the child views it creates.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.result_top_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }


}
