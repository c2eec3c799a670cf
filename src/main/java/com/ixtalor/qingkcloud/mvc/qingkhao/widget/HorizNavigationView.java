/*
 * A horizontal strip of navigation entries with a more button, shown on the home page. Building it
 * inflates the layout, binds the child views, applies colours from the TopNavBar, wires the
 * adapter and click listeners, and starts a request. That request's HorizNavLoadCallback fills the
 * adapter and switches visibility through setVisibileView. The callback and listeners read and
 * write the package-private fields here, so those fields are state shared across this package. The
 * bottom view is added to the IndexFragment at most once, the first time the strip becomes
 * visible.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.bean.TopNavBar;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.SPUtils;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.HorizNavigationAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.NavigationModel;

import java.util.ArrayList;
import java.util.List;

public class HorizNavigationView extends RelativeLayout{

    /**
     * Filled by HorizNavigationView_ViewBinding when ButterKnife.bind runs in initView; null
     * before that.
     */
    RecyclerView rcyvView;
    ImageView ivMore;
    RelativeLayout rlRoot;
    List<HorizNavigationBean> mDatas = new ArrayList<>();
    HorizNavigationAdapter navigationAdapter;
    private NavigationModel navigationModel;
    /**
     * Passed unchanged to the listener's onVisibilityChanged on every successful load; null when
     * the one-argument constructor is used.
     */
    Boolean isRequestData;
    private TopNavBar topNavBar;
    HomePageCompleteListener homePageCompeleteBack;
    private Context context;
    private IndexFragment indexFragment;
    /**
     * Set once the bottom view has been added, so later visible loads do not add it again.
     */
    private boolean isInit;

    /**
     * Needs both the fragment and the bar. Only the five-argument constructor sets the fragment,
     * so with the other constructors nothing is ever added.
     */
    private void addButtom(){
        if (!isInit && indexFragment != null && topNavBar != null){
            indexFragment.addTopButtomView(topNavBar.getBottomMargin());
            isInit = true;
        }
    }

    /**
     * 显示/隐藏控件
     * @param isFlag
     */
    final void setVisibileView(boolean isFlag){
        setVisibility(isFlag ? VISIBLE : GONE);
        ivMore.setVisibility(isFlag ? VISIBLE : GONE);
        rcyvView.setVisibility(isFlag ? VISIBLE : GONE);
        if(isFlag){
            addButtom();
        }
    }

    /**
     * 修改一下选中的条目
     */
    public void freshSelectedItem(){
        HorizNavigationBean selectedTitleBean= (HorizNavigationBean) SPUtils.getInstance().getObject("home_horiz_navigation_selected");//是否选中
        List<HorizNavigationBean> mData = navigationAdapter.getData();
        // If nothing is saved or the adapter is empty, selection flags are left as they were.
        // Example: with keys a, b and c and b saved, only b ends up selected.
        if (EmptyUtils.isNotEmpty(mData) && EmptyUtils.isNotEmpty(selectedTitleBean)){
            for (HorizNavigationBean bean:mData){
                if ( TextUtils.equals(bean.getAppComponentKey(),selectedTitleBean.getAppComponentKey())){
                    bean.setSelected(true);
                }else {
                    bean.setSelected(false);
                }
            }
            navigationAdapter.notifyDataSetChanged();
        }
    }

    public HorizNavigationView(Context context) {
        super(context);
        initView(context);
    }
    public HorizNavigationView(Context context, Boolean isRequestData, TopNavBar topNavBar, HomePageCompleteListener homePageCompeleteBack) {
        super(context);
        this.isRequestData = isRequestData;
        this.topNavBar = topNavBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        initView(context);
    }

    public HorizNavigationView(Context context, Boolean isRequestData, TopNavBar topNavBar, HomePageCompleteListener homePageCompeleteBack, IndexFragment indexFragment) {
        super(context);
        this.isRequestData = isRequestData;
        this.topNavBar = topNavBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.indexFragment = indexFragment;
        initView(context);
    }


    public void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_hor_navi_view, this);
        ButterKnife.bind(this);
        LogUtils.d("initView: --topNavBar--"+ topNavBar);
        navigationAdapter = new HorizNavigationAdapter(mDatas);
        // Colours are read only here, so a TopNavBar given later through setTopNavBar does not
        // recolour a view that is already built.
        if (topNavBar != null ){
            try {
                rlRoot.setBackgroundColor(Color.parseColor(topNavBar.getBgcolor()));
                Drawable drawable = CommonUtils.tintDrawable(ivMore.getDrawable(), Color.parseColor(topNavBar.getFontColor()));
                ivMore.setImageDrawable(drawable);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.d("topNavBar字体颜色出错--"+topNavBar.getFontColor());
            }
            navigationAdapter.setTopNavBar(topNavBar);
        }
        rcyvView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rcyvView.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new HorizNavItemClickListener(this,context));

        ivMore.setOnClickListener(new HorizNavMoreClickListener(this,context));
        navigationModel = new NavigationModel(context);
        // Loading starts as soon as the view is built, before any setter chained after the
        // constructor has run.
        requestData(true);
    }

    /**
     * Each call creates a fresh HorizNavLoadCallback; the flag is handed to NavigationModel
     * unchanged.
     */
    public void requestData(boolean isReset) {
        navigationModel.requestNavigationList(isReset, new HorizNavLoadCallback(this));
    }

    public HorizNavigationView setHomePageCompeleteBack(HomePageCompleteListener homePageCompeleteBack) {
        this.homePageCompeleteBack = homePageCompeleteBack;
        return this;
    }

    public HorizNavigationView setRequestData(Boolean requestData) {
        isRequestData = requestData;
        return this;
    }

    public HorizNavigationView setTopNavBar(TopNavBar topNavBar) {
        this.topNavBar = topNavBar;
        return this;
    }
}
