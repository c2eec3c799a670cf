/*
 * Shared app-wide values: server base addresses, an RSA public key string, string keys for passing
 * or storing values, integer request and status codes, and broadcast action names. Nearly all of
 * them are compile-time constants. The two component IDs are mutable statics, and the cache path
 * is worked out when the class is first loaded.
 */
package com.ixtalor.qingkcloud.helper;

import android.os.Environment;

public class Constants {

    /**
     * 缓存地址
     */
    public static final String OKHTTPCACHEPATH = getSDPath() + "/androidProject/okhttpCache";
    /*==========================================================发布环境============================================================*/
    //发布测试
    public static final String APP_TEST_ROOT_URL = "http://172.16.5.2:8082/v1/";

/*==========================================================发布环境============================================================*/
    public static String QKMARK_COMPONENT_ID = "";

    /**
     * Like QKMARK_COMPONENT_ID, this is a non-final static that starts empty; any code can
     * overwrite it, and readers see "" until then.
     */
    public static String QKLINK_COMPONENT_ID = "";


    public static final String APP_MOC_ROOT_URL = "http://172.16.5.108:3000/mock/79/v1/";
    /**
     * This value differs from CHOOSE_PUNCH_PIC_CODE (101) and REQUEST_CODE_HOT_IMG (2005), so
     * results carrying these codes can be told apart.
     */
    public static final int REQUEST_GPS_PERMISSION = 102;
    //RSA公钥
    public static final String PUBLIC_RSA2_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDkor2au6THNbXGUkKVjcOstDJL3qOtP20DTqQvUCgeZwW5L3MtGOXIuCKVFYBy7D0a+NZYsqhvfCzYR+T7YfSozsVGgqslYudp2pQyKlJ6SKW+N0EUn1KEWmhKwg5xZa9/rig8g/ET4PEsFVLoc/quA195+GNcs9KTk6GV22b0aQIDAQAB";
    /**
     * 点赞
     */
    public static final String QKMARK_RANK = "1";
    /**
     * 关注TA
     */
    public static final String QKMARK_FOLLOW = "2";

    public static final String QKMARK_SEARCH_TYPE = "qkmark_search_type";
    /**
     * 传递type
     */
    public static final String QKMARK_RANK_TYPE = "qkmark_rank_type";

    /**
     * 【注册-申请】
     */
    public static final String VOLUNTEER_INFO_REGISTER = "0";
    /**
     * 【修改-审核中】
     */
    public static final String VOLUNTEER_UPDATE = "1";
    /**
     * 【已通过】
     */
    public static final String VOLUNTEER_REVIEW = "2";

    /**
     * The three VOLUNTEER_* states above are the strings "0" to "2", not ints, so they must be
     * compared with equals.
     */
    public static final String VOLUNTEER_ROUTE = "volunteerInfoRoute";

    /**
     * Values stored or passed under these key strings are found only by the exact same text, so
     * renaming a key's text loses access to the old entries.
     */
    public static final String SP_TTS_MODEL = "tts_model";
    public static final String SP_AGREEMENT = "is_read_agreement";

    /**
     * 用户
     */
    public final static String APP_USER_INFO = "app_user_info";
    /**
     * topBar
     */
    public final static String INDEX_TITLE_BRA = "titleBar";

    /**
     * adBar
     */
    public final static String INDEX_AD_BRA = "adBar";

    /**
     * 推荐内容
     */
    public static final String INDEX_RECOMMEND_BRA = "recommendcontent";

    /**
     * 主界面横向导航选中记录
     */
    public static final String HOME_HORIZ_NAVIGATION_SELECTED = "home_horiz_navigation_selected";

    /**
     * 显示分享按钮
     */
    public static final String KEY_SHOW_SHARE_BTN = "show_share_btn";

    /**
     * 显示头像用户状态和名称
     */
    public static final String KEY_SHOW_HEAD_UESR = "show_head_uesr ";

    /**
     * 关闭按钮
     */
    public static final String KEY_SHOW_LEFT_CLOSE_TV = "show_left_close_tv";

    /**
     * 中间左侧菜单按钮
     */
    public static final String KEY_SHOW_MENU_RL = "show_menu_rl";


    /**
     * 文明实践相关key
     */
    public static final String CIVILI_RANK_LIST_POSITION = "civili_rank_list_position";

    /**
     * The values rise stage by stage in the order the inline comments give, from first use to
     * rated.
     */
    public static final int PUNCH_NULL = 0;//首次
    public static final int PUNCH_START = 1;//开始
    public static final int PUNCH_FINISH = 2;//完成结束
    public static final int PUNCH_RATE = 3;//评价完成

    public static final String PUNCH_PIC_TYPE = "punch_pic_type";

    /**
     * The key text ends with a space, as KEY_SHOW_HEAD_UESR's does, so lookups must go through the
     * constant rather than retyped text.
     */
    public static final String CIVILI_ACT_PUNCH_BEAN = "civili_act_punch_bean ";

    /**
     * 进入详情传递id
     */
    public static final String CIVILIZATION_ACT_ID = "activityKey";

    /**
     * 进入详情传递志愿者id
     */
    public static final String CIVILIZATION_VOLUNTEER_ID = "volId";

    /**
     * 状态
     */
    public static final String CIVILIZATION_ACT_STATE = "civiliz_state";

    /**
     * 类型
     */
    public static final String CIVILIZATION_ACT_TYPE = "civiliz_type";

    /**
     * 详情
     */
    public static final String CIVILIZATION_ACT_DETAIL = "activityInfo";

    /*==========================================================================================================================*/
    /**
     * 选择图片开启界面requestCode
     */
    public static final int CHOOSE_PUNCH_PIC_CODE = 101;

    /**
     * 内容生产替换类型的
     */
    public static final int REQUEST_CODE_HOT_IMG = 2005;

    /*==========================================================================================================================*/

    /**
     * get sd path
     */
    public static String getSDPath() {
        // Returns the root of primary external storage as a path string; OKHTTPCACHEPATH appends
        // its cache folder to it.
        return Environment.getExternalStorageDirectory().toString();
    }

    // Intent Action
    public static final String INTENT_ACTION_USER_CHANGE = "net.oschina.action.USER_CHANGE";
    /**
     * Intent actions match only on exact text, so senders and receivers must both use these
     * constants, including INTENT_ACTION_USER_CHANGE above.
     */
    public static final String INTENT_ACTION_COMMENT_CHANGED = "net.oschina.action.COMMENT_CHANGED";
    public static final String INTENT_ACTION_NOTICE = "net.oschina.action.APPWIDGET_UPDATE";
    public static final String INTENT_ACTION_LOGOUT = "net.oschina.action.LOGOUT";

}
