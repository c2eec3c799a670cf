/*
 * On click, shows the head bar's back button and attaches a web-back listener when the web
 * fragment reports it can go back. Otherwise it hides the button and removes its listener.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.mvc.webpage.WebFragment;

/**
 * 顶栏按钮点击方法类
 */
class HeadBarBackClickListener implements View.OnClickListener {
    final HeadBarView headBar;

    HeadBarBackClickListener(HeadBarView headBar) {
        this.headBar = headBar;
    }

    @Override
    public void onClick(View v) {
        if (WebFragment.getInstance().showBack()) {
            headBar.homeTopBack.setVisibility(View.VISIBLE);
            headBar.homeTopBack.setOnClickListener(new WebBackClickListener(this));
        } else {
            headBar.homeTopBack.setVisibility(View.GONE);
            headBar.homeTopBack.setOnClickListener(null);
        }
    }
}
