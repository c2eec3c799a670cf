/*
 * Shows a circle list page made of a head bar and a layout into which a CirCleListView is added.
 * The root view is inflated once and reused on later onCreateView calls, and ButterKnife binds to
 * it on each of those calls. The list view is added only when none exists yet. A static instance
 * is shared through the two newInstance factories and cleared in onDetach. A load error adds a
 * NetErrorLayout to the list's container.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan.CirCleListView;

import java.util.List;

/**
 * 生活圈子
 * Use the {@link ZhuZhanCommunityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZhuZhanCommunityFragment extends VisibilityFragment implements View.OnClickListener, DataLoadListener {

    /**
     * Set in onAttach; initView and initData use it as context.
     */
    private BaseActivity mActivity;


    private boolean isHomePageActivity;
    private ViewGroup root;
    public static ZhuZhanCommunityFragment inStance = null;
    private HeadBarView headBarView;
    /**
     * Package-private and null until initData adds it. Once it exists, onCreateView does not add a
     * second list.
     */
    CirCleListView cirCleListView;

    private int statusColor;
    private LinearLayout hotCircleLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and builds the views. Later calls reuse the cached tree after
        // clearing its old parent's children.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(
                    R.layout.index_zhucircle, container, false);
            initView();
        } else {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        TAG = "CommunityFragment";
        inStance = this;
        // Binds on every call, including reuse, after the root is certain to exist.
        ButterKnife.bind(this, root);
        // The list survives along with the cached root, so it is built only the first time.
        if (cirCleListView == null) {
            initData();
        }
        return root;
    }

    /**
     * Needs hotCircleLayout from initView, so it can only run after the root has been built.
     */
    private void initData() {
         cirCleListView = new CirCleListView(mActivity);
         hotCircleLayout.addView(cirCleListView);
    }

    private void initView() {
        PrintLog.printDebug(TAG, "圈子推荐页");
        hotCircleLayout = (LinearLayout) root.findViewById(R.id.hotCircleLayout);
        statusColor = SharedPreUtils.getPreIntInfo(mActivity, "statusColor");
        // A stored statusColor of 0 is replaced by the common_sort_text_sel color resource.
        if (statusColor == 0) {
            statusColor = mActivity.getResources().getColor(R.color.common_sort_text_sel);
        }

        // Only isHomePageActivity is read from the arguments; without a bundle it stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isHomePageActivity = bundle.getBoolean("isHomePageActivity");
        }
        headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
        headBarView.setVisibility(isHomePageActivity ? View.VISIBLE : View.GONE);
        LogUtils.d(TAG, "initView----isHomePageActivity--" + isHomePageActivity);
        // Inside the home page activity, the toolbar is shown with a fixed title and its share
        // button hidden.
        if (isHomePageActivity) {
            headBarView.getIndexToolBar().setVisibility(View.VISIBLE);
            headBarView.getTooBarTitle().setText("生活圈");
            headBarView.getToolbarShare().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the shared instance unchanged, arguments included. A fragment created here is not
     * stored, so inStance stays null until that fragment's onCreateView runs.
     */
    public static ZhuZhanCommunityFragment newInstance() {

        if (inStance != null) {
            return inStance;
        }
        return new ZhuZhanCommunityFragment();
    }

    /**
     * Reuses or creates the shared instance and replaces its arguments. The new flag is read only
     * when the root view is first built.
     */
    public static synchronized ZhuZhanCommunityFragment newInstance(boolean isHomePageActivity) {

        if (inStance == null) {
            inStance = new ZhuZhanCommunityFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomePageActivity", isHomePageActivity);
        inStance.setArguments(bundle);
        return inStance;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        PrintLog.printDebug(TAG, "===onDestroy===");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared instance so both factories create a fresh fragment afterwards.
        inStance = null;
    }


    @Override
    public void loadDataSuccess(List res, int pageNo) {
        PrintLog.printDebug(TAG,"loadDataSuccess");
    }

    @Override
    public void loadDataError(Boolean isRefreshing) {
        PrintLog.printDebug(TAG, "加载数据失败   显示失败页面");
        mActivity.showLoadingDialog(false);
        NetErrorLayout errorLayout = new NetErrorLayout(mActivity, new RefreshListener() {
            @Override
            public void refresh() {

            }
        });
        hotCircleLayout.addView(errorLayout);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
