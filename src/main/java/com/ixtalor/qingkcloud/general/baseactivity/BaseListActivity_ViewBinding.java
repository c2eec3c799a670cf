package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.baseListLayout = Utils.findRequiredViewAsType(source, R.id.baseListLayout, "field 'baseListLayout'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.fengexian, "field 'lineView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.baseList_viewPager, "field 'viewPager'", ViewPager.class);
    target.programGridView = Utils.findRequiredViewAsType(source, R.id.program_gridView, "field 'programGridView'", GridView.class);
    target.channelMore = Utils.findRequiredViewAsType(source, R.id.channelMore, "field 'channelMore'", ImageView.class);
    target.channelPart = Utils.findRequiredViewAsType(source, R.id.channelPart, "field 'channelPart'", RelativeLayout.class);
    target.channelGridView = Utils.findRequiredViewAsType(source, R.id.channelGridView, "field 'channelGridView'", GridView.class);
    target.channelGridviewPart = Utils.findRequiredViewAsType(source, R.id.channel_gridviewPart, "field 'channelGridviewPart'", LinearLayout.class);
    target.channelGridViewListBg = Utils.findRequiredView(source, R.id.channelGridView_listBg, "field 'channelGridViewListBg'");
    target.channleView = Utils.findRequiredViewAsType(source, R.id.channel_listView, "field 'channleView'", RecyclerView.class);
    target.programXRefreshView = Utils.findRequiredViewAsType(source, R.id.program_xRefreshView, "field 'programXRefreshView'", XRefreshView.class);
    target.programZanWuLayout = Utils.findRequiredViewAsType(source, R.id.program_zanWuLayout, "field 'programZanWuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListLayout = null;
    target.lineView = null;
    target.viewPager = null;
    target.programGridView = null;
    target.channelMore = null;
    target.channelPart = null;
    target.channelGridView = null;
    target.channelGridviewPart = null;
    target.channelGridViewListBg = null;
    target.channleView = null;
    target.programXRefreshView = null;
    target.programZanWuLayout = null;
  }
}
