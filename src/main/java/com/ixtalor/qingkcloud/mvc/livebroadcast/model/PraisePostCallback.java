/*
 * Handles the reply to LiveViewBroadModel.pushPrise by walking the JSON down to results and then
 * to ret. A ret of "100" reads body.praiseCount and passes it to the caller. A ret of "210" shows
 * a long toast saying the item was already praised. Any other code, or a missing one, does
 * nothing. A system error reports "0" through loadPrise.
 */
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

            PraisePostCallback(LiveViewBroadModel model, LoadLiveVideoBroadDetailCallBack callBack) {
                this.model = model;
                this.callBack = callBack;
            }

            @Override
            public void loadList(List tList) {
            }

            @Override
            public void loadString(String jsonData) {
                // jsonData is reassigned at each step, so the later lookups read the nested
                // results object, not the full reply.
                jsonData = GsonUtils.getNoteJsonString(jsonData, "results");
                String str = GsonUtils.getNoteJsonString(jsonData, "ret");
                PrintLog.printError("LiveViewBroadModel:", "code:" + str);
                GsonUtils.getNoteJsonString(jsonData, "msg");
                if(!CommonUtils.isEmpty(str)){
                    if ("100".equals(str)){
                        // These are two nested lookups: body from results, then praiseCount from
                        // body. The string passed on is whatever that field holds.
                        jsonData = GsonUtils.getNoteJsonString(jsonData, "body");
                        jsonData = GsonUtils.getNoteJsonString(jsonData, "praiseCount");
                        callBack.loadPrise(jsonData);
                    }else if("210".equals(str)){
                        ToaskShow.showToast(model.context,"您已经赞过了呢", Toast.LENGTH_LONG);
                    }
                }

            }

            @Override
            public void retLoad(String retData) {
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                callBack.loadPrise("0");
            }
        }
