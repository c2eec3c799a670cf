/*
 * Checks HTTPS hostnames by passing each verify call to the default verifier stored when the class
 * loads, so it accepts exactly what that verifier accepts.
 */
package com.geetest.gt3unbindsdk.Bind;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AcceptAllHostnameVerifier2 implements HostnameVerifier {
    // 类加载时的系统默认主机名校验器
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    AcceptAllHostnameVerifier2(GT3Geetest geetest) {
    }

    public boolean verify(String host, SSLSession session) {
        return DEFAULT_VERIFIER.verify(host, session);    // 交给默认校验器校验主机名
    }
}
