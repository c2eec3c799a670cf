package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.widget.Toast;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class PraisePostCallback implements DataLoadCallback {
            final LoadLiveVideoBroadDetailCallBack callBack;
            final LiveViewBroadModel model;

            PraisePostCallback(LiveViewBroadModel paramLiveViewBroadModel, LoadLiveVideoBroadDetailCallBack paramLoadLiveVideoBroadDetailCallBack) {
                model = paramLiveViewBroadModel;
                callBack = paramLoadLiveVideoBroadDetailCallBack;
            }

            @Override
            public void loadList(List paramList) {
            }

            @Override
            public void loadString(String paramString) {
                paramString = GsonUtils.getNoteJsonString(paramString, "results");
                String str = GsonUtils.getNoteJsonString(paramString, "ret");
                PrintLog.printError("LiveViewBroadModel:", "code:" + str);
                GsonUtils.getNoteJsonString(paramString, "msg");
                if(!CommonUtils.isEmpty(str)){
                    if ("100".equals(str)){
                        paramString = GsonUtils.getNoteJsonString(paramString, "body");
                        paramString = GsonUtils.getNoteJsonString(paramString, "praiseCount");
                        callBack.loadPrise(paramString);
                    }else if("210".equals(str)){
                        ToaskShow.showToast(model.context,"您已经赞过了呢", Toast.LENGTH_LONG);
                    }
                }

            }

            @Override
            public void retLoad(String paramString) {
            }

            @Override
            public void systemError(Request paramRequest, String paramString, Exception paramException) {
                callBack.loadPrise("0");
            }
        }
