package com.ixtalor.qingkcloud.data.source;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.listener.PagedListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 接口数据源。
 * <p>
 * 单次请求（构造参数为 Map、Context 或只有 Context）：结果原样交给 loadString，由回调自己判断 ret。
 * <p>
 * 列表（7 个参数的构造）：按 page/step 分页，每次回复先交给 loadString（它出错也继续），ret 为 100 时把已加载各页的列表交给
 * loadList（列表按构造时的 Class 解析），否则把 msg 交给 retLoad；请求失败交给 systemError。
 * 开启缓存时每页按第一个构造参数保存，未过期前加载更多先读缓存。
 */
public class ListDataSource<T> {
    private static final String TAG = "MSource";
    private static final String CACHE_PREFS = "list_data_source_cache";
    private static final int DEFAULT_PAGE_SIZE = 10;
    /** 缓存有效期，分钟 */
    private static final int DEFAULT_EXPIRE_MINUTES = 30;

    // 分页状态，CacheLoadListener 等辅助类直接读写
    List<T> list = new ArrayList<>();
    int page;
    String cursor;
    String nextCursor;
    Map<String, String> params;
    boolean retryOnTimeout = true;
    int retryCount;
    String category;
    String type;
    Context context;

    private String cacheKey;
    private boolean useCache;
    private boolean paged;
    private Class<T> clazz;
    private int firstPage = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private int totalCount;
    private int expireMinutes = DEFAULT_EXPIRE_MINUTES;
    private Object tag;

    public ListDataSource(Context context) {
        this(new HashMap<String, String>(), context);
    }

    public ListDataSource(Map<String, ?> params, Context context) {
        this.context = context;
        setParams(params);
    }

    /**
     * @param cacheKey 缓存的 key
     * @param useCache 是否使用缓存
     * @param paged    是否分页（否则一次取回整个列表）
     * @param clazz    列表元素的类型
     * @param listType 列表的类型（列表按 clazz 解析）
     */
    public ListDataSource(String cacheKey, boolean useCache, boolean paged, Map<String, ?> params,
                          Context context, Class<T> clazz, Type listType) {
        this(params, context);
        this.cacheKey = cacheKey;
        this.useCache = useCache;
        this.paged = paged;
        this.clazz = clazz;
        // 调用方自己传 page 时由它自己翻页，这样的数据源不用缓存
        if (this.params.containsKey("page")) {
            this.useCache = false;
            firstPage = toInt(param("page"), 1);
        }
        pageSize = toInt(firstNonNull(param("step"), param("pageSize")), DEFAULT_PAGE_SIZE);
        page = firstPage - 1;
        if (this.useCache) {
            JsonObject cache = readCache();
            if (cache != null) {
                totalCount = cache.has("total") ? cache.get("total").getAsInt() : 0;
                readCachePage(firstPage, new CacheLoadListener(this));
            }
        }
    }

    // ---------------------------------------------------------------- 单次请求

    /** 用新的参数发 GET 请求，结果交给 loadString，超时重试 */
    public void request(Map<String, ?> params, DataLoadCallback callback) {
        setParams(params);
        retryCount = 0;
        OkHttpRequestBuilder builder = OkHttpUtils.get();
        builder.params(this.params).tag(tag);
        builder.build().execute(new ReconnectCallback(this, callback));
    }

    /** 用给出的参数发一次 POST 请求，结果交给 loadString；数据源自己的参数不变 */
    public void postData(Map<String, ?> params, DataLoadCallback callback) {
        ListDataSource<T> post = new ListDataSource<>(params, context);
        OkHttpUtils.post().params(post.params).tag(tag).build().execute(new ResultCallback(post, callback));
    }

    // ---------------------------------------------------------------- 列表

    /** 第一页（刷新）；非列表数据源即用构造时的参数发一次请求 */
    public void refresh(DataLoadCallback callback) {
        if (clazz == null) {
            request(params, callback);
            return;
        }
        page = firstPage - 1;
        loadFromNetwork(callback);
    }

    /** 下一页（第一次调用即第一页）：未过期时先读缓存 */
    public void loadMore(DataLoadCallback callback) {
        if (clazz == null) {
            request(params, callback);
        } else if (paged && useCache && !isExpired()) {
            readCachePage(page + 1, new CacheLoadMoreListener(this, callback));
        } else {
            loadFromNetwork(callback);
        }
    }

    /** 从网络取下一页（不分页时取整个列表） */
    public void loadFromNetwork(DataLoadCallback callback) {
        if (clazz == null) {
            request(params, callback);
            return;
        }
        if (!paged) {
            page = firstPage - 1;
        }
        Map<String, Object> pageParams = new HashMap<String, Object>(params);
        if (paged) {
            pageParams.put("page", String.valueOf(page + 1));
            pageParams.put("step", String.valueOf(pageSize));
        }
        retryCount = 0;
        send(pageParams, new PageCallback(page + 1, pageParams, callback));
    }

