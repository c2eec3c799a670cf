// Stand-in for Umeng push's IUmengCallback (com.umeng.umsdk:push): result of PushAgent.enable/disable.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
