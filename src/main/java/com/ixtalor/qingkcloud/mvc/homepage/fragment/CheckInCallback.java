package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.widget.Toast;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

import okhttp3.Request;

/**
 * 签到结果：成功后换成已签到图标并刷新积分
 */
class CheckInCallback implements DataLoadCallback {
    final MyInfoFragement myInfoFragment;

    CheckInCallback(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            if (myInfoFragment.rightQiandaoImg != null) {
                myInfoFragment.rightQiandaoImg.setImageResource(R.mipmap.bt_yiqiandao);
            }
            ToaskShow.showToast(myInfoFragment.myContext, CommonUtils.isEmpty(msg) ? "签到成功" : msg, Toast.LENGTH_SHORT);
            new ScoreLoadTask(myInfoFragment).run();
        }
    }

    @Override
    public void retLoad(String msg) {
        ToaskShow.showToast(myInfoFragment.myContext, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printError(myInfoFragment.TAG, "签到失败：" + msg);
    }
}
