/*
 * Lets the user pick a report reason for a program, sends it to the server, then reacts to the
 * reply. initView inflates the layout and binds the view fields through ButterKnife, then makes
 * this class the click listener for the four reason views plus cancel and success. A reason tap
 * calls reportToNet with a fixed label and combines it with the programId, programName and
 * reportType held in fields. Those fields come from the constructor or the setters and are read
 * only when the request is built, so the setters must run before the user taps.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ReportDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ReportDialog";
    TextView reportCancel;
    TextView reportReseasonAd;
    TextView reportReseasonLaw;
    TextView reportReseasonYellow;
    TextView reportReseasonUnreal;
    RelativeLayout repotStepOne;
    TextView reportSuccess;
    LinearLayout reportStepTwo;
    private Context mContext;
    private LayoutInflater inflater;
    private String programId;
    private String reportType;
    private String programName;

    public ReportDialog(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "初始化布局文件");
        View inflate = inflater.inflate(R.layout.replor_layout, null);
        // setContentView must come before ButterKnife.bind, because the generated binding looks up
        // views in the window's decor view; otherwise the binding throws on the first missing
        // view.
        setContentView(inflate);
        this.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        reportCancel.setOnClickListener(this);
        reportReseasonAd.setOnClickListener(this);
        reportReseasonLaw.setOnClickListener(this);
        reportReseasonYellow.setOnClickListener(this);
        reportReseasonUnreal.setOnClickListener(this);
        reportSuccess.setOnClickListener(this);
    }

    private void reportToNet(String reportContent) {
        PrintLog.printDebug(TAG, "programId:" + programId + " ===reportContent= :" + reportContent);
        PrintLog.printDebug(TAG, "reportType:" + reportType + " ===programName= :" + programName);
        // Fields not set by the chosen constructor or a setter are sent as null values, which
        // HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "report");
        params.put("programId", programId);
        params.put("reportContent", reportContent);
        params.put("reportType", reportType);
        params.put("programName", programName);
        ListDataSource listDataSource = new ListDataSource(mContext);
        listDataSource.load(params, new DataLoadCallback() {
            // Lives in this anonymous callback, so each report request starts with no success
            // dialog and creates at most one.
            private ReportSuccessDialog mSuccessDialog;

            // Only loadString acts; this method and the other empty callbacks ignore their data.
            @Override
            public void retLoad(String json) {

            }

            @Override
            public void loadList(List list) {

            }

            @Override
            public void loadString(String returnJson) {
                PrintLog.printDebug(TAG, "返回举报结果===" + returnJson);
                // The reply is read as results.ret and results.msg, and only msg has its quotes
                // stripped. A ret of exactly "200" takes the first branch, which toasts msg and
                // closes both dialogs.
                String results = GsonUtils.getNoteJsonString(returnJson, "results");
                String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
                String ret = GsonUtils.getNoteJsonString(results, "ret");
                if ("200".equals(ret)) {
                    ToaskShow.showToast(mContext, msg, Toast.LENGTH_SHORT);
                    if (mSuccessDialog != null && mSuccessDialog.isShowing()) {
                        mSuccessDialog.dismiss();
                    }
                    dismiss();
                } else {
                    dismiss();
                    if (mSuccessDialog == null) {
                        mSuccessDialog = new ReportSuccessDialog(mContext);
                    }
                    mSuccessDialog.show();
                }
            }

            // Network failures end here and change nothing, leaving this dialog open.
            @Override
            public void systemError(Request request, String msg, Exception exception) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each reason id sends its own fixed label as reportContent; the cancel and success views
        // both just close the dialog.
        switch (v.getId()) {
            case R.id.report_reseason_ad:
                reportToNet("广告信息");
                break;
            case R.id.report_reseason_law:
                reportToNet("违法信息");
                break;
            case R.id.report_reseason_yellow:
                reportToNet("淫秽色情");
                break;
            case R.id.report_reseason_unreal:
                reportToNet("不实信息");
                break;
            case R.id.report_cancel:
                dismiss();
                break;
            case R.id.report_success:
                dismiss();
                break;
        }
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }


    /**
     * Stores the report target before initView, although the values are first used only when a
     * reason is tapped.
     */
    public ReportDialog(Context context, String programId, String programName, String reportType) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.programId = programId;
        this.programName = programName;
        this.reportType = reportType;
        initView();
    }

    public ReportDialog(Context context, int themeResId, String programId, String programName, String reportType) {
        super(context, themeResId);
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.programId = programId;
        this.programName = programName;
        this.reportType = reportType;
        initView();

    }

    /**
     * Leaves all three report fields null unless the setters are called afterward.
     */
    protected ReportDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

}
