/*
 * Retrofit service interface for the SDK's requests. Each method maps a path or URL, and
 * optionally a form map or a raw body, to a Call. The result is wrapped in NetResponseObject for a
 * single item or NetResponseObjectArray for a list. Callers build a Retrofit instance from this
 * interface, then execute or enqueue the returned Call.
 */
package com.example.sdk.http.retrofit.inf;

import com.example.sdk.bean.LogBean;
import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.RequestBody;

public interface NetRetrofitInfs {

    //////////////Object NULL PARAM /////////////////
    @GET("{uu}")
    public <T> Call<NetResponseObject<T>> getObjNullParamP(@Path(value = "uu") String url);

    @GET
    public <T> Call<NetResponseObject<T>> getObjNullParam(@Url String url);

    @POST("{uu}")
    public <T> Call<NetResponseObject<T>> postObjNullParam(@Path("uu") String url);

    ///////////Arrary NUllPARAM  ////////////////
    @GET("{uu}")
    public <T> Call<NetResponseObjectArray<T>> getArrayNullParamP(@Path(value = "uu") String url);

    @GET
    public <T> Call<NetResponseObjectArray<T>> getArrayNullParam(@Url String url);

    @POST("{uu}")
    public <T> Call<NetResponseObjectArray<T>> postArrayNullParam(@Path("uu") String url);



    //////////////Object PARAM  ////////
    @FormUrlEncoded
    @POST("{uu}")
    public <T> Call<NetResponseObject<T>> postObjParam(@Path(value = "uu") String url, @FieldMap Map<String,Object> params);


    ///////////Arrary PARAM   ////////////
    @FormUrlEncoded
    @POST("{uu}")
    public <T> Call<NetResponseObjectArray<T>> postArrayParam(@Path(value = "uu") String url, @FieldMap Map<String,Object> params);



    /**
     * Sends the RequestBody unchanged to a fixed log path with JSON headers, so the caller must
     * already have built the body as JSON.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    //需要添加头
    @POST("sctv/log/addLogs")
    public Call<NetResponseObject<LogBean>> addUserOperate(@Body RequestBody params);
}
