/*
 * Holds the app-wide constants: string keys and integer codes, kept as public static finals so
 * every caller shares one spelling and one value. MyApplication reads the saved access token
 * through PreferenceUtils using ACCESS_TOKEN. The other values mean whatever their callers use
 * them for. The integer codes fall into two groups that never overlap: decimal codes 10 and
 * 1000–1014, and hexadecimal codes 0x64–0x6e, which are 100–110.
 */
package com.draderix.scanner.global;

public class AppConstant {

    /**
     * At 10, this code sits below both other groups (100–110 and 1000–1014), so it cannot equal
     * any of them where they are compared together.
     */
    public static final int REQUEST_SETTING_NOTIFICATION = 10;

    /**
     * Anything looked up through a FRIST_ key depends on the string value, not the constant name.
     * Renaming a constant changes nothing at run time, but editing its value points callers at a
     * different entry.
     */
    public static final String FRIST_LOGIN = "frist_login";
    public static final String FRIST_ENTER_MAIN_PRIVATE_AGREE = "frist_enter_main_private_agree";//首次进入用户了解隐私协议与服务条款弹框
    public static final String FRIST_DETAILS = "frist_details";
    public static final String FRIST_DETAILS_SHOW_DIALOG_DEADLINE = "frist_details_show_dialog_deadline";//今日指定时间
    public static final String FRIST_DETAILS_SHOW_DIALOG_DEADLINE_WEEK = "frist_details_show_dialog_deadline_week";//本周指定时间

    public static final String ONLY_WIFI_LOAD_PHOTO = "only_wifi_load_photo";
    public static final String HOME_ITEM_DATETIME = "home_item_datetime";
    public static final String FONT_SIZE = "font_size";
    public static final String THEME_STYLE = "theme_style";
    /**
     * Unlike most keys here, these values are upper-case copies of their names. String comparison
     * is case-sensitive, so "CHANNEL_MINE" and "channel_mine" would be two different keys.
     */
    public static final String CHANNEL_MINE = "CHANNEL_MINE";
    public static final String CHANNEL_MORE = "CHANNEL_MORE";
    public static final String CHANNEL_SWAP = "CHANNEL_SWAP";//交换频道
    public static final String NEWS_CHANNEL_CHANGED = "NEWS_CHANNEL_CHANGED";
    public static final String NEWS_ID = "news_id";
    public static final String NEWS_TYPE = "news_type";
    public static final String CHANNEL_POSITION = "channel_position";
    public static final String ALARM_SCROLL_BOTTOM = "alarm_scroll_bottom";
    public static final String FILTER_KEYWORDS = "filter_keywords";
    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";
    public static final String NEWS_LIST_TO_TOP = "NEWS_LIST_TO_TOP";
    public static final String MENU_SHOW_HIDE = "MENU_SHOW_HIDE";
    public static final String KEYWORDTYPE_LIST = "keywordtype_list";//行业列表

    public static final String MARKET_SELECT_TYPE = "market_select_type";//市场行情 选中种类
    public static final String MARKET_DATA_TYPE = "market_data_type";//市场行情数据种类

    public static final String MARKET_DETAILS_VISIBLE_PRICE_OR_YIELD = "market_details_visible_price_or_yield";//市场行情><详情><最新收益率//区间涨跌//结算价
    /**
     * No request code here repeats: 1000–1008 and 1010–1014 each appear once. No constant uses
     * 1009, so 1009 or 1015 can be added without a clash.
     */
    public static final int ALARM_MIN_TIP_ACTIVITY_REQUEST_CODE = 1007;//详情页跳转快讯
    public static final int HOME_MIN_TIP_ACTIVITY_REQUEST_CODE = 1006;//详情页跳转快讯
    /**
     * The hexadecimal codes in decimal are 0x64 = 100, 0x65 = 101, 0x66 = 102, 0x67 = 103, 0x68 =
     * 104, 0x6a = 106, 0x6c = 108 and 0x6e = 110. None repeats, and 105, 107 and 109 are free.
     */
    public static final int HOME_FRAGMENT_SIFT_KEY_WORD_COUNT_CANCEL = 0x68;//刷新keyword
    public static final int CONFIRM_HOME_MIN_TIP_CODE_RESULT_OK = 0x6a;//刷新keyword
    public static final String TOKEN = "token";
    public static final String APP_SWITCH_KEY_WORD = "app_switch_key_word";//applist保存
    public static final String APP_SWITCH_KEY_WORD_01 = "APP_SWITCH_KEY_WORD_01";//保存被选中的信息
    public static final int HOME_FRAGMENT_SIFT_FILTER_COUNT_OK = 0x65;//筛选信息ok,刷新keywords列表
    public static final int HOME_FRAGMENT_SIFT_KEY_WORD_COUNT_OK = 0x66;

