package com.ixtalor.qingkcloud.helper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器返回的 json 取值
 */
public class GsonUtils {

    /**
     * 取 json 对象中 key 的值：字符串、数字、布尔值不带引号，对象和数组为其 json 文本，没有时为 ""
     */
    public static String getNoteJsonString(String json, String key) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return "";
            }
            JsonElement value = ((JsonObject) root).get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getJsonString(String json, String key) {
        return getNoteJsonString(json, key);
    }

    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonArray()) {
                Gson gson = new Gson();
                for (JsonElement item : root.getAsJsonArray()) {
                    list.add(gson.fromJson(item, clazz));
                }
            }
        } catch (RuntimeException e) {
            PrintLog.printError("GsonUtils", "parserJsonToArrayBeans: " + e);
        }
        return list;
    }

    public static <T> List<T> parserJsonToArrayBeans(String json, String key, Class<T> clazz) {
        return parserJsonToArrayBeans(getNoteJsonString(json, key), clazz);
    }
}
