package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 应用配置：服务器地址来自随应用发布的 server.properties（系统属性 qingk.server 可覆盖），
 * 以及保存在应用私有目录中的配置项
 */
public class AppConfig {
    private static final String SETTING_FILE = "/server.properties";
    private static final String APP_CONFIG = "config";
    private static final Properties SETTING = loadSetting();

    /** 接口根地址，以 / 结尾 */
    public static String REQUEST_URL = setting("qingk.server", "server");
    /** 文件上传地址 */
    public static String UPLOAD_URL = REQUEST_URL + SETTING.getProperty("upload", "common/upload");
    public static final String MALL_URL = SETTING.getProperty("mall");
    public static final String QINGK_SHI_XUN = SETTING.getProperty("shixun");
    /** 轻快商城的推荐类型 */
    public static final String QINK_MALL = "qkmall";

    /** 试用（审核）版 */
    public static boolean APP_ISEXAMINE = false;
    /** 本机时间 - 服务器时间（毫秒） */
    public static long TIME_LAG = 0;

    public static final String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "qingk" + File.separator + "image" + File.separator;
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "qingk" + File.separator + "download" + File.separator;
    public static final String OKHTTPCACHEPATH = Constants.OKHTTPCACHEPATH;

    /** 播放器高度（设计稿像素） */
    public static int playVideoViewHeight = 422;
    public static final int GRIVEW_COLUMN_NUMS = 2;
    public static int GRIVIEW_COLUMN_HEIGHT = 0;

    private static AppConfig appConfig;
    private Context mContext;

    private static Properties loadSetting() {
        Properties p = new Properties();
        try (InputStream in = AppConfig.class.getResourceAsStream(SETTING_FILE)) {
            if (in != null) {
                p.load(in);
            }
        } catch (IOException e) {
            PrintLog.printError("AppConfig", "读取 server.properties 失败：" + e);
        }
        return p;
    }

    private static String setting(String systemKey, String key) {
        String value = System.getProperty(systemKey);
        if (value == null || value.isEmpty()) {
            value = SETTING.getProperty(key, "");
        }
        return value.endsWith("/") ? value : value + "/";
    }

    /**
     * 正式环境与试用环境切换
     */
    public static void setIsOnLine(boolean isOnLine) {
        APP_ISEXAMINE = !isOnLine;
    }

    /**
     * 应用标识（包名最后一段），用于路由 scheme qk&lt;appID&gt;:// 和广播 action
     */
    public static String getAppID(Context context) {
        String pkg = context.getPackageName();
        return pkg.substring(pkg.lastIndexOf('.') + 1);
    }

    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return appConfig;
    }

    private File configFile() {
        return new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
    }

    public Properties get() {
        Properties props = new Properties();
        File file = configFile();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                PrintLog.printError("AppConfig", "读取配置失败：" + e);
            }
        }
        return props;
    }

    public String get(String key) {
        return get().getProperty(key);
    }

    public void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        save(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        save(props);
    }

    public void remove(String... keys) {
        Properties props = get();
        for (String key : keys) {
            props.remove(key);
        }
        save(props);
    }

    private void save(Properties props) {
        try (OutputStream out = new FileOutputStream(configFile())) {
            props.store(out, null);
        } catch (IOException e) {
            PrintLog.printError("AppConfig", "保存配置失败：" + e);
        }
    }
}
