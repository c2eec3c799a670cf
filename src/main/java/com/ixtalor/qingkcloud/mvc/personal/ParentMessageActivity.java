/*
 * Message hub screen. If the user is logged in, it loads the message summary list through a
 * ListDataSource into listCallBack. If not, it shows a login prompt; a successful login result
 * reloads the list. showTabs fills one of three rows (reply, goods, notify) from a summary
 * message. Tapping a row asks the server to mark that type as read, hides its new-message dot and
 * routes to the matching list page. The bound views are only usable after ButterKnife.bind in
 * onCreate.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ParentMessageActivity extends BaseActivity {
    private static final String TAGS = "ParentMessageActivity";
    /**
     * Request code for the login screen; onActivityResult reloads only when this code returns
     * RESULT_OK.
     */
    public static final int NOTIMSG_TO_LOGIN = 111;
    //回复我的
    @BindView(R.id.reply_time) TextView replyTime;
    @BindView(R.id.reply_content) TextView replyContent;
    @BindView(R.id.parent_replyLayout) RelativeLayout parentReplyLayout;
    @BindView(R.id.reply_newMsgImg) ImageView replyNewMsgImg;
    //购买消息
    @BindView(R.id.buy_time) TextView buyTime;
    @BindView(R.id.buy_content) TextView buyContent;
    @BindView(R.id.parent_buyLayout) RelativeLayout parentBuyLayout;
    @BindView(R.id.buy_newMsgImg) ImageView buyNewMsgImg;
    //系统消息
    @BindView(R.id.msg_time) TextView msgTime;
    @BindView(R.id.msg_content) TextView msgContent;
    @BindView(R.id.parent_msgLayout) RelativeLayout parentMsgLayout;
    @BindView(R.id.msg_newMsgImg) ImageView msgNewMsgImg;
    @BindView(R.id.parentMessage_prompt) TextView prompt;
    @BindView(R.id.parentMessage_loginButton) TextView loginButton;
    @BindView(R.id.parentMessage_noContentPart) LinearLayout noContentPart;
    @BindView(R.id.activity_parent_message) RelativeLayout parentLayout;
    /**
     * Stays null until initData runs with a logged-in user; onActivityResult uses this null state
     * to choose between refresh and a full initData.
     */
    private ListDataSource mDataSource;
    //数据回掉
    private DataLoadCallback<NotificationMessage> listCallBack = new ParentMessageCallback(this);

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "消息";
    }

    //设置消息为已读
    private void setReadMessage(String messageType){
        // Sends the request through its own throwaway ListDataSource, so the list source and its
        // cache key are not touched. The reply goes to ParentMessageReadCallback.
        PrintLog.printDebug(TAGS,"设置消息为已读");
        Map<String,String> params = new HashMap<>();
        params.put("model","message");
        params.put("method","readMessage");
        params.put("messageType",messageType);
        new ListDataSource<String>(this).request(params,new ParentMessageReadCallback(this));
    }

    /**
     * 展示需要显示的标签
     */
    final void showTabs(NotificationMessage notificationMessage){
        // Types other than reply, goods and notify change nothing. The dot is only ever shown
        // here; it is hidden only when its row is clicked. A row stays hidden until a message of
        // its type arrives.
        PrintLog.printDebug(TAGS,"z展示需要显示的标签====="+notificationMessage.getMessageType());
        if("reply".equals(notificationMessage.getMessageType())){
            parentReplyLayout.setVisibility(View.VISIBLE);
            if("true".equals(notificationMessage.getHasUnread())){
                replyNewMsgImg.setVisibility(View.VISIBLE);
            }
            replyContent.setText(""+notificationMessage.getContent());
            replyTime.setText(""+notificationMessage.getCreateTime());
            parentReplyLayout.setOnClickListener(this);
        }else if("goods".equals(notificationMessage.getMessageType())){
            parentBuyLayout.setVisibility(View.VISIBLE);
            if("true".equals(notificationMessage.getHasUnread())){
                buyNewMsgImg.setVisibility(View.VISIBLE);
            }
            buyContent.setText(""+notificationMessage.getContent());
            buyTime.setText(""+notificationMessage.getCreateTime());
            parentBuyLayout.setOnClickListener(this);
        }else if("notify".equals(notificationMessage.getMessageType())){
            parentMsgLayout.setVisibility(View.VISIBLE);
            if("true".equals(notificationMessage.getHasUnread())){
                msgNewMsgImg.setVisibility(View.VISIBLE);
            }
            msgContent.setText(""+notificationMessage.getContent());
            msgTime.setText(""+notificationMessage.getCreateTime());
            parentMsgLayout.setOnClickListener(this);
        }
    }
    @Override
    public void initData(){
        //1.检查用户是否登录
        boolean isLogin = CommonUtils.isLogin(this);
        if(isLogin){
            noContentPart.setVisibility(View.GONE);
            PrintLog.printDebug(TAGS,"用户已登录   加载数据信息开始。。。");
            Map<String,String> params = new HashMap<>();
            params.put("model","message");
            params.put("method","messageList");
            // Supplies the generic list type for parsing, since List<NotificationMessage> cannot
            // be written as a class literal.
            Type type = new NotificationListType(this).getType();
            final String userId= SharedPreUtils.getPreStringInfo(this,"user_customerId");
            // The cache key joins model, method and user id, for example "message" + "messageList"
            // + "42" gives "messagemessageList42", so each user gets a separate entry.
            mDataSource = new ListDataSource<>(params.get("model")+params.get("method")+userId,false,false,params,this,NotificationMessage.class,type);
            mDataSource.refresh(listCallBack);
        }else{
            // When logged out, the loading view is turned off so that only the prompt and login
            // button show.
            PrintLog.printDebug(TAGS,"用户未登录 提示用户登录。。。");
            noContentPart.setVisibility(View.VISIBLE);
            prompt.setText("登录后可以查看我的通知");
            loginButton.setVisibility(View.VISIBLE);
            showLoadingView(false);
        }
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "加载布局文件");
        // This screen hides every shared toolbar button and keeps only back.
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        CommonUtils.setThemeButtonViewBackground(this,loginButton);
        // The login button depends on the activity's onClick, because setOnClickListener(this)
        // routes it there.
        loginButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and the request code must match; a cancelled login changes nothing.
        if(Activity.RESULT_OK == resultCode && NOTIMSG_TO_LOGIN == requestCode){
            if (mDataSource != null) {
                mDataSource.refresh(listCallBack);
            }else{
                initData();
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opened for a result, so a successful login comes back through onActivityResult with
            // NOTIMSG_TO_LOGIN.
            case R.id.parentMessage_loginButton://用户登录
                PrintLog.printDebug(TAGS,"点击跳转到登录  成功后返回刷新页面");
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("page_from","notificationMessagePage");
                startActivityForResult(intent, NOTIMSG_TO_LOGIN);
                break;
            case R.id.parent_replyLayout://点击回复我的标签
                PrintLog.printDebug(TAGS,"跳转到回复我的列表");
                // The read request is sent without waiting for its reply before the dot is hidden
                // and the page opens.
                setReadMessage("reply");
                replyNewMsgImg.setVisibility(View.GONE);
                PageRouter.open(this,"replyMeList",null,true);
                break;
            case R.id.parent_buyLayout://点击购物车
                PrintLog.printDebug(TAGS,"跳转到购物列表");
                Map<String,String> buyMap = new HashMap<>();
                // The goods and notify rows open the same page and differ only in the msg_type
                // parameter.
                buyMap.put("msg_type","goods");
                setReadMessage("goods");
                buyNewMsgImg.setVisibility(View.GONE);
                PageRouter.open(this,"notificationMessagePage",buyMap,true);
                break;
            case R.id.parent_msgLayout:
                Map<String,String> msgMap = new HashMap<>();
                msgMap.put("msg_type","notify");
                setReadMessage("notify");
                msgNewMsgImg.setVisibility(View.GONE);
                PageRouter.open(this,"notificationMessagePage",msgMap,true);
                PrintLog.printDebug(TAGS,"跳转到消息列表");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up from the window's decor view, so it needs the content view to be
        // set first, which is why it follows super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_message;
    }

}
