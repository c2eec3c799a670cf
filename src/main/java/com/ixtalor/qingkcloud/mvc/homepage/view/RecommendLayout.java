/*
 * A LinearLayout that inflates the recommendlayout resource into itself and scales it with
 * AutoUtils.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommendLayout extends LinearLayout {
    private Context mContext;
    private LayoutInflater inflater;

    public RecommendLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {

        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.recommendlayout, this);
        // Both constructors run this, so code and XML creation produce the same view tree.
        AutoUtils.auto(this);

    }



    public RecommendLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.mContext = context;
        initView();
    }
}
