// Stand-in for the Tencent QQ SDK's IUiListener (com.tencent.tauth): the result of a QQ share; the stand-in never succeeds.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);

    void onCancel();
}