    /**
     * MyApplication.onCreate reads the stored token under this exact string, with "" as the
     * default. If the value changed, a token saved under the old string would not be found, and
     * access_token would start empty.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String DEVICE_TOKEN = "device_token";
    /**
     * The home-recycler cache keys are numbered 1 to 10, with 6 split into 6_1 and 6_2, plus an
     * "other" key and an "all" key. That gives thirteen distinct strings.
     */
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_OTHER = "lrucache_fragment_home_recycler_other";// fragment缓存others数据
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_1 = "lrucache_fragment_home_recycler_1";// fragment缓存以下数据
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_2 = "lrucache_fragment_home_recycler_2";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_3 = "lrucache_fragment_home_recycler_3";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_4 = "lrucache_fragment_home_recycler_4";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_5 = "lrucache_fragment_home_recycler_5";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_6_1 = "lrucache_fragment_home_recycler_6_1";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_6_2 = "lrucache_fragment_home_recycler_6_2";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_7 = "lrucache_fragment_home_recycler_7";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_8 = "lrucache_fragment_home_recycler_8";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_9 = "lrucache_fragment_home_recycler_9";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_10 = "lrucache_fragment_home_recycler_10";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_ALL = "lrucache_fragment_home_recycler_all";//快讯缓存以下信息
    /**
     * The alarm cache keys follow the same pattern, with three numbered entries and an "all" key.
     */
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_1 = "lrucache_fragment_home_alarm_1";// fragment缓存以下数据
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_2 = "lrucache_fragment_home_alarm_2";
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_3 = "lrucache_fragment_home_alarm_3";
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_ALL = "lrucache_fragment_home_alarm_all";//快讯缓存以下信息
    public static final String LRUCACHE_FRAGMENT_ALARM_CONSENSUS = "lrucache_fragment_alarm_consensus";//机构快讯列表

    /**
     * Each tab-title key has a _KEY partner with a different string, so the two never address the
     * same entry.
     */
    public static final String LRUCACHE_ACTIVITY_ALARM_TAB_TITLE = "lrucache_activity_alarm_tab_title";
    public static final String LRUCACHE_ACTIVITY_ALARM_TAB_TITLE_KEY = "lrucache_activity_alarm_tab_title_key";
    public static final String LRUCACHE_ACTIVITY_HOME_TAB_TITLE = "lrucache_activity_home_tab_title";
    public static final String LRUCACHE_ACTIVITY_HOME_TAB_TITLE_KEY = "lrucache_activity_home_tab_title_key";
    public static final String LRUCACHE_ACTIVITY_COLLECT_MINE_RECYCLER_ALL = "lrucache_activity_collect_mine_recycler_all";
    public static final String LRUCACHE_ACTIVITY_LIKE_MINE_RECYCLER_ALL = "lrucache_activity_like_mine_recycler_all";
    public static final String LRUCACHE_ACTIVITY_MESSAGES_MINE_RECYCLER_ALL = "lrucache_activity_messages_mine_recycler_all";
    public static final String LRUCACHE_ACTIVITY_HISTORY_MINE_RECYCLER_ALL = "lrucache_activity_history_mine_recycler_all";
    public static final String LRUCACHE_ACTIVITY_MARKET_SEARCH_HISTORY = "lrucache_activity_market_search_history";// 搜索历史数据
    public static final String LRUCACHE_ACTIVITY_SEARCH_HISTORY = "lrucache_activity_search_history";// 搜索历史数据

