/*
 * Holds the program's shared constants: names of JSON fields and request parameters, request
 * action values, integer status and type codes, intent, broadcast and download settings, SQL
 * fragments, and display text read from string resources. Every member is static, so callers read
 * values straight from the class and never need an instance. Fields set from string or number
 * literals are compile-time constants. The resource text, the API base URL and the arrays are
 * computed by the static initializer, in textual order, the first time any of those non-constant
 * fields is read. A few non-final fields act as shared state that other code fills in while the
 * program runs.
 */
package cn.cy.mobilegames.discount.sy16169;

import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

/**
 * Reading a literal-valued static final field does not initialize this class, because the compiler
 * copies the value into the caller. Reading any other static field runs the whole static
 * initializer once. That includes every Commons.getString call and the AppSetting.CurrentApiEnv
 * lookup. If any of those throws, the first reader gets ExceptionInInitializerError, and every
 * later access gets NoClassDefFoundError. The first such read therefore has to happen only after
 * Commons.getString can return values.
 */
public class Constants {

    /**
     * Shares the value "package_name" with PACKAGE_NAME_TAG. It differs from KEY_PACKAGE_NAME
     * ("packageName"), KEY_PRODUCT_PACKAGE_NAME ("packagename") and PACKAGENAME ("package").
     * Lookups are case- and underscore-sensitive, so the right constant must be chosen for each
     * payload.
     */
    public static final String PRODUCT_PACKAGENAME = "package_name";
    public static final String APPSIZE = "size";
    public static final String APPNAME = "appname";
    public static final String CATEGORYID = "id";
    public static final String CATEINFO = "cateinfo";
    /**
     * The HOME_* names label the separate sections of the home screen data. Each string has to
     * match the section name exactly, or that section reads as absent.
     */
    public static final String HOME_APP_PHB = "phbapps";
    public static final String HOME_APP_NEW = "newapps";
    public static final String HOME_NEWS = "news";
    public static final String HOME_NEWS_AD = "newsad";
    public static final String HOME_APP_AD = "adapps";
    public static final String HOME_APP_HOT = "hotapps";
    public static final String HOME_APP_RECOM = "recomapps";
    public static final String HOME_OTHERS = "others";
    public static final String HOME_PACKINFOS = "packinfos";
    /**
     * ADAPPS and KEY_AD_APPS both hold "AdApps" with a capital A. KEY_ADAPPS holds "key_adapps",
     * which is a different key.
     */
    public static final String ADAPPS = "AdApps";
    public static final String APPNEWS = "appnews";

    /***
     * 服务器对应qq、群号、客服号码对应的值
     */
    public static String QQ_NUM = "";
    /**
     * These contact fields are non-final and start as empty strings rather than null. Code that
     * reads them before they are assigned gets "", so an isEmpty check is the test for "not loaded
     * yet".
     */
    public static String QQ_GROUP_NUM = "";
    public static String CUSTOMER_CONTACT ="";
    public static String WX_CODE="";

    /**
     * Computed once during class initialization by calling AppSetting.CurrentApiEnv.apiUrl(). The
     * field is not final, so code can point it elsewhere later, and every later reader sees the
     * new value.
     */
    public static String URL_BASE_API_PHP = AppSetting.CurrentApiEnv.apiUrl();
    /**
     * Copies the reference that URL_BASE_API_PHP held at initialization time and never follows it
     * afterwards. For example, if URL_BASE_API_PHP is later reassigned to another host,
     * URL_BASE_HOST still returns the first URL. Because its initializer is not a literal, this
     * field is not inlined into callers either.
     */
    public static final String URL_BASE_HOST = URL_BASE_API_PHP;
    /**
     * The first resource lookup in textual order. From here on, each Commons.getString field is
     * resolved exactly once when the class initializes. The text stays fixed for the life of the
     * class, even if the resources would answer differently later.
     */
    public static final String ABOUT_US = Commons.getString(R.string.about_us);
    /**
     * Shared, mutable session token that starts as "". Every reader sees whatever was last
     * written, with no synchronization.
     */
    public static String TOKEN = "";


    /**
     * Fixed display text, resolved at class initialization like the other Commons.getString
     * fields.
     */
    public static final String SEARCHKEY_WORD_NO_NULL = Commons.getString(R.string.search_keywords_cannot_be_empty);

    /**
     * A scheme prefix, meant to be matched with startsWith against an image or resource URI.
     * KEY_FILE, KEY_ASSETS and KEY_CONTENT_PROVIDER below follow the same form.
     */
    public static final String KEY_DRAWABLE = "drawable://";
    /**
     * Same value as ZERO and STATUS_NO_DATA. All three are strings, so comparisons need equals
     * rather than ==, or a parse.
     */
    public static final String KEY_ZERO = "0";

    // switches that enable/disable various levels of log messages
    public static final boolean LOCAL_LOGV = false;
    /**
     * A constant expression that is false whatever LOCAL_LOGV holds. The compiler drops any
     * if-block guarded by it. Because the value is inlined, changing a switch takes effect only in
     * classes compiled against the new value.
     */
    public static final boolean LOCAL_LOGVV = LOCAL_LOGV && false;
    public static final boolean LOGV = false;
    /**
     * Always false, because it is ANDed with the literal false. LOGV on its own decides nothing
     * here.
     */
    public static final boolean LOGVV = LOGV && false;
    /**
     * A standalone switch with no derived partner. Its false value is inlined wherever it is
     * tested.
     */
    public static final boolean LOGX = false;

    /**
     * Paired integer codes 1 and 2. Zero is not one of them, so a default int field that was never
     * set matches neither.
     */
    public static final int PAY_TYPE_FREE = 1;
    public static final int PAY_TYPE_PAID = 2;
    /*-----------------------------------------------------------------------
     * OTA更新状态检测
     *-----------------------------------------------------------------------
     */
    // 取消更新
    public static final int UPDATE_NO = 0;
    // 建议更新
    public static final int UPDATE_SUGGEST = 1;
    // 开启必须更新
    public static final int UPDATE_FORCE = 2;

    /**
     * Short string tags for payment kinds and result keys. They are string keys, separate from the
     * integer PAY_TYPE_* codes above.
     */
    public static final String PAY_CREDIT = "credit";
    public static final String PAY_CARD = "card";
    public static final String PAY_RESULT = "pay_result";
    public static final String PAY_TYPE = "pay_type";

    // 在线升级常数定义
    public static final String CURRENT_API = "210";
    /**
     * 升级数值参数K值
     */
    public static final String KEY = "YOUR_SIGN_KEY";
    /**
     * Same value as APPSIZE and KEY_SIZE ("size"). Any one of them addresses the same field.
     */
    public static final String SIZE = "size";
    /**
     * Three distinct list-kind codes: NEW 3, HOT 2, RECOM 1. They are numbered in reverse of their
     * textual order, so code must use the names rather than assume declaration order.
     */
    public static final int NEW = 3;
    public static final int HOT = 2;
    public static final int RECOM = 1;
    /**
     * The key for the remote version entry. VERSION_CODE and VERSION_NAME below name its parts.
     */
    public static final String REMOTE_VERSION = "remote_version";
    /**
     * Same value as KEY_VERSION_CODE, EXTRA_VERSION_CODE and KEY_PRODUCT_VERSION_CODE. If two of
     * them are written into one Bundle or JSON object, the later write replaces the earlier one.
     */
    public static final String VERSION_CODE = "version_code";
    public static final String VERSION_NAME = "version_name";
    public static final String HTTP = "http";
    /**
     * The string digits ZERO to THREE compare as text. "1".equals(ONE) is true, while comparing
     * them with an int needs Integer.parseInt first.
     */
    public static final String ZERO = "0";
    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String THREE = "3";
    public static final String WEEKNUM = "weeknum";
    public static final String VIEWNUM = "viewnum";
    /**
     * A SQL aggregate expression, usable as a one-column projection. SQL_STAR_COUNT repeats it.
     */
    public static final String COUNT_STAR = "count(*)";
    /**
     * Equals MAX_DOWNLOADS, yet the two are independent constants, and changing one leaves the
     * other alone.
     */
    public static final int THOUSAND = 1000;

    /**
     * A negative sentinel. It cannot collide with the small non-negative codes used elsewhere in
     * this class.
     */
    public static final int TOKEN_ERROR = -1;

    /**
     * Four consecutive source codes, 0 through 3. DOWNLOAD_FROM_MARKET is 0, which is also what an
     * unset int field holds.
     */
    public static final int DOWNLOAD_FROM_MARKET = 0;
    public static final int DOWNLOAD_FROM_BBS = 1;
    public static final int DOWNLOAD_FROM_CLOUD = 2;
    public static final int DOWNLOAD_FROM_OTA = 3;

    /**
     * Two codes, 0 and 1, to tell an update apart from a refresh. As with the download sources, 0
     * is also the default int value.
     */
    public static final int INFO_UPDATE = 0;
    public static final int INFO_REFRESH = 1;

    /**
     * Same value "pic" as LOGO, KEY_LOGO and KEY_RECOMMEND_ICON. All of these read the same field.
     */
    public static final String INSTALL_APP_LOGO = "pic";
    public static final String INSTALL_APP_TITLE = "app_title";
    public static final String INSTALL_APP_SIZE = "app_size";
    public static final String INSTALL_APP_SCORE = "app_score";
    public static final String INSTALL_APP_DESCRIPTION = "app_detail";
    public static final String INSTALL_APP_ENGNAME = "app_engname";
    public static final String INSTALL_APP_DOWNLOADCOUNT = "app_downloadcount";
    public static final String INSTALL_APP_DOWNURL = "app_downurl";
    public static final String INSTALL_APP_CHECKED = "app_checked";

