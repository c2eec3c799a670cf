/*
 * Fragment showing recommended shops and goods. Each comes from a ListDataSource whose cached list
 * is drawn first and then refreshed through ShopLoadCallback or GoodsLoadCallback. Goods are split
 * by type into up to three QkMallPresenter sections, and the shop section is placed at index 0 of
 * cntentLayout. Each section is created once and afterwards only refreshed. The callbacks share
 * two counters with the fragment: errorNum counts failed loads and shows the error view at 2,
 * while recomNum counts down empty results and shows the no-content layout at 0. Pull-to-refresh
 * reruns both loads.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter.QkMallPresenter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐购物商铺页面
 */
public class RecomGoodsFragment extends VisibilityFragment implements View.OnClickListener{

    private static final String TAB_TAG = "RecomGoodsFragment";
    /**
     * Static handle set on each onCreateView. onDestroy clears it only if it still points to this
     * fragment, so an older fragment never clears a newer one.
     */
    public static RecomGoodsFragment instance;
    /**
     * Set in onAttach by casting the host activity. It is the context for the data sources, the
     * presenters and the loading view.
     */
    HomePageActivity mActivity;
    LinearLayout cntentLayout;
    XRefreshView xRefreshview ;

    LinearLayout errorLayout ;

    RelativeLayout parentLayout;

    View statusView;

    ImageView backButton;
    ImageView searchButton;
    RelativeLayout headTitleView;
    TextView titleView;
    LinearLayout goodsNoContent;
    private HeadBarView headBarView;

    /**
     * Each section is null until its first non-empty list arrives. It is set back to null when the
     * error view empties cntentLayout, so the next data builds it again.
     */
    private QkMallPresenter recomShopPresenter;
    private QkMallPresenter killPresenter;
    private QkMallPresenter recPresenter;
    private QkMallPresenter selPresenter;



    /**
     * Both sources are recreated on each initData, and GoodsRefreshListener reloads through these
     * same instances.
     */
    ListDataSource<QKGoods> goodsSource;
    ListDataSource<QKGoods> shopSource;

    /**
     * Failed loads since the last pull-to-refresh. Goods and shop failures add to this one
     * counter.
     */
    int errorNum = 0;
    /**
     * Starts at 2, one per data source, and each empty result lowers it by one.
     */
    int recomNum = 2;//是否有可以展示的数据