    public static final String LRUCACHE_FRAGMENT_COLLECT = "lrucache_fragment_collect";// fragment缓存文档数据
    public static final String LRUCACHE_PLAN_LIST_LIST = "lrucache_plan_list_list";// planlist列表信息
    public static final String LRUCACHE_BILL_HISTORY_LIST = "lrucache_bill_history_list";//交易记录List
    public static final String LRUCACHE_REPORT_LIST = "lrucache_report_list";//ETF报告列表
    public static final String LRUCACHE_SYSTEM_MESSAGES = "lrucache_system_messages";//系统消息列表
    /**
     * This key differs from LRUCACHE_ACTIVITY_ALARM_TAB_TITLE only in FRAGMENT versus ACTIVITY, so
     * the two stay distinct.
     */
    public static final String LRUCACHE_FRAGMENT_ALARM_TAB_TITLE = "lrucache_fragment_alarm_tab_title";

    public static final String LRUCACHE_ACTIVITY_DMARKET_MEDIUM_RECYCLER_ALL = "lrucache_activity_dmarket_medium_recycler_all";// fragment缓存以下数据
    public static final String LRUCACHE_ACTIVITY_COLUMN_DMARKET_BODY_RECYCLER_ALL = "lrucache_activity_column_dmarket_body_recycler_all";// fragment缓存以下数据
    public static final String LRUCACHE_ACTIVITY_DMARKET_BODY_SEARCH_HISTORY = "lrucache_activity_dmarket_body_search_history";// 搜索历史数据

    public static final int INFORMATION_LOCATION_CODE_ACTIVITY_REQUEST_CODE = 1004;//个人信息页跳转地址页、
    public static final int FORGET_PASSWORD_CODE_ACTIVITY_REQUEST_CODE = 1005;//登录输入账号密码页跳转忘记密码页


    public static final int LOGIN_ACTIVITY_REQUEST_CODE = 1000;//登录页

    public static final int PHONE_LOCATION_CODE_ACTIVITY_REQUEST_CODE = 1003;//更换地址页
    public static final int SIFT_ACTIVITY_REQUEST_CODE = 1001;//筛选
    public static  final int PLAN_SIFT_ACTIVITY_REQUEST_CODE = 1002;//跟踪页筛选

    public static final int INFORMATION_REGISTER_CODE_ACTIVITY_REQUEST_CODE = 1008;//个人信息页跳转注册手机页、

    public static final int CONFIRM_PHONE_LOCATION_CODE_RESULT_OK = 0x67;//地址页确定跳转个人信息页
    public static final int CONFIRM_APPLY_USE_RESULT_OK = 0x64;//获取申请表信息确定跳转忘记密码页

    public static final int CONFIRM_PHONE_REGISTER_CODE_RESULT_OK = 0x6c;//电话注册页确定跳转个人信息页
    public static final int CONFIRM_DMARKET_BODY_REQUEST_CODE_RESULT_OK = 0x6e;//CF/行业/关键字/场景
    /**
     * The five DMARKET_BODY request codes are consecutive: suffix n from ONE to FIVE maps to 1009
     * + n, so FOUR is 1013.
     */
    public static final int DMARKET_BODY_REQUEST_CODE_ONE = 1010;//CF/行业/关键字/场景
    public static final int DMARKET_BODY_REQUEST_CODE_TWO = 1011;//CF/行业/关键字/场景
    public static final int DMARKET_BODY_REQUEST_CODE_THREE = 1012;//CF/行业/关键字/场景
    public static final int DMARKET_BODY_REQUEST_CODE_FOUR  = 1013;//CF/行业/关键字/场景
    public static final int DMARKET_BODY_REQUEST_CODE_FIVE  = 1014;//CF/行业/关键字/场景



}
