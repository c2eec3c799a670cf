/*
 * Handles a tap on a reply's delete label. If CommonUtils reports the network as available, it
 * shows a confirmation dialog that asks whether to delete the comment, with ConfirmDeleteListener
 * and CancelDeleteListener on its buttons; otherwise it shows a short toast saying the network is
 * disconnected. The reply, its position and the adapter are kept as fields so the confirm handler
 * can read them after the dialog closes.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class DeleteClickListener implements View.OnClickListener{
    final ReplyAdapter adapter;
    final CommentBean comment;
    /**
     * Row position captured when getView bound the row; ConfirmDeleteListener passes it on to
     * deleteReply.
     */
    final int position;


    DeleteClickListener(ReplyAdapter adapter, CommentBean comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(CommonUtils.isNetOk(adapter.context)){
            // The message view is built in code: 18 (sp) text, centred, with extra top padding so
            // the question does not touch the dialog edge.
            TextView messageView = new TextView(adapter.context);
            messageView.setText("确定要删除该条评论吗?");
            messageView.setPadding(10, 30, 10, 10);
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextSize(18);

            CommonUtils.getBuilder(adapter.context)
                    .setView(messageView)
                    .setPositiveButton("确定", new ConfirmDeleteListener(this))
                    .setNegativeButton("取消", new CancelDeleteListener(this))
                    .show();
        }else{
            ToaskShow.showToast(adapter.context, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
        }
    }

}
