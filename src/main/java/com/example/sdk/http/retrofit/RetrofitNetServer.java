/*
 * Sends requests through Retrofit on AsyncTask background threads and reports results to
 * INetCallback listeners. In addUserOperateLog, the code builds a log-only Retrofit instance on
 * first use, caches its service proxy, creates a Call and passes it to doNetObjAsync. Each
 * NetAsync variant executes its Call synchronously in doInBackground and stores the outcome in its
 * own msg, result, throwable and netcode fields. It then uses onPostExecute on the main thread to
 * call onSuc or onError and then onEnd, but only while the owner string is still alive. The
 * NetTestAsync helpers skip the network: they wait a random delay and deliver whatever the
 * callback itself produces.
 */
package com.example.sdk.http.retrofit;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.sdk.bean.LogBean;
import com.example.sdk.config.Constances;
import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;
import com.example.sdk.http.bean.Params;
import com.example.sdk.http.retrofit.inf.NetRetrofitInfs;
import com.example.sdk.http.utils.INetAdapter;
import com.example.sdk.http.utils.INetCallback;
import com.example.sdk.http.utils.IPage;
import com.example.sdk.http.utils.NetServer;
import com.example.sdk.utils.GeneraLifeObser;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jiongbull.jlog.JLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitNetServer implements NetServer, INetAdapter {

    public static final String LIST_URL_END = ".json";

    /**
     * Copied from Constances when the server is constructed and used only as the base URL in
     * getLogRetrofit.
     */
    private final String logBaseUrl = Constances.ST_LOG_BASE_URL;

    private final String TEST_TAG = "test";

    /**
     * Built on first use by getLogRetrofit and reused for every later log request.
     */
    private Retrofit logRetrofit;

    /**
     * Cached service proxy, created once by getLogNetAdapterService from logRetrofit.
     */
    private NetRetrofitInfs logNetRetrofitInfs;

    @Override
    public void setContext(Context context) {
    }

    @Override
    public boolean hasSetContext() {
        return false;
    }

    @Override
    public <T> void get(String tag, final INetCallback<T> callback) {

    }


    @Override
    public <T> void post(String tag, Params params, final INetCallback<T> callback) {

    }

    @Override
    public <T> Call<NetResponseObjectArray<T>> getArray(String ownerString, boolean isCurrent, final INetCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<?> getArrayPost(String owner, Map<String,Object> params, INetCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<?> getArrayPostPage(String owner, Map<String,Object> params, INetCallback<NetResponseObjectArray<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObj(String ownerString, boolean isCurrent, INetCallback<T> callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> getObjPost(String owner, Map<String,Object> params, INetCallback<T> callback) {
        return null;
    }

    @Override
    public Call<NetResponseObject<LogBean>> addUserOperateLog(String owner, RequestBody emptyRequestBody, INetCallback<LogBean> callback) {
        // The first call here also triggers construction of logRetrofit.
        NetRetrofitInfs netAdapterService = getLogNetAdapterService();
        Call<NetResponseObject<LogBean>> logCall = netAdapterService.addUserOperate(emptyRequestBody);
        // Only starts the request; the returned Call is the same object being executed, so the
        // caller gets it back before any response arrives.
        doNetObjAsync(owner,logCall,callback);
        return logCall;
    }

    /**
     * Lazily creates and caches the proxy, so Retrofit.create runs at most once per server
     * instance in single-threaded use.
     */
    private NetRetrofitInfs getLogNetAdapterService(){
        if(logNetRetrofitInfs == null){
            logNetRetrofitInfs = getLogRetrofitService(NetRetrofitInfs.class);
        }
        return logNetRetrofitInfs;
    }

    private Retrofit getLogRetrofit(){
        if(logRetrofit == null){
            HttpLoggingInterceptor loggingInterceptor =  new HttpLoggingInterceptor();
            //输出日志级别，此处输出全部信息，此处控制网络日志输出
            loggingInterceptor.setLevel(Constances.IS_TESTING ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            // Read and write timeouts are 30 seconds each; the connect timeout is left at the
            // OkHttp default.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    //为OkHttpClient添加拦截器
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit.Builder mBuilder = new Retrofit.Builder();
            mBuilder.client(okHttpClient);
            mBuilder.baseUrl(logBaseUrl);
            // Retrofit tries converter factories in the order they are added; scalars handles
            // String and primitive bodies, so a Call<String> is decoded as plain text, while other
            // types fall through to Gson, which accepts any type and must therefore come last.
            mBuilder.addConverterFactory(ScalarsConverterFactory.create());
            mBuilder.addConverterFactory(GsonConverterFactory.create());
            // Lets interface methods return RxJava 2 types; methods that return Call keep using
            // Retrofit's built-in adapter.
            mBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            logRetrofit = mBuilder.build();
        }
        return logRetrofit;
    }

    private <T>T getLogRetrofitService(Class<T> clazz){
        // Creates a new proxy on every call; reuse comes from the caching in
        // getLogNetAdapterService.
        return getLogRetrofit().create(clazz);
    }

    /**
     * List variant: the callback receives only getData().getList() on success, and an IPage
     * callback also receives the whole response body.
     */
    private <T> void doNetAsync(String ownerString, final Call<NetResponseObjectArray<T>> call, final INetCallback<List<T>> callback, String tag){
        NetAsync<NetResponseObjectArray<T>,List<T>> netAsync = new NetAsync<NetResponseObjectArray<T>,List<T>>(ownerString,call,callback) {
            // These fields are written on the pool thread and read in onPostExecute on the main
            // thread; AsyncTask makes the writes visible there.
            String msg;
            NetResponseObjectArray<T> result;
            Throwable throwable;
            // Kept when no branch assigns a code, for example when execute throws, so the error
            // callback then gets this default together with the throwable.
            int netcode = 32;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Blocking execution on the pool thread; a Retrofit Call can be executed only
                    // once, so passing an already executed or enqueued Call ends up in the catch
                    // block as an error.
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if(response == null){
                        netcode = 30;
                        msg = "can't get response";
                    }else if(response.isSuccessful()){
                        result = response.body();
                        // Runs before the null check, so an IPage callback is told about the body
                        // even when it is null.
                        setPageResponse(callbackTemp,result);
                        if(result != null){
                            // If the owner is gone, the else branch records rs and the error, and
                            // onPostExecute later returns without calling back.
                            if(result.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)){
                                // The callback may transform the list off the main thread; a
                                // non-null returned list replaces the list inside the data.
                                List<T> temp = callbackTemp.doInBackground(result.getData().getList());
                                if(temp!=null&&temp!=result.getData()){
                                    result.getData().setList(temp);
                                }
                                result.whenSucdoOthers(result);
                                // The server's rs becomes the code checked in onPostExecute; for
                                // example, rs 500 with no error text gives onError(null, null,
                                // 500).
                                netcode = result.getRs();
                            }else{
                                netcode = result.getRs();
                                msg = result.getError();
                            }
                        }else{
                            netcode = response.code();
                            msg = "response is return null body";
                        }
                    }else{
                        // On an HTTP failure such as 404, the status message is used, or the error
                        // body text if the message is empty, and netcode becomes 404.
                        msg = response.message();
                        if(TextUtils.isEmpty(msg)){
                            msg = response.errorBody().string();
                        }
                        netcode = response.code();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    throwable = e;
                    msg = ERROR_CATCH+" "+e.toString();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Checked again on the main thread; a dead owner gets no callback at all, not even
                // onEnd.
                if(!GeneraLifeObser.isOwnerLife(ownerString)){
                    return;
                }
                // Success needs all three: no message, a body, and code 200; anything else,
                // including rs 200 with an error text, goes to onError.
                if(TextUtils.isEmpty(msg)&&result!=null&&netcode==200){
                    JLog.e(tag +" $ in onSuc : "+" msg:"+result.getData().getList());
                    callbackTemp.onSuc(result.getData().getList());
                }else{
                    JLog.e(tag +" $ in error : "+" msg:"+msg +"  nr:"+result);
                    callbackTemp.onError(throwable,msg,netcode);
                }
                // Runs after either onSuc or onError, so listeners can rely on it for cleanup once
                // the owner is alive.
                callbackTemp.onEnd();
            }
        };

        // Starts the task on the shared thread pool, so several requests can run in parallel.
        netAsync.ex();
    }

    /**
     * Object variant, used by addUserOperateLog; it follows the same flow as the list variant but
     * hands the callback getData() and replaces it through setData.
     */
    private <T> void doNetObjAsync(String ownerString, final Call<NetResponseObject<T>> call, final INetCallback<T> callback){
        NetAsync<NetResponseObject<T>,T> netAsync = new NetAsync<NetResponseObject<T>,T>(ownerString,call,callback) {
            String msg;
            NetResponseObject<T> result;
            Throwable throwable;
            int netcode = 32;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Response<NetResponseObject<T>> response = call.execute();

                    if(response == null){
                        netcode = 30;
                        msg = "can't get response";
                    }else if(response.isSuccessful()){
                        result = response.body();
                        if(result != null){
                            if(result.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)){

                                T temp = callbackTemp.doInBackground(result.getData());
                                // A non-null object different from the current data replaces it,
                                // so a callback that returns its input unchanged causes no write.
                                if(temp!=null&&temp!=result.getData()){
                                    result.setData(temp);
                                }
                                result.whenSucdoOthers(result);
                                netcode = result.getRs();
                            }else{
                                netcode = result.getRs();
                                msg = result.getError();
                            }
                        }else{
                            netcode = response.code();
                            msg = "response is return null body";
                        }
                    }else{
                        msg = response.message();
                        if(TextUtils.isEmpty(msg)){
                            msg = response.errorBody().string();
                        }
                        netcode = response.code();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    throwable = e;
                    msg = ERROR_CATCH+" "+e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if(!GeneraLifeObser.isOwnerLife(ownerString)){
                    return;
                }
                if(TextUtils.isEmpty(msg)&&result!=null&&netcode==200){
                    // Delivers the possibly transformed data object, not the response wrapper.
                    callbackTemp.onSuc(result.getData());
                }else{
                    callbackTemp.onError(throwable,msg,netcode);
                }
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }


    /**
     * Page variant: the callback sees the whole response, and a different non-null return replaces
     * result itself, so whenSucdoOthers and getRs act on the replacement.
     */
    private <T> void doNetPageAsync(String ownerString, final Call<NetResponseObjectArray<T>> call, final INetCallback<NetResponseObjectArray<T>> callback){
        NetAsync<NetResponseObjectArray<T>,NetResponseObjectArray<T>> netAsync = new NetAsync<NetResponseObjectArray<T>,NetResponseObjectArray<T>>(ownerString,call,callback) {
            String msg;
            NetResponseObjectArray<T> result;
            Throwable throwable;
            int netcode = 32;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if(response == null){
                        netcode = 30;
                        msg = "can't get response";
                    }else if(response.isSuccessful()){
                        result = response.body();
                        if(result != null){
                            if(result.isNetOk() && GeneraLifeObser.isOwnerLife(ownerString)){
                                NetResponseObjectArray<T> temp = callbackTemp.doInBackground(result);
                                if(temp!=null&&temp!=result){
                                    result = temp;
                                }
                                result.whenSucdoOthers(result);
                                // With a replaced result, rs is read from the callback's object,
                                // so that object decides between onSuc and onError.
                                netcode = result.getRs();
                            }else{
                                netcode = result.getRs();
                                msg = result.getError();
                            }
                        }else{
                            netcode = response.code();
                            msg = "response is return null body";
                        }
                    }else{
                        msg = response.message();
                        if(TextUtils.isEmpty(msg)){
                            msg = response.errorBody().string();
                        }
                        netcode = response.code();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    throwable = e;
                    msg = ERROR_CATCH+" "+e.toString();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if(!GeneraLifeObser.isOwnerLife(ownerString)){
                    return;
                }
                if(TextUtils.isEmpty(msg)&&result!=null&&netcode==200){
                    // Passes the whole wrapper, including paging fields, to the listener.
                    callbackTemp.onSuc(result);
                }else{
                    callbackTemp.onError(throwable,msg,netcode);
                }
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }


    /**
     * String variant: there is no isNetOk or rs check, so success depends only on the HTTP code
     * and a non-null body.
     */
    private void doNetStringAsync(String ownerString, final Call<String> call, final INetCallback<String> callback){
        NetAsync<String,String> netAsync = new NetAsync<String,String>(ownerString,call,callback) {
            String msg;
            String result;
            Throwable throwable;
            int netcode = 32;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Response<String> response = call.execute();
                    if(response == null){
                        netcode = 30;
                        msg = "can't get response";
                    }else if(response.isSuccessful()){
                        // The URL is reported on both the success and failure branches, before the
                        // body is examined.
                        setRequestUrl(callbackTemp,response);
                        result = response.body();
                        // Set before the body check; for example, 201 with a body leaves msg empty
                        // but fails the code 200 test, so onError(null, null, 201) is called,
                        // while 204 with no body reports the null-body message with 204.
                        netcode = response.code();
                        if(result != null){
                            // If the owner is gone, the body is kept untransformed; onPostExecute
                            // then returns early anyway.
                            if(GeneraLifeObser.isOwnerLife(ownerString)){
                                String temp = callbackTemp.doInBackground(result);
                                // TextUtils.equals compares contents and handles null, so an equal
                                // string returned by the callback leaves result as it is.
                                if(temp!=null&&!TextUtils.equals(temp,result)){
                                    result = temp;
                                }
                            }
                        }else{
                            netcode = response.code();
                            msg = "response is return null body";
                        }
                    }else{
                        setRequestUrl(callbackTemp,response);
                        msg = response.message();
                        if(TextUtils.isEmpty(msg)){
                            msg = response.errorBody().string();
                        }
                        netcode = response.code();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    throwable = e;
                    msg = ERROR_CATCH+" "+e.toString();
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Void... values) {

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if(!GeneraLifeObser.isOwnerLife(ownerString)){
                    return;
                }
                if(TextUtils.isEmpty(msg)&&result!=null&&netcode==200){
                    callbackTemp.onSuc(result);
                }else{
                    callbackTemp.onError(throwable,msg,netcode);
                }
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }

    /**
     * Prefix for messages built from caught exceptions, e.g. "catch_error
     * java.net.SocketTimeoutException: timeout".
     */
    public final String ERROR_CATCH = "catch_error";
    public final String ERROR_FAILD = "faild_error";

    /**
     * Reaches only callbacks that also implement IPage; any exception they throw is printed and
     * swallowed so the request keeps processing.
     */
    private void setPageResponse(INetCallback callback,Object object){
        try{
            if(callback instanceof IPage){
                IPage iPage = (IPage) callback;
                iPage.setPageResponse(object);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Walks from the Retrofit response to the raw OkHttp request URL; if any link in the chain is
     * null, nothing is reported.
     */
    private void setRequestUrl(INetCallback callback,Response netResponse){
        if(callback != null){
            if(netResponse != null){
                okhttp3.Response  okhttp3R = netResponse.raw();
                if(okhttp3R != null){
                    okhttp3.Request request = okhttp3R.request();
                    if(request != null){
                        HttpUrl httpUrl = request.url();
                        if(httpUrl != null){
                            callback.setRequestUrl(httpUrl.toString());
                        }
                    }
                }

            }
        }
    }

    /**
     * Base task that holds the owner, the Call and the callback; subclasses keep their outcome in
     * their own fields, because the AsyncTask result type is Void.
     */
    public static class NetAsync<T,E> extends AsyncTask<Void,Void,Void> {
        protected String ownerString;
        protected Call<T> call;
        protected INetCallback<E> callbackTemp;

        public NetAsync(String ownerString, Call<T> call, INetCallback<E> callbackTemp) {
            this.call = call;
            this.ownerString = ownerString;
            this.callbackTemp = callbackTemp;
        }

        //启动异步操作
        public void ex(){
            // THREAD_POOL_EXECUTOR runs tasks concurrently, unlike plain execute; as with any
            // AsyncTask, an instance can be started only once.
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Unlike NetAsync, the value produced in doInBackground travels through AsyncTask's result to
     * onPostExecute, and there is no owner check.
     */
    private static class NetTestAsync<T,E> extends AsyncTask<Void,Void,E>{
        protected Call<T> call;
        protected INetCallback<E> callbackTemp;

        public NetTestAsync(Call<T> call,  INetCallback<E> callbackTemp) {
            this.call = call;
            this.callbackTemp = callbackTemp;
        }

        public void ex(){
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }

        @Override
        protected E doInBackground(Void... params) {
            return null;
        }
    }

    //测试模拟生成
    private <T> void doTestPageAsync(final INetCallback<NetResponseObjectArray<T>> callback){
        // Simulated page request: no Call is made, and the callback's own doInBackground output is
        // delivered as the response.
        NetTestAsync<Void,NetResponseObjectArray<T>> netAsync = new NetTestAsync<Void,NetResponseObjectArray<T>>(null,callback) {

            @Override
            protected NetResponseObjectArray<T> doInBackground(Void... params) {
                try {
                    // Waits 50 plus random times 9950 milliseconds; for example, a random value of
                    // 0.5 gives 5025 ms, so the delay ranges from 50 ms up to just under 10
                    // seconds.
                    Thread.sleep((long) (50 + Math.random() * (10000 - 50)));
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                // The callback receives null and must build the result itself; whatever it
                // returns, even null, goes to onPostExecute.
                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(NetResponseObjectArray<T> netAdapterViewPagerBeanNetResponseObjectArray) {
                super.onPostExecute(netAdapterViewPagerBeanNetResponseObjectArray);
                // onSuc is called no matter what the callback produced, and onError is never used
                // in these test helpers.
                callbackTemp.onSuc(netAdapterViewPagerBeanNetResponseObjectArray);
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }

    private <T> void doTestObjAsync(final INetCallback<T> callback){
        // Object counterpart of the simulated page request, with the same random delay and
        // success-only delivery.
        NetTestAsync<Void,T> netAsync = new NetTestAsync<Void,T>(null,callback) {

            @Override
            protected T doInBackground(Void... params) {
                try {
                    Thread.sleep((long) (50 + Math.random() * (10000 - 50)));
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(T t) {
                super.onPostExecute(t);
                callbackTemp.onSuc(t);
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }

    private <T> void doTestAsync(final INetCallback<List<T>> callback){
        // List counterpart; the list built by the callback from null input is passed straight to
        // onSuc and then onEnd.
        NetTestAsync<Void,List<T>> netAsync = new NetTestAsync<Void,List<T>>(null,callback) {

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    Thread.sleep((long) (50 + Math.random() * (10000 - 50)));
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                return callbackTemp.doInBackground(null);
            }

            @Override
            protected void onPostExecute(List<T> list) {
                callbackTemp.onSuc(list);
                callbackTemp.onEnd();
            }
        };

        netAsync.ex();
    }
}
