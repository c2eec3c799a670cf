package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * 推荐栏目标题：栏目名称、更多、换一换
 */
public class RecommendContentTitlePresenter extends RelativeLayout {

    private TextView contentTextView;
    private TextView moreView;
    private View zhuZhanchangeLayout;

    public RecommendContentTitlePresenter(Context context) {
        super(context);
        initView(context);
    }

    public RecommendContentTitlePresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.recommend_content_title, this);
        contentTextView = (TextView) findViewById(R.id.recommendTitle_name);
        moreView = (TextView) findViewById(R.id.recommendTitle_more);
        zhuZhanchangeLayout = findViewById(R.id.recommendTitle_change);
        zhuZhanchangeLayout.setVisibility(GONE);
    }

    /**
     * @param bar     栏目（title、more、recommendType）
     * @param adStyle 更多列表的广告样式
     */
    public void setData(RecommendBar bar, String adStyle) {
        if (bar == null) {
            return;
        }
        contentTextView.setText(bar.getTitle());
        if (CommonUtils.isEmpty(bar.getMore())) {
            moreView.setVisibility(GONE);
        } else {
            moreView.setVisibility(VISIBLE);
            moreView.setOnClickListener(new MoreClickListener(getContext(), bar.getMore(), adStyle));
        }
        // 千客热点可以换一换
        if ("qkredian".equals(bar.getRecommendType())) {
            zhuZhanchangeLayout.setVisibility(VISIBLE);
        }
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public View getZhuZhanchangeLayout() {
        return zhuZhanchangeLayout;
    }

    /**
     * 资讯推荐显示换一换
     */
    public void setShowNewsChangeView() {
        zhuZhanchangeLayout.setVisibility(VISIBLE);
    }
}