    // Extras used in intents to start the Activities
    public static final String EXTRA_CATEGORY = "extra.category";
    /**
     * The "extra." prefix keeps these intent-extra keys from clashing with the bare keys used
     * elsewhere. Sender and receiver must use the same constant.
     */
    public static final String EXTRA_CATEGORY_ID = "extra.category.id";
    public static final String EXTRA_HOME_DATA = "extra.home.data";
    public static final String EXTRA_HOME_DATA_TOP = "extra.home.data.top";
    public static final String EXTRA_HOME_DATA_BOTTOM = "extra.home.data.bottom";
    public static final String EXTRA_MAX_ITEMS = "extra.max.items";
    /**
     * The value uses "extra.key." while EXTRA_CATEGORY_ID uses only "extra.". Keys have to match
     * exactly, so retyping them by hand breaks the lookup.
     */
    public static final String EXTRA_PACKAGE_NAME = "extra.key.package.name";
    public static final String EXTRA_PRODUCT_ID = "extra.key.pid";
    public static final String EXTRA_SOURCE_TYPE = "extra.key.source.type";
    /**
     * The value "extra.order" does not follow the field name. Use the constant, not a string
     * guessed from its name.
     */
    public static final String EXTRA_SORT_TYPE = "extra.order";
    public static final String EXTRA_SEARCH_TYPE = "extra.search.type";
    public static final String EXTRA_SCREENSHOT_ID = "extra.screenshot.id";
    public static final String EXTRA_PRDUCT_DETAIL = "extra.product.detail";

    /**
     * Four distinct ints: NODATA 19, LOADING 17, DETAIL 16, LIST 20. They are not consecutive, so
     * they work as labels, not as a range or an index.
     */
    public static final int NODATA = 19;
    public static final int LOADING = 17;
    public static final int DETAIL = 16;
    public static final int LIST = 20;
    public static final String KEY_VALUE = "value";
    public static final String IMEI = "imei";
    public static final String MODEL = "model";
    public static final String SOFTWARELIST = "softwarelist";
    /**
     * NAME holds "title". So do KEY_NAME, KEY_PRODUCT_NAME, KEY_PRODUCT_TITLE, KEY_TOPIC_NAME,
     * KEY_USER_NAME and KEY_REQUIRED_CATEGORY_NAME. Values that share a string cannot be two
     * labels of one string switch, because duplicate case labels do not compile.
     */
    public static final String NAME = "title";
    public static final String PACKAGENAME = "package";
    public static final String BRIEFSUMMARY = "briefsummary";
    public static final String APPID = "appid";
    public static final String MESSAGE = "message";
    /**
     * "status" is shared with KEY_PAY_STATUS and KEY_PRODUCT_STATUS. Its value is checked against
     * STATUS_OK or KEY_STATUS_OK, which are strings.
     */
    public static final String KEY_STATUS = "status";
    public static final String RESULT = "result";
    public static final String NEW_VERSION_DETAIL = "new_version_detail";
    public static final String OLD_VERSION_DETAIL = "old_version_detail";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_VERSION_NAME = "version_name";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_SYSTEM_PICTURE = "system_picture";
    /**
     * Same value as KEY_OPEN. It is a string key, unrelated to ACTION_OPEN.
     */
    public static final String OPEN = "open";
    public static final String KEY_PAY_CHARGE = "charge";
    public static final String KEY_PAY_CONSUME = "consume";
    public static final String KEY_PAY_DESCRIPTION = "description";
    /**
     * Duplicates KEY_SYSTEM_PICTURE. Both constants address one field.
     */
    public static final String SYSTEM_PICTURE = "system_picture";
    public static final String OTA_UPDATE = "otaupdate";
    public static final String NO_SYSTEM_APK_INFO = "No_System_Apk_Info";
    public static final String NO_SYSTEM_FILES = "no_system";
    /**
     * A bare directory name with no separators. Callers combine it with a parent path.
     */
    public static final String RECOVERY_DIRECTORY = "recovery";
    /**
     * The name of the directory a file system keeps for recovered fragments at a volume root.
     * Listings that skip it avoid reporting it as user content.
     */
    public static final String KNOWN_SPURIOUS_FILENAME = "lost+found";
    public static final String IMSI = "imsi";
    public static final String IP = "ip";
    public static final String SDKVERSION = "sdkVersion";
    public static final String NEWS = "news";
    public static final String NEWSADS = "newsAds";
    public static final String NEWS_DETAIL = "news_detail";
    public static final String NUMBER = "number";
    public static final String OTHERS = "others";
    public static final String DOWNLOADCOUNT = "downloadcount";
    /**
     * A second constant for "package_name", identical to PRODUCT_PACKAGENAME.
     */
    public static final String PACKAGE_NAME_TAG = "package_name";
    public static final String GET_GIFT_SUCCESS = "get_gift_success";

    /**
     * Unlike the EXTRA_* keys above, these carry no "extra." prefix. EXTRA_VERSION_NAME and
     * EXTRA_VERSION_CODE equal VERSION_NAME and VERSION_CODE, so they share a Bundle slot with
     * them.
     */
    public static final String EXTRA_UPDATE_LEVEL = "update_level";
    public static final String EXTRA_VERSION_NAME = "version_name";
    public static final String EXTRA_VERSION_CODE = "version_code";
    public static final String EXTRA_DESCRIPTION = "description";
    /**
     * The intent key for the package download address. Its value differs from both FILEURL and
     * KEY_DOWN_URL.
     */
    public static final String EXTRA_URL = "apk_url";

    /**
     * A fallback base name. It is combined with one of the extensions below when no better name is
     * available.
     */
    public static final String DEFAULT_DL_FILENAME = "downloadfile";
    public static final String DEFAULT_DL_HTML_EXTENSION = ".html";
    public static final String DEFAULT_DL_TEXT_EXTENSION = ".txt";
    public static final String DEFAULT_DL_BINARY_EXTENSION = ".bin";
    /**
     * Separates a base name from a counter. For example, DEFAULT_DL_FILENAME + "-" + 2 +
     * DEFAULT_DL_BINARY_EXTENSION gives "downloadfile-2.bin".
     */
    public static final String FILENAME_SEQUENCE_SEPARATOR = "-";
    /**
     * String.endsWith is case-sensitive, so "GAME.APK" does not end with this suffix unless it is
     * lowercased first.
     */
    public static final String ENDWITHAPK = ".apk";
    /**
     * Lowercase name under which an entity tag is stored. A stored value is compared again on a
     * later request.
     */
    public static final String ETAG = "etag";
    /**
     * Name under which the count of failed connections is kept. MAX_RETRIES below bounds that
     * count.
     */
    public static final String FAILED_CONNECTIONS = "numfailed";

    /**
     * 存放缓存图片
     */
    public static final String IMAGE_CACHE_DIR = "16169/.cache";

    /**
     * Scheme prefixes for local files, packaged assets and content providers. The content one is
     * the standard platform scheme for provider URIs.
     */
    public static final String KEY_FILE = "file://";
    public static final String KEY_ASSETS = "assets://";
    public static final String KEY_CONTENT_PROVIDER = "content://";
    /***
     * 平台生成的ROOT目录
     */
    public static final String ROOT_DIR = "16169";
    /**
     * Ends with ENDWITHAPK and starts with the same string as ROOT_DIR and APP_NAME.
     */
    public static final String APP_FILE_NAME = "16169.apk";
    public static final String APP_NAME = "16169";
    public static final String APP_NAME_EN = "16169";
    public static final String PROJECT_NAME = "SampleStudio";
    /**
     * Holds a single space, not an empty string. isEmpty() returns false, and only
     * trim().isEmpty() returns true.
     */
    public static final String COMPANY_SUMMARY = " ";

    /**
     * 应用分类
     */
    public static final String CATEGORY_APP = "app";
    /**
     * The category names are lowercase plain words. Matching against server data is exact and
     * case-sensitive.
     */
    public static final String CATEGORY_EBOOK = "ebook";
    public static final String CATEGORY_GAME = "game";
    public static final String CATEGORY_GROW = "grow";
    public static final String CATEGORY_THEME = "theme";

    /**
     * API请求数值
     */
    public static final String TWO_HUNDRED = "200";
    /**
     * A wildcard MIME type that accepts any image subtype when it is used as an intent type.
     */
    public static final String MIMETYPE_IMAGE = "image/*";
    /**
     * 请求接口
     */
    public static final String REQUEST_KEY_MARK = "@@@";
    /**
     * A pair of request action values. Each selects which side of a version check the server
     * answers.
     */
    public static final String REQUEST_VALUE_CHECK_NEW = "checknew";
    public static final String REQUEST_VALUE_CHECK_OLD = "checkold";

    /**
     * Same value as KEY_PLACEHOLDER.
     */
    public static final String INSTALL_PLACE_HOLDER = "place_holder";
    /**
     * The leading slash lets it be appended directly to a base directory path. Appending it to a
     * path that already ends in "/" produces a double slash.
     */
    public static final String DEFAULT_DL_SUBDIR = "/download";
    public static final String INSTALL_APP_IS_CHECKED = "is_checked";
    /**
     * Version number of the local database named by DATABASE_NAME.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Separate from CACHE_DATABASE_NAME ("my.db"), so the program uses two distinct database
     * names.
     */
    public static final String DATABASE_NAME = "soft_manage";
    /**
     * Same value as KEY_TABLE_DOWN_LIST, the table name for the download list.
     */
    public static final String DOWN_LIST = "down_list";
    public static final String ACCOUNT_LEN = "account_len";
    public static final String PASSWORD_LEN = "password_len";
    public static final String REQUEST_KEY_SIGN_NUM = "YOUR_SIGN_KEY";

