/*
 * Logs the server reply to the device-token binding request under the LoginActivity tag. On a
 * system error it logs a failure note followed by the exception message, while list and
 * return-code callbacks are accepted and ignored.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class DeviceTokenBindCallback implements DataLoadCallback {
   final LoginActivity activity;

   DeviceTokenBindCallback(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public void loadString(String resultString) {
     PrintLog.printDebug("LoginActivity", "绑定设备tokent :" + resultString);
   }

   @Override
   public void systemError(Request request, String errorInfo, Exception e) {
      PrintLog.printDebug("LoginActivity", "绑定设备tokent失败");
      PrintLog.printDebug("LoginActivity", e.getMessage());
   }

   @Override
   public void loadList(List list) {

   }

   @Override
   public void retLoad(String code) {

   }

}
