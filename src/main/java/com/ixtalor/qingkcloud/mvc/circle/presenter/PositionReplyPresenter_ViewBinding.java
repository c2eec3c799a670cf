/*
 * Connects PositionReplyPresenter's ten view fields to views found by id in a source view, and
 * sets all ten back to null on unbind. The one-argument constructor uses the presenter itself as
 * the view it searches. findRequiredViewAsType throws, naming the field, when an id is absent or
 * its view is not of the expected type.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;

public class PositionReplyPresenter_ViewBinding implements Unbinder {
    private PositionReplyPresenter target;

    public PositionReplyPresenter_ViewBinding(PositionReplyPresenter target) {
        this(target, target);
    }

    /**
     * Each lookup needs its id to exist in the inflated position_replytop layout, or binding fails
     * at once.
     */
    public PositionReplyPresenter_ViewBinding(PositionReplyPresenter target, View source) {
        this.target = target;

        target.circleImg = Utils.findRequiredViewAsType(source, R.id.position_circleImg, "field 'circleImg'", ImageView.class);
        target.circleTitleView = Utils.findRequiredViewAsType(source, R.id.position_circleTitleView, "field 'circleTitleView'", TextView.class);
        // circleTitlePart gets a click listener in setDatas, and its id is one of the two cases
        // handled in onClick.
        target.circleTitlePart = Utils.findRequiredViewAsType(source, R.id.position_circleTitlePart, "field 'circleTitlePart'", RelativeLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.works_status, "field 'statusView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.works_titleView, "field 'titleView'", TextView.class);
        target.headImgView = Utils.findRequiredViewAsType(source, R.id.works_headImgView, "field 'headImgView'", RoundImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.author_nameView, "field 'nameView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.works_timeView, "field 'timeView'", TextView.class);
        target.seeNum = Utils.findRequiredViewAsType(source, R.id.positionTop_seeNum, "field 'seeNum'", TextView.class);
        // toTopic's id is the other case in onClick, and its listener is set in initView right
        // after binding.
        target.toTopic = Utils.findRequiredViewAsType(source, R.id.position_topic, "field 'toTopic'", TextView.class);
    }

    @Override
    public void unbind() {
        PositionReplyPresenter target = this.target;
        // A second unbind finds target already null and throws IllegalStateException rather than
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleImg = null;
        target.circleTitleView = null;
        target.circleTitlePart = null;
        target.statusView = null;
        target.titleView = null;
        target.headImgView = null;
        target.nameView = null;
        target.timeView = null;
        target.seeNum = null;
        target.toTopic = null;
    }
}
