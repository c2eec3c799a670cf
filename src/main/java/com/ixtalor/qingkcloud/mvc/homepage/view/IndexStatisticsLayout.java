/*
 * A home-page strip that shows the app's total visit count as a label when the app data asks for
 * it. The constructor inflates and binds the layout. Without an AppBean, or when isShow is false,
 * nothing is changed after binding.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexStatisticsLayout extends RelativeLayout {

    private Context mContext;
    private LayoutInflater inflater;

    TextView staticNumTextView;
    RelativeLayout appPvPart;

    private AppBean appBean;

    public IndexStatisticsLayout(Context context) {
        super(context);
        this.mContext= context;
        indexStatisticsView();
    }

    public IndexStatisticsLayout(Context mContext, AppBean appBean) {
        super(mContext);
        this.mContext = mContext;
        this.appBean = appBean;
        indexStatisticsView();
    }

    private final void indexStatisticsView() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_statisticsbar, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);

        // The text is set and the part made visible only here; otherwise appPvPart keeps the
        // visibility it has in the layout file.
        if(appBean!=null && appBean.isShow()){
            String allPv=appBean.getAllPv();
            // A count that CommonUtils.isEmpty reports as empty is shown as zero, for example
            // "总访问量:0".
            if(CommonUtils.isEmpty(allPv)){
                allPv="0";
            }
            staticNumTextView.setText("总访问量:"+allPv);
            appPvPart.setVisibility(View.VISIBLE);
        }

    }

}
