// Stand-in for the Tencent QQ SDK's BaseApi (com.tencent.connect.common): the base of the SDK's API agents, holding the session.
package com.tencent.connect.common;

import app.auth.AuthSession;

public class BaseApi {
    private final AuthSession session;

    public BaseApi(AuthSession session) {
        this.session = session;
    }
}
