/*
 * The callback that ReplyAdapter gives to CommentModel for praise and delete results. A praise
 * result of "0" shows a failure toast. Any other result is shown, after removeQuotes, as the new
 * count in red with the praised icon, and the bean is marked praised so a later rebind keeps that
 * look. Delete results are forwarded by position to the OnDeleteClickListener that the host set on
 * the adapter.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.widget.Toast;
import android.graphics.Color;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class ReplyActionHandler implements CommentActionListener {
    final ReplyAdapter adapter;

    ReplyActionHandler(ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrise(CommentBean bean, String result, ReplyAdapter.CommentItem item) {
        if("0".equals(result)) {
            ToaskShow.showToast(adapter.context, "点赞失败", Toast.LENGTH_LONG);
        } else {
            item.priseNum.setText(CommonUtils.removeQuotes(result));
            item.priseNum.setTextColor(Color.RED);
            item.priseImage.setImageResource(R.mipmap.ic_pinglun_yizan);
            bean.setIsPraise("true");
        }
    }

    @Override
    public void deleteComment(int position) {
        // onDeleteClick must have been set through setOnDeleteClickListener before a delete result
        // arrives, since it is called without a check.
        adapter.onDeleteClick.onItemClick(position);
    }
}
