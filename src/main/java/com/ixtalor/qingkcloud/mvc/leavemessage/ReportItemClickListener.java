/*
 * Opens a report dialog for a tapped message. The row's LeaveMessage supplies the content and id,
 * the login check may stop it, and a single ReportDialog per activity is created on first use and
 * refilled afterwards.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;
import android.widget.AdapterView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ReportItemClickListener implements AdapterView.OnItemClickListener{

        final MessageActivity activity;

        ReportItemClickListener(MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LeaveMessage programBean = (LeaveMessage)parent.getItemAtPosition(position);
            // The header row was added with null data, so tapping it yields null here and nothing
            // opens.
            if (programBean != null && programBean instanceof LeaveMessage) {
                if (!CommonUtils.skipLoginPage(activity)) {
                    // On reuse the name and id are updated before show; the first tap builds the
                    // dialog with type "leave".
                    if(activity.reportDialog != null){
                        activity.reportDialog.setProgramName(programBean.getContent());
                        activity.reportDialog.setProgramId(programBean.getLeaveMessageId());
                        activity.reportDialog.show();
                    }else{
                        activity.reportDialog = new ReportDialog(activity, R.style.Dialog_Fullscreen,programBean.getLeaveMessageId(),programBean.getContent(),"leave");
                        activity.reportDialog.show();
                    }
                }
            }
        }
    }
