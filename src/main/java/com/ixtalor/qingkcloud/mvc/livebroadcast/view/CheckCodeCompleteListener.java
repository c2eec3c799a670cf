/*
 * Starts the password check for a CheckDialog once its code view holds a complete entry.
 * inputComplete reads codeView's content and calls checkPassword only when the entry is exactly
 * four characters long and CommonUtils.isFastClick reports no rapid repeat. deleteContent does
 * nothing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 码验证码输入完成
 */
class CheckCodeCompleteListener implements VerificationCodeView.InputCompleteListener {
  final CheckDialog checkDialog;

  CheckCodeCompleteListener(CheckDialog checkDialog) {
    this.checkDialog = checkDialog;
  }

  @Override
  public void inputComplete() {
    if(!CommonUtils.isEmpty(checkDialog.codeView.getInputContent())&&checkDialog.codeView.getInputContent().length()==4){
      if(!CommonUtils.isFastClick()){
        checkDialog.checkPassword(checkDialog.codeView.getInputContent());//验证密码
      }
    }
  }

  @Override
  public void deleteContent() {
  }
}
