/*
 * Declares Retrofit calls whose responses are parsed into NetResponseObject for a single result or
 * NetResponseObjectArray for a list. "{uu}" methods put the caller's relative path into the
 * placeholder, @Url methods take the address whole, form POSTs send the map as fields, and the log
 * upload sends a prepared body.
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
    public Call<NetResponseObject<Object>> getObjNullParamP(@Path(value = "uu") String url);

    /**
     * An absolute URL here replaces the base URL; a relative one is resolved against it.
     */
    @GET
    public Call<NetResponseObject<Object>> getObjNullParam(@Url String url);

    @POST("{uu}")
    public Call<NetResponseObject<Object>> postObjNullParam(@Path("uu") String url);

    ///////////Arrary NUllPARAM  ////////////////
    @GET("{uu}")
    public Call<NetResponseObjectArray<Object>> getArrayNullParamP(@Path(value = "uu") String url);

    @GET
    public Call<NetResponseObjectArray<Object>> getArrayNullParam(@Url String url);

    @POST("{uu}")
    public Call<NetResponseObjectArray<Object>> postArrayNullParam(@Path("uu") String url);



    //////////////Object PARAM  ////////
    @FormUrlEncoded
    @POST("{uu}")
    public Call<NetResponseObject<Object>> postObjParam(@Path(value = "uu") String url, @FieldMap Map<String,Object> params);


    ///////////Arrary PARAM   ////////////
    @FormUrlEncoded
    @POST("{uu}")
    public Call<NetResponseObjectArray<Object>> postArrayParam(@Path(value = "uu") String url, @FieldMap Map<String,Object> params);



    /**
     * These fixed headers are sent with every log upload, whatever the caller's body type.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    //需要添加头
    @POST("sctv/log/addLogs")
    public Call<NetResponseObject<LogBean>> addUserOperate(@Body RequestBody params);
}