    public static final String PHOTE = "phote";
    public static final String PIN_YIN = "pin_yin";
    public static final String LOGO = "pic";
    public static final String DOWNLOAD = "download";
    public static final String FILEURL = "fileurl";
    /**
     * A string "1", not the int STATUS_PENDING, even though both hold one. KEY_STATUS_OK ("200")
     * is a different success marker, so the right one depends on which response is being read.
     */
    public static final String STATUS_OK = "1";
    public static final String STATUS_NO_DATA = "0";
    public static final String KEY_COOPID = "coopid";
    public static final String KEY_GUILDID = "guildid";
    public static final String DOWNLOAD_ID = "download_id";
    /**
     * Name of the request parameter that carries a signature value.
     */
    public static final String REQUEST_KEY_SIGN = "sign";

    /**
     * An int flag with value 1. It is separate from the string REQUEST_VALUE_CATE.
     */
    public static final int CATE = 1;
    /**
     * Same value as KEY_PRODUCT_DATELINE.
     */
    public static final String REQUEST_VALUE_DATELINE = "dateline";

    /**
     * 接口返回的状态码
     */
    public static final String ERROR_BUSSINESS = "bussiness_error";


    /**
     * Same value as REQUEST_VALUE_SUBJECT. One constant is used as a data key, the other as a
     * request value.
     */
    public static final String KEY_SUBJECT = "subject";
    public static final String DAYNUM = "daynum";
    /**
     * The "keyword" parameter is different from REQUEST_KEY_SEARCHKEY ("searchkey"). The two
     * cannot be swapped for each other.
     */
    public static final String REQUEST_KEY_KEYWORD = "keyword";
    public static final String KEY_USER_EMAIL = "email";
    public static final String KEY_COMMENT = "comment";
    public static final String REQUEST_VALUE_FAQ = "faq";
    /**
     * 虚拟货币
     */
    public static final String REQUEST_VALUE_DAIBI = "daibi";


    /**
     * Duplicates KEY_ZHUHUOBI_VALUE.
     */
    public static final String ZHUHUOBI_VALUE = "zhuhuobi_value";
    public static final String KEY_PRODUCT_HOME_BANNER = "home_banner";

    /**
     * Custom action strings in the platform's action namespace. Senders and filters must use these
     * exact values. ACTION_RETRY's value ends in WAKEUP, not RETRY.
     */
    public static final String ACTION_HIDE = "android.intent.action.DOWNLOAD_HIDE";
    public static final String ACTION_LIST = "android.intent.action.DOWNLOAD_LIST";
    public static final String ACTION_OPEN = "android.intent.action.DOWNLOAD_OPEN";
    public static final String ACTION_RETRY = "android.intent.action.DOWNLOAD_WAKEUP";

    /**
     * Sort-order codes 1 to 3. None is 0, so an unset int matches no order.
     */
    public static final int ORDER_TYPE_DOWNLOAD = 1;
    public static final int ORDER_TYPE_TIME = 2;
    public static final int ORDER_TYPE_INSTALLED_NUM = 3;

    /**
     * 下载事件
     */
    public static final String EVENT_DOWNLOAD_CANCEL = "download_cancel";
    /**
     * Each event name is distinct, so they can be string switch labels or map keys without
     * colliding.
     */
    public static final String EVENT_DOWNLOAD_INSTALL = "download_install";
    public static final String EVENT_DOWNLOAD_OPEN = "download_open";
    public static final String EVENT_DOWNLOAD_PAUSE = "download_pause";
    public static final String EVENT_DOWNLOAD_REMOVE = "download_remove";
    public static final String EVENT_DOWNLOAD_RESTART = "download_restart";
    public static final String EVENT_DOWNLOAD_RESUME = "download_resume";
    public static final String EVENT_DOWNLOAD_START = "download_start";
    public static final String EVENT_NO_DATA_AND_RETRY = "no_data_and_retry";
    public static final String EVENT_TO_COMMENT = "to_comment";
    public static final String EVENT_TO_SEARCH = "to_search";

    /**
     * 下载状态状态
     */
    public static final int STATUS_NORMAL = 0;
    /**
     * Integer download and install states: 0 to 5 are consecutive, then 9, 10 and 11. There is no
     * 6 to 8, so code must not treat the set as a contiguous range or an array index.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_QUEUE = 4;
    public static final int STATUS_FAILURE = 5;
    public static final int STATUS_UNINSTALL = 9;
    public static final int STATUS_UPDATE = 10;
    public static final int STATUS_INSTALLED = 11;
    /**
     * The numbered keys are declared as 2, 3, 1, which is not their numeric order.
     */
    public static final String KEY_APP_2 = "app_2";
    public static final String KEY_APP_3 = "app_3";
    public static final String KEY_APP_1 = "app_1";
    /**
     * Same value as NULL_STRING. Both are empty strings, never null.
     */
    public static final String KEY_NULL_STRING = "";
    /**
     * Same value "newid" as REQUEST_KEY_ID and REQUEST_KEY_NEWID.
     */
    public static final String KEY_ID = "newid";
    public static final String KEY_OLD_VERSION_DETAIL = "old_version_detail";
    public static final String KEY_NEW_VERSION_DETAIL = "new_version_detail";
    public static final String KEY_SOFTWARE = "software";
    /**
     * Duplicates MODEL and IMEI-style device keys. It holds the same "model" value as MODEL.
     */
    public static final String KEY_MODEL = "model";

    /**
     * Same value as PHOTE.
     */
    public static final String KEY_PHOTE = "phote";

    /**
     * 数据字段名
     */
    public static final String KEY_ADAPPS = "key_adapps";
    /**
     * Capitalized "AdApps", equal to ADAPPS and different from the prefixed KEY_ADAPPS above.
     */
    public static final String KEY_AD_APPS = "AdApps";
    public static final String KEY_APP_COUNT = "app_count";
    /**
     * "icon" differs from the "icon_url" used by KEY_PRODUCT_ICON and KEY_CATEGORY_ICON_URL.
     */
    public static final String KEY_APP_ICON = "icon";
    /**
     * "appid" has no underscore, unlike KEY_PRODUCT_APP_ID ("app_id"). A lookup with the wrong one
     * finds nothing.
     */
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_APP_LOGO = "applogo";
    public static final String KEY_APP_NAME = "appname";
    public static final String KEY_APP_SIZE = "appsize";
    public static final String KEY_BRIEF_SUMMARY = "briefsummary";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_CATEGORYS = "categorys";
    /**
     * The same "icon_url" as KEY_PRODUCT_ICON and KEY_PRODUCT_ICON_URL.
     */
    public static final String KEY_CATEGORY_ICON_URL = "icon_url";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_CATEGORY_NAME = "category_name";
    public static final String KEY_COMMENTS = "comments";
    /**
     * "author" differs from KEY_PRODUCT_AUTHOR ("author_name").
     */
    public static final String KEY_COMMENT_AUTHOR = "author";
    /**
     * "comment" is also the value of KEY_COMMENT and REQUEST_VALUE_COMMENT.
     */
    public static final String KEY_COMMENT_BODY = "comment";
    public static final String KEY_COMMENT_DATE = "date";
    public static final String KEY_COMMENT_ID = "comment_id";
    public static final String KEY_COMMENT_LIST = "comment_list";
    public static final String KEY_DOWNLOAD = "download";
    public static final String KEY_DOWNLOAD_COUNT = "downloadcount";
    public static final String KEY_DOWNLOAD_ID = "download_id";
    public static final String KEY_DOWNLOAD_INFO = "download_info";
    public static final String KEY_DOWNLOG = "downlog";
    /**
     * Paired with KEY_POSITION, naming the two ends of a range.
     */
    public static final String KEY_END_POSITION = "end_position";
    /**
     * Mixed-case key. Lookups must keep its exact capitalization, as must KEY_JK_LIST.
     */
    public static final String KEY_FILE_LIST = "bbsAttJkFileVOList";
    public static final String KEY_FILE_URL = "fileurl";
    public static final String KEY_GET_CODE = "getcode";
    public static final String KEY_GIFT = "gift";
    public static final String KEY_HOTAPPS = "key_hotapps";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMG_TYPE = "img_type";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_INFO = "info";
    public static final String KEY_IS_FROM_SETTING = "isfromsetting";
    public static final String KEY_IS_GET = "is_get";
    public static final String KEY_JK_LIST = "bbsAttJkVOList";
    public static final String KEY_KEYLIST = "keys";
    /**
     * "pic" again, like LOGO and KEY_RECOMMEND_ICON.
     */
    public static final String KEY_LOGO = "pic";
    public static final String KEY_LOVE_LIST = "love_list";
    public static final String KEY_MSG = "msg";
    public static final String KEY_MYPACKLIST = "myPackList";
    /**
     * "title", one of several constants that share it.
     */
    public static final String KEY_NAME = "title";
    public static final String KEY_NEWAPPS = "key_newapps";
    public static final String KEY_NEWSAD = "key_newsad";
    public static final String KEY_NEWSID = "newsid";
    public static final String KEY_NEWSLIST = "key_newslist";
    public static final String KEY_NEWSTITLE = "newstitle";
    public static final String KEY_NEWS_ADS = "newsAds";
    public static final String KEY_NEWS_DETAIL = "news_detail";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_OPEN = "open";
    public static final String KEY_ORDER_APPLY = "order_apply";
    public static final String KEY_ORDER_DATE = "order_date";
    /**
     * "order_id" with an underscore, the same as KEY_PAY_ORDER_ID. REQUEST_KEY_ORDER_ID is
     * "orderid" without one.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_PACKAGE = "package";
    /**
     * camelCase "packageName" is the only package key in this class that uses capitals.
     */
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_PACKINFOS = "key_packinfos";
    public static final String KEY_PAY_BUY_APP = "buy_app";
    public static final String KEY_PAY_FLAG = "flag";
    public static final String KEY_PAY_LOGS = "logs";
    public static final String KEY_PAY_MONEY = "money";
    /**
     * Duplicates KEY_ORDER_ID.
     */
    public static final String KEY_PAY_ORDER_ID = "order_id";
    /**
     * "status" again, the same as KEY_STATUS.
     */
    public static final String KEY_PAY_STATUS = "status";
    /**
     * The field is named TIME, but its value is "create_time".
     */
    public static final String KEY_PAY_TIME = "create_time";
    public static final String KEY_PHBAPPS = "key_phbapps";
    public static final String KEY_PIN_YIN = "pin_yin";
    public static final String KEY_PLACEHOLDER = "place_holder";
    public static final String KEY_POSITION = "position";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_PRODUCTS = "products";
    public static final String KEY_QUANBU = "quanbu";
    public static final String KEY_RANK = "rank";
    public static final String KEY_REBATE_MONEY = "rebate_money";
    public static final String KEY_RECOMAPPS = "key_recomapps";
    /**
     * The recommendation keys point at generic fields: the icon is "pic", the id is "id" and the
     * title is "reason".
     */
    public static final String KEY_RECOMMEND_ICON = "pic";
    public static final String KEY_RECOMMEND_ID = "id";
    /**
     * The value "reason" does not follow the field name.
     */
    public static final String KEY_RECOMMEND_TITLE = "reason";
    public static final String KEY_RECOMMEND_TYPE = "top_recommend_type";
    public static final String KEY_REQUIRED_CATEGORY = "req_category";
    /**
     * "title", so it collides with KEY_NAME in a string switch or a shared map.
     */
    public static final String KEY_REQUIRED_CATEGORY_NAME = "title";
    public static final String KEY_SDK_VERSION = "sdkVersion";
    public static final String KEY_SERVICE = "service";
    public static final String KEY_SIZE = "size";
    public static final String KEY_SOFTWARE_LIST = "softwarelist";
    public static final String KEY_SUB_CATEGORY = "sub_category";
    public static final String KEY_SUB_LIST = "sub";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_TABLE_DOWN_LIST = "down_list";
    public static final String KEY_TEST = "test";
    public static final String KEY_TEXT = "text";
    public static final String KEY_TOPIC = "topic";
    public static final String KEY_TOPICS = "topics";
    /**
     * The LDPI variant adds an "ldpi_" prefix to the same base name.
     */
    public static final String KEY_TOPIC_ICON = "app_icon_url";
    public static final String KEY_TOPIC_ICON_LDPI = "ldpi_app_icon_url";
    public static final String KEY_TOPIC_ID = "topic_id";
    public static final String KEY_TOPIC_NAME = "title";
    public static final String KEY_TOP_APP = "top_app";
    /**
     * "totalpage" is one lowercase word. REQUEST_KEY_REQPAGENUM uses camelCase.
     */
    public static final String KEY_TOTAL_PAGE = "totalpage";
    public static final String KEY_TOTAL_SIZE = "total_size";
    /**
     * "title" here, while KEY_PRODUCT_USER_NAME is "user_name" and REQUEST_KEY_USERNAME is
     * "username".
     */
    public static final String KEY_USER_NAME = "title";
    public static final String KEY_VERSION = "version";
    public static final String KEY_ZHUHUOBI_VALUE = "zhuhuobi_value";

