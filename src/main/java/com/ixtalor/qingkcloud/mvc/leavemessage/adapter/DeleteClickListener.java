/*
 * Click handler for a row's delete button, holding the adapter, the message and the row position.
 * After a network check it shows a confirmation dialog, whose buttons lead to
 * ConfirmDeleteListener or CancelDeleteListener.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.widget.Toast;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 删除数据
 *
 */
class DeleteClickListener implements View.OnClickListener
{
    final MessageAdapter adapter;
    final LeaveMessage message;
    final int position;

    DeleteClickListener(MessageAdapter messageAdapter, LeaveMessage message, int position)
    {
        adapter = messageAdapter;
        this.message = message;
        this.position = position;
    }
    @Override
    public void onClick(View v){
        // Without a connection it only shows a toast and returns, so no dialog appears.
        if(!CommonUtils.isNetOk(adapter.context)){
            ToaskShow.showToast(adapter.context, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
            return;
        }
        // A plain centred TextView serves as the dialog body, with padding and an 18 text size.
        TextView delTxt = new TextView(adapter.context);
        delTxt.setText("确定删除该留言？");
        delTxt.setPadding(10, 30, 10, 10);
        delTxt.setGravity(Gravity.CENTER);
        delTxt.setTextSize(18);
        CommonUtils.getBuilder(adapter.context).setView(delTxt).setPositiveButton("确定", new ConfirmDeleteListener(this)).setNegativeButton("取消", new CancelDeleteListener(this)).show();
    }
}
