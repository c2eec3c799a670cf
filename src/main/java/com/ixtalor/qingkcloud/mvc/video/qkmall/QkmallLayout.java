/*
 * Shows the goods for one program in a horizontal RecyclerView and loads them through a
 * ListDataSource. A caller first calls one of the initData overloads, which stores the program id,
 * type and outer callback and then starts the request. Results arrive in QkmallListCallBack, which
 * writes qkGoodsList, updates the adapter and forwards the list. QkmallItemClickListener reads the
 * same qkGoodsList, so the fields these helpers touch are package-private.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.adapter.QkmallAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**商城相关布局
 */

public class QkmallLayout extends LinearLayout {

    private static final String TAG = "QkmallLayout";
    Context myContext;
    private LayoutInflater inflater;
    RecyclerView qkmallListView;
    QkmallAdapter qkmallAdapter;
    List<QKGoods> qkGoodsList;//商品列表
    private String programID;//节目id
    private String programType;//节目类型
    private ListDataSource mDataSource;//数据源
    /**
     * Passed to the outer callback after a non-empty load. Only the Boolean initData overload sets
     * it, so the other overloads keep the previous value, which is false at first.
     */
    Boolean isChange=false;//加载成功后传给回调接口的标记

    //定义加载列表数据的回调接口
    private DataLoadCallback<QKGoods> myLoadListCallBack = new QkmallListCallBack(this);
    LoadQkMallListCallBack loadQkMallListCallBack;//请求转播商城列表回调接口


    public QkmallLayout(Context context) {
        super(context);
        myContext = context;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    public QkmallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    private void initView(){
        inflater.inflate(R.layout.video_qkmall_layout, this);
        // Must run before the list view is configured below, because binding is what assigns
        // qkmallListView.
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);

        //初始化商品列表视图
        LinearLayoutManager llm = new LinearLayoutManager(myContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        qkmallListView.setLayoutManager(llm);
        qkmallAdapter = new QkmallAdapter(myContext);
        qkmallListView.setAdapter(qkmallAdapter);

        //商品的点击事件处理
        qkmallAdapter.setMyItemClickListener(new QkmallItemClickListener(this));
    }

    /**请求商品列表
     *
     */
    private void requestQkMallList(){
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "qkmall");
        dataMap.put("method", "list");
        dataMap.put("programId", programID);
        dataMap.put("programType", programType);
        Type type = new QkmallListTypeToken(this).getType();
        // The cache key joins model, method, id and type, so id "12" and type "3" give
        // "qkmalllist123"; a null id becomes the text "null". Each call replaces any earlier
        // source with a new one.
        mDataSource = new ListDataSource<QKGoods>(dataMap.get("model") + dataMap.get("method") + programID + programType, true, true, dataMap, myContext, QKGoods.class, type);
        mDataSource.setExpireTime(10);

        // If the source already holds data, that list is shown at once and then refreshed;
        // otherwise a full load runs. Both paths report to myLoadListCallBack.
        if (!mDataSource.getDataList().isEmpty()) {
            qkGoodsList = mDataSource.getDataList();
            qkmallAdapter.setDataList(qkGoodsList);
            qkmallAdapter.notifyDataSetChanged();
            mDataSource.refreshData(myLoadListCallBack);
        } else {
            mDataSource.loadData(myLoadListCallBack);
        }
    }

    /**初始化转播商城相关信息
     * @param contentId 节目id
     * @param type 节目类型
     * @param myLoadQkMallListCallBack 请求转播商城列表回调接口
     */
    public void initData(String contentId,String type,LoadQkMallListCallBack myLoadQkMallListCallBack){
        programID = contentId;
        programType = type;
        // Set before the request starts, because the load callback calls it without a null check.
        loadQkMallListCallBack = myLoadQkMallListCallBack;
        requestQkMallList();
    }

    /**初始化转播商城相关信息
     * @param contentId 节目id
     * @param type 节目类型
     * @param myLoadQkMallListCallBack 请求转播商城列表回调接口
     * @param change 加载成功后传给回调接口的标记
     */
    public void initData(String contentId,String type,LoadQkMallListCallBack myLoadQkMallListCallBack,Boolean change){
        programID = contentId;
        programType = type;
        loadQkMallListCallBack = myLoadQkMallListCallBack;
        isChange = change;
        requestQkMallList();
    }

    /**刷新数据
     */
    public void refreshGoodsList(){
        // Does nothing until an initData call has created the data source.
        if(mDataSource!=null){
            mDataSource.refreshData(myLoadListCallBack);
        }
    }

    public void setMargins() {
        if (qkmallListView != null) {
            PrintLog.printDebug(TAG,"设置上下的边距");
            // Sets 6 pixels of padding at the top and bottom; skipped if the list view was never
            // bound.
            qkmallListView.setPadding(0, 6, 0, 6);
        }
    }

    /**初始化转播商城相关信息
     * @param contentId 节目id
     * @param type 节目类型
     * @param myLoadQkMallListCallBack 请求转播商城列表回调接口
     * @param extra 未使用
     */
    public void initData(String contentId, String type, LoadQkMallListCallBack myLoadQkMallListCallBack, String extra) {
        programID = contentId;
        programType = type;
        loadQkMallListCallBack = myLoadQkMallListCallBack;
        requestQkMallList();
    }
}
