/*
 * Builds a request map for closing the customer's account and passes it to a new ListDataSource,
 * which reports the result through the caller's callback.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.content.Context;

import java.util.HashMap;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

public class LogoutModel {
  private Context context;

  public LogoutModel(Context context) {
    this.context = context;
  }

  //注销账号
  public void unRegister(DataCallback mDataCallback){
    HashMap params = new HashMap<>();
    params.put("model", "customer");
    params.put("method", "unRegister");
    new ListDataSource<>(context).request(params, mDataCallback);
  }
}
