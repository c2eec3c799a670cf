/*
 * Builds a two-tab home screen with a recommended page and a followed page. Each is a
 * QkhPageFragment held in one frame and switched by hiding and showing, never replaced.
 * onCreateView builds the view once: initView colours the header from stored settings, then
 * initData registers a refresh broadcast, creates both pages, requests a share URL and adds the
 * tabs, which adds both pages to the frame. Choosing the followed tab while logged out opens
 * LoginActivity with request code 20 and falls back to the first tab; a successful login result
 * selects the followed tab again. Broadcasts, onResume and page callbacks all lead back into
 * refreshing the visible page or fetching the share URL again.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.general.listener.QkmarkListCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhHomeBroadcast;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkmarkContentSearchActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkShareModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class QkhHomeFragment extends VisibilityFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener, QkmarkListCallback, QkhPageFragment.RefreshShareListener {
    private View root;
    public static String TAG = QkhPageFragment.class.getSimpleName();
    /**
     * Shared instance handed out by newInstance; it is set in onCreateView and cleared in
     * onDestroy only when isHaveActivity is false.
     */
    public static QkhHomeFragment inStance = null;
    Fragment recommendFragment;
    Fragment concernFragment;
    View statusView;
    ImageView backButton;
    ImageView shareImg;
    ImageView searchImg;
    TabLayout tabLayout;
    RelativeLayout titleLayout;

    QkmarkShareModel shareModel;

    /**
     * Holds "1" or "2" for the selected tab and is passed to the search screen as its tabFlag
     * extra.
     */
    String tabFlag;
    private int statusColor;
    private int headColor;
    private SharePopView sharePop;
    BaseActivity mActivity;
    /**
     * Set through isHaveActivity(boolean) before the view is built; it decides whether the back
     * button or the status-bar spacer shows and whether the static instance is touched.
     */
    private boolean isHaveActivity;
    private QkhHomeBroadcast qkhHomeBroadcast;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity stays null for any other host, and onResume checks for that before refreshing.
        if (activity instanceof BaseActivity) {
            mActivity = (BaseActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once; on later calls the cached view is detached from its old
        // parent, because a view that still has a parent cannot be attached again.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.fragment_qkh_home, container, false);
            ButterKnife.bind(this, root);
            initView();
            initData();
        } else {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        ButterKnife.bind(this, root);
        // Only the fragment that is not hosted by its own activity is registered as the shared
        // instance.
        if (!isHaveActivity) {
            inStance = this;
        }
        return root;
    }

    private void initData() {
        // Order matters: both pages must exist before addTabTitles, because adding the first tab
        // selects it and onTabSelected then uses both fragments.
        registerBroadcast();
        initFramgents();
        shareModel = new QkmarkShareModel(getActivity().getApplicationContext(), this);
        // The answer arrives in onUrlCallBack, which shows the share icon.
        shareModel.getShareUrl(Constants.QKMARK_COMPONENT_ID, "1", null);
        addTabTitles();
    }

    private void initFramgents() {
        recommendFragment = QkhPageFragment.newInstance("1");
        concernFragment = QkhPageFragment.newInstance("2");
        ((QkhPageFragment) recommendFragment).setRefreshShareListener(this);
        ((QkhPageFragment) concernFragment).setRefreshShareListener(this);
    }

    private void addTabTitles() {
        TabLayout.Tab sx = tabLayout.newTab();
        sx.setText("推荐");
        // The tags 1 and 2 match the page types, but onTabSelected tells the tabs apart by their
        // text, not by tag.
        sx.setTag(1);
        tabLayout.addTab(sx);
        TabLayout.Tab xz = tabLayout.newTab();
        xz.setText("关注");
        xz.setTag(2);
        tabLayout.addTab(xz);
    }

    /**
     * Creates the fragment lazily and returns the same object until onDestroy clears inStance.
     */
    public static synchronized QkhHomeFragment newInstance() {
        if (inStance == null) {
            inStance = new QkhHomeFragment();
            Bundle args = new Bundle();
            inStance.setArguments(args);
        }
        return inStance;
    }

    /**
     * Returns this so it can be chained, for example newInstance().isHaveActivity(true), and it
     * must run before onCreateView because initView reads the flag.
     */
    public QkhHomeFragment isHaveActivity(boolean isHave) {
        isHaveActivity = isHave;
        return this;
    }

    private void initView() {
        statusColor = AppContext.getInstance().getStatusColor();
        headColor = SharedPreUtils.getPreIntInfo(getContext(), "headerColor");
        titleLayout.setBackgroundColor(headColor);
        // A white header gets the dark back icon, grey tab text and tabs and indicator in the
        // status colour; any other colour gets white-on-colour icons and white text.
        if (headColor == Color.parseColor("#FFFFFF")) {
            backButton.setBackgroundResource(R.mipmap.general_back2);
            tabLayout.setTabTextColors(getResources().getColor(R.color.horiz_nagviga_color), statusColor);
            tabLayout.setSelectedTabIndicatorColor(statusColor);
            shareImg.setImageResource(R.mipmap.bt_dsxq_share2);
            searchImg.setImageResource(R.mipmap.bt_top_search2);
        } else {
            backButton.setBackgroundResource(R.mipmap.general_back);
            tabLayout.setTabTextColors(getResources().getColor(R.color.half_white), getResources().getColor(R.color.white));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            shareImg.setImageResource(R.mipmap.bt_dsxq_share);
            searchImg.setImageResource(R.mipmap.bt_top_search);
        }
        CommonUtils.setTabWidth(tabLayout, 30); //动态设置间距
        // The listener is attached here, before initData adds the tabs, so the automatic selection
        // of the first added tab reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        backButton.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        searchImg.setOnClickListener(this);
        setStatusView();
        backButton.setVisibility(isHaveActivity ? View.VISIBLE : View.GONE);
    }

    private void setStatusView() {
        // Below API 19 the spacer keeps whatever size and visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= 19) {
            if (!isHaveActivity) {
                // The spacer is sized to the status bar height and painted in the header colour,
                // so the title bar sits below the status bar area.
                int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
                ViewGroup.LayoutParams params = statusView.getLayoutParams();
                params.height = statusHeight;
                statusView.setLayoutParams(params);
                statusView.setVisibility(View.VISIBLE);
                statusView.setBackgroundColor(headColor);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Both pages are added in the first transaction only; later calls skip the adds, so hide
        // and show always act on fragments that are already attached.
        if (!recommendFragment.isAdded()) {
            ft.add(R.id.content_frame_layout, recommendFragment);
        }
        if (!concernFragment.isAdded()) {
            ft.add(R.id.content_frame_layout, concernFragment);
        }
        // The check uses the tab label, so changing the text in addTabTitles also changes which
        // branch runs.
        if ("推荐".equals(tab.getText().toString())) {
            tabFlag = "1";
            ((QkhPageFragment) recommendFragment).refreshPage();
            ft.hide(concernFragment);
            ft.show(recommendFragment);
            ft.commit();
        } else {
            // Video playback is paused whenever the recommended tab is left.
            GSYVideoManager.onPause();
            tabFlag = "2";
            if (CommonUtils.isLogin(getContext())) {
                ((QkhPageFragment) concernFragment).refreshPage();
                ft.hide(recommendFragment);
                ft.show(concernFragment);
                ft.commit();
            } else {
                // When logged out, the transaction is built but never committed; selecting tab 0
                // runs this method again, which commits with the recommended page shown.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("page_from", "qkhhomepage");
                startActivityForResult(intent, 20);
                tabLayout.getTabAt(0).select();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_iv:
                Intent intent = new Intent(getActivity(), QkmarkContentSearchActivity.class);
                intent.putExtra("tabFlag", tabFlag);
                getActivity().startActivity(intent);
                break;
            case R.id.backButton:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login started with code 20 selects the followed tab,
        // which runs onTabSelected again now that the user is logged in.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                tabLayout.getTabAt(1).select();
            }
        }
    }

    @Override
    public void onUrlCallBack(String url) {
        // With an empty URL the share icon keeps its layout state, and a click on it reaches
        // onClick, which has no case for it.
        if (!EmptyUtils.isEmpty(url)) {
            shareImg.setVisibility(View.VISIBLE);
            // This replaces the click listener that initView put on the share icon.
            shareImg.setOnClickListener(new ShareClickListener(this, url));
        }
    }

    public void shareAction(Context context, View view, String title, String description, String imgUrl, String shareUrl, String type) {
        // A new dialog is built only when none is showing, so a second tap while it is open is
        // ignored.
        if (sharePop == null || !sharePop.isShowing()) {
            sharePop = new SharePopView(context, R.style.Dialog_Fullscreen, CommonUtils.replaceSpecialChar(title), CommonUtils.replaceSpecialChar(description), imgUrl, shareUrl, type);
            sharePop.showDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored login-change flag is set, tab 0 refreshes its follow list and tab 1
        // reloads, or falls back to tab 0 if the user is no longer logged in; the flag is read
        // here but not reset.
        boolean changeLoginState = SharedPreUtils.getPreBooleanInfo(mActivity, "changeLoginState");
        PrintLog.printError(TAG, "轻快号changeLoginState" + changeLoginState);
        if (mActivity != null && changeLoginState) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                ((QkhPageFragment) recommendFragment).refreshConcernList();
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                if (CommonUtils.isLogin(getContext())) {
                    ((QkhPageFragment) concernFragment).refreshPage();
                } else {
                    tabLayout.getTabAt(0).select();
                    ((QkhPageFragment) recommendFragment).refreshPage();
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qkhHomeBroadcast != null) {
            qkhHomeBroadcast.unregisterReceiver();
        }
        // Clearing the shared reference makes the next newInstance call create a new fragment.
        if (!isHaveActivity) {
            inStance = null;
        }
    }

    @Override
    public void onRefreshShare() {
        // Called by either page through RefreshShareListener to fetch the share URL again.
        shareModel.getShareUrl(Constants.QKMARK_COMPONENT_ID, "1", null);
    }

    /**
     * The constructor ignores its argument; fresh reads the outer fragment's fields directly and
     * repeats the refresh branch from onResume.
     */
    private class QkhHomeRefreshCallback implements QkhHomeBroadcast.RereshCallback {

        private QkhHomeRefreshCallback(QkhHomeFragment qkhHomeFragment) {
        }

        @Override
        public void fresh() {
            if (tabLayout.getSelectedTabPosition() == 0) {
                ((QkhPageFragment) recommendFragment).refreshConcernList();
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                if (CommonUtils.isLogin(getContext())) {
                    ((QkhPageFragment) concernFragment).refreshPage();
                } else {
                    tabLayout.getTabAt(0).select();
                    ((QkhPageFragment) recommendFragment).refreshPage();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged() called with: hidden = [" + hidden + "]");
        if (hidden) {
            // Hiding the fragment releases all video players, not only paused ones.
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause: ");
    }

    private void registerBroadcast() {
        qkhHomeBroadcast = new QkhHomeBroadcast();
        // Registered against the fragment's context and unregistered in onDestroy.
        qkhHomeBroadcast.registerBroadcast(getContext()).setFreshCallback(new QkhHomeRefreshCallback(this));
    }
}
