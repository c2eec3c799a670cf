/*
 * Sends user-behaviour log entries for an app to a statistics endpoint. initSDK must be called
 * first to store the area, device, version, IP and network fields; each public log method checks
 * them through isInit and returns false if any of the four checked ones is empty. Otherwise it
 * builds a "logDetail" map from those shared fields plus its own arguments, wraps it with a
 * numeric "type" code, and posts it asynchronously through NetUtils' addUserOperateLog. The shared
 * result field holds the latest status text, whether from isInit or a callback, and each request's
 * onEnd logs it.
 */
package com.example.sdk.statisticssdk;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.example.sdk.bean.LogBean;
import com.example.sdk.http.utils.AbsNetCallBack;
import com.example.sdk.http.utils.NetUtils;
import com.example.sdk.utils.DataUtils;
import com.example.sdk.utils.GeneraLifeObser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds the configuration from initSDK in instance fields. A caller should use the same object for
 * initSDK and every log call, since a separate instance starts with empty fields and fails isInit.
 */
public class StatisticsMethod {
    /**
     * Log tag for every Log.d message in this class.
     */
    public static final String TAG = "STATISTICS_SDK";
    /**
     * Passed both to GeneraLifeObser in the constructor and as the first argument of each
     * addUserOperateLog call.
     */
    private static final String owner = "StatisticsMethod";
    /**
     * Sent as "channelType" in every log entry; nothing in this class ever changes it from 1.
     */
    private int channelType = 1;
    /**
     * areaId, deviceId, appVersion and ip are set only by initSDK and must all be non-empty for
     * isInit to pass.
     */
    private String areaId;
    private String deviceId;
    private String appVersion;
    private String ip;
    /**
     * Set by initSDK but not checked by isInit, so it may be null. Among the log methods, only
     * appStart sends it.
     */
    private String netType;
    /**
     * Built once per initSDK call as "<millis>_<deviceId>". appStart and appStop both send it, so
     * their entries carry the same value until initSDK runs again.
     */
    private String startNo;
    private String phoneType;
    private String systemVersion;
    /**
     * Written by isInit at the start of each log method and later by that request's onError or
     * onSuc. Each onEnd logs whatever text it holds at that moment.
     */
    private String result;

    /**
     * Public and assignable, so code outside the class can replace or clear the shared instance.
     */
    public static StatisticsMethod instance;

    /**
     * Creates the instance on first call and returns the same object afterwards. The null check
     * has no synchronization around it.
     */
    public static StatisticsMethod getInstance() {
        if (instance == null)
            instance = new StatisticsMethod();
        return instance;
    }

    /**
     * Public, so instances can also be made without getInstance. Every construction passes the
     * owner tag and state 2 to GeneraLifeObser.changeLifeState.
     */
    public StatisticsMethod() {
        GeneraLifeObser.changeLifeState(owner, 2);
    }

    /**
     * 记录用户访问行为
     *
     * @param userId：       用户ID，为空时传空字符串
     * @param sourceId：     操作对象Id
     * @param sourceName：   操作对象名称
     * @param sourceTag：    操作对象标签
     * @param action：       操作类型
     */
    public boolean newsInfoVisit(String userId, String sourceId, String sourceName, String sourceTag, String action) {
        // Returns an empty string when the SDK is ready, or the not-initialised message otherwise.
        // That message is then logged and the call returns false without sending anything.
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        // The first five entries are the common fields every log method sends. The remaining
        // entries are specific to a page visit.
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        params.put("sourceTag", sourceTag);
        params.put("action", action);
        // Null and "" both become "", so the "userId" key is always present with a non-null value.
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        // The outer envelope holds only a numeric "type" selecting the log kind (1 here) and the
        // "logDetail" map.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("logDetail", params);

        // DataUtils converts the nested map into the OkHttp body. The exact serialisation happens
        // there.
        RequestBody body = DataUtils.toRequestBody(map);
        // Each call makes a new AbsNetCallBack for the LogBean response. The request runs through
        // the adapter, so this method returns before any callback runs.
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                // The base handler runs first. Then result is replaced with a failure message that
                // includes msg.
                super.onError(e, msg, code);
                result = "功能页面访问日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                // The LogBean content is not used. Only the fixed success text is stored.
                result = "功能页面访问日志发送成功";
            }

            @Override
            public void onEnd() {
                // Calls the base onEnd, then logs result.
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        // True only means the entry passed isInit and was handed to the network adapter. Delivery
        // success or failure shows up only in the log written by onEnd.
        return true;
    }

