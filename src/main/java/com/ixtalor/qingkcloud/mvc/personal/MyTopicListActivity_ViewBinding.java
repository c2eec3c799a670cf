/*
 * Fills MyTopicListActivity's six view fields from the layout and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * takes any root. A second unbind throws IllegalStateException because target has already been set
 * to null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class MyTopicListActivity_ViewBinding implements Unbinder {
    private MyTopicListActivity target;

    public MyTopicListActivity_ViewBinding(MyTopicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTopicListActivity_ViewBinding(MyTopicListActivity target, View source) {
        this.target = target;

        target.postTab = Utils.findRequiredViewAsType(source, R.id.myPostTab, "field 'postTab'", TextView.class);
        // The two selection underlines are bound as plain View with findRequiredView, so no class
        // check applies to them; the other four are checked against their declared class and throw
        // on a mismatch.
        target.postSelectView = Utils.findRequiredView(source, R.id.myPostSelect, "field 'postSelectView'");
        target.replyTab = Utils.findRequiredViewAsType(source, R.id.myReplyTab, "field 'replyTab'", TextView.class);
        target.replySelectView = Utils.findRequiredView(source, R.id.reply_tabSelect, "field 'replySelectView'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.myTopic_viewPager, "field 'viewPager'", ViewPager.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_topic_list, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyTopicListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.postTab = null;
            target.postSelectView = null;
            target.replyTab = null;
            target.replySelectView = null;
            target.viewPager = null;
            target.parentLayout = null;
        }
    }
}
