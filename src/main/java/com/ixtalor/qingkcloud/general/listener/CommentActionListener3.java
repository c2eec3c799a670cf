package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

public interface CommentActionListener3 {
    public void setOrderStatus(String status, View view);
}
