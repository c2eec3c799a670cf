/*
 * Runs the account-binding screen. initData asks ListDataSource for the customer "bind" list and
 * passes the reply to BindAccountCallback. initView sends clicks from the QQ, WeChat and Weibo
 * rows to onClick, which maps each row id to the provider key the server uses and opens a
 * confirmation dialog. unbind builds the customer "unbind" request for one such key. showErrorPage
 * places a retry layout inside zhangHaoLayout and hides the loading view.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;
import java.util.Map;

public class BindZhangHaoActivity extends BaseActivity{
    private static final String TAGS = "BindZhangHaoActivity";
    /**
     * The view fields below are assigned by BindZhangHaoActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null before that.
     */
    RelativeLayout weixinPart;
    RelativeLayout qqPart;
    RelativeLayout weiboPart;
    LinearLayout noContentLayout;
    RelativeLayout zhangHaoLayout;
    View topLine;
    View bottomline;

    int  bindNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.bind_zhang_hao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated BindZhangHaoActivity_ViewBinding; initView
        // and showErrorPage dereference them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        PrintLog.printDebug(TAGS,"获取绑定列表 ");
        Map<String,String> params = new HashMap<String,String>();
        // The "model" and "method" pair selects the server action; customer/bind requests the
        // bound-account list.
        params.put("model", "customer");
        params.put("method", "bind");
        new ListDataSource<>(params, this).request(new BindAccountCallback(this));
    }

    final void showErrorPage(){
        // The retry view gets a BindAccountRefreshListener for its refresh action and is layered
        // inside zhangHaoLayout, after which the loading indicator is hidden.
        NetErrorLayout netErrorLayout = new NetErrorLayout(BindZhangHaoActivity.this,new BindAccountRefreshListener(this));
        zhangHaoLayout.addView(netErrorLayout);
        showLoadingView(false);
    }

    @Override
    public void initView() {
        // The loading indicator covers zhangHaoLayout from the start, before any data request has
        // finished.
        showLoadingView(true,zhangHaoLayout);
        PrintLog.printDebug(TAGS,"绑定点击事件");
        // The activity itself is the listener for all three rows, so every tap lands in onClick
        // and is told apart by view id.
        qqPart.setOnClickListener(this);
        weixinPart.setOnClickListener(this);
        weiboPart.setOnClickListener(this);
        /**
         * 图标隐藏
         */
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
    }

    @Override
    protected String setTitle() {
        return "账号绑定";
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to the key later sent as "type": QQpart gives "qq", weixinPart gives
        // "wechat" and weiboPart gives "sina". Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.QQpart:
                unBindZhangHao("qq");
                break;
            case R.id.weixinPart:
                unBindZhangHao("wechat");
                break;
            case R.id.weiboPart:
                unBindZhangHao("sina");
                break;
        }
    }

    private void unBindZhangHao(final String unBindCount) {
        PrintLog.printDebug(TAGS,"解除绑定账号");
        // No request is sent here; the positive button's UnbindConfirmListener receives the
        // provider key, and the negative button gets CancelDialogListener.
        new AlertDialog.Builder(this).setTitle("提示：")
                .setMessage("您确定要解除该绑定么？")
                .setPositiveButton("确定", new UnbindConfirmListener(this,unBindCount))
                .setNegativeButton("取消", new CancelDialogListener(this)).show();
    }

    final void unbind(String unBindCount){
        Map<String,String> params= new HashMap<String,String>();
        params.put("model", "customer");
        params.put("method", "unbind");
        params.put("type",unBindCount);
        // Unlike initData, the params are passed with the request instead of to the constructor.
        // UnbindCallback receives the same key so it knows which provider the result belongs to.
        new ListDataSource<>(this).requestWithParams(params,new UnbindCallback(this,unBindCount));

    }
}
