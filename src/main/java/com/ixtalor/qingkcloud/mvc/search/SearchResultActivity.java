/*
 * Shows search results for a keyword from the launching intent, grouped into category tabs with
 * pull-to-refresh and load-more. initData reads the keyword, the isZhuZhan flag and a time label,
 * then getTabCount asks for per-category counts; getListData maps a tab id to tabType and
 * getDataList requests that category, showing any cached list before refreshing it. Responses flow
 * through callBack into setListContent, and an empty or failed search may fall back to
 * loadRecentNews with its own header, source and callback. The input bar toggles between cancel
 * and search, records submitted keywords in a local history, and launches a barcode scanner.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.Toast;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelRecylerAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.search.adapter.SearchResultAdapter;
import com.ixtalor.qingkcloud.mvc.search.views.ResultTopView;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Implements TextWatcher so that afterTextChanged can swap the action button between cancel and
 * search as the user types.
 */
public class SearchResultActivity extends BaseActivity implements TextWatcher{
    private final static String TAGS = "SearchResultActivity";
    /**
     * Besides the listed values, getListData also sets 5, 7 and 8, which getDataList maps to the
     * goods, shop and report methods; 6 is only passed to the adapter in loadRecentNews.
     */
    int tabType = 0;  //0-新闻，1-应用，2-视频，3-活动，4-话题圈    默认新闻
    int refreshOrMore = 0;  //0刷新，1加载更多
    /**
     * Cleared at the end of setListContent and showListContent; while true, an error first resets
     * the list through setListContent(null, 0).
     */
    boolean isRefreshing = false;
    private SearchResultAdapter resultAdapter;
    /**
     * Human-readable range label taken from the intent; timeToValue turns it into the duration
     * code for the count and list requests.
     */
    String time;
    TimePopupDialog dialog;
    RelativeLayout resultButton;     //输入为空时取消，否则搜索
    TextView resultTextView;
    ImageView delInputButton;               //清除输入框内容
    AutoCompleteTextView resultInputView;        //输入内容框
    RelativeLayout searchResultContentPart;    //内容区域
    RelativeLayout resultInputPart;          //顶部部分，可以设置背景颜色
    RecyclerView resultTabs;               //可滑动标签部分
    ImageView erWeiMa;               //二维码扫描
    ListView listView;                 //搜索结果列表
    XRefreshView xRefreshView;            //列表刷新
    LinearLayout platformNoView;           //无搜索结果时显示
    TextView resultTimeView;          //显示搜索时间范围
    ImageView resultSouSuoImg;
    LinearLayout searchTimePart;      //时间搜索部分
    View linearBbar;                    //20以下
    private ResultTopView topView;

    private String searchWords;      //传递过来的参数
    ChannelRecylerAdapter tabAdapter;  //横向List
    List<ProgramTypeBean> tabList = new ArrayList<>();   //标签列表
    ListDataSource<SearchBean> noContentSource;     //无内容时的数据源
    /**
     * Replaced on every getDataList call; callBack reads its total count to decide whether
     * load-more stays enabled. getTabCount uses its own local source of the same name and leaves
     * this field as it is.
     */
    ListDataSource<SearchBean> mDataSource;
    /**
     * Set true when a tab is loaded and false when falling back to recent news; the error handler
     * uses it to choose between the error layout and the fallback.
     */
    boolean hasResult = false;        //是否有搜索结果
    /**
     * True only when the intent extra "isZhuZhan" equals "1"; it then makes an empty result load
     * recent news instead of showing the no-content view.
     */
    boolean isZhuZhan = false;       //无搜索结果时是否加载最新内容

