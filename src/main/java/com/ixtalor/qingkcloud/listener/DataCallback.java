/*
 * Turns a JSON reply string into callbacks. loadString reads the results node. When its ret is
 * 100, it parses body with Gson into the class given by a constructor or setClass and hands it to
 * loadData. Any other ret goes to loadFail and may then open the login page or show a toast.
 * Request failures arrive through systemError and reach loadFail as code 500. Subclasses supply
 * loadData, loadFail and the interface's loadList, and tClass and isShowError must be set before
 * the reply arrives because loadString reads them then.
 */
package com.ixtalor.qingkcloud.listener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import okhttp3.Request;

public abstract class DataCallback<T> implements DataLoadCallback<T> {
    private T data;
    /**
     * Not filled from the reply by loadString; it holds only what a constructor or setTotalCount
     * gave.
     */
    private int totalCount;
    private String ret;
    /**
     * Held for callers through getDataSource and setDataSource; nothing in this class reads it.
     */
    private ListDataSource mDataSource;
    /**
     * Defaults to true; when false, failed replies skip the toast, though loadFail still runs.
     */
    private boolean isShowError = true;//是否显示错误提示
    /**
     * Left null by the constructors that take no class, so a success reply then calls
     * loadData(null) instead of parsing body.
     */
    private Class<T> tClass;

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getRet() {
        return ret;
    }

    public ListDataSource getDataSource() {
        return mDataSource;
    }

    public void setDataSource(ListDataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void loadString(String jsonData) {
        LogUtils.d("--loadString--" + jsonData);
        try {
            String results = GsonUtils.getNoteJsonString(jsonData, "results");

            // Kept in a field, so getRet returns the last code this callback received.
            ret = GsonUtils.getNoteJsonString(results, "ret");
            String msg = GsonUtils.getNoteJsonString(results, "msg");

            msg = msg.replaceAll("\"", "");
            msg = msg.replaceAll("\"", "");

            LogUtils.d("--loadString--tClass--" + tClass);

            // Example: ret 100 with a non-empty body and tClass set parses body. The data field
            // changes only on that path, so with an empty body it keeps its earlier value while
            // loadData gets null.
            if (ret.equals("100")) {
                String body = GsonUtils.getNoteJsonString(results, "body");
                if (EmptyUtils.isNotEmpty(body)&&tClass!=null) {
                    Gson gson = new Gson();
                    data = gson.fromJson(body, tClass);
                    loadData(data);
                } else {
                    loadData(null);
                }
            } else {
                // loadFail runs before any navigation or toast. A non-numeric ret throws here, so
                // neither loadFail nor the branches below run, and only the NumberFormatException
                // log remains.
                loadFail(Integer.valueOf(ret), msg);
                // Code 500 stops right after loadFail with no toast.
                if (ret.equals("500")) {
                    return;
                } else {
                    // Code 201 opens the login page through PageRouter.buildUrl with navigation
                    // on, then finishes the current activity; no toast is shown.
                    if (ret.equals("201")) {//跳转登录页
                        PageRouter.buildUrl(AppManager.currentActivity(), "loginPage", null, true);
                        AppManager.currentActivity().finish();
                        return;
                    }else {
                        if (isShowError) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, and no callback fires.
            e.printStackTrace();
            LogUtils.d("JsonSyntaxException");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.d("NumberFormatException");
        }
    }

    /**
     * 返回对象数据
     * @param data 解析后的对象
     */
    public abstract void loadData(T data);


    @Override
    public void retLoad(String retData) {
        LogUtils.d("--retLoad--code--" + retData);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        LogUtils.d("--systemError--errorInfo--" + errorInfo + "--Exception-"+ e.getMessage());
        e.printStackTrace();
        // Reported with the same code 500 as a server failure; no toast is shown here whatever
        // isShowError is.
        loadFail(500, errorInfo);
    }

    public DataCallback() {
    }

    public DataCallback(Class<T> tClass, int totalCount) {
        this.tClass = tClass;
        this.totalCount = totalCount;
    }


    /**
     * 构造函数
     *
     * @param tClass 范型对象的class
     */
    public DataCallback(Class<T> tClass) {
        this.tClass = tClass;
    }

    /**
     * 构造函数
     *
     * @param isShowError 是否显示错误提示
     * @param tClass      范型对象的class
     */
    public DataCallback(boolean isShowError, Class<T> tClass) {
        this.isShowError = isShowError;
        this.tClass = tClass;
    }

    /**
     * 构造函数
     *
     * @param isShowError 是否显示错误提示
     */
    public DataCallback(boolean isShowError) {
        this.isShowError = isShowError;
    }

    /**
     * 构造函数
     *
     * @param isShowError 是否显示错误提示
     * @param tClass      范型对象的class
     * @param totalCount  条目数
     */
    public DataCallback(boolean isShowError, Class<T> tClass, int totalCount) {
        this.isShowError = isShowError;
        this.tClass = tClass;
        this.totalCount = totalCount;
    }

    /**
     * Returns this so calls chain; it must run before loadString for body to be parsed.
     */
    public DataCallback<T> setClass(Class<T> tClass) {
        this.tClass = tClass;
        return this;
    }

    public DataCallback<T> setShowError(boolean isShowError) {
        this.isShowError = isShowError;
        return this;
    }

    public abstract void loadFail(int code, String message);

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
