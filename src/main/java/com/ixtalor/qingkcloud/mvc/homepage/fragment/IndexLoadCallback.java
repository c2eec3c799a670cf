/*
 * Handles the home page configuration response. loadString unwraps "results" and reads the "ret"
 * code, sending 209 to testPeriodEnd and 900 to appHasStop; any other code has "body" mapped to a
 * CheckUpdateBean. Without a forced update, the Base64 layout XML is cached through LayoutCache
 * and parsed by the fragment; with one, an update dialog may appear. Request errors and parse
 * failures fall back to cached data or to a NetErrorLayout whose retry listener reloads the data.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.Base64Util;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.NewUpdateDialog;

import java.util.List;

import okhttp3.Request;

class IndexLoadCallback implements DataLoadCallback {
    final IndexFragment indexFragment;

    IndexLoadCallback(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        try{
            String results = GsonUtils.getNoteJsonString(result,"results");
            String ret = GsonUtils.getNoteJsonString(results,"ret");
            LogUtils.d(((VisibilityFragment) indexFragment).TAG,"loadString() called with: ret = [" + ret + "]");
            // ret must parse as an int: a missing or non-numeric code throws NumberFormatException
            // into the outer catch below.
            if (209 == Integer.parseInt(ret)) {
                indexFragment.testPeriodEnd();
                return;
            } else if (900 == Integer.parseInt(ret)){
                indexFragment.appHasStop();
                return;
            }
            String bodyStr = GsonUtils.getNoteJsonString(results,"body");
            Gson gson = new Gson();
            CheckUpdateBean temp = gson.fromJson(bodyStr, CheckUpdateBean.class);
            // A null bean, which Gson returns for an empty body, is reported to the fragment and
            // skips the agreement check at the end.
            if (temp == null){
                indexFragment.checkUpdateBeanException();
                return;
            }
            LogUtils.d("myLoadListCallBack---isShowTestToast--"+String.valueOf(indexFragment.isShowTestToast));
            // The notice shows only while AppConfig.APP_ISEXAMINE is set and isShowTestToast is
            // true. Its button clears the flag through TestToastDismissListener, so later
            // responses skip it.
            if (AppConfig.APP_ISEXAMINE && indexFragment.isShowTestToast){
                //试用版提示信息
                TextView textView = new TextView(indexFragment.mActivity);
                textView.setText(temp.getDescript());
                textView.setPadding(10,30,10,10);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                CommonUtils.getBuilder(indexFragment.mActivity).setView(textView).setPositiveButton("知道了",new TestToastDismissListener(this)).show();
            }
            if (temp.getForceUpdate() == false){
                SharedPreUtils.setStringToPre(indexFragment.mActivity, "app_save_version",temp.getVersion());
                // A non-empty decoded layout replaces the LayoutCache entry under dataKey and sets
                // indexXmlDetail before parseXmlAndNode(true) rebuilds the page. An empty one
                // removes the entry and is treated like a missing bean.
                String xmlStr = Base64Util.decode(temp.getLayout());
                LogUtils.d(((VisibilityFragment) indexFragment).TAG,"loadString() called ----打印xml---");
                if (!CommonUtils.isEmpty(xmlStr)){
                    try{
                        LogUtils.xml(xmlStr);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    LayoutCache.saveLayout(indexFragment.mActivity,indexFragment.dataKey,xmlStr);
                    PrintLog.printError(((VisibilityFragment) indexFragment).TAG, "网络请求 重新布局");
                    indexFragment.indexXmlDetail = xmlStr;
                    indexFragment.parseXmlAndNode(true);
                } else {
                    LayoutCache.removeLayout(indexFragment.mActivity,indexFragment.dataKey);
                    indexFragment.checkUpdateBeanException();
                }
            } else if (temp.getForceUpdate() == true){
                //获取版本比较是否需要更新
                try{
                    //有更新
                    if (CommonUtils.compareVersion("7.2.1.0",temp.getVersion()) < 0) {
                        //强制更新
                        LayoutCache.removeLayout(indexFragment.mActivity,indexFragment.dataKey);
                        // Reached only when compareVersion gives a negative result for the
                        // built-in version against the server's, after the cached layout is
                        // removed. A comparison failure is only logged, and the agreement check
                        // still runs.
                        new NewUpdateDialog(indexFragment.mActivity, temp).show();
                        PrintLog.printInfor("checkUpdate","需要强制升级");
                    }
                } catch (Exception e){
                    PrintLog.printError(((VisibilityFragment) indexFragment).TAG, e.getMessage());
                }
            }
            //验证是否显示用户协议对话框
            indexFragment.IsShowAgreeentDialog();
        }   catch (Exception e){
            // Any failure above lands here, and the refresh ends in the no-network state. With no
            // cached data, a NetErrorLayout with a reload listener replaces the scroll view and
            // the error is rethrown wrapped. Otherwise it is swallowed and the current page stays.
            indexFragment.mActivity.showLoadingView(false);
            indexFragment.pullToRefreshScrollView.setVisibility(View.VISIBLE);
            indexFragment.pullToRefreshScrollView.onRefreshNoNet();
            if ((indexFragment.mDataSource.getCachedData() == null) || "".equals(indexFragment.mDataSource.getCachedData())) {
                NetErrorLayout errorLayout = new NetErrorLayout(indexFragment.mActivity, new ReloadRefreshListener(this));
                indexFragment.pullToRefreshScrollView.setVisibility(View.GONE);
                indexFragment.totalLinearLayout.addView(errorLayout);
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void retLoad(String msg) {
        // The server message is shown as a centered toast and the refresh ends in the
        // network-error state.
        indexFragment.mActivity.showToast(msg,R.mipmap.ic_launcher, Gravity.CENTER);
        indexFragment.pullToRefreshScrollView.onRefreshNetError();
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // e may be null, in which case only the message is logged.
        if(e != null){
            PrintLog.printError("首页接口:", msg+e.getMessage());
        } else {
            PrintLog.printError("首页接口:", msg);
        }
        indexFragment.mActivity.showLoadingView(false);
        indexFragment.pullToRefreshScrollView.setVisibility(View.VISIBLE);
        indexFragment.pullToRefreshScrollView.onRefreshNoNet();
        // Without cached data the page becomes a NetErrorLayout whose retry also reshows the title
        // bar and splash image. With cached data, parseXmlAndNode(false) runs instead of the true
        // used after a download.
        if ((indexFragment.mDataSource.getCachedData() == null) || "".equals(indexFragment.mDataSource.getCachedData())) {
            NetErrorLayout errorLayout = new NetErrorLayout(indexFragment.mActivity, new RetryRefreshListener(this));
            indexFragment.pullToRefreshScrollView.setVisibility(View.GONE);
            indexFragment.totalLinearLayout.addView(errorLayout);
        } else {
            indexFragment.parseXmlAndNode(false);
        }
    }
}
