/*
 * Screen that lists the user messages of one component and lets the user post a new one. initView
 * builds the header (avatar and input prompt), the adapter and the listeners. initData then
 * creates a cached ListDataSource keyed by component, shows any cached rows, and either refreshes
 * them or loads the first page. Pull-to-refresh and load-more reuse the same dataSource and
 * loadCallBack, and the static refreshOrMore records which kind of request was made. Tapping the
 * prompt opens an edit panel with an overlay; the cancel button, the overlay or a hidden keyboard
 * close the panel.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.leavemessage.adapter.MessageAdapter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 留言页面
 */

public class MessageActivity extends BaseActivity implements TextWatcher,MessageAdapter.DeleteInterface{

    /**
     * View fields filled by ButterKnife.bind in onCreate through MessageActivity_ViewBinding and
     * set back to null by its unbind; messageEditPart and the overlay messageZheZhao together form
     * the input panel.
     */
    LinearLayout messageNoContent;
    KeyboardListenRelativeLayout messageLayout;
    EditText  messageContentTextview;
    TextView messageInputNum;
    Button messageCommitButton;
    RelativeLayout  messageEditPart;
    Button messageExitButton;
    ListView messageListView;
    XRefreshView xRefreshView;
    View messageZheZhao;

    /**
     * These two live in the list header inflated in initView, so they are looked up by hand rather
     * than bound.
     */
    private TextView messageInputTextview;
    private RoundImageView messageHeadImageview;

    /**
     * Created on the first item click by ReportItemClickListener, then reused with new content and
     * id.
     */
    ReportDialog reportDialog;

    private List<LeaveMessage> dataList = new ArrayList<LeaveMessage>();

    /**
     * Assigned in initData; showInputMethod and hideInputMethod use it, so initData must have run
     * before either is called.
     */
    private InputMethodManager manager;

    /**
     * Created in initView; initData calls setResultList on it when cached rows exist, so initView
     * must run before initData.
     */
    MessageAdapter adapter;

    @Override
    protected String setTitle() {
        return  "用户留言";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window decor view, so the layout must already be installed; the
        // bound fields are null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="leavemsg-list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * 隐藏输入框
     */
    final void hideInputMethod() {
        //隐藏软键盘
        manager.hideSoftInputFromWindow(messageContentTextview.getWindowToken(), 0);
        //隐藏编辑框
        messageEditPart.setVisibility(View.GONE);
        messageZheZhao.setVisibility(View.GONE);
        //没有数据的话 显示出来
        if(adapter != null && adapter.viewList.size() == 0){
            messageNoContent.setVisibility(View.VISIBLE);
        }
    }

    private void setXrefreshView() {
        //设置是否可以下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        //设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        //设置上拉刷新是否自动加载更多
        xRefreshView.setAutoLoadMore(false);
        //支持自动刷新,在刚进入程序的时候就进行下拉刷新
        xRefreshView.setAutoRefresh(false);
        //在设置刷新完成以后，headerview 固定的时间
        xRefreshView.setPinnedTime(500);
        //是否解决RecyclerView中的GridLayoutManager的滑动冲突
        xRefreshView.setMoveForHorizontal(false);
        //设置刷新监听
        xRefreshView.setXRefreshViewListener(new MessageRefreshListener(this));
    }

    /**
     * Made in initData and shared with MessageRefreshListener and RefreshRunnable, which refresh
     * it or page it later.
     */
    ListDataSource<LeaveMessage> dataSource;

    @Override
    public void initData() {
        //获取到 输入法管理对象
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取组件id
        String componentId = getIntent().getStringExtra("componentId");

        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "leaveMessage");
        dataMap.put("method", "list");
        dataMap.put("componentId", componentId);
        Type mType = new LeaveMessageListType(this).getType();
        // The cache key joins model, method and component id, e.g. "leaveMessage" + "list" + "12"
        // gives "leaveMessagelist12"; a missing extra gives "leaveMessagelistnull".
        String cacheUrlKey = dataMap.get("model") + dataMap.get("method")+componentId;
        dataSource = new ListDataSource<LeaveMessage>(cacheUrlKey, true, true, dataMap, this, LeaveMessage.class, mType);
        dataList = dataSource.getCacheList();
        //从缓存中获取
        if (dataList != null && dataList.size() > 0) {
            PrintLog.printError(TAG,"从缓存中获取到数据");
            messageNoContent.setVisibility(View.GONE);
            messageListView.setVisibility(View.VISIBLE);
            adapter.setResultList(dataList);
            adapter.notifyDataSetChanged();

            // Load-more is switched off once the cache holds every row: 20 cached of 20 total
            // marks it complete, while 10 of 25 leaves it on.
            if(dataList != null && dataList.size() >= dataSource.getTotalCount()){
                xRefreshView.setLoadComplete(true);
            }else{
                xRefreshView.setLoadComplete(false);
            }
            refreshOrMore = 1;
            dataSource.refresh(loadCallBack);
        } else {
            refreshOrMore = 0;
            dataSource.loadNextPage(loadCallBack);
        }
    }

    /**
     * 获取到用户留言的数据回调
     */
    DataLoadCallback<LeaveMessage> loadCallBack = new LoadMessageCallback(this);


