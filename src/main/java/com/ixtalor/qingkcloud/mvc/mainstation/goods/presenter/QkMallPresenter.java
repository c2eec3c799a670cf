/*
 * Custom LinearLayout that shows one mall section: a title image over a goods grid. The
 * constructor inflates the layout, binds the views with ButterKnife, and picks a grid setup from
 * goodsType. "goodsTab" gets a four-column HotFollowAdapter; every other value gets a three-column
 * QkListAdapter. refreshData later sends new lists to whichever adapter was chosen.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.HotFollowAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.adapter.QkListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品主页单项视图
 */

public class QkMallPresenter extends LinearLayout {

    private static final String TAG = "QkMallPresenter";
    /**
     * Set by QkMallPresenter_ViewBinding during ButterKnife.bind; null before initView runs.
     */
    GridView gridView;
    ImageView titleImg;

    private HotFollowAdapter adapter;
    private QkListAdapter listAdapter;

    /**
     * The starting list handed to the adapter; refreshData does not update this field.
     */
    private List<QKGoods> dataList = new ArrayList<>();

    Context context;

    private LayoutInflater inflater;  //布局填充器
    /**
     * Fixed at construction. It picks the adapter, the title and the link target used by
     * QkMallItemClickListener.
     */
    String goodsType;

    /**
     * 构造函数
     * @param context 上下文
     * @param goodsType 商品类型 0为庆快精选，1为新品商家，2为超值秒杀
     * @param dataList
     */
    public QkMallPresenter(Context context, String goodsType, List<QKGoods> dataList) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.goodsType = goodsType;
        this.dataList = dataList;

        // The constructor builds the whole view, so the instance is ready to add to a parent right
        // away.
        this.initView();
    }

    /**
     * 初始化视图数据
     */
    private void initView(){
        // Inflating with this as the root attaches the layout as this view's children, which
        // ButterKnife.bind needs in order to find them.
        inflater.inflate(R.layout.qkmall_contentlayout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        gridView.setOnItemClickListener(new QkMallItemClickListener(this));
        // Only one of adapter and listAdapter is ever created, and goodsType picks it. Code that
        // touches them must check goodsType the same way.
        if ("goodsTab".equals(goodsType)) {//精心点铺
            adapter = new HotFollowAdapter(context, "goodsTab");
            gridView.setPadding(0,30,0,30);
            gridView.setNumColumns(4);
            gridView.setAdapter(adapter);
            adapter.setResultList(dataList);
            adapter.notifyDataSetChanged();
        }else {
            listAdapter = new QkListAdapter(context,goodsType,gridView);
            gridView.setNumColumns(3);
            gridView.setAdapter(listAdapter);
            listAdapter.setResultList(dataList);
            listAdapter.notifyDataSetChanged();
        }
        setGoodsType();
    }

    /**
     * 根据不同的商品类型来设置标题
     */
    private void setGoodsType() {
        // Any goodsType that is not "goodsTab", "0" or "1" gets the seckill title.
        if ("goodsTab".equals(goodsType)) {
            titleImg.setImageResource(R.mipmap.jingxuandianpu);
        } else if ("0".equals(goodsType)) {
            titleImg.setImageResource(R.mipmap.qingkuaijingxuan);
        } else if ("1".equals(goodsType)) {
            titleImg.setImageResource(R.mipmap.xinpinshangjia);
        } else {
            titleImg.setImageResource(R.mipmap.chaozhimiaosha);
        }
    }

    /**
     * 用于刷新数据
     * @param list
     */
    public void refreshData(List<QKGoods> list){
        // Calls the same adapter that initView created. The other adapter field is null.
        if ("goodsTab".equals(goodsType)) {
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
        }else {
            listAdapter.setResultList(list);
            listAdapter.notifyDataSetChanged();
        }
    }
}
