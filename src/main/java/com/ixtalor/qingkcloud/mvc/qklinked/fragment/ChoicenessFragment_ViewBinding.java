/*
 * Wires the fragment's view fields to the views of its inflated layout and releases them again.
 * The constructor looks up each of the twelve fields by id in the given root view, and unbind sets
 * every one back to null and may run only once.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

public class ChoicenessFragment_ViewBinding implements Unbinder {
    private ChoicenessFragment target;

    /**
     * Every lookup is required: findRequiredViewAsType throws if the id is missing from the layout
     * or the view has a different type, naming the field in the message. Fields such as rvStation
     * and rlTop are read in the fragment's initView, so binding must finish before it runs.
     */
    public ChoicenessFragment_ViewBinding(ChoicenessFragment target, View source) {
        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llLinkedCircle = Utils.findRequiredViewAsType(source, R.id.ll_linked_circle, "field 'llLinkedCircle'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChoicenessFragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binder no longer holds the fragment.
        this.target = null;

        // Nulling the fields keeps the fragment from holding on to views of a destroyed layout.
        target.statusView = null;
        target.rlTop = null;
        target.refreshLayout = null;
        target.ivImg = null;
        target.tvType = null;
        target.ivLive = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.llLinkedCircle = null;
        target.tvMore = null;
        target.rvStation = null;
        target.rvContent = null;
    }
}
