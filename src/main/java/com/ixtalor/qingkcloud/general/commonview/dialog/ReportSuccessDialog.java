/*
 * Shows a full-screen confirmation layout that closes on an outside touch or a tap on its
 * report_success view.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class ReportSuccessDialog extends Dialog {
    private Context mContext;
    private LayoutInflater inflater;

    public ReportSuccessDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        setContentView(inflater.inflate(R.layout.dialog_reply_sucess, null));
        this.setCanceledOnTouchOutside(true);
        // findViewById works here only because setContentView ran first; otherwise the lookup
        // returns null and this call throws.
        findViewById(R.id.report_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
