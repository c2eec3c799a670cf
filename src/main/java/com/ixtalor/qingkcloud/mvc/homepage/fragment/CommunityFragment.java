/*
 * Shows the community recommendation page: a title bar with search and share buttons sits above a
 * list view built by RecomListPresenter, which reports back to this fragment as its
 * DataLoadListener. The inflated root is cached in a field, so later onCreateView calls reuse it
 * and rerun only initData. initData either shows the list data already held or starts a load
 * behind a loading view. A failed load adds a NetErrorLayout, whose CommunityRefreshListener
 * clears the presenter's data flag and calls initData again. refreshAdView loads a CompenInfo
 * through ComponentModel; CompenInfoLoadListener stores it and reveals the share button that
 * ShareButtonListener uses.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.RecomListPresenter;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.List;

/**
 * 生活圈子
 * Use the {@link CommunityFragment#newStance} factory method to
 * create an instance of this fragment.
 */
public class CommunityFragment extends VisibilityFragment implements View.OnClickListener, DataLoadListener {
    private static final String TAGS = "CommunityFragment";
    /**
     * Set in onAttach. initView and the listeners in this package depend on it, which works
     * because onCreateView runs after attachment.
     */
    BaseActivity mActivity;
    /**
     * Package-private so CommunityRefreshListener can cover it with the loading view again. Failed
     * loads also add their error layout here.
     */
    RelativeLayout circleRecomPage;
    private RelativeLayout recomTitlePart;
    private TextView recomTitleView;
    private ImageButton recomCircleSearch;
    /**
     * Package-private so CompenInfoLoadListener can make it visible once share data has arrived.
     */
    ImageButton recomCircleShare;


    /**
     * Read from the arguments in initView and used only to choose whether the head bar is shown.
     */
    private boolean isHomePageActivity;
    /**
     * Created once per root view in initView. initData and onActivityResult rely on it being
     * non-null by then.
     */
    RecomListPresenter recomListPresenter;
    /**
     * Set by the one-argument constructor or setCompentId. initView overwrites it from the
     * argument bundle whenever one exists, and the value reaches the presenter only when the root
     * is first built.
     */
    private String compentId;
    /**
     * Cached view tree kept across onCreateView calls, so the presenter and the data it loaded
     * survive view recreation.
     */
    private ViewGroup root;
    /**
     * Shared instance handed out by newStance. It is assigned in onCreateView and cleared in
     * onDetach, so the next newStance call after a detach builds a new fragment.
     */
    public static CommunityFragment inStance = null;
    private HeadBarView headBarView;

    /**
     * Stays null until a load started by refreshAdView succeeds. While it is null,
     * ShareButtonListener does nothing.
     */
    CompenInfo compenInfo;

