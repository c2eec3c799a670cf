package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.collection.SimpleArrayMap;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *   desc  : 操作SP工具类
 * </pre>
 */
public final class SPUtils {

    /**
     * One instance per file name is cached here, so repeated getInstance calls with the same name
     * share one SharedPreferences handle.
     */
    private static       SimpleArrayMap<String, SPUtils> SP_UTILS_MAP     = new SimpleArrayMap<>();
    /**
     * Same file name as SharedPreUtils uses, so both classes read and write the same preferences.
     * This class writes with apply; that one writes with commit.
     */
    private static final String                         DEFAULT_SP_NAME = "qingkClound";
    private static final String                         DATA_CACHE = "data_cache_";
    private              SharedPreferences              sp;

    private SPUtils(final String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获取 {@link SPUtils} 实例，sp 文件名为 {@code spName}
     *
     * @param spName sp 文件名
     * @return {@link SPUtils} 实例
     */
    public static SPUtils getInstance(String spName) {
        // A null or blank name falls back to "spUtils", which is a different file from
        // DEFAULT_SP_NAME. Only the no-argument getInstance reaches the default file.
        if (isSpace(spName)) spName = "spUtils";
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }


    /**
     * 判断字符串是否为 null 或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空白字符<br> {@code false}: 不为 null 且不全空白字符
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取 {@link SPUtils} 实例，sp 文件名为 {@link #DEFAULT_SP_NAME}
     *
     * @return {@link SPUtils} 实例
     */

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_SP_NAME);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void put(final String key, final String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value before the write ends.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值 {@code ""}
     */
    public String getString(final String key) {
        return getString(key, "");
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public String getString(final String key, final String defaultValue) {
        // Reading a key stored under another type, for example one written with put(key, int),
        // throws ClassCastException from SharedPreferences.
        return sp.getString(key, defaultValue);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void put(final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值 {@code -1}
     */
    public int getInt(final String key) {
        // -1 is also a storable value. Use contains(key) when a stored -1 must be told apart from
        // a missing key.
        return getInt(key, -1);
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public int getInt(final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void put(final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值 {@code -1}
     */
    public long getLong(final String key) {
        return getLong(key, -1L);
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public long getLong(final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void put(final String key, final float value) {
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值 {@code -1}
     */
    public float getFloat(final String key) {
        return getFloat(key, -1f);
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public float getFloat(final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void put(final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回默认值 {@code false}
     */
    public boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 将 {@code key-value} 对保存到 SP 中
     *
     * @param key    键
     * @param values 值
     */
    public void put(final String key, final Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key 键
     * @return 存在返回对应值，不存在返回空集合
     */
    public Set<String> getStringSet(final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 获取存储在 SP 中的值
     *
     * @param key          键
     * @param defaultValue 存在返回对应值，不存在返回默认值 {@code defaultValue}
     * @return 存在返回对应值，不存在返回默认值 {@code defaultValue}
     */
    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        // The returned set comes straight from SharedPreferences. Copy it before changing it, and
        // write the copy back with put.
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * 获取所有键值对
     *
     * @return Map 对象
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * 移除 {@code key} 对应的值
     *
     * @param key 键
     */
    public void remove(final String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 清除 SP 中所有的值
     */
    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * 判断 SP 中是否存在 {@code key}
     *
     * @param key 键
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public boolean contains(final String key) {
        return sp.contains(key);
    }


    /**
     * 将对象序列化后以 Base64 字符串保存到 SP 中
     *
     * @param key   键
     * @param value 值
     */
    public void saveObject(final String key, final Object value, String folder) {

        // The value must be Serializable. Otherwise writeObject throws NotSerializableException,
        // an IOException, which is printed, and nothing is stored under the key.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // The Base64 text is stored as an ordinary string, so the key shares the namespace of
            // put(String), and getString returns the encoded text. DEFAULT mode adds line breaks,
            // which decoding with DEFAULT accepts.
            put(key, new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));
            oos.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }

    }
    public void saveObject(final String key, final Object value) {
        saveObject(key,value,DATA_CACHE);
    }

    /**
     * 获取存储在 SP 中的对象
     *
     * @param key 键
     * @return 存在返回反序列化后的对象，不存在或失败返回 {@code null}
     */
    public Object getObject(final String key, String folder) {
        String saveObjectString = getString(key, "");
        // An absent key and an empty stored string both return null without decoding.
        if (saveObjectString.equals("")) {
            return null;
        }
        byte[] mobileBytes = Base64.decode(saveObjectString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = null;
        Object object = null;
        try {
            ois = new ObjectInputStream(bais);
            // If the stored class cannot be found or the stream does not deserialize, the
            // exception is only printed and null is returned.
            object = ois.readObject();
            ois.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                bais.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return object;
    }
    public Object getObject(final String key) {
        return getObject(key,DATA_CACHE);
    }
}
