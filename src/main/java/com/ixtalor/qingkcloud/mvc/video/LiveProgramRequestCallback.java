/*
 * Handles the reply to a live program schedule request and fills the popup's list through the
 * adapter. On a network error or an empty reply, it hides the list and shows the popup's empty
 * view. A non-empty reply is stored in popupWindow.programListData, and the adapter is then
 * refreshed with it.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import okhttp3.Call;

class LiveProgramRequestCallback extends StringResponseCallback {
    final ProgramListPopupWindow popupWindow;
    final BroadcastProgramAdapter adapter;

    LiveProgramRequestCallback(ProgramListPopupWindow programlistpopupwindow, BroadcastProgramAdapter broadcastprogramadapter) {
        popupWindow = programlistpopupwindow;
        adapter = broadcastprogramadapter;
    }

    @Override
    public void onError(Call call, Exception e) {
        // On an error, the no-program container's visibility is left as it is; only the list and
        // the empty view change.
        PrintLog.printError("LiveVideoDetailActivity:", (new StringBuilder("-----")).append(e.getMessage()).toString());
        popupWindow.liveProgramListView.setVisibility(View.GONE);
        popupWindow.mRoot.findViewById(R.id.liveVideoBroadcastEmpty).setVisibility(View.VISIBLE);

    }

    @Override
    public void onResponse(String response) {
        // Any reply hides the no-program container first, before its content is checked.
        popupWindow.mRoot.findViewById(R.id.no_program_list_container).setVisibility(View.GONE);
        // The reply is parsed in two steps: first the "results" node, then its "list" array, which
        // is turned into BroadcastProgramRealation beans.
        String results = GsonUtils.getNoteJsonString(response, "results");
        popupWindow.programListData = GsonUtils.parserJsonToArrayBeans(results, "list", BroadcastProgramRealation.class);
        // A null or empty parse result gets the same treatment as a network error.
        if (popupWindow.programListData == null || popupWindow.programListData.isEmpty()) {
            popupWindow.liveProgramListView.setVisibility(View.GONE);
            popupWindow.mRoot.findViewById(R.id.liveVideoBroadcastEmpty).setVisibility(View.VISIBLE);
        } else {
            popupWindow.liveProgramListView.setVisibility(View.VISIBLE);
            adapter.setResultList(popupWindow.programListData);
            adapter.notifyDataSetChanged();
        }
    }
}