    /**
     * 产品字段名
     */
    public static final String KEY_PRODUCT_APP_ID = "app_id";
    /**
     * "app_name" with an underscore, unlike KEY_APP_NAME and APPNAME ("appname").
     */
    public static final String KEY_PRODUCT_APP_NAME = "app_name";
    public static final String KEY_PRODUCT_AUTHOR = "author_name";
    public static final String KEY_PRODUCT_BRIEF_SUMMARY = "brief_summary";
    public static final String KEY_PRODUCT_BUTTON = "button";
    public static final String KEY_PRODUCT_CATEGORY = "product_category";
    public static final String KEY_PRODUCT_COMMENTS_COUNT = "comments_count";
    public static final String KEY_PRODUCT_CONTENT = "content";
    public static final String KEY_PRODUCT_DATELINE = "dateline";
    public static final String KEY_PRODUCT_DESCRIPTION = "product_description";
    public static final String KEY_PRODUCT_DISCOUNT = "discount";
    /**
     * A separate field from KEY_PRODUCT_DISCOUNT. Both may be present on one product.
     */
    public static final String KEY_PRODUCT_DISCOUNT_NEW = "discount_new";
    public static final String KEY_PRODUCT_DOWNLOAD = "product_download";
    public static final String KEY_PRODUCT_DOWNLOAD_COUNT = "download_count";
    public static final String KEY_PRODUCT_DOWNLOAD_ID = "product_download_id";
    public static final String KEY_PRODUCT_DOWNLOAD_URL = "url";
    public static final String KEY_PRODUCT_END_TIME = "end_time";
    public static final String KEY_PRODUCT_ENGNAME = "engname";
    /**
     * Identical to KEY_PRODUCT_ICON_URL.
     */
    public static final String KEY_PRODUCT_ICON = "icon_url";
    public static final String KEY_PRODUCT_ICON_URL = "icon_url";
    public static final String KEY_PRODUCT_ICON_URL_LDPI = "ldpi_icon_url";
    /**
     * "p_id" is the data key. EXTRA_PRODUCT_ID ("extra.key.pid") is used to pass the same id
     * through intents.
     */
    public static final String KEY_PRODUCT_ID = "p_id";
    public static final String KEY_PRODUCT_INFO = "key_product_info";
    public static final String KEY_PRODUCT_IS_GET = "is_get";
    public static final String KEY_PRODUCT_IS_INSTALLED = "is_installed";
    public static final String KEY_PRODUCT_IS_RECOMMEND = "product_is_recommend";
    public static final String KEY_PRODUCT_IS_STAR = "is_star";
    public static final String KEY_PRODUCT_LIST = "product_list";
    public static final String KEY_PRODUCT_LONG_DESCRIPTION = "long_description";
    /**
     * Key of the file checksum field, which is held as a string.
     */
    public static final String KEY_PRODUCT_MD5 = "filemd5";
    public static final String KEY_PRODUCT_NAME = "title";
    public static final String KEY_PRODUCT_NUMS = "gift_nums";
    /**
     * All lowercase "packagename", differing from the other package keys.
     */
    public static final String KEY_PRODUCT_PACKAGE_NAME = "packagename";
    public static final String KEY_PRODUCT_PACK_ID = "pack_id";
    public static final String KEY_PRODUCT_PACK_NAME = "pack_name";
    public static final String KEY_PRODUCT_PAY_TYPE = "pay_category";
    public static final String KEY_PRODUCT_PERMISSIONS = "uses_permission";
    /**
     * "public_time" and "publish_time" on the next line are separate fields.
     */
    public static final String KEY_PRODUCT_PUBLIC_TIME = "public_time";
    public static final String KEY_PRODUCT_PUBLISH_TIME = "publish_time";
    public static final String KEY_PRODUCT_RATING = "rating";
    public static final String KEY_PRODUCT_RATING_COUNT = "ratings_count";
    public static final String KEY_PRODUCT_SCORE = "score";
    /**
     * Screenshot keys run from 1 to 5. Five is the most this constant set addresses.
     */
    public static final String KEY_PRODUCT_SCREENSHOT_1 = "screenshot_1";
    public static final String KEY_PRODUCT_SCREENSHOT_2 = "screenshot_2";
    public static final String KEY_PRODUCT_SCREENSHOT_3 = "screenshot_3";
    public static final String KEY_PRODUCT_SCREENSHOT_4 = "screenshot_4";
    public static final String KEY_PRODUCT_SCREENSHOT_5 = "screenshot_5";
    /**
     * The LDPI keys hold exactly the same values as the plain screenshot keys. Writing both into
     * one map leaves a single entry per number.
     */
    public static final String KEY_PRODUCT_SCREENSHOT_LDPI_1 = "screenshot_1";
    public static final String KEY_PRODUCT_SCREENSHOT_LDPI_2 = "screenshot_2";
    public static final String KEY_PRODUCT_SCREENSHOT_LDPI_3 = "screenshot_3";
    public static final String KEY_PRODUCT_SCREENSHOT_LDPI_4 = "screenshot_4";
    public static final String KEY_PRODUCT_SCREENSHOT_LDPI_5 = "screenshot_5";
    public static final String KEY_PRODUCT_SHORT_DESCRIPTION = "short_description";
    /**
     * "app_size", the same as INSTALL_APP_SIZE and different from KEY_APP_SIZE ("appsize").
     */
    public static final String KEY_PRODUCT_SIZE = "app_size";
    public static final String KEY_PRODUCT_SOURCE_TYPE = "source_type";
    public static final String KEY_PRODUCT_START_TIME = "start_time";
    public static final String KEY_PRODUCT_STATUS = "status";
    public static final String KEY_PRODUCT_SUB_CATEGORY = "sub_category";
    public static final String KEY_PRODUCT_SUMMARY = "summary";
    public static final String KEY_PRODUCT_TAG = "tag";
    public static final String KEY_PRODUCT_TAG_NAME = "tagname";
    public static final String KEY_PRODUCT_TEST_TYPE = "test_type";
    public static final String KEY_PRODUCT_TIME = "time";
    /**
     * "title", the same as KEY_PRODUCT_NAME.
     */
    public static final String KEY_PRODUCT_TITLE = "title";
    public static final String KEY_PRODUCT_TYPE = "product_type";
    public static final String KEY_PRODUCT_UID = "uid";
    public static final String KEY_PRODUCT_UP_REASON = "up_reason";
    public static final String KEY_PRODUCT_UP_TIME = "up_time";
    public static final String KEY_PRODUCT_USER_NAME = "user_name";
    public static final String KEY_PRODUCT_VERSION_CODE = "version_code";
    public static final String KEY_PRODUCT_VERSION_NAME = "version_name";
    public static final String KEY_PRODUCT_VIEWNUM = "viewnum";

