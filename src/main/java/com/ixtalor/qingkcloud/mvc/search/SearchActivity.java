/*
 * Search screen that combines free-text input, a history kept as one comma-joined string in shared
 * preferences, hot keywords from a cached list data source, a time-range popup and barcode
 * scanning. Submitting a keyword goes through addToHistory, which moves or prepends the keyword in
 * the stored string, redraws the history, clears the input and opens the result page with the
 * keyword and the shown period. Two SearchPresenter views stacked in searchContentPart show the
 * history (type 0) and the hot words (type 1), and both share myItemClickListener, which is also
 * handed to the time popup. Scan results come back in onActivityResult, where only http or https
 * contents are opened, either in a native page or in CommonWebActivity.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.search.views.SearchPresenter;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements TextWatcher {
    private static final String TAGS = "SearchActivity";
    /**
     * Preference key of the history string; entries are separated by commas and empty entries are
     * skipped when read.
     */
    private static final String KEY_TAG = "qkSearchHistory_wuawtopbuaoostdpxwttxpdqawqqtbts";
    /**
     * Fields are package-private because SearchActivity_ViewBinding assigns them directly; their
     * ids must stay in step with that class.
     */
    @BindView(R.id.search_button)
    RelativeLayout searchButton;
    @BindView(R.id.search_textView)
    TextView searchText;
    @BindView(R.id.search_inputView)
    AutoCompleteTextView searchInputView;
    @BindView(R.id.search_delInputImg)
    ImageView searchDelInputImg;
    @BindView(R.id.search_inputPart)
    RelativeLayout searchInputPart;
    @BindView(R.id.searchContentPart)
    LinearLayout searchContentPart;
    @BindView(R.id.saoYiSao)
    View erWeiMa;
    @BindView(R.id.search_timeView)
    TextView searchTimeView;
    @BindView(R.id.search_souSuoImg)
    ImageView searchJianTou;
    @BindView(R.id.search_timePart)
    LinearLayout searchTimePart;
    @BindView(R.id.searchLine_bar)
    View searchLineBar;
    private InputMethodManager imm;
    /**
     * Created in initView; getHistoryList and getHotKeyList call setData on them, so those need
     * the presenters to exist.
     */
    SearchPresenter historyPresenter, hotPresenter;
    TimePopupDialog dialog;
    private DataLoadCallback<CustomerSearch> hotListCallBack = new HotSearchCallback(this);
    ItemClickListener myItemClickListener = new SearchHistoryItemClickListener(SearchActivity.this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "search";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The history is reloaded on each resume, so searches saved before leaving show up on return.
     * An existing time popup is reset to tab "0" and the label to "全部", so that label is what
     * addToHistory later sends as the period.
     */
    @Override
    protected void onResume() {
        PrintLog.printError(TAGS, "执行onResume....获取搜索历史");
        super.onResume();
        getHistoryList();
        if (dialog != null) {
            dialog.resetTabStyle("0");
            searchTimeView.setText("全部");
        }
    }

    @Override
    public void initData() {
        getHotKeyList();
    }

    @Override
    public void initView() {
        showLoadingView(true, searchContentPart);
        // Only API level 19 takes this branch: the bar is sized to the status bar height and given
        // the theme background.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 20) {
            searchLineBar.setVisibility(View.VISIBLE);
            int statusBarHeight = CommonUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams params = searchLineBar.getLayoutParams();
            params.height = statusBarHeight;
            searchLineBar.setLayoutParams(params);
            CommonUtils.setThemeBackground(this, searchLineBar);
        }
        int statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        // A stored value of 0 means no status color was saved, so the default compat styling is
        // used and the input area keeps its own background.
        if (statusColor != 0) {
            StatusBarCompat.compat(this, statusColor);
            searchInputPart.setBackgroundColor(statusColor);
        } else {
            StatusBarCompat.compat(this);
        }
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchButton.setOnClickListener(this);
        searchInputView.addTextChangedListener(this);
        searchDelInputImg.setOnClickListener(this);
        // The editor-action listener lets the keyboard's action key trigger a search as well as
        // the button.
        searchInputView.setOnEditorActionListener(new SearchEditorActionListener(this));

        erWeiMa.setOnClickListener(this);

        historyPresenter = new SearchPresenter(this);
        hotPresenter = new SearchPresenter(this);
        // Order of adding sets the screen order: history above hot words.
        searchContentPart.addView(historyPresenter);
        searchContentPart.addView(hotPresenter);
        searchTimePart.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // The label reads "取消" while the input is empty (set in afterTextChanged), so the
                // button then closes the screen. Otherwise the trimmed text is submitted, and
                // input that is blank after trimming only shows a toast.
                if ("取消".equals(searchText.getText().toString())) {
                    finish();
                } else {
                    CharSequence searchContent = searchInputView.getText();
                    if (searchContent != null && searchContent.toString().trim().length() > 0) {
                        addToHistory(searchContent.toString().trim());
                    } else {
                        ToaskShow.showToast(SearchActivity.this, "请输入搜索关键词", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.search_delInputImg:
                searchInputView.getEditableText().clear();
                break;
            case R.id.search_timePart:  //切换搜索范围
                PrintLog.printDebug(TAG, "===search_timePart====");
                // The popup is built once and reused; its dismiss listener is set only at that
                // point.
                if (dialog == null) {
                    dialog = new TimePopupDialog(SearchActivity.this, myItemClickListener);
                    dialog.setOnDismissListener(new SearchDismissListener(this));
                }
                // Vertical offset is the status bar height plus 61 scaled pixel units, so the
                // popup opens just below the search header.
                int offsetY = (int) (CommonUtils.getStatusBarHeight(this) + AutoUtils.getPercentHeight1px() * 61);
                dialog.showAtLocation(searchLineBar, Gravity.TOP, 0, offsetY);
                searchJianTou.setImageResource(R.mipmap.ic_quanzi_shouqi);
                break;
            case R.id.saoYiSao:     //扫一扫
                // Launches CustomScanActivity through IntentIntegrator with every code format
                // allowed; the result arrives in onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");//设置提示语
                integrator.setOrientationLocked(false);//不锁定屏幕方向
                integrator.setCaptureActivity(CustomScanActivity.class);//设置启动的activity，不设置使用默认的CaptureActivity
                integrator.initiateScan();
                break;
        }
    }

    /**
     * 获取热点数据
     */
    private void getHotKeyList() {
        PrintLog.printError(TAGS, "获取热门搜索数据");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "search");
        map.put("method", "hotWords");
        Type typeOfT = new CustomerSearchListTypeToken(SearchActivity.this).getType();
        // Cache key is model + method + a fixed suffix, so it starts with "searchhotWords".
        String key = map.get("model") + map.get("method") + "searchListwuawtopbuaoostdpxwttxpdqawqqtbts";
        ListDataSource<CustomerSearch> source = new ListDataSource<CustomerSearch>(key, false, false, map, this, CustomerSearch.class, typeOfT);
        PrintLog.printError(TAGS, "list:" + source.getCacheList().size() + "是否过期 ：" + source.isExpired());
        // With cached entries, the list is shown at once (each marked grade "-2") and a refresh is
        // still requested through hotListCallBack. With no cache, a normal load goes through the
        // same callback.
        if (source.getCacheList() != null && !source.getCacheList().isEmpty()) {
            ArrayList<CustomerSearch> cacheList = (ArrayList<CustomerSearch>) source.getCacheList();
            showLoadingView(false);
            List<CustomerSearch> newList = new ArrayList<CustomerSearch>();
            for (int i = 0; i < cacheList.size(); i++) {
                CustomerSearch search = cacheList.get(i);
                search.setGrade("-2");
                newList.add(search);
            }
            hotPresenter.setData(1, newList, true, myItemClickListener);
            source.refreshData(hotListCallBack);
        } else {
            source.loadData(hotListCallBack);
        }
    }

    /**
     * 添加 搜索记录
     */
    final void addToHistory(final String searchInputContent) {
        // A keyword already in the string is moved to the front. Example: stored "b,a," and
        // keyword "a" gives pieces "b","a"; "b" makes ",b", then "a" makes "a,,b", which is saved.
        // A new keyword is prepended: "c" with "a,,b" stored saves "c,a,,b". The empty pieces left
        // by doubled commas are dropped by getHistoryList.
        PrintLog.printError(TAG, "添加搜索历史记录  跳转页面");
        String historyList = SharedPreUtils.getPreStringInfo(this, KEY_TAG);
        String historyChild = "";
        if (historyList != null && historyList.contains(searchInputContent)) {
            String[] split = historyList.split(",");
            for (String his : split) {
                if (his.equals(searchInputContent)) {
                    historyChild = his + "," + historyChild;
                } else {
                    historyChild = historyChild + "," + his;
                }
            }
            SharedPreUtils.setStringToPre(this, KEY_TAG, historyChild);
        } else {
            historyList = searchInputContent + "," + historyList;
            SharedPreUtils.setStringToPre(this, KEY_TAG, historyList);
        }
        // The list is redrawn first, then the keyboard is hidden and the input cleared. Clearing
        // fires afterTextChanged, which turns the button label back to "取消".
        getHistoryList();
        imm.hideSoftInputFromWindow(searchButton.getWindowToken(), 0);
        searchInputView.getEditableText().clear();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("keyword", searchInputContent);
        param.put("isZhuZhan", "0");
        CharSequence period = searchTimeView.getText();
        // The period is sent as "time" only when the label has text; it is the label text itself,
        // not a code.
        if (period != null && !CommonUtils.isEmpty(period.toString())) {
            param.put("time", period.toString());
        }
        StatisticUtils.getInstance().searchLog(searchInputContent);
        PageRouter.openPage(this, "searchResultPage", param, true);
    }


    /**
     * 获取搜索历史记录，设置数据
     */
    private void getHistoryList() {
        String histor = SharedPreUtils.getPreStringInfo(this, KEY_TAG);
        List<CustomerSearch> historyList = new ArrayList<CustomerSearch>();
        String[] split = histor.split(",");
        // Empty pieces from leading, trailing or doubled commas are skipped, so "a,,b," gives two
        // entries.
        for (String hisL : split) {
            if (hisL != null && !"".equals(hisL)) {
                CustomerSearch search = new CustomerSearch();
                search.setHotWords(hisL);
                search.setGrade("-2");
                historyList.add(search);
            }
        }
        // A non-empty history is shown with a bottom margin of 48 scaled pixel units above the hot
        // list; an empty one is hidden with GONE so it takes no space.
        if (!historyList.isEmpty()) {
            historyPresenter.setData(0, historyList, true, myItemClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int pt = (int) (AutoUtils.getPercentHeight1px() * 48);
            layoutParams.bottomMargin = pt;
            historyPresenter.setLayoutParams(layoutParams);
            historyPresenter.setVisibility(View.VISIBLE);
        } else {
            historyPresenter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that do not belong to the scanner,
        // and those go to super. A cancelled scan has null contents and does nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            //处理扫描结果
            if (result.getContents() != null) {
                String content = result.getContents();
                PrintLog.printDebug(TAG, "==二维码内容===" + content);
                if (!CommonUtils.isEmpty(content)
                        && (content.startsWith("http://") || content.startsWith("https://"))) {
                    // A true return means changeToActivity already opened a native page, so no web
                    // page is opened.
                    if (CommonUtils.changeToActivity(this, content)) {
                        PrintLog.printDebug(TAG, "直接跳转到了原生页面");
                    } else {
                        PrintLog.printDebug(TAG, "跳转到webview打开连接地址");
                        String url = null;
                        try {
                            Intent intent = new Intent(this, CommonWebActivity.class);
                            // The whole URL is percent-encoded before it is passed, so ':' '/' '?'
                            // '=' reach CommonWebActivity as %3A %2F %3F %3D. Java requires UTF-8
                            // support, so the catch below is not expected to run.
                            url = URLEncoder.encode(content, "utf-8");
                            intent.putExtra("url", url);
                            intent.putExtra("page_style", "searchList"); //标记页面类型
                            this.startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            PrintLog.printDebug(TAGS, e.getMessage());
                        }

                    }
                } else {
                    PrintLog.printDebug(TAG, "非法的跳转地址");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An input reported as empty turns the button into a close action and hides the delete
        // icon; any text restores "搜索" and shows it.
        if (CommonUtils.checkIsNull(SearchActivity.this, searchInputView, null)) {
            searchText.setText("取消");
            searchDelInputImg.setVisibility(View.GONE);
        } else {
            searchDelInputImg.setVisibility(View.VISIBLE);
            searchText.setText("搜索");
        }
    }

}
