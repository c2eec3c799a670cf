/*
 * Shows the user's tip-off submissions in a ListView wrapped by XRefreshView, with the activity
 * acting as its own DataLoadCallback. initView wires the refresh and item-click listeners and the
 * adapter. initData creates TipOffModel with this activity as both context and callback and starts
 * the first load. Results come back through loadList, which fills the adapter or shows the empty
 * view, and failures through systemError, which picks an error display from the adapter count and
 * refreshOrMore.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.TipOffAdapter;
import com.ixtalor.qingkcloud.mvc.personal.model.TipOffModel;

import java.util.List;

import okhttp3.Request;

public class MyTipOffListActivity extends BaseActivity implements DataLoadCallback {

    ListView recyclerview;
    XRefreshView xRefreshView;
    LinearLayout noContentView;
    RelativeLayout rootView;

    TipOffModel dataModel;
    private TipOffAdapter adapter;


    @Override
    public void initView() {

        CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true,true);
        xRefreshView.setXRefreshViewListener(new TipOffRefreshListener(this));
        recyclerview.setOnItemClickListener(new TipOffItemClickListener(this));
        adapter = new TipOffAdapter(this);

        recyclerview.setAdapter(adapter);
        recyclerview.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {
        dataModel = new TipOffModel(this,this);
        dataModel.loadListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tip_off_list;
    }

    @Override
    protected String setTitle() {
        return "我的报料";
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void retLoad(String val) {

    }

    /**
     * A value of 0 sends a network error to the refresh stop and 1 sends it to the load-more stop;
     * this class never changes it, so it stays 0 unless code elsewhere in the package sets it.
     */
    int refreshOrMore=0;

    @Override
    public void loadList(List objs) {
        // Stops the refresh spinner for either outcome, before the list or the empty view is
        // shown.
        xRefreshView.stopRefresh();
        if(objs!=null && !objs.isEmpty()) {
            xRefreshView.setVisibility(View.VISIBLE);
            noContentView.setVisibility(View.GONE);


            // Loading is complete once the received rows reach the model's total: with a total of
            // 25, 20 rows keeps load-more enabled, while 25 rows ends it.
            if (objs.size() >= dataModel.getTotalCount()) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }
            adapter.setResultList(objs);
            adapter.notifyDataSetChanged();
        }else{
            noContentView.setVisibility(View.VISIBLE);
            xRefreshView.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadString(String loadUrl) {

    }

    @Override
    public void systemError(Request request, String url, Exception ex) {

        // With nothing on screen, the root shows the error view with a retry listener; otherwise
        // the list stays and only the active refresh or load-more stops. A null adapter skips this
        // first branch.
        if(adapter!=null && adapter.getCount()==0) {
            CommonUtils.showErrorView(rootView,new TipOffRetryListener(this));
        }else if(refreshOrMore==0) {
            xRefreshView.netErrorStopRefresh();
        }else if(refreshOrMore==1){
            xRefreshView.netErrorStopLoad();
        }

    }
}