    /**
     * 存储相关
     */
    public static final int BUFFER_SIZE = 4096;

    /**
     * Duplicates HTTP.
     */
    public static final String KEY_HTTP = "http";

    public static final String SINGLE_AT = "@";
    public static final String SQL_SINGLE_QUOTATION_MARKS = "'";
    /**
     * The SQL fragments carry their own surrounding spaces, so they can be joined directly.
     * SQL_SELECT + SQL_STAR + SQL_FROM + "t" + SQL_WHERE + "c" + SQL_EQUAL + "v" +
     * SQL_SINGLE_QUOTATION_MARKS gives " select * from t where c = 'v'".
     */
    public static final String SQL_SELECT = " select ";
    public static final String SQL_EQUAL_SIGN = " = ";
    /**
     * A bare placeholder for arguments bound separately. Unlike SQL_EQUAL, it adds no quote.
     */
    public static final String SQL_QUESTION_MARK = "?";
    public static final String SQL_DOUBLE_SQUATION_MARK = "\"";
    /**
     * Opens a single quote that has to be closed with SQL_SINGLE_QUOTATION_MARKS. Without the
     * closing quote the statement is left unterminated.
     */
    public static final String SQL_EQUAL = " = '";
    public static final String SQL_STAR = "*";
    /**
     * Same text as COUNT_STAR.
     */
    public static final String SQL_STAR_COUNT = "count(*)";
    public static final String SQL_FROM = " from ";
    public static final String SQL_WHERE = " where ";
    /**
     * Single number
     */
    public static final String SINGLE_QUOTATION_MARKS = "'";
    /**
     * These repeat the SQL_* fragments with identical values and spacing. Either set builds the
     * same statement.
     */
    public static final String SELECT = " select ";
    public static final String EQUAL_SIGN = " = ";
    public static final String QUESTION_MARK = "?";
    public static final String DOUBLE_SQUATION_MARK = "\"";
    public static final String EQUAL = " = '";
    public static final String STAR = "*";
    public static final String FROM = " from ";
    public static final String WHERE = " where ";
    /**
     * Brackets for grouping, with no padding. LEFT_BRACKET + "a" + RIGHT_BRACKET gives "(a)".
     */
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_BRACKET = ")";
    /**
     * data's marks
     */
    public static final String SEPARATE_MARK = " | ";

    /**
     * Six direction codes, 1 to 6. They are declared out of numeric order (5, 6, 4, 3 follow 1 and
     * 2), so only the names carry meaning.
     */
    public static final int ZOOM_OUT_IN = 1;
    public static final int ZOOM_IN_OUT = 2;
    public static final int BOTTOM_TO_TOP = 5;
    public static final int TOP_TO_BOTTOM = 6;
    public static final int RIGHT_TO_LEFT = 4;
    public static final int LEFT_TO_RIGHT = 3;
    /**
     * others
     */
    public static final String NULL_STRING = "";
    /**
     * 彩色
     */
    public static final String INDICATOR_COLOR = "#23CAB2";
    /**
     * YYJia_TAG holds the same value, so log lines from either are indistinguishable.
     */
    public static final String TAG = "sy16169";
    public static final String YYJia_TAG = "sy16169";
    /**
     * The standard MIME type for Android package files, used when handing a package file to the
     * installer through an intent.
     */
    public static final String MIMETYPE_APK = "application/vnd.android.package-archive";

    /**
     * From here on, the resource text is fixed at class initialization, like ABOUT_US.
     */
    public static final String NO_NEED_UPDATE = Commons.getString(R.string.congratulations_your_games_are_up_to_date);
    /**
     * The field name and the resource name differ, so check the resource itself before reusing
     * this text.
     */
    public static final String DISCOUNT = Commons.getString(R.string.folding);
    public static final String LOW_AS = Commons.getString(R.string.as_low_as);
    public static final String UPDATE_STYLE = Commons.getString(R.string.update_mode);
    public static final String CHECK_UPDATE = Commons.getString(R.string.check_for_updates);
    public static final String VERSION_NOW = Commons.getString(R.string.current_version);
    public static final String SUCCESS_DELETE_APK = Commons.getString(R.string.remove_installation_package_after_installation);
    public static final String CLEAR_CACHE = Commons.getString(R.string.clear_cache);
    public static final String SHOW_PHONE = Commons.getString(R.string.display_image);
    public static final String GAME_OPEN = Commons.getString(R.string.game_open);
    public static final String GAME_TEST = Commons.getString(R.string.new_tour_test);
    public static final String TITLE_SUBJECT = Commons.getString(R.string.feature);
    public static final String COMMENT_EMPTY = Commons.getString(R.string.comment_cannot_be_empty);
    public static final String COMMENT_SUBMIT = Commons.getString(R.string.commend_moderated);
    public static final String COMMENT_FAILURE = Commons.getString(R.string.comment_failed);
    /**
     * Display text, not the data key VERSION_CODE.
     */
    public static final String VERSION_CODE_CN = Commons.getString(R.string.version);
    public static final String DOWNLOAD_SIZE_CN = Commons.getString(R.string.size);
    public static final String DOWNLOAD_COUNT = Commons.getString(R.string.downloads);
    /**
     * No data
     */
    public static final String NO_DOWN_TASK = Commons.getString(R.string.there_are_currently_download_tasks_for_you);
    /**
     * The resource is looked up once and shared by every screen that shows it.
     */
    public static final String NO_CONCERN = Commons.getString(R.string.attention_games_tip);
    public static final String NO_SUBJECT = Commons.getString(R.string.not_thematic_data);
    public static final String NO_GAME_TEST = Commons.getString(R.string.not_test_games);
    public static final String NO_GAME_SERVICE = Commons.getString(R.string.not_server_games);
    public static final String NO_COMMENT = Commons.getString(R.string.no_comment_1);
    /**
     * NO_DATA is display text. NODATA is the unrelated int 19.
     */
    public static final String NO_DATA = Commons.getString(R.string.net_fail);
    public static final String NO_GIFT = Commons.getString(R.string.you_haven_t_received_your_gift_package);
    public static final String NO_SEARCH_RESULT = Commons.getString(R.string.not_searchable_try_another_word);
    public static final String NO_GIFT_RELATED = Commons.getString(R.string.no_related_packages);
    public static final String CANCEL_CONCERN_FAILURE = Commons.getString(R.string.failed_to_unfollow);
    /**
     * Resolves the same resource as CANCEL_TEXT, so both show identical text.
     */
    public static final String CANCEL_CONCERN = Commons.getString(R.string.cancel);

    /**
     * Return data
     */
    public static final String ERROR_RETURN_PHOTE = Commons.getString(R.string.photo_into_get_fail);
    /**
     * Shown when response data cannot be used, at the same time as ERROR_RETURN_PHOTE's case is
     * handled separately.
     */
    public static final String ERROR_RETURN_DATA = Commons.getString(R.string.incorrect_data_returned_please_check);

