/*
 * Handles the server reply to a CheckDialog password check. loadString reads the "msg" and "ret"
 * fields inside "results". A message containing 成功 dismisses the dialog, a ret of "204" runs the
 * dialog's close-button click, and any other reply shows its message through showToastView. A
 * system error shows a fixed retry message; retLoad and loadList do nothing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class PasswordCheckCallback implements DataLoadCallback {
  final CheckDialog checkDialog;

  PasswordCheckCallback(CheckDialog checkDialog) {
    this.checkDialog = checkDialog;
  }

  @Override
  public void loadString(String results) {
    String resultsValue = GsonUtils.getNoteJsonString(results, "results");
    String resultInfo = GsonUtils.getNoteJsonString(resultsValue, "msg");
    String retInfo = GsonUtils.getNoteJsonString(resultsValue, "ret");
    resultInfo= CommonUtils.removeQuotes(resultInfo);

    // The success check comes before the ret check, so a success message wins even when ret is
    // 204.
    if(resultInfo.contains("成功")){
      checkDialog.dismiss();
    }else{
      if ("204".equals(retInfo)) {
          checkDialog.onClick(checkDialog.closeDialog);
      }else{
          checkDialog.showToastView(resultInfo);
      }
    }
  }

  @Override
  public void retLoad(String results) {

  }

  @Override
  public void systemError(Request request, String errMsg, Exception e) {
    checkDialog.showToastView("密码校验失败，请稍后重试");
  }

  @Override
  public void loadList(List list) {

  }
}