    @Override
    public void initView() {
        showLoadingView(true,messageLayout);
        // True only for API 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //4.4
            //修复显示键盘隐藏部分内容的问题
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        //设置 刷新控件
        setXrefreshView();
        //设置头部参数
        View view = getLayoutInflater().inflate(R.layout.message_head_layout,null);
        messageInputTextview = (TextView) view.findViewById(R.id.message_inputTextview);
        messageHeadImageview = (RoundImageView) view.findViewById(R.id.message_headImageview);


        //从本地取用户头像
        String customerImg = SharedPreUtils.getPreStringInfo(this, "user_customerImg");
        //从本地取本地用户头像
        String localHeadHeadImg = SharedPreUtils.getPreStringInfo(this, "user_localHeadImg");
        //设置头像
        if (!CommonUtils.isEmpty(localHeadHeadImg)) {
            // RGB_565 uses two bytes per pixel instead of four, and fit() scales the image to the
            // view's measured size.
            Picasso.with(this).load(new File(localHeadHeadImg)).error(R.mipmap.general_comment_headimg)
                    .placeholder(R.mipmap.general_comment_headimg).config(Bitmap.Config.RGB_565).fit().into(messageHeadImageview);
        }else{
            //设置远程用户头像
            if(!CommonUtils.isEmpty(customerImg)){
                CommonUtils.setUserHeadImg(this,messageHeadImageview,customerImg);
                AppContext.getInstance().setCustomerHeadImg(customerImg);
            }else{
                messageHeadImageview.setImageResource(R.mipmap.general_comment_headimg);
            }
        }

        //添加View
        messageListView.addHeaderView(view);
        //设置listView
        adapter = new MessageAdapter(this);
        adapter.setDeleteInterface(this);
        messageListView.setAdapter(adapter);
        // A fully transparent selector, so pressed rows show no highlight.
        messageListView.setSelector(new ColorDrawable(0));
        //设置输入监听
        messageInputTextview.setOnClickListener(this);
        messageContentTextview.addTextChangedListener(this);
        messageCommitButton.setOnClickListener(this);
        messageExitButton.setOnClickListener(this);
        //设置键盘状态监听
        messageLayout.setOnKeyboardStateChangedListener(new KeyboardStateListener(this));
        messageZheZhao.setOnClickListener(this);
        messageListView.setOnItemClickListener(new ReportItemClickListener(this));
    }

    /**
     * 显示输入法
     */
    private void showInputMethod() {
        // The panel is made visible first because a GONE view cannot take focus, and the keyboard
        // is then shown for the focused field.
        messageEditPart.setVisibility(View.VISIBLE);
        //输入框获取焦点
        messageContentTextview.requestFocus();
        //键盘显示
        manager.showSoftInput(messageContentTextview, 0);
        //隐藏没有数据的提示符
        messageNoContent.setVisibility(View.GONE);
        messageZheZhao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_inputTextview:
                PrintLog.printDebug(TAG,"显示输入框显示键盘");
                boolean skipLoginPage = CommonUtils.skipLoginPage(this);
                if(!skipLoginPage){
                    showInputMethod();
                }
                break;
            case R.id.message_exit_button:
                // The cancel button and the overlay share one branch by falling through.
                case R.id.message_zheZhao:
                PrintLog.printDebug(TAG,"点击取消按钮隐藏键盘 和 输入框");
                hideInputMethod();
                break;
            case R.id.message_commit_button:
                PrintLog.printDebug(TAG,"提交留言信息");
                submitMessage();
                break;
        }
    }

    /**
     * 编辑框输入的文字改变的时候调用
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PrintLog.printDebug(TAG,"onTextChanged :"+s);
        //获取输入的文字
        Editable editable = messageContentTextview.getText();
        int length = 0;
        //输入框不为空时输入的长度
        if (editable != null) {
            length = editable.length();
        }
        // The commit button is grey at zero length and themed otherwise; the counter then reads
        // e.g. "15/200" for 15 characters.
        if(length == 0){
            CommonUtils.setThemeCheckViewBackground(this,messageCommitButton, Color.parseColor("#D3D3D3"));
        }else{
            CommonUtils.setThemeCheckViewBackground(this,messageCommitButton);
        }
        messageInputNum.setText(length + "/" + 200);
    }

    /**
     * 提交用户留言
     */
    private void submitMessage() {
        PrintLog.printDebug(TAG,"提交留言消息");
        //设置参数
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "leaveMessage");
        dataMap.put("method", "add");
        // checkIsNull returns true for empty input; returning here sends nothing and leaves the
        // panel open.
        boolean empty = CommonUtils.checkIsNull(this, messageContentTextview, "请输入留言内容");
        if(empty){
            return;
        }
        String result = CommonUtils.replaceSpecialChar(messageContentTextview.getText().toString());
        dataMap.put("content", result);
        // The component id is read from the intent again, the same extra that initData used.
        String stringExtra = getIntent().getStringExtra("componentId");
        dataMap.put("componentId", stringExtra);

        showPostLoadingView(true,messageLayout);

        // A separate ListDataSource built from the context alone does the post; the list's own
        // dataSource is not used here.
        ListDataSource<LeaveMessage> dataSource =  new ListDataSource<LeaveMessage>(this);
        //获取数据
        dataSource.postData(dataMap, new PostMessageCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @Override
    public void deleteCallBack() {
        //短暂的刷新
        Handler handler = new Handler();
        // Handler() binds to the calling thread's looper; the refresh runs one second after the
        // delete callback.
        handler.postDelayed(new RefreshLoadRunnable(this),1000);
    }

    @Override
    public void noDataCallBack() {
        messageNoContent.setVisibility(View.VISIBLE);
    }

    /**
     * Static, so it is shared by all instances: 0 for the first page, 1 for refresh, 2 for load
     * more, set before each request starts.
     */
    static int refreshOrMore = 0;
}
