package com.example.sdk.http.utils;

import java.lang.reflect.Type;

/**
 * Note  ：网络访问回调
 */
public interface INetCallback<T> {

    //被踢
    public static final int NET_CODE_USER_ERROR = 401;
    //此属于空值 ,自已控制
    public static final int NET_CODE_NULLDATA = 30;
    //超时
    public static final int NET_CODE_TIMEOUT = 31;
    //未连接
    public static final int NET_CODE_UNCONNECT = 32;


    /**
     * 在请求子线程中执行解析
     */
    T doInBackground(T oring);

    /**
     * 用户是否重复登录
     */
    boolean whenLoginExpiredBackGround();

    /**
     * 此处可能是被其它设备上线踢下线了
     */
    void onError(Throwable e, String msg, int code);


    /**
     * AbsNetCallBack implements this and the lifecycle methods below as no-ops. The codes 30, 31
     * and 32 above cannot be mistaken for an HTTP status such as 401.
     */
    void onPrepare();

    /**
     * 返回成功时调用
     *
     * @param t 已经解析好的对象化数据
     */
    void onSuc(T t);

    /**
     * @param msg 有可能是log打印信息
     */
    void onError(Throwable e, String msg);


    /**
     * 任务完成时调用
     */
    void onEnd();

    /**
     * 返回此接口解析类
     */
    Class<T> getParseClass();

    /**
     * 返回此接口解析类型
     */
    Type getParseType();


    /**
     * 设置request读取结果没有相关状态码时,会直接返回的string数据
     */
    void setSome(Object obj);

    /**
     * 设置请求的链接
     */
    void setRequestUrl(String requestUrl);

    /**
     * 是否是调试,用于区分不同的域名
     *
     * @param flag true为调试的域名
     */
    void setIsTest(boolean flag);
}