    /**
     * Gift
     */
    public static final String GIFT_REMAINDER = Commons.getString(R.string.remainder_1);
    /**
     * Gift labels are resolved once. GIFT_CHECK and DOWNLOAD_QUERY read the same resource.
     */
    public static final String GIFT_LIMIT = Commons.getString(R.string.cutoff);
    public static final String COPY_TEXT = Commons.getString(R.string.copy);
    public static final String GIFT_LOGIN = Commons.getString(R.string.login_tip_1);
    public static final String GIFT_RECEIVE_FAILURE = Commons.getString(R.string.receiving_failed);
    public static final String GIFT_RECEIVE = Commons.getString(R.string.receive);
    public static final String GIFT_CODE = Commons.getString(R.string.gift_package_number);
    public static final String GIFT_CHECK = Commons.getString(R.string.examine);
    /**
     * Storage and upload messages grouped with the gift text, all resolved at class
     * initialization.
     */
    public static final String NO_SDCARD_AND_CHECK = Commons.getString(R.string.no_sd_card_please_check);
    public static final String NO_FIND_PICTURE = Commons.getString(R.string.no_photos_found);
    public static final String UPLOAD_FAILURE = Commons.getString(R.string.failed_to_upload_avatar);
    /**
     * Register
     */
    public static final String CHANGE_PWD = Commons.getString(R.string.change_password);
    /**
     * Password and account labels are all resource lookups run at initialization.
     */
    public static final String RESETTING_PWD = Commons.getString(R.string.reset_password);
    public static final String FORGET_PWD = Commons.getString(R.string.retrieve_password);
    public static final String LOGIN_HINT = Commons.getString(R.string.not_logged_in_login_now);
    public static final String LOGIN_FAILURE_AND_RETRY = Commons.getString(R.string.login_failed_please_try_again);
    /**
     * LOGIN_FAILURE and LOGIN_FAILURE_AND_RETRY come from separate resources.
     */
    public static final String LOGIN_FAILURE = Commons.getString(R.string.login_failed);
    public static final String LOGIN_SUCCESS = Commons.getString(R.string.login_successful);
    public static final String LOG_OUT = Commons.getString(R.string.quit);
    public static final String CHANGE_PASSWORD_SUCCESS = Commons.getString(R.string.password_reset_complete);
    public static final String OLDPWD_EQUALS_NEWPWD = Commons.getString(R.string.old_password_is_the_same_as_new_password);
    public static final String PASSWORD_NOT_UNIFORM = Commons.getString(R.string.incorrect_password_entry_twice);
    public static final String ERROR_CHANGE_PASSWORD = Commons.getString(R.string.failed_to_change_password);
    public static final String ERROR_CHECK_IDENTIFYING_CODE = Commons.getString(R.string.verification_code_verification_failed);
    public static final String ERROR_PASSWORD_CHANGE = Commons.getString(R.string.password_setting_failed);
    public static final String ERROR_SEND_IDENTIFING_CODE = Commons.getString(R.string.failed_to_send_verification_code);
    public static final String ERROR_REGISTER = Commons.getString(R.string.registration_failed);
    public static final String ERROR_EMAIL_FORMAT = Commons.getString(R.string.e_mail_format_is_incorrect);
    public static final String ERROR_REGISTER_USERNAME = Commons.getString(R.string.enter_account_number_cannot_be_a_pure_number);
    public static final String PLEASE_NEW_PASSWORD = Commons.getString(R.string.please_enter_a_new_password);
    public static final String PLEASE_OLD_PASSWORD = Commons.getString(R.string.please_enter_old_password);
    public static final String PLEASE_REPEAT_PASSWORD = Commons.getString(R.string.please_enter_confirmation_password);
    public static final String PLEASE_ENTER_PASSWORD = Commons.getString(R.string.please_enter_password);
    public static final String PLEASE_ENTER_EMAIL = Commons.getString(R.string.please_enter_your_mailbox_number);
    public static final String PLEASE_ENTER_USERNAME = Commons.getString(R.string.please_enter_user_name);
    public static final String COMMON_REGISTER = Commons.getString(R.string.general_registration);
    /**
     * ROLE_SINGLE_DETAIL and ROLE_DETAIL read different resources.
     */
    public static final String ROLE_SINGLE_DETAIL = Commons.getString(R.string.character_details);
    public static final String ROLE_DETAIL = Commons.getString(R.string.role_details);
    public static final String USER_SINGLE_DETAIL = Commons.getString(R.string.user_details);
    public static final String ORDER_DETAIL = Commons.getString(R.string.order_details);
    public static final String RECHARGE_DETAILS = Commons.getString(R.string.recharge_details);
    /**
     * My promotion channel
     */
    public static final String NEWSLY_ADDED_PROMOTION_CHANNELS = Commons.getString(R.string.new_promotion_channel);
    /**
     * Menu labels for the channel and account screens, resolved once.
     */
    public static final String MY_GAME = Commons.getString(R.string.my_game);
    public static final String APPLICATION_GAME = Commons.getString(R.string.apply_for_a_game);
    public static final String PROMOTION_CHANNELS = Commons.getString(R.string.promotion_channels);
    public static final String PROFIT_EXCHANGE = Commons.getString(R.string.revenue_exchange);
    public static final String MY_PROFIT = Commons.getString(R.string.my_income);
    public static final String VOUCHER_PAYCHECK = Commons.getString(R.string.recharge);
    public static final String PlATFORM_CURRENCY_EXCHANGE = Commons.getString(R.string.red_envelope_exchange);
    public static final String BILLING_INFOMATION = Commons.getString(R.string.billing_information);
    public static final String UALIFICATION_CERTIFICATION = Commons.getString(R.string.certification);
    public static final String CHANGE_PAY_PWD = Commons.getString(R.string.change_payment_password);
    public static final String SETTTING_PAY_PWD = Commons.getString(R.string.set_up_payment_password);
    public static final String USER_CONSUME_DETAILS = Commons.getString(R.string.detail);
    public static final String EX_RULE = Commons.getString(R.string.hierarchical_rules);
    public static final String MY_EXPERIENCE_VALUE = Commons.getString(R.string.my_rank);
    public static final String INTEGRAL_RULE = Commons.getString(R.string.integration_rules);
    public static final String CARD_PAY = Commons.getString(R.string.card_secret_payment);
    public static final String MY_INTEGRAL = Commons.getString(R.string.my_scores);
    public static final String MY_VOUCHER = Commons.getString(R.string.my_red_envelope);
    public static final String SELECT_PAY_WAY = Commons.getString(R.string.select_payment_method);
    /**
     * The spelling of the field name is kept as declared. References must match it exactly.
     */
    public static final String MY_PlLATFORM_CURRENCY = Commons.getString(R.string.my_gold_coins);
    public static final String USER_CENTER = Commons.getString(R.string.user_center);
    public static final String USER_AGREEMENT = Commons.getString(R.string.user_agreement);
    public static final String PICTURE_CHANGE = Commons.getString(R.string.change_avatar);
    /**
     * Resolves the same resource as TAB_HOME.
     */
    public static final String GROUP_HOME = Commons.getString(R.string.home);
    /**
     * From here the fields go back to literal request action values, which are inlined into
     * callers and do not start class initialization.
     */
    public static final String REQUEST_VALUE_USER_DATA = "userdata";
    /**
     * REQUEST_VALUE_BIND and REQUEST_VALUE_BANGDING hold the same value.
     */
    public static final String REQUEST_VALUE_BIND = "bangding";
    public static final String REQUEST_VALUE_CHKREMIND = "chkremind";
    public static final String REQUEST_VALUE_SHARE = "share";
    public static final String REQUEST_VALUE_RECORD = "record";
    public static final String REQUEST_VALUE_TAGINFO = "taginfo";
    public static final String REQUEST_VALUE_TAGLIST = "taglist";
    public static final String REQUEST_VALUE_APPPACKLIST = "apppacklist";
    public static final String REQUEST_VALUE_SEARCHKEY = "searchkey";
    public static final String REQUEST_VALUE_SERVICE = "service";
    public static final String REQUEST_VALUE_OTHERS = "others";
    public static final String REQUEST_VALUE_ISRECOMMEND = "isrecommend";
    public static final String REQUEST_VALUE_APPDETAIL = "appdetail";
    public static final String REQUEST_VALUE_APPLIST = "applist";
    public static final String REQUEST_VALUE_LUNBO = "lunbo";
    public static final String REQUEST_VALUE_TEST = "test";
    public static final String REQUEST_VALUE_INSTALLATION = "installation";
    public static final String REQUEST_VALUE_OPENPIC = "openpic";
    public static final String REQUEST_VALUE_DOWNLOADCOUNT = "downloadcount";
    public static final String REQUEST_VALUE_DETAIL = "detail";
    public static final String REQUEST_VALUE_AGREEMENT = "agreement";
    public static final String REQUEST_VALUE_GRAFERULE = "graderule";
    public static final String REQUEST_VALUE_CREDITRULE = "creditrule";
    public static final String REQUEST_VALUE_CREDITLOG = "creditlog";
    public static final String REQUEST_VALUE_CREDIT = "credit";
    public static final String REQUEST_VALUE_LOSTPASSWD = "lostpasswd";
    public static final String REQUEST_VALUE_GAME = "game";
    public static final String REQUEST_VALUE_DELREMIND = "delremind";
    public static final String REQUEST_VALUE_ISQIANDAO = "isqiandao";
    public static final String REQUEST_VALUE_MYREMIND = "myremind";
    public static final String REQUEST_VALUE_QIANDAO = "qiandao";
    public static final String REQUEST_VALUE_REMIND = "remind";
    public static final String REQUEST_VALUE_PAYINFO = "payinfo";
    public static final String REQUEST_VALUE_MYPACKS = "mypacks";
    public static final String REQUEST_VALUE_MYCOMMENT = "mycomment";
    public static final String REQUEST_VALUE_DELMSG = "delmsg";
    public static final String REQUEST_VALUE_MOBILE = "mobile";
    public static final String REQUEST_VALUE_PAY = "pay";
    public static final String REQUEST_VALUE_NEWLOGIN = "newlogin";
    public static final String REQUEST_VALUE_KEY = "key";
    public static final String REQUEST_VALUE_DAYNUM = "daynum";
    public static final String REQUEST_VALUE_WEEKNUM = "weeknum";
    public static final String REQUEST_VALUE_VIEWNUM = "viewnum";
    public static final String REQUEST_VALUE_UPDATEAPP = "updateapp";
    public static final String REQUEST_VALUE_INDEX = "index";
    public static final String REQUEST_VALUE_OTHERLOGIN = "otherlogin";
    public static final String REQUEST_VALUE_WBLOGIN = "wblogin";
    public static final String REQUEST_VALUE_BANGDING = "bangding";
    public static final String REQUEST_VALUE_GET_PASSWORD = "getpassword";
    public static final String REQUEST_VALUE_SIGN_NUM = "YOUR_SIGN_KEY";
    public static final String REQUEST_VALUE_MYCARD = "mycard";
    public static final String REQUEST_VALUE_GETCARD = "getcard";
    public static final String REQUEST_VALUE_REGIST = "register";
    public static final String REQUEST_VALUE_ALIPAY = "alipay";
    public static final String REQUEST_VALUE_CONTACT = "contact";
    public static final String REQUEST_VALUE_KEFUCONTACT = "kefucontact";
    public static final String REQUEST_VALUE_PACKDETAIL = "packdetail";
    public static final String REQUEST_VALUE_PACKLIST = "packlist";
    public static final String REQUEST_VALUE_LOGIN = "login";
    public static final String REQUEST_VALUE_CHKLOGIN = "chklogin";
    public static final String REQUEST_VALUE_PACKS = "packs";
    public static final String REQUEST_VALUE_RECACHE = "recache";
    public static final String REQUEST_VALUE_UPLOADLOGO = "uploadlogo";
    public static final String REQUEST_VALUE_DOWN = "down";
    /**
     * "1", the same as ONE, but used as a step value.
     */
    public static final String REQUEST_VALUE_STEP_ONE = "1";
    public static final String REQUEST_VALUE_CHANNEL = "channel";
    public static final String REQUEST_VALUE_SEARCHPACK = "searchpack";
    public static final String REQUEST_VALUE_CATE = "cate";
    public static final String REQUEST_VALUE_CATEINFO = "cateinfo";
    public static final String REQUEST_VALUE_CATELIST = "catelist";
    public static final String REQUEST_VALUE_TYPELIST = "typelist";
    /**
     * TYPE_ANDROID and APPTYPE_SOFT are both "2". Only the parameter they are sent under tells
     * them apart.
     */
    public static final String REQUEST_VALUE_TYPE_ANDROID = "2";
    public static final String REQUEST_VALUE_TYPE_GAME_MOBILE = "4";
    /**
     * App type codes "0", "1" and "2" as strings. They are sent unchanged as request values.
     */
    public static final String REQUEST_VALUE_APPTYPE_DEFAULT = "0";
    public static final String REQUEST_VALUE_APPTYPE_GAME = "1";
    public static final String REQUEST_VALUE_APPTYPE_SOFT = "2";
    public static final String REQUEST_VALUE_VERSION = "version";
    public static final String REQUEST_VALUE_UPLOADEDFILE = "uploadedfile";
    public static final String REQUEST_VALUE_COMMENT = "comment";
    public static final String REQUEST_VALUE_COMMON = "common";
    public static final String REQUEST_VALUE_AD = "ad";
    public static final String REQUEST_VALUE_NEWS = "news";
    public static final String REQUEST_VALUE_APPNEWS = "appnews";
    public static final String REQUEST_VALUE_APTITUDEINFO = "aptitudeinfo";
    public static final String REQUEST_VALUE_SUBJECT = "subject";
    public static final String REQUEST_VALUE_SUBJECTDETAIL = "subjectdetail";
    public static final String REQUEST_VALUE_NEWSDETAIL = "newsdetail";
    public static final String REQUEST_VALUE_REBATE = "rebate";
    public static final String REQUEST_VALUE_APPLICATIONFORREBATE = "applicationForRebate";
    public static final String REQUEST_VALUE_SHIMING = "shiming";
    public static final String REQUEST_VALUE_CARD = "card";
    public static final String REQUEST_VALUE_HSERVICE = "hservice";
    public static final String REQUEST_VALUE_COPY_RIGHT = "copyright";
    public static final String REQUEST_VALUE_APPLOG = "applog";
    public static final String REQUEST_VALUE_DATA = "data";
    public static final String REQUEST_VALUE_APPINFO = "appinfo";
    public static final String REQUEST_VALUE_ORDERLIST = "orderlist";

