/*
 * Shows a list of selected linkage items with pull-to-refresh and load-more, in one of two modes
 * chosen by the from argument. In mode 0 it also requests a station list for a horizontal strip
 * and takes the first returned content item out of the list to show it in a top banner; any other
 * value hides the banner, strip and circle section and shows only the list. A ChoicenessModel
 * created in initData performs the requests and reports back through the ChoicenessListener
 * callbacks, which refill the stationData and contentData lists that the two adapters read from.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.base.BaseFragment;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.general.listener.ChoicenessListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.LinkedContentAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.StationAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ChoicenessModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.ixtalor.qingkcloud.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessFragment extends BaseFragment implements ChoicenessListener {
    MultipleStatusView statusView;
    RelativeLayout rlTop;
    private LinearLayoutManager contentLayoutManager;
    ChoicenessModel model;
    SmartRefreshLayout refreshLayout;
    ImageView ivImg;
    TextView tvType;
    ImageView ivLive;
    TextView tvTime;
    TextView tvTitle;
    LinearLayout llLinkedCircle;
    TextView tvMore;
    RecyclerView rvStation;
    RecyclerView rvContent;
    /**
     * Backing lists handed to the adapters at creation; the callbacks clear and refill them and
     * then notify the adapter.
     */
    List<LinkStationBean> stationData = new ArrayList<>();
    List<LinkChoicenessBean> contentData = new ArrayList<>();
    com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = new ChoicenessRefreshListener(this);
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = new ChoicenessLoadMoreListener(this);
    private StationAdapter stationAdapter;
    private LinkedContentAdapter contentAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Mode from the arguments: 0 shows the banner, station strip and circle section; any other
     * value hides them.
     */
    int from;
    String queryAppId;
    String queryTitle;
    private String queryAppName;

    /**
     * The values are stored in the arguments bundle and read back in initView, so they survive the
     * fragment being recreated by the system.
     */
    public static ChoicenessFragment newInstance(int from, String queryAppId) {
        ChoicenessFragment fragment = new ChoicenessFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putString("queryAppId", queryAppId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The model gets this fragment as its listener, so its results arrive in onLinkStationList
        // and onChoicenessList; it must exist before requstData, which is called right after.
        model = new ChoicenessModel(mContext, this);
        requstData();
    }

    @Override
    protected void initView(View rooView) {
        baseStatusView = statusView;
        if (getArguments() != null) {
            // Without arguments, from keeps its default of 0 and queryAppId stays null.
            from = getArguments().getInt("from", 0);
            queryAppId = getArguments().getString("queryAppId");
        }
        if(from == 0) {
            rvStation.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.VISIBLE);
            llLinkedCircle.setVisibility(View.VISIBLE);
            // The station adapter is created only in mode 0, matching requstData, which asks for
            // stations only in that mode.
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            stationAdapter = new StationAdapter(stationData);
            rvStation.setLayoutManager(linearLayoutManager);
            // 40 dp of spacing is converted to pixels for the decoration's first argument.
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(SizeUtils.dp2px(40), 0);
            rvStation.addItemDecoration(spaceItemDecoration);
            rvStation.setAdapter(stationAdapter);
            stationAdapter.setOnItemClickListener(new StationItemClickListener(this));
        } else {
            rvStation.setVisibility(View.GONE);
            rlTop.setVisibility(View.GONE);
            llLinkedCircle.setVisibility(View.GONE);
        }
        contentLayoutManager = new LinearLayoutManager(getContext());
        contentAdapter = new LinkedContentAdapter(contentData);
        rvContent.setLayoutManager(contentLayoutManager);
        rvContent.setAdapter(contentAdapter);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        tvMore.setOnClickListener(new LinkCircleClickListener(this));
        contentAdapter.setOnItemClickListener(new ChoicenessItemClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choiceness;
    }

    private void initTopView(LinkChoicenessBean item) {
        if(item != null) {
            String linkageImg = item.getLinkageImg();
            if(!TextUtils.isEmpty(linkageImg)) {
                // The same image resource serves as both the placeholder while loading and the
                // fallback on error.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(ivImg.getContext()).asDrawable();
                requestBuilder.load(linkageImg);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.placeholder(R.mipmap.thipicdefault_qkmall))
                        .error(R.mipmap.thipicdefault_qkmall)).into(ivImg);
                LinkageView.addStaticCount(item.getLinkageId(), "1");
            }
            tvType.setText(item.getLabel());
            String labelColor = item.getLabelColor();
            try {
                int bgColor = Color.parseColor(labelColor);
                CommonUtils.setThemeButtonViewBackground(tvType, bgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle.setText(item.getLinkageName());
            tvTime.setText(item.getLinkageTime());
            String appLogo = item.getAppLogo();
            if(!TextUtils.isEmpty(appLogo)) {
                GlideUtils.loadImageView(appLogo, ivLive);
            }
            // The click listener receives this banner's item, so each new first item replaces the
            // previous listener.
            rlTop.setOnClickListener(new LinkageBannerClickListener(this, item));
        }
    }

    @Override
    public void onLinkStationList(List<LinkStationBean> dataList, int totalPage, boolean isSuccess) {
        // The list is cleared before the null check, so a null result empties the strip and, with
        // the size then 0, hides the strip and circle section.
        stationData.clear();
        if (dataList != null) {
            showContent();
            stationData.addAll(dataList);
        }
        if(stationData.size() !=0 && from == 0){
            rvStation.setVisibility(View.VISIBLE);
            llLinkedCircle.setVisibility(View.VISIBLE);
        }else{
            rvStation.setVisibility(View.GONE);
            llLinkedCircle.setVisibility(View.GONE);
        }
        stationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChoicenessList(List<LinkChoicenessBean> dataList, int totalPage, boolean isSuccess) {
        if(isSuccess) {
            // A successful non-empty result replaces all content rows; in mode 0 six items give
            // one banner and five list rows.
            if(dataList != null && !dataList.isEmpty()) {
                showContent();
                contentData.clear();
                contentData.addAll(dataList);
                if(from == 0) {
                    rlTop.setVisibility(View.VISIBLE);
                    initTopView(contentData.get(0));
                    // Removing index 0 after the banner is bound keeps the banner item out of the
                    // list below it.
                    contentData.remove(0);
                }
                contentAdapter.notifyDataSetChanged();
            }else {
                // In mode 0 an empty result only hides the banner and keeps the content view;
                // other modes show the empty view.
                if(from == 0) {
                    showContent();
                    rlTop.setVisibility(View.GONE);
                }else {
                    showEmptyView();
                }
            }
        }else {
            // Any failed request shows the no-network view, whatever the mode.
            showNoNetWorkView();
        }
    }

    @Override
    public void requstData() {
        super.requstData();
        // baseStatusView is set from statusView in initView; the check covers a call before that.
        if(baseStatusView!=null){
            baseStatusView.showLoading();
        }
        // Content is requested in every mode, filtered by queryAppId and queryTitle.
        model.getChoicenessList(true, queryTitle,queryAppId);
        //只有 from 为 0 时需要电台列表
        if(from == 0) {
            model.getLinkStation("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // model is null when initData never ran.
        if(model != null) {
            model.detach();
        }
    }
}