    public CommunityFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommunityFragment(String compentId) {
        this.compentId = compentId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires the views. Later calls reuse the same tree and first
        // clear its old parent's children, so the view can be attached again.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(
                    R.layout.fragment_community, container, false);
            initView();
        } else {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        // Runs on every view creation, including reuse, so returning to the page re-checks or
        // reloads the list.
        initData();
        inStance = this;
        return root;
    }

    private void initView() {
        PrintLog.printDebug(TAGS, "圈子推荐页");

        // Arguments come from newStance. Without a bundle, compentId keeps its constructor or
        // setter value and the head bar stays hidden.
        Bundle bundle = getArguments();
        if(bundle!=null){
            compentId = bundle.getString("compentId");
            isHomePageActivity = bundle.getBoolean("isHomePageActivity");
        }
        headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
        headBarView.setVisibility(isHomePageActivity ? View.VISIBLE : View.GONE);
        // The index toolbar inside the head bar is hidden even when the head bar itself is shown.
        headBarView.getIndexToolBar().setVisibility(View.GONE);

        circleRecomPage = (RelativeLayout) root.findViewById(R.id.circle_recomPage);
        mActivity.showLoadingView(true, circleRecomPage);
        recomTitlePart = (RelativeLayout) root.findViewById(R.id.recom_titlePart);
        recomTitleView = (TextView) root.findViewById(R.id.recom_titleView);
        recomCircleSearch = (ImageButton) root.findViewById(R.id.recomCircle_search);
        recomCircleShare = (ImageButton) root.findViewById(R.id.recomCircle_share);

        // A stored headerColor of -1 selects black title text and the dark icon set. Any other
        // stored value selects white text and the light icon set.
        CommonUtils.setBackgroundInHeadColor(mActivity,recomTitlePart);
        if(SharedPreUtils.getPreIntInfo(mActivity,"headerColor")==-1){
            recomTitleView.setTextColor(Color.BLACK);
            recomCircleSearch.setBackgroundResource(R.mipmap.bt_top_search2);
            recomCircleShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
        }else{
            recomTitleView.setTextColor(Color.WHITE);
            recomCircleSearch.setBackgroundResource(R.mipmap.bt_top_search);
            recomCircleShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
        }

        // The presenter is itself a view. It reports load results back through this fragment's
        // loadDataSuccess and loadDataError.
        recomListPresenter = new RecomListPresenter(mActivity, compentId, "",this);
        LinearLayout recom_topicListLayout = (LinearLayout) root.findViewById(R.id.recom_topicListLayout);
        recom_topicListLayout.addView(recomListPresenter);

        //设置搜索按钮监听事件
        recomCircleSearch.setOnClickListener(new SearchButtonListener(this));
        //设置分享按钮监听事件
        recomCircleShare.setOnClickListener(new ShareButtonListener(this));

    }

    /**
     * If data is already held, the list is shown and checkCacheOut decides whether it is stale.
     * Otherwise the loading view appears and a fresh load starts. Callers that want a forced
     * reload call setHasData(false) first so the second branch runs.
     */
    final void initData() {
        if(recomListPresenter.isHasData()){
            //数据存在时判断显示
            recomListPresenter.setVisibility(View.VISIBLE);
            recomListPresenter.checkCacheOut();
        }else{
            mActivity.showLoadingView(true, circleRecomPage);
            recomListPresenter.loadListDatas();
        }
    }

    @SuppressLint("ValidFragment")
    public static synchronized CommunityFragment newStance(String compentId,boolean isHomePageActivity) {

        if (inStance == null) {
            inStance = new CommunityFragment();
        }
        Bundle bundle=new Bundle();
        bundle.putString("compentId",compentId);
        bundle.putBoolean("isHomePageActivity",isHomePageActivity);
        inStance.setArguments(bundle);
        return inStance;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {

    }


    private void setHomeActivityHead() {
        headBarView.getIndexToolBar().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        PrintLog.printDebug(TAGS, "===onDestroy===");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared instance so newStance creates a fresh fragment next time.
        inStance = null;
    }


    @Override
    public void loadDataSuccess(List res, int pageNo) {

    }

    @Override
    public void loadDataError(Boolean isRefreshing) {
        PrintLog.printDebug(TAGS, "加载数据失败   显示失败页面");
        mActivity.showLoadingDialog(false);
        NetErrorLayout errorLayout = new NetErrorLayout(mActivity, new CommunityRefreshListener(this));
        circleRecomPage.addView(errorLayout);
    }

    public void resetFragment() {

    }


    /**
     * 设置标题
     */
    public void showPageTitltView(boolean visibile){
        // Needs initView to have run, because recomTitlePart is found there. GONE releases the
        // title bar's space instead of leaving a blank gap.
        if(visibile){
            recomTitlePart.setVisibility(View.VISIBLE);
        }else{
            recomTitlePart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS,"==刷新该标签页面下的数据=");
        // Every result, whatever its request or result code, forces a reload by clearing the data
        // flag before initData runs.
        if(recomListPresenter!=null){
            recomListPresenter.setHasData(false);
        }
        initData();
    }


    /**
     * 刷新广告位数据
     */
    public void refreshAdView(String position_id){
        PrintLog.printDebug(TAG,"---刷新adview的数据---"+position_id);
        // Refreshes the presenter's ad position, then loads component info for the same id so the
        // share action gets a name and URL.
        if(recomListPresenter!=null){
            recomListPresenter.refreshAdView(position_id);
        }
        // Falls back to the home page activity's static instance when this fragment has no
        // activity yet.
        ComponentModel loader=new ComponentModel(mActivity != null ? mActivity : HomePageActivity.homePageActivityInstance,new CompenInfoLoadListener(this));
        loader.getCompenInfo(position_id);
    }

    public void setCompentId(String compentId){
        this.compentId = compentId;
    }

}