    /**
     * 正式请求中的Key属性
     */
    public static final String REQUEST_KEY_AC = "ac";
    /**
     * Request parameter names for the live API. Each value has to match what the server expects,
     * character for character.
     */
    public static final String REQUEST_KEY_UID = "uid";
    public static final String REQUEST_KEY_REALNAME = "realname";
    public static final String REQUEST_KEY_RECHARGE = "recharge";
    public static final String REQUEST_KEY_SFZ = "sfz";
    public static final String REQUEST_KEY_OPITION = "op";
    public static final String REQUEST_KEY_ACCESS_TOKEN = "access_token";
    public static final String REQUEST_KEY_NEW_PASSWORD = "newpassword";
    public static final String REQUEST_KEY_TOKEN = "token";
    public static final String REQUEST_KEY_LOGO_PIC = "logo";
    /**
     * "newid", the same as REQUEST_KEY_NEWID and KEY_ID.
     */
    public static final String REQUEST_KEY_ID = "newid";
    public static final String REQUEST_KEY_APPTYPE = "apptype";
    public static final String REQUEST_KEY_REPASSWORD = "repassword";
    public static final String REQUEST_KEY_PASSWORD = "password";
    public static final String REQUEST_KEY_PAGE = "page";
    public static final String REQUEST_KEY_COMID = "comid";
    public static final String REQUEST_KEY_IMEI = "imei";
    public static final String REQUEST_KEY_PACKKEYWORD = "packkeyword";
    public static final String REQUEST_KEY_PACKID = "packid";
    public static final String REQUEST_KEY_PACKDETAIL = "packdetail";
    public static final String REQUEST_KEY_CZ = "cz";
    public static final String REQUEST_KEY_CAOZUO = "caozuo";
    public static final String REQUEST_KEY_CID = "cid";
    /**
     * camelCase "reqPageNum", while REQUEST_KEY_PAGE is plain "page".
     */
    public static final String REQUEST_KEY_REQPAGENUM = "reqPageNum";
    public static final String REQUEST_KEY_LOGLIST = "loglist";
    public static final String REQUEST_KEY_SEARCHKEY = "searchkey";
    public static final String REQUEST_KEY_TIME = "time";
    public static final String REQUEST_KEY_SCORE = "score";
    public static final String REQUEST_KEY_LBTYPE = "lbtype";
    public static final String REQUEST_KEY_TYPE = "type";
    public static final String REQUEST_KEY_STEP = "step";
    public static final String REQUEST_KEY_MESSAGE = "message";
    public static final String REQUEST_KEY_LOSTPASSWD = "lostpasswd";
    public static final String REQUEST_KEY_VERIFY_CODE = "verify_code";
    public static final String REQUEST_KEY_TOUSERNAME = "toUserName";
    public static final String REQUEST_KEY_CNAME = "cname";
    public static final String REQUEST_KEY_DATA_TYPE = "datatype";
    public static final String REQUEST_KEY_APPID = "appid";
    public static final String REQUEST_KEY_NEWID = "newid";
    public static final String REQUEST_KEY_IP = "ip";
    /**
     * The capitals in "cardNo" and "cardPwd" are part of the parameter names.
     */
    public static final String REQUEST_KEY_CARDNO = "cardNo";
    public static final String REQUEST_KEY_CARDPWD = "cardPwd";
    public static final String REQUEST_KEY_ORDER = "order";
    public static final String REQUEST_KEY_NAME = "name";
    public static final String REQUEST_KEY_LOG = "log";
    public static final String REQUEST_KEY_AMOUNT = "amount";
    public static final String REQUEST_KEY_EMAIL = "email";
    public static final String REQUEST_KEY_PACKS = "packs";
    /**
     * The field says CHK but the value is plain "nickname". REQUEST_KEY_CHK_USERNAME keeps its
     * "chk_" prefix.
     */
    public static final String REQUEST_KEY_CHK_NICKNAME = "nickname";
    public static final String REQUEST_KEY_CHK_USERNAME = "chk_username";
    public static final String REQUEST_KEY_ORDER_ID = "orderid";
    public static final String REQUEST_KEY_USERNAME = "username";
    public static final String REQUEST_KEY_RESET_PWD = "resetpwd";
    public static final String REQUEST_KEY_SEARCH_ALL = "searchall";

    /**
     * API_S接口返回状态值
     */
    /***
     * 操作成功(参数无异常)
     */
    public static final String KEY_STATUS_OK = "200";
    /**
     * Two distinct int codes, 3 and 7, that tell verification-code purposes apart. They are not
     * consecutive.
     */
    public static final int KEY_IDENTIFYING_CODE_REGISTER = 3;
    public static final int KEY_IDENTIFYING_CODE_FORGET_PWD = 7;

    /**
     * BroadcastReceiver
     */
    public static final String BROADCAST_CHECK_UPGRADE = "cn.cy.mobilegames.discount.sy16169.broadcast.check.upgrade";
    /**
     * Each broadcast action is prefixed with the program's package name, which keeps it separate
     * from other apps' actions. Senders and receivers must use the same string.
     */
    public static final String BROADCAST_NOTICE_UPGRADE = "cn.cy.mobilegames.discount.sy16169.broadcast.notice.upgrade";
    public static final String BROADCAST_DOWNLOAD = "cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD";
    public static final String BROADCAST_DOWNLOAD_OPT = "cn.cy.mobilegames.discount.sy16169.broadcast.DOWNLOAD_OPT";
    public static final String BROADCAST_REMIND_LATTER = "cn.cy.mobilegames.discount.sy16169.broadcast.REMIND_LATTER";
    public static final String BROADCAST_FORCE_EXIT = "cn.cy.mobilegames.discount.sy16169.broadcast.FORCE_EXIT";

    /**
     * 下载参数
     */
    public static final String KEY_DOWN_URL = "downloadUrl";
    /**
     * Paired with KEY_DOWN_URL as parameters of one download.
     */
    public static final String KEY_FILE_NAME = "fileName";
    /**
     * Starts empty and, unlike the contact fields, is final, so it stays empty.
     */
    public static final String APP_UID = "";
    /**
     * 最大的重连次数
     */
    public static final int MAX_RETRIES = 5;
    /**
     * 重定向最大次数
     */
    public static final int MAX_REDIRECTS = 5;
    /**
     * START、FINISH 到第一次进行进度条更新的时间间隔
     */
    public static final long MIN_PROGRESS_TIME = 1500;
    /**
     * 最小进程步骤
     */
    public static final int MIN_PROGRESS_STEP = 4096;
    /**
     * 失败重试第一次延迟的时间
     */
    public static final int RETRY_FIRST_DELAY = 30;
    /**
     * 最大在重试间隔，秒
     */
    public static final int MAX_RETRY_AFTER = 24 * 60 * 60;
    /**
     * 最小在重试间隔，秒。
     */
    public static final int MIN_RETRY_AFTER = 30;
    /**
     * 默认用户代理，如果应用程序未指定替代用户代理
     */
    public static final String DEFAULT_USER_AGENT = "anzhuo_zkapp";
    /**
     * The value is "method", not a count, so the name does not describe what it holds.
     */
    public static final String RETRY_AFTER_X_REDIRECT_COUNT = "method";
    /**
     * 未判定的数据库行数(1000行)不超过任何时候
     */
    public static final int MAX_DOWNLOADS = 1000;

    /**
     * All members are static, so an instance carries no state of its own.
     */
    public Constants() {
    }

