/*
 * Handles the server reply to a delete request for one adapter row. On success it removes the row
 * at the stored position, reports through the adapter's optional DeleteInterface whether any rows
 * remain, and redraws. On a server refusal or a network error it shows a toast and calls
 * deleteCallBack.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.widget.Toast;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * 删除留言回调
 *
 */
class DeleteResultCallback implements DataLoadCallback {
    final MessageAdapter adapter;
    /**
     * Index into adapter.viewList, as it stood when the delete button was bound.
     */
    final int position;

    DeleteResultCallback(MessageAdapter messageAdapter, int position) {
        adapter = messageAdapter;
        this.position = position;
    }
    @Override
    public void retLoad(String jsonString) {

    }

    @Override
    public void loadString(String message) {
        message = GsonUtils.getNoteJsonString(message,"results");
        String result = GsonUtils.getNoteJsonString(message,"ret");
        String response	= GsonUtils.getNoteJsonString(message, "msg");
        // Only a ret of 100 means success. The callback is chosen after removal, so deleting the
        // last remaining row gives size 0 and calls noDataCallBack.
        if("100".equals(result)){
            adapter.viewList.remove(position);
            if(adapter.deleteInterface!=null){
                if(adapter.viewList.size()==0){
                    adapter.deleteInterface.noDataCallBack();
                }else{
                    adapter.deleteInterface.deleteCallBack();
                }
            }
            adapter.notifyDataSetChanged();
            ToaskShow.showToast(adapter.context, "删除成功", Toast.LENGTH_SHORT);
        }else{
            // The server's msg is shown with its quotes removed. Listeners still get
            // deleteCallBack, even though no row was removed.
            ToaskShow.showToast(adapter.context, CommonUtils.removeQuotes(response), Toast.LENGTH_SHORT);
            if (adapter.deleteInterface != null){
                adapter.deleteInterface.deleteCallBack();
            }
        }
    }
    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        ToaskShow.showToast(adapter.context, "删除失败，请稍后重试", Toast.LENGTH_SHORT);
        if(adapter.deleteInterface!=null){
            adapter.deleteInterface.deleteCallBack();
        }
    }
}
