package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CitizenOrderAddActivity_ViewBinding implements Unbinder {
    private CitizenOrderAddActivity target;

    public CitizenOrderAddActivity_ViewBinding(CitizenOrderAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitizenOrderAddActivity_ViewBinding(CitizenOrderAddActivity target, View source) {
        this.target = target;

        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeChoose_tv, "field 'startTimeTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeChoose_tv, "field 'endTimeTv'", TextView.class);
        target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", TextView.class);
        target.tvConfrim = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfrim'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.teamChooseTv = Utils.findRequiredViewAsType(source, R.id.teamChoose_tv, "field 'teamChooseTv'", TextView.class);
        target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.orderType_tv, "field 'orderTypeTv'", TextView.class);
        target.troubleEdit = Utils.findRequiredViewAsType(source, R.id.edit_order_content, "field 'troubleEdit'", EditText.class);
        target.contentLengthTv = Utils.findRequiredViewAsType(source, R.id.contentLength_tv, "field 'contentLengthTv'", TextView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_orderPerson, "field 'nameEdit'", EditText.class);
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.edit_house_number, "field 'addressEdit'", EditText.class);
        target.tvAddressChoose = Utils.findRequiredViewAsType(source, R.id.tv_address_choose, "field 'tvAddressChoose'", TextView.class);
    }

    @Override
    public void unbind() {
        CitizenOrderAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTimeTv = null;
        target.endTimeTv = null;
        target.checkTv = null;
        target.tvConfrim = null;
        target.phoneTv = null;
        target.teamChooseTv = null;
        target.orderTypeTv = null;
        target.troubleEdit = null;
        target.contentLengthTv = null;
        target.nameEdit = null;
        target.addressEdit = null;
        target.tvAddressChoose = null;
    }
}