    /**
     * 数据信息和表格信息管理类型表:
     */
    public static String CACHE_DATABASE_NAME = "my.db";
    /**
     * Non-final, but CREATE_CACHE_TABLE below copied its value at initialization. Reassigning it
     * later does not change that statement.
     */
    public static String CACHE_TABLE = "cache_table";
    /**
     * Evaluates to "create table if not exists cache_table(id integer primary key
     * autoincrement,cache_key varchar,cache_content varchar)". Because of "if not exists", running
     * it again on an existing table does nothing. It must stay below CACHE_TABLE, or it would read
     * null during initialization.
     */
    public static String CREATE_CACHE_TABLE = "create table if not exists " + CACHE_TABLE + "(id integer primary key autoincrement," +
            "cache_key varchar,cache_content varchar)";

    /***
     * home
     */
    public static final String TAB_HOME = Commons.getString(R.string.home);
    /**
     * The tab labels have to be declared above tabNames. Static fields initialize in textual
     * order, so an array built earlier would capture null for them.
     */
    public static final String TAB_TRANSACTION = Commons.getString(R.string.transaction);
    public static final String TAB_GIFT = Commons.getString(R.string.gift_package);
    public static final String TAB_MINE = Commons.getString(R.string.my);
    /***
     * game
     */
    public static final String TAB_GAME = Commons.getString(R.string.games);
    /**
     * Same resource as TAB_RANK_RECOM below.
     */
    public static final String TAB_RECOM = Commons.getString(R.string.recommend);
    public static final String TAB_NEWEST = Commons.getString(R.string.latest);
    public static final String TAB_STORE = Commons.getString(R.string.deposit_card_box);
    public static final String TAB_CATEGORY = Commons.getString(R.string.classify);
    /***
     * home_search
     */
    public static final String MANAGE_SEARCH = Commons.getString(R.string.popular_searches);
    /**
     * menuLogos and menuNames are parallel, one entry each. Index i of one matches index i of the
     * other.
     */
    public static final int[] menuLogos = {R.drawable.icon_search};
    public static final String[] menuNames = {MANAGE_SEARCH};
    /**
     * Five tabs that run parallel to tabImgs. The third slot has an empty name.
     */
    public static final String[] tabNames = {TAB_HOME, TAB_GAME, "", TAB_TRANSACTION, TAB_MINE};
    /**
     * Matches tabNames slot by slot. The third entry is 0, which is never a valid resource id, so
     * that tab gets no image from this array.
     */
    public static final int[] tabImgs = {R.drawable.selector_tab_home, R.drawable.selector_tab_info,
            0, R.drawable.selector_tab_soft, R.drawable.selector_tab_mg};
    /***
     * home_rank
     */
    public static final String TAB_RANK_RECOM = Commons.getString(R.string.recommend);
    /**
     * TAB_RANK_NEW below reads the same resource as TAB_NEWEST.
     */
    public static final String TAB_RANK_HOT = Commons.getString(R.string.hot);
    public static final String TAB_RANK_NEW = Commons.getString(R.string.latest);
    /***
     *my_attention:日常签到、我的礼包、我的关注、我的评论
     */
    public static final String MANAGE_DAILY_SIGN = Commons.getString(R.string.daily_check_in);
    /**
     * These labels sit above userMineTitle so that it sees their values rather than null.
     */
    public static final String MANAGE_MY_GIFT = Commons.getString(R.string.my_package);
    public static final String MANAGE_MY_FOCUS = Commons.getString(R.string.my_focus);
    public static final String MANAGE_MY_COMMENT = Commons.getString(R.string.my_comment);
    /***
     * home
     */
    public static final String MANAGE_DOWNLOAD = Commons.getString(R.string.download_management);
    /**
     * The management labels fill the last five of userMineTitle's nine slots.
     */
    public static final String MANAGE_UPDATE = Commons.getString(R.string.game_update);
    public static final String MANAGE_UNINSTALL = Commons.getString(R.string.uninstall_management);
    public static final String MANAGE_SHARE = Commons.getString(R.string.share);
    public static final String MANAGE_CUSTOMER_SERVICE = Commons.getString(R.string.customer_service);
    public static final String MANAGE_HOME = Commons.getString(R.string.back_to_home);

    /**
     * Nine icons, parallel to userMineRight and userMineTitle. Adding or removing a row means
     * changing all three arrays at the same index.
     */
    public static final int[] userMineLeft = {R.drawable.ic_mine_sign, R.drawable.ic_mine_gift,
            R.drawable.ic_mine_follow, R.drawable.ic_mine_comment,
            R.drawable.ic_mine_download, R.drawable.ic_mine_update,
            R.drawable.ic_mine_delete, R.drawable.ic_mine_share,
            R.drawable.ic_mine_custom};
    /**
     * Nine entries: the first uses its own drawable, and the other eight repeat the same one.
     */
    public static final int[] userMineRight = {R.drawable.my_sign_in, R.drawable.icon_more,
            R.drawable.icon_more, R.drawable.icon_more, R.drawable.icon_more,
            R.drawable.icon_more, R.drawable.icon_more, R.drawable.icon_more,
            R.drawable.icon_more};
    /**
     * Nine titles in the same order as userMineLeft. Every MANAGE_* it uses is declared above, so
     * none is null when the array is built.
     */
    public static final String[] userMineTitle = {MANAGE_DAILY_SIGN, MANAGE_MY_GIFT, MANAGE_MY_FOCUS,
            MANAGE_MY_COMMENT, MANAGE_DOWNLOAD, MANAGE_UPDATE, MANAGE_UNINSTALL, MANAGE_SHARE,
            MANAGE_CUSTOMER_SERVICE};
    /***
     *transaction
     */
    public static final String TAB_DEMAND = Commons.getString(R.string.demand_1);
    /**
     * Transaction tab labels, resolved once.
     */
    public static final String TAB_TURN = Commons.getString(R.string.transfer);
    public static final String TAB_RUN = Commons.getString(R.string.processing);
    public static final String TAB_END = Commons.getString(R.string.finished);
    /***
     * community
     */
    public static final String TAB_APP_DETAIL = Commons.getString(R.string.detail_1);
    /**
     * TAB_APP_GIFT reuses the gift_package resource, like TAB_GIFT and GIFT_CN.
     */
    public static final String TAB_APP_COMMENT = Commons.getString(R.string.comment);
    public static final String TAB_APP_INFO = Commons.getString(R.string.information);
    public static final String TAB_APP_GIFT = Commons.getString(R.string.gift_package);
    public static final String TAB_TEST = Commons.getString(R.string.start_test);
    public static final String TAB_OPEN = Commons.getString(R.string.open_service);
    /**
     * Empty-state text for the detail tabs.
     */
    public static final String NO_INFO = Commons.getString(R.string.no_related_information);
    public static final String NO_RELATE_APP = Commons.getString(R.string.no_related_applications);
    public static final String NO_RELATE_GIFT = Commons.getString(R.string.no_related_package_information);
    /***
     * MY
     */
    public static final String TAB_REBATE_APPLY = Commons.getString(R.string.rebate_application);
    /**
     * Income and expenditure labels follow the rebate tabs.
     */
    public static final String TAB_REBATE_RECORD = Commons.getString(R.string.cash_back_record);
    public static final String INCOME = Commons.getString(R.string.income);
    public static final String EXPENDITURE = Commons.getString(R.string.expenditure);

    /**
     * ACTION_DELETE here is display text, unlike the ACTION_* intent action strings.
     */
    public static final String NEW_PUBLISH = Commons.getString(R.string.latest_release);
    public static final String ACTION_DELETE = Commons.getString(R.string.delete);
    public static final String TOAST_BUSY_SEARCH = Commons.getString(R.string.desperately_searching_for_you_please_wait);
    public static final String GIFT_CENTER = Commons.getString(R.string.gift_center);
    /***
     * download
    */
    public static final String INFO_CN = Commons.getString(R.string.information_centre);
    /**
     * Same resource as TAB_GIFT and TAB_APP_GIFT.
     */
    public static final String GIFT_CN = Commons.getString(R.string.gift_package);
    public static final String DOWNLOAD_CN = Commons.getString(R.string.download);
    /**
     * Same resource as GIFT_CHECK.
     */
    public static final String DOWNLOAD_QUERY = Commons.getString(R.string.examine);
    /**
     * search
     */
    public static final String ALL_CN = Commons.getString(R.string.all);
    /**
     * others
     */
    public static final String MY_COMMENT = Commons.getString(R.string.my_comment);
    /**
     * MY_COMMENT and MY_GIFT_CN repeat MANAGE_MY_COMMENT and MANAGE_MY_GIFT with the same
     * resources.
     */
    public static final String UNINSTALL_SUCCESS = Commons.getString(R.string.uninstall_succeeded);
    public static final String CANCEL_TEXT = Commons.getString(R.string.cancel);
    public static final String MY_GIFT_CN = Commons.getString(R.string.my_package);
    public static final String FOCUS_CN = Commons.getString(R.string.attention);
    /**
     * Literal keys again from here to the end, so reading them does not initialize the class.
     */
    public static final String KEY_PRODUCT_ADDRESS = "address";
    public static final String KEY_CLIENT = "client";
    /**
     * Source type values "0" and "1" as strings. They compare as text with equals.
     */
    public static final String SOURCE_TYPE_CLIENT = "0";
    public static final String SOURCE_TYPE_GOOGLE = "1";

    /**
     * "price" and "game_name" are plain product field keys.
     */
    public static final String KEY_PRODUCT_PRICE = "price";
    public static final String KEY_PRODUCT_GAME_NAME = "game_name";

    /**
     * A generic "list" key for array payloads.
     */
    public static final String KEY_LIST = "list";

    /**
     * A flag key that marks where a request or screen came from.
     */
    public static final String KEY_FROM_OTHER = "from_other";
}