    /**
     * Kept across onCreateView calls, so the inflated layout and its sections survive when the
     * view is recreated.
     */
    private ViewGroup root;

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException if the host is any other activity.
        mActivity = (HomePageActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //1、fragment 缓存
        if (root == null) {
            // Inflated without attaching, because the container adds the returned view itself.
            root = (ViewGroup) inflater.inflate(R.layout.activity_goods_list, container, false);
            ButterKnife.bind(this,root);
            initView();
        } else {
            // A reused root may still sit in its old parent, and a view that has a parent cannot
            // be added again, so that parent is emptied first.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        // Runs on every view creation, so each return to the view builds new data sources and
        // reloads both lists.
        initData();
        instance = this;
        // Binding again on the cached root points the view fields at it on the reuse path, where
        // the first branch did not run.
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * 初始化页面参数数据
     * 数据加载：
     * 1、加载推荐商品数据
     * 2、加载推荐商铺数据
     */
    final void initData() {
        // Shop is requested first. Its section still goes to index 0, so its place does not depend
        // on which load finishes first.
        loadShopData();
        loadGoodsData();
    }


    private void initView() {
        PrintLog.printDebug(TAB_TAG, "推荐购物页面布局文件加载开始");
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview,false);
        xRefreshview.setXRefreshViewListener(new GoodsRefreshListener(this));
        // Called after the bind in onCreateView, because it uses the bound header views.
        setStatusView();

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * 获取推荐商品数据
     */
    private void loadGoodsData() {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("model", "goodsRecomQingk");
        paraMap.put("method", "list");
        try {
            // The mall address goes in URL-encoded as a parameter value. The catch only logs,
            // which would leave the url key out of the map.
            paraMap.put("url", URLEncoder.encode(AppConfig.QINK_MALL, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The token supplies the generic List<QKGoods> type for parsing the response.
        Type type = new GoodsListToken(this).getType();
        goodsSource = new ListDataSource<QKGoods>("goodsRecomQingk_list", true, false, paraMap, mActivity, QKGoods.class, type);
        // The cached list is drawn at once, then loadData asks for fresh data, which arrives
        // through goodsCallBack.
        if (!goodsSource.getCacheList().isEmpty()) {
            setGoodsList(goodsSource.getCacheList());
        }
        goodsSource.loadData(goodsCallBack);
    }
    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so both
     * callbacks exist when the loads start.
     */
    DataLoadCallback<QKGoods> goodsCallBack = new GoodsLoadCallback(this);
    /**
     * 请求推荐商铺数据
     */
    private void loadShopData() {
        PrintLog.printDebug(TAB_TAG, "推荐的商铺");
        HashMap<String,String>paraMap = new HashMap<>();
        paraMap.put("model","shopRecom");
        paraMap.put("method","platshoplist");
        // Same flow as the goods load, but with shop parameters and no url.
        Type type = new ShopListToken(this).getType();
        shopSource = new ListDataSource<QKGoods>("shopRecom_platshoplist", true, false, paraMap, mActivity, QKGoods.class, type);
        if(!shopSource.getCacheList().isEmpty()){
            setRecomShopList(shopSource.getCacheList());
        }
        shopSource.loadData(recomShopCallBack);
    }
    DataLoadCallback<QKGoods> recomShopCallBack = new ShopLoadCallback(this);

    /**
     * 构件商品列表
     * 以type值来区分
     */
    final void setGoodsList(List<QKGoods> resultList) {
        List<QKGoods>selfList = new ArrayList<>();//自营
        List<QKGoods>recomList = new ArrayList<>();
        List<QKGoods>killList = new ArrayList<>();//秒杀

        // An empty list builds no sections, but the refresh is still stopped and the no-content
        // layout still hidden.
        if(!resultList.isEmpty()){
            for(int i = 0;i<resultList.size();i++){
                // Example: types "0", "1", "5" and null go to self, recommend, kill and kill,
                // because anything other than "0" or "1" counts as kill.
                String type = resultList.get(i).getType();
                if("0".equals(type)){
                    selfList.add(resultList.get(i));
                }else if("1".equals(type)){
                    recomList.add(resultList.get(i));
                }else{
                    killList.add(resultList.get(i));
                }
            }

            // On first appearance the sections are appended in kill, recommend, self order. Later
            // calls only refresh the existing view.
            if(!killList.isEmpty()){
                if(killPresenter==null){
                    killPresenter = new QkMallPresenter(mActivity,"2",killList);
                    cntentLayout.addView(killPresenter);
                }
                killPresenter.refreshData(killList);
            }

            if(!recomList.isEmpty()){
                if(recPresenter==null){
                    recPresenter  = new QkMallPresenter(mActivity,"1",recomList);
                    cntentLayout.addView(recPresenter);
                }
                recPresenter.refreshData(recomList);
            }

            if(!selfList.isEmpty()){
                if(selPresenter==null){
                    selPresenter = new QkMallPresenter(mActivity,"0",selfList);
                    cntentLayout.addView(selPresenter);
                }
                selPresenter.refreshData(selfList);
            }
        }
        // Ends an active pull-to-refresh once goods have been drawn.
        xRefreshview.stopRefresh();
        goodsNoContent.setVisibility(View.GONE);

    }

    /**
     * 构件推荐商铺
     */
    final void setRecomShopList(List<QKGoods> shopList) {
        if(recomShopPresenter==null){
            recomShopPresenter = new QkMallPresenter(mActivity,"goodsTab",shopList);
            // Index 0 keeps the shop section above the goods sections, whatever order the loads
            // finish in.
            cntentLayout.addView(recomShopPresenter,0);
        }
        recomShopPresenter.refreshData(shopList);
        xRefreshview.stopRefresh();
        goodsNoContent.setVisibility(View.GONE);
        // The activity's loading view is hidden here and in showErrorView, but not in
        // setGoodsList.
        mActivity.showLoadingView(false);
    }


    /**
     * 根据后台配置的header样式 改变样式
     */
    private void setStatusView(){
        // On API 19 and above, the spacer view is sized to the status bar height and given the
        // theme background.
        if (Build.VERSION.SDK_INT >= 19) {
            statusView.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
            PrintLog.printDebug(TAB_TAG,"==statusHeight=="+statusHeight);
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            params.height = statusHeight;
            statusView.setLayoutParams(params);
            statusView.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(mActivity,statusView);
        }
        int headerColor = SharedPreUtils.getPreIntInfo(mActivity, "headerColor");
        CommonUtils.setBackgroundInHeadColor(mActivity, headTitleView);
        // When the stored headerColor is -1, the alternate back and search icons and a black title
        // are used. Any other value keeps the layout defaults.
        if (headerColor == -1) {
            backButton.setImageResource(R.mipmap.general_back2);
            searchButton.setImageResource(R.mipmap.bt_top_search2);
            titleView.setTextColor(Color.BLACK);

        }
    }

    /**
     * 加载失败时 显示错误
     */
    final void showErrorView() {
        // The error view appears only when errorNum is exactly 2. Example: shop fails, count 1,
        // only the loading view is hidden; goods fails, count 2, the error layout is shown.
        if(errorNum==2){
            NetErrorLayout errorView = new NetErrorLayout(mActivity, new RecomGoodsRefreshListener(this));
            // All sections are removed, so their references are cleared, and the next successful
            // load creates and adds them again.
            cntentLayout.removeAllViews();
            killPresenter = null;
            recPresenter = null;
            recomShopPresenter = null;
            selPresenter = null;
            errorLayout.addView(errorView);
            errorLayout.setVisibility(View.VISIBLE);
        }
        mActivity.showLoadingView(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId){
            // The back button has no action on this page.
            case R.id.dis_backButton:
                break;
            case R.id.dis_searchButton:
                // Opens the search list route with no parameters.
                PageRouter.openPage(mActivity, "searchList", null, true);

                break;
        }
    }

    /**
     * 推荐数据都为空时 显示无内容布局
     */
    final void showNoContentView() {
        // Example: shop empty 2→1 keeps the layout hidden, then goods empty 1→0 shows it.
        if(recomNum<1){
            goodsNoContent.setVisibility(View.VISIBLE);
        }else{
            goodsNoContent.setVisibility(View.GONE);
        }
    }
}
