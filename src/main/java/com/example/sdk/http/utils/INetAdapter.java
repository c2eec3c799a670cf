package com.example.sdk.http.utils;

import com.example.sdk.bean.LogBean;
import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Request entry points. suburl is relative to the base URL. baseUrlType chooses which base is
 * used.
 */
public interface INetAdapter {

    /**
     * @param suburl      需要请求的后续地址,不是全
     */
    public <T> Call<NetResponseObject<T>> getObj(String suburl, boolean baseUrlType, INetCallback<T> callBack);

    /**
     * @param suburl      需要请求的后续地址,不是全
     * @param params      需要请求的参数,可为NULL
     */
    public <T> Call<NetResponseObject<T>> getObjPost(String suburl, Map<String, Object> params, INetCallback<T> callBack);

    /**
     * @param suburl      需要请求的后续地址,不是全
     */

    public <T> Call<NetResponseObjectArray<T>> getArray(String suburl, boolean baseUrlType, INetCallback<List<T>> callBack);

    /**
     * @param suburl 需要请求的后续地址,不是全
     * @param params 需要请求的参数,可为NULL
     */
    public <T> Call<?> getArrayPost(String suburl, Map<String, Object> params, INetCallback<List<T>> callBack);


    /**
     * 带有分页的返回
     *
     * @param suburl 需要请求的后续地址,不是全
     * @param params 需要请求的参数,可为NULL
     */
    public <T> Call<?> getArrayPostPage(String suburl, Map<String, Object> params, INetCallback<NetResponseObjectArray<T>> callBack);


    /**
     * 添加用户操作日志
     * @param suburl  需要请求的后续地址,不是全
     * @param params 需要请求的参数,可为NULL
     */

    public Call<NetResponseObject<LogBean>> addUserOperateLog(String suburl, RequestBody params, INetCallback<LogBean> callBack);

}