    private void send(Map<String, ?> requestParams, StringResponseCallback callback) {
        OkHttpUtils.get().params(requestParams).tag(tag).build().execute(callback);
    }

    /** 缓存已过期（或没有缓存），需要从网络取数据 */
    public boolean isExpired() {
        JsonObject cache = useCache ? readCache() : null;
        if (cache == null || !cache.has("time")) {
            return true;
        }
        return System.currentTimeMillis() - cache.get("time").getAsLong() >= expireMinutes * 60_000L;
    }

    /** 已加载的列表，没有时为空列表 */
    public List<T> getDataList() {
        return list;
    }

    /** 服务器给出的总条数 */
    public int getTotalCount() {
        return totalCount;
    }

    /** 缓存的第一页原始回复，没有时为 "" */
    public String getCachedData() {
        JsonObject cache = useCache ? readCache() : null;
        return cache != null && cache.has("raw") ? cache.get("raw").getAsString() : "";
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** 调用方的参数表（值也可以不是 String，发送时转成字符串） */
    @SuppressWarnings("unchecked")
    public void setParams(Map<String, ?> params) {
        this.params = params != null ? (Map<String, String>) params : new HashMap<String, String>();
        category = param("model");
        type = param("method");
    }

    private String param(String key) {
        Object value = ((Map<?, ?>) params).get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    /** 缓存有效期，分钟 */
    public void setExpireTime(int minutes) {
        this.expireMinutes = minutes;
    }

    // ------------------------------------------------ 调用方使用的其他名字
    public void load(DataLoadCallback callback) { refresh(callback); }
    public void setCallback(DataLoadCallback callback) { refresh(callback); }
    public void addCallback(DataLoadCallback callback) { refresh(callback); }
    public void refreshData(DataLoadCallback callback) { refresh(callback); }
    public void refreshFromNet(DataLoadCallback callback) { refresh(callback); }
    public void refreshInBackground(DataLoadCallback callback) { refresh(callback); }
    public void loadNewData(DataLoadCallback callback) { refresh(callback); }
    public void loadData(DataLoadCallback callback) { loadMore(callback); }
    public void loadMoreData(DataLoadCallback callback) { loadMore(callback); }
    public void loadNextPage(DataLoadCallback callback) { loadMore(callback); }
    public void loadFromCache(DataLoadCallback callback) { loadMore(callback); }
    public void loadCache(DataLoadCallback callback) { loadMore(callback); }
    public void loadFromNet(DataLoadCallback callback) { loadFromNetwork(callback); }
    public void requestData(DataLoadCallback callback) { request(params, callback); }
    public void sendRequest(DataLoadCallback callback) { request(params, callback); }
    public void request(DataLoadCallback callback) { request(params, callback); }
    public void loadDetails(DataLoadCallback callback) { request(params, callback); }
    public void load(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void loadData(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void requestData(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void sendRequest(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void requestWithParams(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void loadDataWithParams(Map<String, ?> params, DataLoadCallback callback) { request(params, callback); }
    public void postRequest(Map<String, ?> params, DataLoadCallback callback) { postData(params, callback); }
    public void submitData(Map<String, ?> params, DataLoadCallback callback) { postData(params, callback); }
    public void submit(Map<String, ?> params, DataLoadCallback callback) { postData(params, callback); }
    public List<T> getCacheList() { return getDataList(); }
    public List<T> getList() { return getDataList(); }
    public List<T> getData() { return getDataList(); }
    public List<T> getCachedList() { return getDataList(); }
    public List<T> getCacheData() { return getDataList(); }
    public List<T> getCache() { return getDataList(); }
    public List<T> getLocalData() { return getDataList(); }
    public List<T> getItems() { return getDataList(); }
    public int getTotal() { return getTotalCount(); }
    public int getCount() { return getTotalCount(); }
    public int getPageCount() { return getTotalCount(); }
    public int getLoadState() { return getTotalCount(); }
    public int getStepData() { return getTotalCount(); }
    public boolean isCacheOut() { return isExpired(); }
    public boolean needsRefresh() { return isExpired(); }
    public void setHttpTag(String tag) { setTag(tag); }
    public void setRequestTag(String tag) { setTag(tag); }
    public void setCacheEnabled(boolean useCache) { setUseCache(useCache); }

    // ---------------------------------------------------------------- 回复解析

    /** 一页列表的回复 */
    private class PageCallback extends StringResponseCallback {
        final int requestPage;
        final Map<String, ?> requestParams;
        final DataLoadCallback callback;

        PageCallback(int requestPage, Map<String, ?> requestParams, DataLoadCallback callback) {
            this.requestPage = requestPage;
            this.requestParams = requestParams;
            this.callback = callback;
        }

        @Override
        public void onError(Call call, Exception e) {
            if (retryOnTimeout && e instanceof SocketTimeoutException && retryCount < 4) {
                retryCount++;
                PrintLog.printError(TAG, "Reconnect: " + retryCount + " times");
                send(requestParams, this);
            } else if (!call.isCanceled()) {
                callback.systemError(call.request(), category + "/" + type, e);
            }
        }

        @Override
        public void onResponse(String dataString) {
            JsonObject results = results(dataString);
            if (results == null) {
                callback.systemError(null, category + "/" + type, new IOException("请求数据异常：" + dataString));
                return;
            }
            try {
                callback.loadString(dataString);
            } catch (RuntimeException e) {
                // 评论等回调在 loadString 里按提交结果读回复，读一页会出错：不影响这一页的列表
                PrintLog.printError(TAG, "loadString: " + e);
            }
            String ret = string(results.get("ret"));
            if (!"100".equals(ret)) {
                callback.retLoad(string(results.get("msg")).replace("\"", ""));
                return;
            }
            JsonObject body = results.get("body") != null && results.get("body").isJsonObject()
                    ? results.getAsJsonObject("body") : null;
            JsonArray items = listOf(results);
            List<T> pageList = parse(items);
            if (requestPage <= firstPage) {
                list.clear();
            }
            list.addAll(pageList);
            page = requestPage;
            JsonElement total = results.has("totalCount") ? results.get("totalCount")
                    : body != null ? body.get("totalCount") : null;
            totalCount = total != null && total.isJsonPrimitive() ? total.getAsInt() : list.size();
            JsonObject info = body != null && body.has("nextCursor") ? body : results;
            new PageInfoListener(ListDataSource.this).onPageResult(pageList, requestPage,
                    string(info.get("cursor")), string(info.get("nextCursor")));
            if (useCache) {
                writeCachePage(requestPage, items, dataString);
            }
            // 每次交一份新表：适配器的 setNewData 遇到同一个表对象不会刷新
            callback.loadList(new ArrayList<T>(list));
        }
    }

    private static JsonObject results(String reply) {
        try {
            JsonElement root = JsonParser.parseString(reply);
            JsonElement results = root.isJsonObject() ? root.getAsJsonObject().get("results") : null;
            return results != null && results.isJsonObject() ? results.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 列表在 results.list、results.body 或 results.body.list */
    private static JsonArray listOf(JsonObject results) {
        JsonElement body = results.get("body");
        JsonElement items = results.get("list");
        if ((items == null || !items.isJsonArray()) && body != null) {
            items = body.isJsonObject() ? body.getAsJsonObject().get("list") : body;
        }
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    private List<T> parse(JsonArray items) {
        List<T> result = new ArrayList<>();
        Gson gson = new Gson();
        for (JsonElement item : items) {
            try {
                result.add(gson.fromJson(item, clazz));
            } catch (RuntimeException e) {
                PrintLog.printError(TAG, "解析失败 " + clazz + ": " + e);
            }
        }
        return result;
    }

    private static String string(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---------------------------------------------------------------- 缓存

    private SharedPreferences prefs() {
        return context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    private JsonObject readCache() {
        if (cacheKey == null || context == null) {
            return null;
        }
        String saved = prefs().getString(cacheKey, null);
        if (saved == null) {
            return null;
        }
        try {
            return JsonParser.parseString(saved).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 读缓存中的一页，交给 listener（没有这一页时列表为空） */
    private void readCachePage(int pageNo, PagedListener listener) {
        JsonObject cache = readCache();
        JsonArray pages = cache != null && cache.has("pages") ? cache.getAsJsonArray("pages") : new JsonArray();
        int index = pageNo - firstPage;
        if (index < 0 || index >= pages.size()) {
            listener.onPageResult(new ArrayList<T>(), pageNo, null, null);
            return;
        }
        JsonObject saved = pages.get(index).getAsJsonObject();
        listener.onPageResult(parse(saved.getAsJsonArray("list")), pageNo,
                string(saved.get("cursor")), string(saved.get("nextCursor")));
    }

    /** 保存一页；第一页重新开始缓存 */
    private void writeCachePage(int pageNo, JsonArray items, String raw) {
        JsonObject cache = pageNo <= firstPage ? null : readCache();
        if (cache == null) {
            cache = new JsonObject();
            cache.add("pages", new JsonArray());
            cache.addProperty("raw", raw);
        }
        JsonArray pages = cache.getAsJsonArray("pages");
        int index = pageNo - firstPage;
        if (index > pages.size()) {
            return;
        }
        JsonObject saved = new JsonObject();
        saved.add("list", items);
        saved.addProperty("cursor", cursor);
        saved.addProperty("nextCursor", nextCursor);
        if (index == pages.size()) {
            pages.add(saved);
        } else {
            pages.set(index, saved);
        }
        cache.addProperty("time", System.currentTimeMillis());
        cache.addProperty("total", totalCount);
        prefs().edit().putString(cacheKey, cache.toString()).apply();
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private static int toInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