    /**
     * 添加监听
     */
    private void addListener() {
        PrintLog.printDebug(TAGS,"添加跳转  和 点击事件");
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true);
        listView.setSelector(new ColorDrawable(0));
        tabAdapter.setMyItemClickListener(new SearchResultTabClickListener(this));
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
        xRefreshView.setXRefreshViewListener(new SearchResultXRefreshListener(this));
        searchTimePart.setOnClickListener(new SearchTimeButtonClickListener(this));
    }

    ItemClickListener myItemClickListener = new SearchTimeItemClickListener(this);

    /**
     * 添加 标签信息
     */
    final void addTabs(String name,String id) {
        ProgramTypeBean tabBean =new ProgramTypeBean();
        tabBean.setItemsName(name);
        tabBean.setProgramTypeId(id);
        tabList.add(tabBean);
    }

    /**
     * 获取数据列表数据
     */
    final void getDataList() {
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("model", "search");
        // Values not listed here, including 6, add no method entry.
        switch (tabType) {
            case 0:
                reqParams.put("method", "newsResultListNew");
                break;
            case 1:
                reqParams.put("method", "appResultList");
                break;
            case 2:
                reqParams.put("method", "videoAudioResultListNew");
                break;
            case 3:
                reqParams.put("method", "activeResultListNew");
                break;
            case 4:
                reqParams.put("method", "topicCircelResultList");
                break;
            case 5:
                reqParams.put("method", "goodsResultList");
                break;
            case 7:
                reqParams.put("method", "shopResultList");
                break;
            case 8:
                reqParams.put("method", "reportResultList");
                break;
            default:
                break;
        }
        reqParams.put("content",searchWords);
        // 搜索时间范围
        String timeValue = timeToValue();
        reqParams.put("duration", timeValue);
        Type type = new SearchBeanTypeToken(this).getType();

        // A new adapter is created on every call, so the previous tab's rows disappear right away
        // instead of mixing with the new category.
        resultAdapter = new SearchResultAdapter(this,tabType);
        listView.setAdapter(resultAdapter);
        // The cache key joins method, keyword and tab type; searching "phone" on tab 1 gives
        // "appResultListphone1", so each keyword and category pair keeps its own cache.
        mDataSource = new ListDataSource<>(reqParams.get("method") + searchWords + tabType,
                true, true, reqParams, this, SearchBean.class,type);
        List<SearchBean> cacheData = mDataSource.getCacheData();
        // With cached data the list is shown immediately and then refreshed in the background.
        // Without it a normal load runs and the loading view stays up until callBack answers.
        if (cacheData == null || cacheData.isEmpty()) {
            mDataSource.loadData(callBack);
        } else {
            setListContent(mDataSource.getCacheData(), mDataSource.getTotalCount());
            mDataSource.refreshData(callBack);

        }
    }

    /**
     * 获取对应标签下的列表数据
     */
    final void getListData(String tabId) {
        switch (tabId){
            //新闻
            case "newsCount":
                tabType = 0;
                break;
            // 应用
            case "appCount":
                tabType = 1;
                break;
            //视频
            case "videoAudioCount":
                tabType = 2;
                break;
            //活动
            case "activeCount":
                tabType = 3;
                break;
            //Bbs
            case "topicCircleCount":
                tabType = 4;
                break;
            //商品
            case "goodsCount":
                tabType = 5;
                break;
            //网点信息
            case "shopCount":
                tabType = 7;
                break;

            case "reportCount":
                tabType = 8;
                break;
            default:

                break;
        }
        // Marks that real results exist and removes the recent-news header, so a fallback header
        // does not stay above the category list.
        hasResult = true;
        if (topView != null) {
            listView.removeHeaderView(topView);
            topView = null;
        }
        getDataList();
    }

    /**
     * 获取标签栏数据
     */
    private void getTabCount() {
        PrintLog.printError(TAGS, "获取标签 以及该标签下内容个数");
        showLoadingView(true, searchResultContentPart);
        // 清空原有标签数据
        tabList = new ArrayList<>();
        if (searchWords != null) {
            resultInputView.setText(searchWords);
            Editable textContent = resultInputView.getText();
            resultInputView.setSelection(textContent.length());
        }
        // 请求参数
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("model", "search");
        reqParams.put("method", "resultCountNew");
        reqParams.put("content", this.searchWords);
        reqParams.put("duration", timeToValue());
        ListDataSource<String> mDataSource = new ListDataSource<>(reqParams, this);
        mDataSource.requestData(new SearchResultLoadCallback(this));
    }

    /**
     * 没有搜索结果时显示最新资讯
     */
    final void loadRecentNews() {
        hasResult = false;
        PrintLog.printDebug(TAGS,"加载最新的五条数据");
        // The fallback list is a single page, so load-more is switched off.
        xRefreshView.setLoadComplete(true);
        // 请求参数
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("model", "search");
        reqParams.put("method", "newHotSpotResultList");
        // 查询时间内
        reqParams.put("duration", time);
        Type type = new SearchResultTypeToken(this).getType();

        // The header is added only once and just made visible again later, so repeated fallbacks
        // do not stack headers.
        if (topView == null) {
            // 如果为空，则添加头布局
            topView = new ResultTopView(this);
            listView.addHeaderView(topView);
        }else{
            topView.setVisibility(View.VISIBLE);
        }
        // Adapter mode 6 is the recent-news layout; no tab maps to this value.
        resultAdapter = new SearchResultAdapter(this,6);
        listView.setAdapter(resultAdapter);
        // The key "search" + "newHotSpotResultList" does not depend on the keyword, so every
        // search shares one cached recent-news list.
        noContentSource = new ListDataSource<>(reqParams.get("model") + reqParams.get("method"),
                true, false, reqParams, this, SearchBean.class,type);
        List<SearchBean> cacheData = noContentSource.getCacheData();
        if (cacheData == null || cacheData.isEmpty()) {
            PrintLog.printDebug(TAGS,"没有缓存数据，加载更多数据");
            noContentSource.loadData(noContenListCallBack);
        } else {
            PrintLog.printDebug(TAGS,"展示缓存信息");
            showListContent(cacheData);
            noContentSource.refreshData(noContenListCallBack);

        }
    }

    /**
     * 设置搜索总体内容
     */
    final void setListContent(List<SearchBean> dataList,int realCount) {
        xRefreshView.stopRefresh();
        if (dataList != null && dataList.size() > 0) {  //判断是否有新的结果
            platformNoView.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            resultAdapter.setResultList(dataList);
            resultAdapter.notifyDataSetChanged();
            if(dataList.size() < realCount){
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }else{
                xRefreshView.setLoadComplete(true);
            }
        } else {
            if(isZhuZhan){
                loadRecentNews();
            } else {
                platformNoView.setVisibility(View.VISIBLE);
                xRefreshView.setVisibility(View.GONE);
            }
        }
        showLoadingView(false);
        isRefreshing = false;
    }

    private void setStatusView(){
        // 设置状态栏颜色
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Only on API 19 (from KITKAT up to, not including, KITKAT_WATCH) is the spacer view shown
        // and sized to the status bar height.
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT && currentapiVersion < Build.VERSION_CODES.KITKAT_WATCH) {
            linearBbar = findViewById(R.id.searchResultLine_bar);
            linearBbar.setVisibility(View.VISIBLE);
            int result = CommonUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams para = linearBbar.getLayoutParams();
            para.height = result;
            linearBbar.setLayoutParams(para);
            CommonUtils.setThemeBackground(this,linearBbar);
        }
        int statusColor = SharedPreUtils.getPreIntInfo(this,"statusColor");
        // A stored colour of 0 is treated as unset, and the default status bar styling is used.
        if(statusColor != 0){
            StatusBarCompat.compat(this,statusColor);
            resultInputPart.setBackgroundColor(statusColor);
        }else{
            StatusBarCompat.compat(this);
        }
    }

    /**
     * Callback for category lists. A null or empty page is ignored, so the list on screen stays;
     * both failure paths share error().
     */
    DataLoadCallback callBack = new DataLoadCallback<SearchBean>() {
        @Override
        public void loadList(List<SearchBean> newDatas) {
            if (newDatas != null && newDatas.size() > 0) {  //判断是否有新的结果
                setListContent(newDatas,mDataSource.getTotalCount());
            }
        }

        @Override
        public void loadString(String jsonData) {
        }

        @Override
        public void retLoad(String errorMsg) {
            error(errorMsg);
        }

        @Override
        public void systemError(Request request, String errorMsg, Exception e) {
            error(errorMsg);
        }

        // During a refresh the list is reset first. If the adapter then holds no rows, real-result
        // mode shows the error layout and otherwise the recent-news fallback is loaded.
        private void error(String errorMsg) {
            if(isRefreshing){
                setListContent(null,0);
            }
            if (resultAdapter == null || resultAdapter.getResultList() == null || resultAdapter.getResultList().size() <= 0) {
                if (hasResult) {  //有结果展示错误提示页面
                    showErrorView();
                } else {    //没结果加载最新五条信息
                    loadRecentNews();
                }
            }
        }

    };

    /**
     * 展示错误布局
     */
    final void showErrorView() {
        NetErrorLayout mNetErrorLayout = new NetErrorLayout(this, new SearchResultRefreshListener(this));
        searchResultContentPart.addView(mNetErrorLayout);
    }

    /**
     * 展示刷新的内容
     */
    final void showListContent(List<SearchBean> dataList) {
        resultAdapter.setShowNoContent(false);
        resultAdapter.setResultList(dataList);
        resultAdapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
        showLoadingView(false);
        isRefreshing = false;
    }

    /**
     * Callback for the recent-news fallback. Its failure methods do nothing, so on error the
     * cached or current list stays on screen.
     */
    final DataLoadCallback<SearchBean> noContenListCallBack = new DataLoadCallback<SearchBean>() {
        @Override
        public void loadList(List<SearchBean> newDatas) {
            if (newDatas != null && !newDatas.isEmpty()) {
                showListContent(newDatas);
            }
        }

        @Override
        public void loadString(String jsonData) {
        }

        @Override
        public void retLoad(String errorMsg) {
        }

        @Override
        public void systemError(Request request, String errorMsg, Exception e) {
        }
    };

    /**
     * 将时间范围转换为请求参数值
     */
    private String timeToValue() {
        String value;
        switch (time == null ? "" : time) {
            case "全部":
                value = "0";
                break;
            case "一天":
                value = "1";
                break;
            case "三天":
                value = "2";
                break;
            case "七天":
                value = "3";
                break;
            case "一个月":
                value = "4";
                break;
            case "近半年":
                value = "5";
                break;
            default:
                value = "-1";
                break;
        }
        return value;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (CommonUtils.checkIsNull(this, resultInputView, null)) {
            delInputButton.setVisibility(View.GONE);
            resultTextView.setText("取消");
        } else {
            delInputButton.setVisibility(View.VISIBLE);
            resultTextView.setText("搜索");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"加载数据开始。。。。。");
        searchWords = getIntent().getStringExtra("keyword");
        String zhuZhan = getIntent().getStringExtra("isZhuZhan");
        if(zhuZhan != null && "1".equals(zhuZhan)){
            isZhuZhan = true;
        }else{
            isZhuZhan = false;
        }
        time = getIntent().getStringExtra("time");
        // The time label view is changed only for a non-empty label, so the layout's default text
        // stays otherwise.
        if (!CommonUtils.isEmpty(time)) {
            resultTimeView.setText(time);
        }
        getTabCount();
    }

    @Override
    public void initView() {
        showLoadingView(true, searchResultContentPart);
        setStatusView();
        PrintLog.printError(TAGS,"初始化页面，给按钮绑定事件");
        resultButton.setOnClickListener(this);
        delInputButton.setOnClickListener(this);

        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        resultTabs.setLayoutManager(ms);
        // tabAdapter has to exist before addListener runs, because addListener registers the tab
        // click listener on it.
        tabAdapter = new ChannelRecylerAdapter(this,"searchList");
        resultTabs.setAdapter(tabAdapter);
        resultInputView.addTextChangedListener(this);
        resultInputView.setOnEditorActionListener(new SearchResultEditorActionListener(this));
        addListener();
        erWeiMa.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                //如果是链接则跳转到原生页面或网页，否则只记录日志
                String url = result.getContents();
                PrintLog.printDebug(TAGS,"==二维码内容===" + url);
                boolean isUrl = !CommonUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
                if (isUrl) {
                    // If changeToActivity opens a native page nothing more happens; otherwise the
                    // URL is encoded as UTF-8 and passed as the "url" extra to CommonWebActivity.
                    if (CommonUtils.changeToActivity(this, url)) {
                        PrintLog.printDebug(TAGS, "直接跳转到了原生页面");
                    } else {
                        PrintLog.printDebug(TAGS, "跳转到webview打开连接地址");
                        String value = null;
                        try {
                            value = URLEncoder.encode(url, "utf-8");
                            Intent intent = new Intent(this, CommonWebActivity.class);
                            intent.putExtra("url", value);
                            intent.putExtra("page_style", "searchList");
                            startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            PrintLog.printDebug(TAGS, e.getMessage());
                        }
                    }
                } else {
                    PrintLog.printDebug(TAGS,"非法的跳转地址");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        this.pageCode = "search-result";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.result_button:
                String btText = resultTextView.getText().toString();
                // The button's meaning comes from its text, which afterTextChanged keeps current:
                // 取消 closes the page and 搜索 runs a search.
                if ("取消".equals(btText)) {
                    finish();
                } else {
                    Editable editText = resultInputView.getText();
                    // A blank or whitespace-only input only shows a toast; the keyword is trimmed
                    // before it is used.
                    if (editText == null || editText.toString().trim().length() <= 0) {
                        ToaskShow.showToast(this, "请输入搜索关键词", Toast.LENGTH_SHORT);
                    } else {
                        searchWords = editText.toString().trim();
                        resultInputView.setSelection(searchWords.length());
                        //把搜索记录加入到本地
                        String preInfoString = SharedPreUtils.getPreStringInfo(this, "qkSearchHistory_wuawtopbuaoostdpxwttxpdqawqqtbts");
                        String saveStr = searchWords + "," + preInfoString;
                        // If the keyword already appears, the string is rebuilt from its split
                        // entries with matching entries moved to the front, not added again.
                        if (preInfoString != null  &&  preInfoString.contains(searchWords)){  //如果包含，则重新构造前后位置
                            saveStr = "";
                            String[] strs = preInfoString.split(",");
                            for(String str:strs){
                                if(str.equals(searchWords)){
                                    saveStr = str+","+saveStr;
                                }else{
                                    saveStr = saveStr + "," + str;
                                }
                            }
                        }
                        SharedPreUtils.setStringToPre(this, "qkSearchHistory_wuawtopbuaoostdpxwttxpdqawqqtbts", saveStr);
                        // Reruns the whole search (counts, then tab content) for the new keyword.
                        getTabCount();
                    }
                }
                break;
            case R.id.result_delInputImg:
                PrintLog.printError(TAGS,"清除输入框中的内容");
                // Clearing the text triggers afterTextChanged, which switches the button back to
                // 取消.
                resultInputView.getEditableText().clear();
                break;
            case R.id.result_saoYiSao:
                // Configures the scanner for all code types with unlocked orientation and
                // CustomScanActivity as the capture screen; the result comes back in
                // onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(CustomScanActivity.class);
                integrator.initiateScan();
                break;
            default:
                break;
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
