/*
 * Hosts two child tabs, the choiceness list and the broadcast list, under a themed title bar with
 * back, share and search buttons. The first onCreateView inflates and binds the layout, styles the
 * bar from stored colors, creates both children, adds the tabs and requests a share URL. Later
 * calls reuse the cached root. Selecting a tab adds both children to one container on first use
 * and shows one while hiding the other, recording the choice in currentTab. newInstance returns
 * the static inStance while one exists; onCreateView reassigns it and onDestroy clears it only
 * when isHaveActivity is false.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.QkLinkedSearchActivity;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ShareModel;

public class QklinkedFragment extends VisibilityFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener,ShareModel.ShareUrlCallBack {

    private View root;

    /**
     * Created in initData and added to the child fragment manager lazily by onTabSelected.
     */
    private Fragment choicenessFragment, linkageFragment;
    View statusView;
    ImageView backButton;
    ImageView shareImg;
    TextView titleTv;
    ImageView searchImg;
    TabLayout tabLayout;
    RelativeLayout titleLayout;

    private int statusColor,headColor;
    /**
     * 0 for the choiceness tab and 1 for the broadcast tab; passed to the search screen.
     */
    private int currentTab = 0;
    private int from;
    /**
     * Set before the view is created. Decides back-button visibility, the status-bar spacer, and
     * whether inStance tracks this fragment.
     */
    private boolean isHaveActivity;//是否有父容器

    /**
     * While inStance is set, a later call with another from value gets the old fragment and its
     * old arguments.
     */
    public static synchronized QklinkedFragment newInstance(int from) {
        if (inStance == null) {
            inStance = new QklinkedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", from);
            inStance.setArguments(bundle);
        }
        return inStance;
    }

    /**
     * @desc 单例模式, 预防重复加载
     */
    public static QklinkedFragment inStance;
    private BaseActivity mActivity;
    private ShareModel shareModel;
    /**
     * Stays empty until onUrlCallBack delivers a URL, so an earlier share sends an empty address.
     */
    String shareWebUrl="";
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // For any other host mActivity stays null, and the share button then does nothing.
        if (activity instanceof BaseActivity){
            mActivity = (BaseActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated and initialised once. On later calls it is detached from its
        // previous parent, by clearing all that parent's children, so it can be returned again.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.fragment_qk_linked_home, container, false);
            ButterKnife.bind(this, root);
            initView();
            initData();
        } else {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        ButterKnife.bind(this, root);
        if (!isHaveActivity) {
            inStance = this;
        }
        return root;
    }

    private void initData() {
        if(getArguments()!=null){
            from = getArguments().getInt("from",0);
        }
        // Both children must exist before the tabs are added. Adding the first tab to an empty
        // TabLayout selects it and fires onTabSelected, which initView has already registered and
        // which uses both children.
        initFramgents();
        addTabTitles();
        requestShareUrl();
    }
    //初始化Fragment
    private void initFramgents(){
        choicenessFragment = ChoicenessFragment.newInstance(from,"");
        linkageFragment = LinkageFragment.newInstance("");
    }

    /**
     * @desc 初始化标签
     */

    private void addTabTitles() {

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("精选");
        // The tags are not read here; onTabSelected tells tabs apart by text, so the label "精选"
        // must match there.
        tab1.setTag(Integer.valueOf(1));//用来做标识

        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("百台联播");
        tab2.setTag(Integer.valueOf(2));//用来做标识

        tabLayout.addTab(tab2);
    }

    /**
     * @desc 根据配置设置界面
     */
    private void initView() {
        statusColor = AppContext.getInstance().getStatusColor();
        // A white header gets dark icons and text. Any other color gets white icons and text, with
        // the app's status color on the selected tab.
        headColor= SharedPreUtils.getPreIntInfo(getContext(),"headerColor");
        //设置标题栏的背景色
        titleLayout.setBackgroundColor(headColor);
        if (headColor==Color.parseColor("#FFFFFF")){
            backButton.setBackgroundResource(R.mipmap.general_back2);
            tabLayout.setTabTextColors(getResources().getColor(R.color.liveVideo_secondTitle_color), getResources().getColor(R.color.common_sort_text_sel));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.common_sort_text_sel));
            shareImg.setImageResource(R.mipmap.bt_dsxq_share2);
            searchImg.setImageResource(R.mipmap.bt_top_search2);
            titleTv.setTextColor(getResources().getColor(R.color.qkmark_rank_title));
        }else{
            backButton.setBackgroundResource(R.mipmap.general_back);
            tabLayout.setTabTextColors(getResources().getColor(R.color.liveVideo_secondTitle_color), statusColor);
            tabLayout.setSelectedTabIndicatorColor(statusColor);
            shareImg.setImageResource(R.mipmap.bt_dsxq_share);
            searchImg.setImageResource(R.mipmap.bt_top_search);
            titleTv.setTextColor(getResources().getColor(R.color.white));
        }
        CommonUtils.setTabWidth(tabLayout, 30);
        tabLayout.addOnTabSelectedListener(this);
        backButton.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        searchImg.setOnClickListener(this);
        setStatusView();
        backButton.setVisibility(isHaveActivity?View.VISIBLE:View.GONE);
    }

    //第一次进入是请求分享地址
   private void requestShareUrl(){
       // The share URL arrives later through onUrlCallBack.
       shareModel = new ShareModel(getActivity().getApplicationContext(),this);
       shareModel.requestShareUrl("","linkageHomePage");
   }

   //设置状态栏
    private void setStatusView(){
        // Below API 19 the spacer is left as the layout declares it.
        if (Build.VERSION.SDK_INT >= 19) {
            if (!isHaveActivity) {
                // With no host title, the spacer takes the status bar's height and the header
                // color.
                int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
                ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
                layoutParams.height = statusHeight;
                statusView.setLayoutParams(layoutParams);
                statusView.setVisibility(View.VISIBLE);
                statusView.setBackgroundColor(headColor);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 父容器是否有标题
     */
    public QklinkedFragment isHaveActivity(boolean have) {
        // Returns this for chaining. It must be called before the view is created, since initView
        // reads the flag.
        isHaveActivity = have;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isHaveActivity) {
            inStance = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity=null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Both children go into the same container on the first selection; later selections only
        // hide and show them.
        if (!choicenessFragment.isAdded()){
            fragmentTransaction.add(R.id.content_frame_layout,choicenessFragment);
        }
        if (!linkageFragment.isAdded()){
            fragmentTransaction.add(R.id.content_frame_layout,linkageFragment);
        }
        if ("精选".equals(tab.getText())){
            currentTab = 0;
            fragmentTransaction.hide(linkageFragment);
            fragmentTransaction.show(choicenessFragment);
            fragmentTransaction.commit();
        }else{
            currentTab = 1;
            fragmentTransaction.hide(choicenessFragment);
            fragmentTransaction.show(linkageFragment);
            fragmentTransaction.commit();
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
        switch (v.getId()){
            case R.id.backButton:
                ((Activity)getContext()).finish();
                break;
            case R.id.share_img://发送分享
                if(mActivity!=null){
                    mActivity.share2Action(mActivity,
                            null,
                            "轻快联动_示例频道",//分享的标题
                            "轻快联动，百台联播。快来看看我在轻快云平台上发起的联动吧", //分享的描述
                            null,
                            shareWebUrl,//分享的网络地址
                            "qingkliandong",
                            "");//cardType 和 附加参数
                }
                break;
            case R.id.search_iv:
                // currentTab is 0 or 1 here, passed with an empty extra argument.
                QkLinkedSearchActivity.intoQkLinkedSearchActivity(getContext(),currentTab,"");
                break;
        }
    }

    @Override
    public void onUrlCallBack(String shareUrl){
        shareWebUrl = shareUrl;
    }
}