    /**
     * 记录用户收藏行为
     *
     * @param userId：      用户ID，为空时传空字符串
     * @param sourceId：    操作对象ID
     * @param sourceName：  操作对象名称
     * @param sourceType：  操作对象类型
     */
    public boolean newsInfoCollect(String userId, String sourceId, String sourceName, String sourceType) {
        // Same readiness gate as every other log method. A false return means nothing was queued.
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // This method sends "sourceType", whereas newsInfoVisit sends "sourceTag" and "action".
        params.put("sourceType", sourceType);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 2 marks a collection entry.
        map.put("type", 2);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "新闻、直播等页面收藏日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "新闻、直播等页面收藏日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 记录用户评论行为
     *
     * @param userId：        提交评论用户Id
     * @param sourceId：      评论对象ID
     * @param sourceName：    评论对象名称
     * @param commentDetail： 评论内容
     */
    public boolean commentaryLog(String userId, String sourceId, String sourceName, String commentDetail) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // The comment text is sent exactly as passed. Nothing in this method trims or limits it.
        params.put("commentDetail", commentDetail);
        // userId is normalised the same way as in the visit and collect methods, so a null user is
        // sent as "".
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 3 marks a comment entry.
        map.put("type", 3);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "评论日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "评论日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 分享行为日志记录
     *
     * @param userId：     分享用户Id
     * @param sourceId：   被分享对象ID
     * @param sourceName： 被分享对象名称
     * @param channelId：  分享渠道
     */
    public boolean shareLog(String userId, String sourceId, String sourceName, int channelId) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // channelId is a primitive int, so it is boxed into the map and is never null.
        params.put("channelId", channelId);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 4 marks a share entry.
        map.put("type", 4);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "分享日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "分享日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 点赞行为记录
     *
     * @param userId：        用户ID，为空时传空字符串
     * @param sourceId：      操作对象Id
     * @param sourceName：    操作对象名称
     * @param operationType： 操作类型
     */
    public boolean thumbsUpLog(String userId, String sourceId, String sourceName, int operationType) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // operationType is sent as given. The meaning of its values is defined by the server side,
        // not here.
        params.put("operationType", operationType);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 5 marks a thumbs-up entry.
        map.put("type", 5);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "点赞日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "点赞日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 频道播放心跳日志发送
     *
     * @param userId：          用户ID
     * @param sourceId：        操作对象Id
     * @param sourceName：      当前频道
     * @param heartbeatLength： 播放心跳时长
     */
    public boolean tvPlay(String userId, String sourceId, String sourceName, int heartbeatLength) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // heartbeatLength is sent as the caller's int, with no unit conversion or range check. For
        // example, 30 is sent as 30.
        params.put("heartbeatLength", heartbeatLength);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 6 marks a channel-playback heartbeat.
        map.put("type", 6);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "频道播放心跳日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "频道播放心跳日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * App 登陆
     *
     * @param userId： 用户ID
     */
    public boolean appLogin(String userId) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        // Unlike most other methods, appLogin does not normalise userId, so a null argument is
        // stored as a null value in the map.
        params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 7 marks a login entry.
        map.put("type", 7);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "APP登录日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "APP登录日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 搜索日志
     *
     * @param userId： 用户ID，为空时传空字符串
     * @param content： 搜索内容
     */
    public boolean searchLog(String userId, String content) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        // The search text goes under "content". No sourceId or sourceName is sent for searches.
        params.put("content", content);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 8 marks a search entry.
        map.put("type", 8);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "搜索日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "搜索日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 新闻点播（视频）播放行为日志记录
     *
     * @param userId：        用户ID
     * @param sourceId：      操作对象Id
     * @param sourceName：    操作对象名称
     * @param contentLength： 播放时长
     * @param isComplete：    是否完整播放
     */
    public boolean newsVideoPlay(String userId, String sourceId, String sourceName, int contentLength, int isComplete) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // contentLength and isComplete are both ints. Both are sent as given, so isComplete is
        // whatever value the caller uses for complete or incomplete.
        params.put("contentLength", contentLength);
        params.put("isComplete", isComplete);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 9 marks an on-demand video playback entry.
        map.put("type", 9);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "新闻点播（视频）播放日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "新闻点播（视频）播放日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * App 启动
     *
     * @param channelName：  渠道名称
     * @param location：     启动位置
     */
    public boolean appStart(String channelName, String location) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        // The start entry carries no userId. It adds startNo, device brand, OS release and netType
        // from initSDK, plus the caller's channelName and location.
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("startNo", startNo);
        params.put("channelName", channelName);
        params.put("phoneType", phoneType);
        params.put("location", location);
        params.put("systemVersion", systemVersion);
        params.put("ip", ip);
        params.put("netType", netType);

        Map<String, Object> map = new HashMap<>();
        // Type code 10 marks an app start.
        map.put("type", 10);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "APP启动日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "APP启动日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * App 退出
     */
    public boolean appStop() {
        // Takes no arguments, so the entry is built entirely from the state stored by initSDK.
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        // Reuses the startNo generated by initSDK, which links this stop entry to the appStart
        // entry sent with the same value.
        params.put("startNo", startNo);
        params.put("ip", ip);

        Map<String, Object> map = new HashMap<>();
        // Type code 11 marks an app stop.
        map.put("type", 11);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "APP退出日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "APP退出日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 爆料日志
     *
     * @param userId：          用户ID，为空时传空字符串
     * @param sourceId：        操作对象Id
     * @param sourceContent：    爆料内容
     */
    public boolean reportLog(String userId, String sourceId, String sourceContent) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        // The report text goes under "sourceContent". No sourceName is sent for this kind.
        params.put("sourceContent", sourceContent);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        // Type code 12 marks a report entry.
        map.put("type", 12);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                result = "爆料日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "爆料日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }

    /**
     * 直播播放（心跳）行为日志记录
     *
     * @param userId：          用户ID，为空时传空字符串
     * @param sourceId：        操作对象Id
     * @param sourceName：    视频名称
     * @param heartbeatLength： 心跳时长
     */
    public boolean livePlay(String userId, String sourceId, String sourceName, int heartbeatLength) {
        result = isInit();
        if (!TextUtils.isEmpty(result)) {
            Log.d(TAG, "----" + result);
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", areaId);
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("channelType", channelType);
        params.put("ip", ip);
        params.put("sourceId", sourceId);
        params.put("sourceName", sourceName);
        // Carries the same detail keys as tvPlay: sourceId, sourceName, heartbeatLength and
        // userId.
        params.put("heartbeatLength", heartbeatLength);
        if (TextUtils.isEmpty(userId))
            params.put("userId", "");
        else
            params.put("userId", userId);

        Map<String, Object> map = new HashMap<>();
        map.put("type", 6);
        map.put("logDetail", params);

        RequestBody body = DataUtils.toRequestBody(map);
        NetUtils.getNetAdapter().addUserOperateLog(owner, body, new AbsNetCallBack<LogBean>(LogBean.class) {
            @Override
            public void onError(Throwable e, String msg, int code) {
                super.onError(e, msg, code);
                // The status text names a live-event heartbeat, which tells these log lines apart
                // from tvPlay's.
                result = "活动直播播放心跳日志发送失败:" + msg;
            }

            @Override
            public void onSuc(LogBean bean) {
                result = "活动直播播放心跳日志发送成功";
            }

            @Override
            public void onEnd() {
                super.onEnd();
                Log.d(TAG, "----" + result);
            }
        });
        return true;
    }
    /**
     * SDK初始化
     *
     * @param areaId：       区县租户ID
     * @param deviceId：     设备ID
     * @param appVersion： APP版本号
     * @param ip：           APP IP 地址
     */
    public void initSDK(String areaId, String deviceId, String appVersion, String ip, String netType) {
        // Stores the arguments as given without validation, so empty values are accepted here and
        // only rejected later by isInit. Calling initSDK again overwrites all fields and produces
        // a new startNo.
        this.areaId = areaId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.ip = ip;
        this.netType = netType;

        // Example: at millisecond 12345 with deviceId "dev1", startNo becomes "12345_dev1".
        startNo = System.currentTimeMillis() + "_" + deviceId;
        // Build.BRAND gives the device brand string and Build.VERSION.RELEASE gives the Android
        // release string. Both are read once per initSDK call.
        phoneType = Build.BRAND;
        systemVersion = Build.VERSION.RELEASE;

        Log.d(TAG, "---SDK初始化成功");
    }

    /**
     * 判断SDK是否初始化成功
     */
    private String isInit() {
        // Starts empty, which callers read as "ready". Any empty required field sets it to the
        // same not-initialised message.
        String error = "";
        // Every check runs, so one call logs a separate line for each missing field. For example,
        // an empty areaId and an empty ip give two Log.d lines but one returned message.
        if (TextUtils.isEmpty(areaId)) {
            error = "SDK 未初始化成功";
            Log.d(TAG, "---SDK 未初始化成功，区县租户ID为空");
        }
        if (TextUtils.isEmpty(deviceId)) {
            error = "SDK 未初始化成功";
            Log.d(TAG, "---SDK 未初始化成功，设备ID为空");
        }
        if (TextUtils.isEmpty(appVersion)) {
            error = "SDK 未初始化成功";
            Log.d(TAG, "---SDK 未初始化成功，APP版本号为空");
        }
        // Only these four fields are checked. netType, startNo, phoneType and systemVersion are
        // not checked.
        if (TextUtils.isEmpty(ip)) {
            error = "SDK 未初始化成功";
            Log.d(TAG, "---SDK 未初始化成功，APP IP地址为空");
        }
        // Returns "" when all four fields are non-empty, otherwise the not-initialised message.
        // The log methods test this with TextUtils.isEmpty.
        return error;
    }
}
