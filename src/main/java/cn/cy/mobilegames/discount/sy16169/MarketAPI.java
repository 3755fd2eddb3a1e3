/*
 * Builds the request parameters for the app's server calls and hands each set to an ApiAsyncTask
 * together with an integer action code and the caller's listener. Each public static method fills
 * a fresh HashMap with an "ac" module name, usually an "op" operation, the caller's arguments and
 * shared values such as the version text "210", Constants.TOKEN and the coop id read through
 * Session, then calls execute() on a new task. None of them returns a value, so a caller learns
 * the outcome only through its ApiRequestListener, and a listener shared by several requests tells
 * them apart by the action code. Calls that carry a "sign" build it by passing a fixed
 * concatenation of arguments, literal words and the key literal through MD5Util.stringToMD5.
 * Action codes double as indices into API_URLS, and every declared code also appears in exactly
 * one of cachedActionCodes and uncachedActionCodes; apart from these static arrays the class keeps
 * no state between calls.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask;
import cn.cy.mobilegames.discount.sy16169.android.ApiAsyncTask.ApiRequestListener;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketAPI {

    /**
     * Action codes handed to ApiAsyncTask and also used as indices into API_URLS, so each value
     * must equal the position of its slot in that array. The values are not contiguous: 50 and 59
     * to 63 have no constant here, and API_URLS keeps filler slots at those indices so that the
     * later codes still line up with their entries.
     */
    public static final int ACTION_GET_HOME_PAGE = 0;
    public static final int ACTION_GET_RANK_CATE = 1;
    public static final int ACTION_GET_GAME_RECOM = 2;
    public static final int ACTION_GET_GAME_HOT = 3;
    public static final int ACTION_GET_GAME_NEW = 4;
    public static final int ACTION_GET_GIFT_CATE = 5;
    public static final int ACTION_GET_GIFT_RECOM = 6;
    public static final int ACTION_GET_GIFT_NEWEST = 7;
    public static final int ACTION_GET_GIFT_STORE = 8;
    public static final int ACTION_GET_GIFT_LIST = 9;
    public static final int ACTION_GET_GIFT_CARD = 10;
    public static final int ACTION_GET_GIFT_DETAIL = 11;
    public static final int ACTION_GET_INFO_PAGE = 12;
    public static final int ACTION_GET_INFO_CATE = 13;
    public static final int ACTION_GET_INFO_DETAIL = 14;
    public static final int ACTION_GET_GAME_OPEN = 15;
    public static final int ACTION_GET_APP_LIST = 16;
    public static final int ACTION_GET_COMMENT_LIST = 17;
    public static final int ACTION_CHECK_UPDATE = 18;
    public static final int ACTION_CHECK_SPLASH = 19;
    public static final int ACTION_GET_RECOM_SEARCH = 20;
    public static final int ACTION_GET_APP_DETAIL = 21;
    public static final int ACTION_DO_CONCERN = 22;
    public static final int ACTION_CANCEL_CONCERN = 23;
    public static final int ACTION_DO_SIGN_IN = 24;
    public static final int ACTION_GET_SIGN_STATUS = 25;
    public static final int ACTION_GET_MY_COMMENT = 26;
    public static final int ACTION_DEL_COMMENT = 27;
    public static final int ACTION_CATE_MORE = 28;
    public static final int ACTION_GET_UPLOAD_LOGO = 29;
    public static final int ACTION_GET_MY_REMIND = 30;
    public static final int ACTION_CHECK_CONCERN = 31;
    public static final int ACTION_GET_SUBJECT_LIST = 32;
    public static final int ACTION_GET_SUBJECT_DETAIL = 33;
    public static final int ACTION_GET_GAME_TEST = 34;
    public static final int ACTION_GET_APP_CATE = 35;
    public static final int ACTION_GET_APP_RECOM = 36;
    public static final int ACTION_GET_APP_HOT = 37;
    public static final int ACTION_GET_APP_NEW = 38;
    public static final int ACTION_GET_SOFT_RECOM = 39;
    public static final int ACTION_GET_SOFT_HOT = 40;
    public static final int ACTION_GET_SOFT_NEW = 41;
    public static final int ACTION_GET_BEST_RECOM = 42;
    public static final int ACTION_GET_NEW_PUBLISH = 43;
    public static final int ACTION_GET_HOT_DOWNLOAD = 44;
    public static final int ACTION_GET_ABOUT_US = 45;
    public static final int ACTION_REBATE_LIST = 46;
    public static final int ACTION_APPLY_REBATE = 47;
    public static final int ACTION_GET_CUSTOMER_CONTACT = 48;
    public static final int ACTION_GET_QUESTION_ASK = 49;
    /**
     * The numbering jumps from 49 to 51 here; API_URLS keeps one filler slot at index 50, so
     * ACTION_GET_GIFT_SEARCH still reads index 51 of the array.
     */
    public static final int ACTION_GET_GIFT_SEARCH = 51;
    public static final int ACTION_DO_COMMENT = 52;
    public static final int ACTION_DO_LOGIN = 53;
    public static final int ACTION_DO_REGISTER = 54;
    public static final int ACTION_CHANGE_PASSWORD = 55;
    public static final int ACTION_GET_SEARCH_KEYWORD = 56;
    public static final int ACTION_CHECK_UPGRADE = 57;
    public static final int ACTION_LOGIN_SINA = 58;
    /**
     * The numbering jumps from 58 to 64; the five filler slots at indices 59 to 63 of API_URLS
     * keep this code and every code after it aligned with its own entry.
     */
    public static final int ACTION_GET_IDENTIFYING_CODE = 64;
    public static final int ACTION_TEL_REGISTER = 65;
    public static final int ACTION_CHECK_IDENTIFYING_CODE = 66;
    public static final int ACTION_RESETTING_PWD = 67;
    public static final int ACTION_GET_USER_AGREEMENT = 68;
    public static final int ACTION_GET_USER_INFO = 69;
    public static final int ACTION_BIND_TEL_OR_EMAIL = 70;
    public static final int ACTION_GET_CONSUME = 71;
    public static final int ACTION_GET_RULE = 72;
    public static final int ACTION_SUBMIT_LOG = 73;
    public static final int ACTION_PAYCHECK_BY_CARD = 74;
    public static final int ACTION_REFRESH_USER_INFO = 75;
    public static final int ACTION_SEARCH_KEY_WORD = 76;
    public static final int ACTION_GET_INTEGRAL = 77;
    public static final int ACTION_GET_VOUCHER = 78;
    public static final int ACTION_GET_QUALIFICATION_INFORMATION = 79;
    public static final int ACTION_GET_BILLING_INFORMATION = 80;
    public static final int ACTION_GET_PROMOTION_CHANNELS = 81;
    public static final int ACTION_GET_APPLICATION_GAME = 82;
    public static final int ACTION_GET_MY_GANE = 83;
    public static final int ACTION_GET_RECHARGE_DETAILS_LIST = 84;
    public static final int ACTION_GET_ORDER_DETAIL_INFO = 85;
    public static final int ACTION_GET_USER_DETAIL_LIST = 86;
    public static final int ACTION_GET_USER_DETAIL = 87;
    public static final int ACTION_GET_ROLE_DETAIL_LIST = 88;
    public static final int ACTION_GET_ROLE_DETAIL = 89;
    public static final int ACTION_PAYCHECK = 90;
    public static final int ACTION_PLATFORM_CURRENCY_PAYCHECK = 91;
    public static final int ACTION_GET_USER_INCOME = 92;
    public static final int ACTION_GET_SINGLE_CONSUEM_DETAIL = 93;
    public static final int ACTION_OPERATION_INTEGRAL = 94;
    public static final int ACTION_GET_BANNER = 95;
    public static final int ACTION_IDENTITY_AUTHENTICATION = 96;
    public static final int ACTION_GET_OPEN_ABOUT_GAME = 97;
    /**
     * Highest declared code, 98; API_URLS runs eight slots further, to index 106, so codes up to
     * 106 can be added without growing the array.
     */
    public static final int ACTION_OTHER_LOGIN = 98;

    /**
     * Endpoint for each action code, read with the code as the index. Every slot, fillers
     * included, holds Constants.URL_BASE_API_PHP, so every request goes to one base address and
     * the ac and op parameters choose the server operation. The array has 107 entries, indices 0
     * to 106: a new code 99 already finds a slot, while a code of 107 or more would need the array
     * extended first, and entries must never be inserted in the middle because that would shift
     * every later code onto the wrong slot.
     */
    public static final String[] API_URLS = new String[]{
            // ACTION_GET_HOME_PAGE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_RANK_CATE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GAME_RECOM
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GAME_HOT
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GAME_NEW
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_CATE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_RECOM
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_NEWEST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_STORE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_CARD
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_INFO_PAGE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_INFO_CATE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_INFO_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GAME_OPEN
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_COMMENT_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_CHECK_UPDATE
            Constants.URL_BASE_API_PHP,
            // ACTION_CHECK_SPLASH
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_RECOM_SEARCH
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_DO_CONCERN
            Constants.URL_BASE_API_PHP,
            // ACTION_CANCEL_CONCERN
            Constants.URL_BASE_API_PHP,
            // ACTION_DO_SIGN_IN
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SIGN_STATUS
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_MY_COMMENT
            Constants.URL_BASE_API_PHP,
            // ACTION_DEL_COMMENT
            Constants.URL_BASE_API_PHP,
            // ACTION_CATE_MORE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_UPLOAD_LOGO
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_MY_REMIND
            Constants.URL_BASE_API_PHP,
            // ACTION_CHECK_CONCERN
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SUBJECT_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SUBJECT_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GAME_TEST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_CATE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_RECOM
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_HOT
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APP_NEW
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SOFT_RECOM
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SOFT_HOT
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SOFT_NEW
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_BEST_RECOM
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_NEW_PUBLISH
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_HOT_DOWNLOAD
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_ABOUT_US
            Constants.URL_BASE_API_PHP,
            // ACTION_REBATE_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_APPLY_REBATE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_CUSTOMER_CONTACT
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_QUESTION_ASK
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_GIFT_SEARCH
            Constants.URL_BASE_API_PHP,
            // ACTION_DO_COMMENT
            Constants.URL_BASE_API_PHP,
            // ACTION_DO_LOGIN
            Constants.URL_BASE_API_PHP,
            // ACTION_DO_REGISTER
            Constants.URL_BASE_API_PHP,
            // ACTION_CHANGE_PASSWORD
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SEARCH_KEYWORD
            Constants.URL_BASE_API_PHP,
            // ACTION_CHECK_UPGRADE
            Constants.URL_BASE_API_PHP,
            // ACTION_LOGIN_SINA
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_IDENTIFYING_CODE
            Constants.URL_BASE_API_PHP,
            // ACTION_TEL_REGISTER
            Constants.URL_BASE_API_PHP,
            // ACTION_CHECK_IDENTIFYING_CODE
            Constants.URL_BASE_API_PHP,
            // ACTION_RESETTING_PWD
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_USER_AGREEMENT
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_USER_INFO
            Constants.URL_BASE_API_PHP,
            // ACTION_BIND_TEL_OR_EMAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_CONSUME
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_RULE
            Constants.URL_BASE_API_PHP,
            // ACTION_SUBMIT_LOG
            Constants.URL_BASE_API_PHP,
            // ACTION_PAYCHECK_BY_CARD
            Constants.URL_BASE_API_PHP,
            // ACTION_REFRESH_USER_INFO
            Constants.URL_BASE_API_PHP,
            // ACTION_SEARCH_KEY_WORD
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_INTEGRAL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_VOUCHER
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_QUALIFICATION_INFORMATION
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_BILLING_INFORMATION
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_PROMOTION_CHANNELS
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_APPLICATION_GAME
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_MY_GANE
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_RECHARGE_DETAILS_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_ORDER_DETAIL_INFO
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_USER_DETAIL_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_USER_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_ROLE_DETAIL_LIST
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_ROLE_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_PAYCHECK
            Constants.URL_BASE_API_PHP,
            // ACTION_PLATFORM_CURRENCY_PAYCHECK
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_USER_INCOME
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_SINGLE_CONSUEM_DETAIL
            Constants.URL_BASE_API_PHP,
            // ACTION_OPERATION_INTEGRAL
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_BANNER
            Constants.URL_BASE_API_PHP,
            // ACTION_IDENTITY_AUTHENTICATION
            Constants.URL_BASE_API_PHP,
            // ACTION_GET_OPEN_ABOUT_GAME
            Constants.URL_BASE_API_PHP,
            // ACTION_OTHER_LOGIN
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP,
            // no action constant
            Constants.URL_BASE_API_PHP
    };

    /**
     * Action codes whose name marks them as uncached, mostly account, login, registration,
     * payment, search and logging calls. Checked code by code, each ACTION_ constant declared
     * above sits in exactly one of this array and cachedActionCodes, so a newly added code should
     * go into one of the two as well.
     */
    static final int[] uncachedActionCodes = new int[]{ACTION_GET_UPLOAD_LOGO, ACTION_GET_GIFT_SEARCH,
            ACTION_DO_COMMENT, ACTION_DO_LOGIN, ACTION_DO_REGISTER, ACTION_CHANGE_PASSWORD,
            ACTION_GET_SEARCH_KEYWORD, ACTION_CHECK_UPGRADE, ACTION_LOGIN_SINA, ACTION_GET_IDENTIFYING_CODE,
            ACTION_TEL_REGISTER, ACTION_CHECK_IDENTIFYING_CODE, ACTION_RESETTING_PWD,
            ACTION_GET_CONSUME, ACTION_SUBMIT_LOG, ACTION_PAYCHECK_BY_CARD, ACTION_REFRESH_USER_INFO,
            ACTION_SEARCH_KEY_WORD, ACTION_GET_INTEGRAL, ACTION_GET_VOUCHER, ACTION_GET_QUALIFICATION_INFORMATION,
            ACTION_GET_BILLING_INFORMATION, ACTION_GET_PROMOTION_CHANNELS, ACTION_GET_APPLICATION_GAME,
            ACTION_GET_MY_GANE, ACTION_GET_RECHARGE_DETAILS_LIST, ACTION_GET_ORDER_DETAIL_INFO,
            ACTION_GET_USER_DETAIL_LIST, ACTION_GET_USER_DETAIL, ACTION_GET_ROLE_DETAIL_LIST,
            ACTION_GET_ROLE_DETAIL,ACTION_PAYCHECK,ACTION_PLATFORM_CURRENCY_PAYCHECK,ACTION_GET_USER_INCOME,
            ACTION_GET_SINGLE_CONSUEM_DETAIL,ACTION_OPERATION_INTEGRAL,ACTION_GET_BANNER,ACTION_IDENTITY_AUTHENTICATION,
			ACTION_GET_OPEN_ABOUT_GAME,ACTION_OTHER_LOGIN};

    /**
     * Action codes whose name marks them as cached: the list, detail, comment, concern, sign-in
     * and static page requests, together with the user agreement, user info, binding, rule, rebate
     * and support calls. ACTION_GET_UPLOAD_LOGO, code 29, sits in the uncached list even though
     * its neighbours 28 and 30 are in this one, so membership follows these two lists and not
     * numeric ranges.
     */
    static final int[] cachedActionCodes = new int[]{ACTION_GET_HOME_PAGE, ACTION_GET_RANK_CATE, ACTION_GET_GAME_RECOM,
            ACTION_GET_GAME_HOT, ACTION_GET_GAME_NEW, ACTION_GET_GIFT_CATE, ACTION_GET_GIFT_RECOM,
            ACTION_GET_GIFT_NEWEST, ACTION_GET_GIFT_STORE, ACTION_GET_GIFT_LIST, ACTION_GET_GIFT_CARD,
            ACTION_GET_GIFT_DETAIL, ACTION_GET_INFO_PAGE, ACTION_GET_INFO_CATE, ACTION_GET_INFO_DETAIL,
            ACTION_GET_GAME_OPEN, ACTION_GET_APP_LIST, ACTION_GET_COMMENT_LIST, ACTION_CHECK_UPDATE,
            ACTION_CHECK_SPLASH, ACTION_GET_RECOM_SEARCH, ACTION_GET_APP_DETAIL, ACTION_DO_CONCERN,
            ACTION_CANCEL_CONCERN, ACTION_DO_SIGN_IN, ACTION_GET_SIGN_STATUS, ACTION_GET_MY_COMMENT,
            ACTION_DEL_COMMENT, ACTION_CATE_MORE, ACTION_GET_MY_REMIND, ACTION_CHECK_CONCERN,
            ACTION_GET_SUBJECT_LIST, ACTION_GET_SUBJECT_DETAIL, ACTION_GET_GAME_TEST, ACTION_GET_APP_CATE,
            ACTION_GET_APP_RECOM, ACTION_GET_APP_HOT, ACTION_GET_APP_NEW, ACTION_GET_SOFT_RECOM,
            ACTION_GET_SOFT_HOT, ACTION_GET_SOFT_NEW, ACTION_GET_BEST_RECOM, ACTION_GET_NEW_PUBLISH,
            ACTION_GET_HOT_DOWNLOAD, ACTION_GET_ABOUT_US, ACTION_GET_USER_AGREEMENT, ACTION_GET_USER_INFO,
            ACTION_BIND_TEL_OR_EMAIL, ACTION_GET_RULE, ACTION_REBATE_LIST, ACTION_APPLY_REBATE,
            ACTION_GET_CUSTOMER_CONTACT, ACTION_GET_QUESTION_ASK};

    /**
     * Starts as an empty array; it is public and not final, so other code may replace the
     * reference at run time.
     */
    public static int[] API_CACHE = new int[0];

    /**
     * Requests the home page data with ac index and the common version, coop id and token values,
     * tagged ACTION_GET_HOME_PAGE. Session.get(context) is queried when the method runs, so the
     * coop id reflects the session at that moment rather than at class load.
     */
    public static void getHome(Context context,
                               ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "index");
        // The version is the literal "210" in each builder of this class rather than a value read
        // from the installed package, so changing the reported client version means editing each
        // of these puts.
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        // Constants.TOKEN is one static value attached to requests from any user, not a per-user
        // credential.
        queryParams.put("token", Constants.TOKEN);
        // A new task is created per call and nothing holds a reference to it afterwards, so the
        // listener is the only path by which the response comes back.
        new ApiAsyncTask(context, ACTION_GET_HOME_PAGE, listener, queryParams).execute();
    }

    /**
     * Requests the category list for rankings with ac cate; getAppCate sends the same ac, version,
     * coop id and token but tags the request ACTION_GET_APP_CATE.
     */
    public static void getRankCate(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(3);
        queryParams.put("ac", "cate");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_RANK_CATE, listener, queryParams).execute();
    }

    /**
     * Lists games under the tag named by cname for one page. getGameRecom, getGameHot and
     * getGameNew send the same ac cate / op taginfo request and differ only in the order value
     * (isrecommend, downloadcount, dateline) and in their action code.
     */
    public static void getGameRecom(Context context, ApiRequestListener listener,
                                    int page, String cname) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "cate");
        queryParams.put("op", "taginfo");
        queryParams.put("cname", cname);
        // page + "" writes the int as decimal text, so page 3 is sent as "3"; no range check is
        // made here, and zero or negative pages are sent exactly as given.
        queryParams.put("page", page + "");
        queryParams.put("order", "isrecommend");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GAME_RECOM, listener, queryParams).execute();
    }

    /**
     * Same tag listing as getGameRecom but ordered by downloadcount and tagged
     * ACTION_GET_GAME_HOT.
     */
    public static void getGameHot(Context context, ApiRequestListener listener, int page,
                                  String cname) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "cate");
        queryParams.put("op", "taginfo");
        queryParams.put("cname", cname);
        queryParams.put("page", page + "");
        queryParams.put("order", "downloadcount");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GAME_HOT, listener, queryParams).execute();
    }

    /**
     * Same tag listing as getGameRecom but ordered by dateline and tagged ACTION_GET_GAME_NEW.
     */
    public static void getGameNew(Context context, ApiRequestListener listener,
                                  int page, String cname) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "cate");
        queryParams.put("op", "taginfo");
        queryParams.put("cname", cname);
        queryParams.put("page", page + "");
        queryParams.put("order", "dateline");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GAME_NEW, listener, queryParams).execute();
    }

    /**
     * Requests the gift category list with ac typelist; it takes no arguments beyond context and
     * listener.
     */
    public static void getGiftCate(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "typelist");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_CATE, listener, queryParams).execute();
    }

    /**
     * Lists gift packs of type lbtype for one page under ac packlist ordered by isrecommend.
     * getGiftNewest orders by dateline and getGiftStore by mycard; all three send lbtype and page
     * as decimal text and the uid string as given.
     */
    public static void getGiftRecom(Context context, ApiRequestListener listener,
                                    int lbtype, String uid, int page) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "packlist");
        queryParams.put("order", "isrecommend");
        queryParams.put("lbtype", lbtype + "");
        queryParams.put("uid", uid);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_RECOM, listener, queryParams).execute();
    }

    /**
     * Same packlist request as getGiftRecom ordered by dateline, tagged ACTION_GET_GIFT_NEWEST;
     * giftSearch sends this same order with an added keyword.
     */
    public static void getGiftNewest(Context context, ApiRequestListener listener,
                                     int lbtype, String uid, int page) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "packlist");
        queryParams.put("order", "dateline");
        queryParams.put("lbtype", lbtype + "");
        queryParams.put("uid", uid);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_NEWEST, listener, queryParams).execute();
    }

    /**
     * Same packlist request with order mycard, tagged ACTION_GET_GIFT_STORE; the uid decides whose
     * packs are listed.
     */
    public static void getGiftStore(Context context, ApiRequestListener listener,
                                    int lbtype, String uid, int page) {
        Map<String, String> queryParams = new HashMap<>(6);
        queryParams.put("ac", "packlist");
        queryParams.put("uid", uid);
        queryParams.put("order", "mycard");
        queryParams.put("lbtype", lbtype + "");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_STORE, listener, queryParams).execute();
    }

    /**
     * Lists the gift packs of a single app, identified by appid, for the given user, with ac
     * apppacklist and no paging.
     */
    public static void getGiftList(Context context, ApiRequestListener listener,
                                   String appid, String uid) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "apppacklist");
        queryParams.put("appid", appid);
        queryParams.put("uid", uid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_LIST, listener, queryParams).execute();
    }

    /**
     * Asks for a card from pack packid for user uid with ac getcard; the request carries no sign,
     * only the identifiers and common fields.
     */
    public static void getGiftCard(Context context, ApiRequestListener listener,
                                   String uid, String packid) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "getcard");
        queryParams.put("uid", uid);
        queryParams.put("packid", packid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_CARD, listener, queryParams).execute();
    }

    /**
     * Fetches one gift pack's details with ac packdetail; the uid is sent alongside so the
     * response can relate to that user.
     */
    public static void getGiftDetail(Context context, ApiRequestListener listener, String uid,
                                     String packid) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "packdetail");
        queryParams.put("packid", packid);
        queryParams.put("uid", uid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_DETAIL, listener, queryParams).execute();
    }

    /**
     * Fetches the news front page with ac news and no category or page, tagged
     * ACTION_GET_INFO_PAGE.
     */
    public static void getInfoPage(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "news");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_INFO_PAGE, listener, queryParams).execute();
    }

    /**
     * Same ac news as getInfoPage but narrowed to category cateid; the page number goes under
     * reqPageNum, the key getRecomSearch also uses, not under page as in most list calls here.
     */
    public static void getInfoCate(Context context, ApiRequestListener listener,
                                   String cateid, int page) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "news");
        queryParams.put("cid", cateid);
        queryParams.put("reqPageNum", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_INFO_CATE, listener, queryParams).execute();
    }

    /**
     * Fetches one news article by its newid with ac newsdetail.
     */
    public static void getInfoDetail(Context context, ApiRequestListener listener,
                                     String newid) {
        Map<String, String> queryParams = new HashMap<>(3);
        queryParams.put("ac", "newsdetail");
        queryParams.put("newid", newid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_INFO_DETAIL, listener, queryParams).execute();
    }

    /**
     * Lists service entries with ac service for the given page, tagged ACTION_GET_GAME_OPEN.
     */
    public static void getGameOpen(Context context, ApiRequestListener listener, int page) {
        Map<String, String> queryParams = new HashMap<>(3);
        queryParams.put("ac", "service");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GAME_OPEN, listener, queryParams).execute();
    }

    /**
     * Generic app list query in which the caller chooses op. getBestRecom, getNewPublish and
     * getHotDownload send this same request with op fixed to isrecommend, dateline and
     * downloadcount, but each carries its own action code.
     */
    public static void getAppList(Context context, ApiRequestListener listener, String op, int page) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "applist");
        queryParams.put("op", op);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_LIST, listener, queryParams).execute();
    }

    /**
     * Lists comments for app appid one page at a time under ac comment.
     */
    public static void getCommentList(Context context, ApiRequestListener listener,
                                      String appid, int page) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "comment");
        queryParams.put("appid", appid);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_COMMENT_LIST, listener, queryParams).execute();
    }

    /**
     * Version check with ac version; besides the common fields it sends the guild id from Session,
     * which only a few builders in this class include.
     */
    public static void checkUpdate(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "version");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("guildid", Session.get(context).getGuildid());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CHECK_UPDATE, listener, queryParams).execute();
    }

    /**
     * Asks for the opening picture with ac openpic; only the common fields are sent.
     */
    public static void checkSplash(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "openpic");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CHECK_SPLASH, listener, queryParams).execute();
    }

    /**
     * Fetches recommended search keys with ac searchkey; the page goes under reqPageNum.
     */
    public static void getRecomSearch(Context context, ApiRequestListener listener, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "searchkey");
        queryParams.put("reqPageNum", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_RECOM_SEARCH, listener, queryParams).execute();
    }

    /**
     * Fetches details for app appid with ac appdetail; doComment reuses the same ac value with
     * message fields to post a comment instead.
     */
    public static void getAppDetail(Context context, ApiRequestListener listener, String appid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "appdetail");
        queryParams.put("appid", appid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_DETAIL, listener, queryParams).execute();
    }

    /**
     * Lists service entries for one app and page with ac hservice. Of the common fields it adds
     * coop id and version; the token is not put into this map.
     */
    public static void getOpenAboutGame(Context context, ApiRequestListener listener, String appid , int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "hservice");
        queryParams.put("appid", appid);
        queryParams.put("page", page + "");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_OPEN_ABOUT_GAME, listener, queryParams).execute();
    }

    /**
     * Sets a remind relation between uid and appid with ac common and op remind; unlike
     * cancelConcern, this call builds no sign.
     */
    public static void doConcern(Context context, ApiRequestListener listener,
                                 String uid, String appid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "remind");
        queryParams.put("uid", uid);
        queryParams.put("appid", appid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_DO_CONCERN, listener, queryParams).execute();
    }

    /**
     * Removes the remind relation set by doConcern, using op delremind and a sign built from the
     * key literal and both identifiers.
     */
    public static void cancelConcern(Context context, ApiRequestListener listener,
                                     String uid, String appid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "delremind");
        // The sign input is the key literal, uid and appid joined by "@" in that order; for uid
        // "7" and appid "12" the loop yields "YOUR_SIGN_KEY@7@12". StringBuilder appends a null
        // element as the text "null", so a null uid still produces a sign.
        String[] sbArray = new String[]{
                "YOUR_SIGN_KEY",
                "@",
                uid,
                "@",
                appid
        };
        StringBuilder sb = new StringBuilder();
        for (String sbItem : sbArray) {
            sb.append(sbItem);
        }
        // The digest is taken before uid and appid are put into the map, but from the same
        // variables, so the order of these puts does not change what is sent.
        String sign = MD5Util.stringToMD5(sb.toString());
        queryParams.put("sign", sign);
        queryParams.put("uid", uid);
        queryParams.put("appid", appid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CANCEL_CONCERN, listener, queryParams).execute();
    }

    /**
     * Records a sign-in for the user with ac common and op qiandao.
     */
    public static void doSignIn(Context context, ApiRequestListener listener, String uid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "qiandao");
        queryParams.put("uid", uid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_DO_SIGN_IN, listener, queryParams).execute();
    }

    /**
     * Asks whether the user has signed in, using op isqiandao; the response is tagged
     * ACTION_GET_SIGN_STATUS.
     */
    public static void getSignStatus(Context context, ApiRequestListener listener, String uid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "isqiandao");
        queryParams.put("uid", uid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SIGN_STATUS, listener, queryParams).execute();
    }

    /**
     * Lists the user's own comments one page at a time with ac mycomment and no op.
     */
    public static void getMyComment(Context context, ApiRequestListener listener,
                                    String uid, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "mycomment");
        queryParams.put("uid", uid);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_MY_COMMENT, listener, queryParams).execute();
    }

    /**
     * Deletes comment comid for user uid; it shares ac mycomment with getMyComment and is told
     * apart by op delmsg.
     */
    public static void delComment(Context context, ApiRequestListener listener,
                                  String uid, String comid) {

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "mycomment"); //接口参数
        queryParams.put("op", "delmsg");
        queryParams.put("uid", uid); //会员ID
        queryParams.put("comid", comid); //评论ID
        // The sign input is the comment id, two ampersands and the key literal, so comid "55"
        // gives "55&&YOUR_SIGN_KEY"; the uid does not enter the sign.
        String sign = MD5Util.stringToMD5(comid + "&&" + "YOUR_SIGN_KEY");
        queryParams.put("sign", sign); //签名
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);

        new ApiAsyncTask(context, ACTION_DEL_COMMENT, listener, queryParams).execute();
    }

    /**
     * Lists apps of category cname under op cateinfo, ordered by downloadcount, for one page.
     */
    public static void cateMore(Context context, ApiRequestListener listener,
                                String cname, int page) {

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "cate"); //接口参数
        queryParams.put("op", "cateinfo");
        queryParams.put("order", "downloadcount"); //排序方式
        queryParams.put("cname", cname);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);

        new ApiAsyncTask(context, ACTION_CATE_MORE, listener, queryParams).execute();
    }

    /**
     * Sends the caller-supplied sign and uploadedfile values as ordinary string parameters; this
     * method computes no sign of its own, so the caller has to provide one.
     */
    public static void uploadLogo(Context context, ApiRequestListener listener,
                                  String uid, String sign, String uploadedfile) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "uploadlogo"); //接口参数
        queryParams.put("uid", uid); //接口参数
        queryParams.put("sign", sign); //接口参数
        queryParams.put("uploadedfile", uploadedfile); //接口参数
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_UPLOAD_LOGO, listener, queryParams).execute();
    }

    /**
     * Lists the user's reminds one page at a time with ac myremind.
     */
    public static void getMyRemind(Context context, ApiRequestListener listener,
                                   String uid, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "myremind"); //接口参数
        queryParams.put("uid", uid); //接口参数
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_MY_REMIND, listener, queryParams).execute();
    }

    /**
     * Checks whether a remind exists with op chkremind. Its parameters come in the order appid
     * then uid, the reverse of doConcern and cancelConcern, so swapped String arguments compile
     * without any error.
     */
    public static void checkConcern(Context context, ApiRequestListener listener,
                                    String appid, String uid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "chkremind");
        queryParams.put("appid", appid);
        queryParams.put("uid", uid);
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CHECK_CONCERN, listener, queryParams).execute();
    }

    /**
     * Lists subjects one page at a time with ac subject.
     */
    public static void getSubjectList(Context context, ApiRequestListener listener,
                                      int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "subject");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SUBJECT_LIST, listener, queryParams).execute();
    }

    /**
     * Fetches one subject by newid and page with ac subjectdetail.
     */
    public static void getSubjectDetail(Context context, ApiRequestListener listener,
                                        String newid, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "subjectdetail");
        queryParams.put("newid", newid);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SUBJECT_DETAIL, listener, queryParams).execute();
    }

    /**
     * Lists entries from ac test one page at a time, tagged ACTION_GET_GAME_TEST.
     */
    public static void getGameTest(Context context, ApiRequestListener listener,
                                   int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "test");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GAME_TEST, listener, queryParams).execute();
    }

    /**
     * Sends the same ac cate request as getRankCate but tags it ACTION_GET_APP_CATE so a listener
     * can route the response to a different screen.
     */
    public static void getAppCate(Context context, ApiRequestListener listener,
                                  String language) {
        Map<String, String> queryParams = new HashMap<>(2);
        queryParams.put("ac", "cate");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_CATE, listener, queryParams).execute();
    }

    /**
     * Lists apps of category cname under op cateinfo ordered by isrecommend; the int argument
     * named lbtype is written under the key page.
     */
    public static void getAppRecom(Context context, ApiRequestListener listener,
                                   int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "isrecommend");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_RECOM, listener, queryParams).execute();
    }

    /**
     * Same cateinfo request as getAppRecom, ordered by downloadcount and tagged
     * ACTION_GET_APP_HOT.
     */
    public static void getAppHot(Context context, ApiRequestListener listener,
                                 int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "downloadcount");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_HOT, listener, queryParams).execute();
    }

    /**
     * Same cateinfo request as getAppRecom, ordered by dateline and tagged ACTION_GET_APP_NEW.
     */
    public static void getAppNew(Context context, ApiRequestListener listener,
                                 int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "dateline");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_APP_NEW, listener, queryParams).execute();
    }

    /**
     * Like getAppRecom but also sends apptype, so getSoftRecom, getSoftHot and getSoftNew filter
     * the cateinfo list by that type in addition to cname.
     */
    public static void getSoftRecom(Context context, ApiRequestListener listener,
                                    int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("apptype", apptype);
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "isrecommend");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SOFT_RECOM, listener, queryParams).execute();
    }

    /**
     * Type-filtered cateinfo list ordered by downloadcount, tagged ACTION_GET_SOFT_HOT.
     */
    public static void getSoftHot(Context context, ApiRequestListener listener,
                                  int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("apptype", apptype);
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "downloadcount");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SOFT_HOT, listener, queryParams).execute();
    }

    /**
     * Type-filtered cateinfo list ordered by dateline, tagged ACTION_GET_SOFT_NEW.
     */
    public static void getSoftNew(Context context, ApiRequestListener listener,
                                  int lbtype, String cname, String apptype) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "cate");
        queryParams.put("op", "cateinfo");
        queryParams.put("apptype", apptype);
        queryParams.put("cname", cname);
        queryParams.put("page", lbtype + "");
        queryParams.put("order", "dateline");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SOFT_NEW, listener, queryParams).execute();
    }

    /**
     * Fixed form of getAppList with op isrecommend, tagged ACTION_GET_BEST_RECOM.
     */
    public static void getBestRecom(Context context, ApiRequestListener listener,
                                    int page) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "applist");
        queryParams.put("op", "isrecommend");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_BEST_RECOM, listener, queryParams).execute();
    }

    /**
     * Fixed form of getAppList with op dateline, tagged ACTION_GET_NEW_PUBLISH.
     */
    public static void getNewPublish(Context context, ApiRequestListener listener,
                                     int page) {
        Map<String, String> queryParams = new HashMap<>(4);
        queryParams.put("ac", "applist");
        queryParams.put("op", "dateline");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_NEW_PUBLISH, listener, queryParams).execute();
    }

    /**
     * Fixed form of getAppList with op downloadcount, tagged ACTION_GET_HOT_DOWNLOAD;
     * getSearchKeyword sends the same op with a keyword added.
     */
    public static void getHotDownload(Context context, ApiRequestListener listener,
                                      int page) {
        Map<String, String> queryParams = new HashMap<>(7);
        queryParams.put("ac", "applist");
        queryParams.put("op", "downloadcount");
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_HOT_DOWNLOAD, listener, queryParams).execute();
    }

    public static void getAboutUs(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "contact");
        queryParams.put("op", "copyright");
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_ABOUT_US, listener, queryParams).execute();
    }

    /**
     * Fetches the user agreement with ac contact and op agreement, using the same fields as
     * getAboutUs.
     */
    public static void getUserAgreement(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "contact");
        queryParams.put("op", "agreement");
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_USER_AGREEMENT, listener, queryParams).execute();
    }

    /**
     * Fetches the member's profile with ac userdata and op data. The password is never sent; it
     * only enters the sign.
     */
    public static void getUserInfo(Context context, ApiRequestListener listener,
                                   String uid, String password) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata"); //会员模块
        queryParams.put("uid", uid);
        queryParams.put("op", "data"); //操作
        // The sign is the digest of uid, the digest of the password and the word "data", joined in
        // that order; for uid "7" that is stringToMD5("7" + stringToMD5(password) + "data").
        // getIntegral, getVoucher and the other userdata calls repeat this pattern with their own
        // op word.
        String sign = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "data");
        queryParams.put("sign", sign); //签名
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_USER_INFO, listener, queryParams).execute();
    }

    /**
     * Binds a phone or mail contact to the account under ac userdata and op bangding; the cz value
     * chooses which step of the binding is being checked.
     */
    public static void bindTelOrEmail(Context context, ApiRequestListener listener,
                                      String contact, String uid, String password,
                                      String mobile_verify_code, int operation) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata"); //会员模块
        queryParams.put("op", "bangding"); //操作
        // Only operation 1 selects checkold; every other value, including 0 and negative numbers,
        // selects checknew.
        if (operation == 1) {
            queryParams.put("cz", "checkold"); //操作动作
        } else {
            queryParams.put("cz", "checknew");
        }

        // The contact goes under the key mobile whatever its form, together with the verification
        // code the caller passes.
        queryParams.put("mobile", contact);
        queryParams.put("verify_code", mobile_verify_code);
        queryParams.put("uid", uid); //会员ID
        String pass = MD5Util.stringToMD5(password);
        // The sign follows the userdata pattern: digest of uid, the password digest and
        // "bangding".
        String mdt = MD5Util.stringToMD5(uid + pass + "bangding");
        queryParams.put("sign", mdt); //签名
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        // The guild id is read through Session for Utils.context() rather than the context
        // argument, so it comes from whatever context Utils returns at this moment.
        queryParams.put("guildid", Session.get(Utils.context()).getGuildid());
        new ApiAsyncTask(context, ACTION_BIND_TEL_OR_EMAIL, listener,
                queryParams).execute();
    }

    /**
     * Fetches a rule text with ac contact; the rule argument picks the op.
     */
    public static void getRule(Context context, ApiRequestListener listener, int rule) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "contact"); //会员模块
        // rule 1 sends op creditrule and rule 2 sends op graderule; any other value leaves op out
        // and the request goes with ac contact alone.
        if (rule == 1) {
            queryParams.put("op", "creditrule"); //操作
        } else if (rule == 2) {
            queryParams.put("op", "graderule"); //操作
        }
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_RULE, listener, queryParams).execute();
    }

    /**
     * Lists rebate records for the user one page at a time; the op is supplied by the caller, and
     * the token is not put into this map.
     */
    public static void getRebateList(Context context, ApiRequestListener listener,
                                     String uid, int page, String operation) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "rebate"); //返利模块
        queryParams.put("uid", uid); //会员ID
        queryParams.put("op", operation); //操作
        queryParams.put("version", "210");
        queryParams.put("page", page + "");
        queryParams.put("coopid", Session.get(context).getCoopId());
        new ApiAsyncTask(context, ACTION_REBATE_LIST, listener,
                queryParams).execute();
    }

    /**
     * Submits a rebate application for app appid with the amount and order id passed through as
     * strings, unchecked here.
     */
    public static void getApplyRebate(Context context, ApiRequestListener listener,
                                      String uid, String appid, String amount,
                                      String orderid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "rebate"); //返利模块
        queryParams.put("uid", uid); //会员ID
        queryParams.put("op", "applicationForRebate"); //操作
        queryParams.put("version", "210");
        queryParams.put("appid", appid);
        queryParams.put("amount", amount);
        queryParams.put("orderid", orderid);
        queryParams.put("coopid", Session.get(context).getCoopId());
        new ApiAsyncTask(context, ACTION_APPLY_REBATE, listener,
                queryParams).execute();
    }

    /**
     * Fetches the support contact details with ac kefucontact for the given user.
     */
    public static void getCustomerContact(Context context, ApiRequestListener listener, String uid) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "kefucontact"); //客服联系
        queryParams.put("uid", uid); //会员ID
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        new ApiAsyncTask(context, ACTION_GET_CUSTOMER_CONTACT, listener,
                queryParams).execute();
    }

    /**
     * Fetches the FAQ with ac contact and op faq, tagged ACTION_GET_QUESTION_ASK.
     */
    public static void getQusetionAsk(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "contact"); //常见问题
        queryParams.put("op", "faq"); //常见问题
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_QUESTION_ASK, listener,
                queryParams).execute();
    }

    /**
     * Searches gift packs by packkeyword; it is the packlist request with order dateline plus the
     * keyword, tagged with a code from the uncached list, while getGiftNewest uses the cached code
     * for the unfiltered list.
     */
    public static void giftSearch(Context context, ApiRequestListener listener,
                                  String uid, int lbtype, String packkeyword, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "packlist");
        queryParams.put("uid", uid);
        queryParams.put("lbtype", lbtype + "");
        queryParams.put("order", "dateline");
        queryParams.put("packkeyword", packkeyword);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_GIFT_SEARCH, listener, queryParams).execute();
    }

    /**
     * 发布评论
     *
     * @param context
     * @param listener
     * @param needUserId true 时附带用户ID和用户名
     * @param appid      应用id
     * @param message    评论内容
     * @param ip         本机ip地址
     * @param score      评分
     */
    public static void doComment(Context context, ApiRequestListener listener, boolean needUserId,
                                 String appid, String message, String ip, int score) {
        // Posts a comment under ac appdetail with the message, the caller's ip text and the score
        // written as decimal text, so a score of 4 is sent as "4".
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "appdetail"); //APP模块 或 游戏
        queryParams.put("message", message);
        queryParams.put("ip", ip);
        queryParams.put("score", "" + score);
        queryParams.put("appid", appid);
        // When needUserId is true the uid and username are read from Session at this moment; when
        // false the comment is sent without any user fields.
        if (needUserId) {
            queryParams.put("uid", Session.get(context).getUserId());
            queryParams.put("username", Session.get(context).getUserName());
        }
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_DO_COMMENT, listener, queryParams).execute();
    }

    /**
     * 登录
     *
     * @param context
     * @param listener
     * @param username
     * @param pwd
     */
    public static void doLogin(Context context, ApiRequestListener listener,
                               String username, String pwd) {

        // Logs in with the plain username and password plus a sign derived from the same pwd
        // string, so the two always describe one password.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "login"); //模块
        queryParams.put("username", username);
        queryParams.put("password", pwd);
        // The sign input is the password followed directly by the key literal, with no separator.
        String md5 = MD5Util.stringToMD5(pwd + "YOUR_SIGN_KEY");
        queryParams.put("sign", md5); //接口参数
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_DO_LOGIN, listener, queryParams).execute();
    }

    /**
     * 注册账号
     *
     * @param context
     * @param listener
     * @param username
     * @param pwd1
     * @param pwd2
     */
    public static void doRegister(Context context, ApiRequestListener listener,
                                  String username, String pwd1, String pwd2, String realname, String sfz) {

        // Registers an account; pwd1 and pwd2 are sent under password and repassword without being
        // compared here, and the sign is built from the username and the key literal.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "register"); //模块
        queryParams.put("username", username);
        queryParams.put("password", pwd1);
        queryParams.put("repassword", pwd2);

        String md5 = MD5Util.stringToMD5(username + "YOUR_SIGN_KEY");
        queryParams.put("sign", md5); //接口参数
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        // Real name and sfz are attached as given; nothing in this method checks their form.
        queryParams.put("realname", realname);
        queryParams.put("sfz", sfz);
        new ApiAsyncTask(context, ACTION_DO_REGISTER, listener, queryParams).execute();
    }

    /**
     * Changes the password under ac userdata and op resetpwd; the oldpassword argument is used
     * only inside the sign and is not sent as a field.
     */
    public static void changePassword(Context context, ApiRequestListener listener,
                                      String uid, String oldpassword, String password, String repassword) {

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("op", "resetpwd"); //操作
        queryParams.put("uid", uid); //会员ID

        // The sign is stringToMD5(uid + stringToMD5(oldpassword) + "resetpwd"), the same userdata
        // pattern with the op word resetpwd.
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(oldpassword) + "resetpwd");
        queryParams.put("sign", cz); //签名

        queryParams.put("password", password); //原密码
        queryParams.put("newpassword", repassword); //新密码
        queryParams.put("ac", "userdata"); //操作
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_CHANGE_PASSWORD, listener, queryParams).execute();
    }

    /**
     * Searches apps by keyword as an applist request with op downloadcount, one page at a time.
     */
    public static void getSearchKeyword(Context context, ApiRequestListener listener,
                                       String keyword, int page) {

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "applist"); //APP/游戏模块 applist 列表
        queryParams.put("op", "downloadcount"); //操作
        queryParams.put("keyword", keyword);
        queryParams.put("page", page + "");
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_SEARCH_KEYWORD, listener, queryParams).execute();
    }

    /**
     * Reports installed packages and their version codes so the server can answer which can be
     * upgraded. The list comes from Utils.getNoSystemApkInfo and is packed into a single packs
     * string.
     */
    public static void checkUpgrade(Context context, ApiRequestListener listener) {
        Map<String, String> queryParams = new HashMap<>();
        ArrayList<HashMap<String, Object>> list = cn.cy.mobilegames.discount.sy16169.util.Utils
                .getNoSystemApkInfo(context, false);

        StringBuffer packs = new StringBuffer();

        String pk = "";
        String code = "";
        // Each app adds packageName, "@@", its version code and the separator "@@@", both fields
        // passed through checkEmpty first.
        for (HashMap<String, Object> hashMap : list) {
            pk = cn.cy.mobilegames.discount.sy16169.util.Utils.checkEmpty(hashMap.get("packageName"));
            code = cn.cy.mobilegames.discount.sy16169.util.Utils.checkEmpty(hashMap.get("version_code"));
            packs.append(pk + "@@" + code + "@@@");
        }

        queryParams.put("ac", "installation"); //升级模块名称
        // The trailing "@@@" is cut off, so apps a.b at 3 and c.d at 5 build "a.b@@3@@@c.d@@5@@@"
        // and send "a.b@@3@@@c.d@@5". With an empty list the buffer stays empty and no packs key
        // is put at all.
        if (packs.length() > 3) {
            String pk_str = packs.subSequence(0, packs.length() - 3).toString();
            queryParams.put("packs", pk_str); //应用集合
        }
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CHECK_UPGRADE, listener, queryParams).execute();
    }

    /**
     * Sends a login check with ac wblogin and caozuo chklogin, merged with the caller's own
     * parameters.
     */
    public static void checkLoginSina(Context context,
                                      ApiRequestListener listener, Map<String, String> queryParams) {
        Map<String, String> data = new HashMap<>();
        data.put("ac", "wblogin");
        data.put("caozuo", "chklogin");
        data.put("version", "210");
        data.put("coopid", Session.get(context).getCoopId());
        // putAll runs after the defaults, so caller keys named ac, caozuo, version or coopid
        // replace those values; the token is put afterwards and therefore always wins over a
        // caller-supplied token.
        data.putAll(queryParams);
        data.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_LOGIN_SINA, listener,
                data).execute();
    }

    /**
     * Asks the server to send a verification code to contact; the contact always goes under the
     * key email, and operation is sent as type.
     */
    public static void getIdentifyingCode(Context context, ApiRequestListener listener,
                                          String contact, int operation) {

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "getcode");
        queryParams.put("email", contact);
        queryParams.put("type", operation + "");
        // The sign input is contact, the key literal and the operation number appended as text, so
        // operation 2 ends the string in "2".
        String cz = MD5Util.stringToMD5(contact + "YOUR_SIGN_KEY" + operation);
        queryParams.put("sign", cz);
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_IDENTIFYING_CODE, listener, queryParams).execute();
    }

    /**
     * Registers with a contact and verification code: the contact is used as the username, email
     * is sent as an empty string, and the same password fills both password fields.
     */
    public static void telRegister(Context context, ApiRequestListener listener,
                                   String contact, String identifiying_code, String password,
                                   String realname, String sfz) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "register"); //模块
        queryParams.put("email", "");
        queryParams.put("username", contact);
        queryParams.put("password", password);
        queryParams.put("repassword", password);
        // Same sign as doRegister, built from the username value, which here is the contact.
        String md5 = MD5Util.stringToMD5(contact + "YOUR_SIGN_KEY");
        queryParams.put("sign", md5); //接口参数
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("verify_code", identifiying_code);
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("realname", realname);
        queryParams.put("sfz", sfz);
        // Like checkUpdate and getOtherLogin, this builder also sends the guild id from Session.
        queryParams.put("guildid", Session.get(context).getGuildid());
        new ApiAsyncTask(context, ACTION_TEL_REGISTER, listener, queryParams).execute();
    }

    /**
     * 验证验证码
     *
     * @param context
     * @param listener
     * @param phoneNum
     * @param identifiying_code
     */
    public static void checkIdentifyingCode(Context context, ApiRequestListener listener,
                                            String phoneNum, String identifiying_code) {
        // Checks a verification code for the number with ac getpassword; unlike resettingPwd it
        // sends no password and no sign.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "getpassword");
        queryParams.put("mobile", phoneNum);
        queryParams.put("verify_code", identifiying_code);
        queryParams.put("version", "210");
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_CHECK_IDENTIFYING_CODE, listener, queryParams).execute();
    }

    /**
     * Sets a new password under ac getpassword with the contact, the new password and the
     * verification code.
     */
    public static void resettingPwd(Context context, ApiRequestListener listener,
                                    String contact, String password, String identifiying_code) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "getpassword");
        // The sign input is contact, the key literal and the verification code in that order, so a
        // changed code also changes the sign.
        String md5 = MD5Util.stringToMD5(contact + "YOUR_SIGN_KEY" + identifiying_code);
        queryParams.put("sign", md5);
        queryParams.put("mobile", contact);
        queryParams.put("password", password);
        queryParams.put("verify_code", identifiying_code);
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_RESETTING_PWD, listener, queryParams).execute();
    }

    /**
     * Lists recharge or consumption records; the caller supplies ac as well as the datatype, and
     * op is fixed to list.
     */
    public static void getConsume(Context context, ApiRequestListener listener,
                                  String uid, String password, String ac, String datatype, int page) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", ac); //充值、消费模块
        queryParams.put("op", "list"); //充值、消费模块
        queryParams.put("uid", uid); //用户ID

        queryParams.put("datatype", datatype); //代币类型

        // The sign is taken twice: first of uid followed by the raw password, then of that digest
        // followed by "list". This differs from the userdata calls, which hash the password alone
        // first.
        String pwd = MD5Util.stringToMD5(uid + password);
        String mStr = MD5Util.stringToMD5(pwd + "list");
        queryParams.put("sign", mStr); //签名
        queryParams.put("version", "210");
        queryParams.put("page", page + "");
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_CONSUME, listener, queryParams).execute();
    }

    /**
     * Redeems a card for toUserName with its number and password, sending the caller's time value
     * along.
     */
    public static void paycheckByCard(Context context,
                                      ApiRequestListener listener, String uid, String toUserName,
                                      String cardNo, String cardPwd, String time) {
        Map<String, String> data = new HashMap<>();
        data.put("ac", "card"); //充值、消费模块
        data.put("toUserName", toUserName); //转账用户
        data.put("cardNo", cardNo); //礼品卡卡号
        data.put("cardPwd", cardPwd); //礼品卡密码
        data.put("time", time);
        data.put("uid", uid); //用户ID

        // Only the time enters the sign, inside the text "ac=card&time=" + time + "&key=" + key
        // literal; time "42" gives "ac=card&time=42&key=YOUR_SIGN_KEY". Card number, card password
        // and user are not covered by it.
        String str = "ac=card&time=" + time + "&key=" + "YOUR_SIGN_KEY";
        String sign = MD5Util.stringToMD5(str);
        data.put("sign", sign); //签名
        data.put("token", Constants.TOKEN);
        data.put("version", "210");
        new ApiAsyncTask(context, ACTION_PAYCHECK_BY_CARD, listener,
                data).execute();
    }

    /**
     * Submits a log text with ac common and op applog after URL-encoding it.
     */
    public static void submitLog(Context context, ApiRequestListener listener, String log) {
        Map<String, String> data = new HashMap<>();
        data.put("ac", "common");
        data.put("op", "applog");
        try {
            // The log is encoded before both the put and the sign, so the sign covers the encoded
            // text that is actually sent, not the caller's original string.
            log = URLEncoder.encode(log, "UTF-8");
            data.put("log", log);
            String md5 = MD5Util.stringToMD5(log + "YOUR_SIGN_KEY");
            data.put("sign", md5);
            data.put("token", Constants.TOKEN);
            data.put("version", "210");
            new ApiAsyncTask(context, ACTION_SUBMIT_LOG, listener,
                    data).execute();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新会员信息
     *
     * @param context
     * @param listener
     */
    public static void refreshUserInfo(Context context, ApiRequestListener listener,
                                       String uid) {

        // Asks the server to rebuild the member's cached data with op recache under ac common.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common"); //模块
        queryParams.put("op", "recache"); //操作
        queryParams.put("uid", uid); //会员ID
        // The sign input is the key literal, "@" and the uid, so uid "7" gives "YOUR_SIGN_KEY@7".
        String md5 = MD5Util.stringToMD5("YOUR_SIGN_KEY" + "@" + uid);
        queryParams.put("sign", md5); //接口参数
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_REFRESH_USER_INFO, listener,
                queryParams).execute();
    }

    /**
     * 搜索关键字提示
     *
     * @param context
     * @param listener
     */
    public static void searchKeyWord(Context context, ApiRequestListener listener, String key) {
        // Fetches keyword suggestions for key with ac searchall; no paging is sent.
        Map<String, String> data = new HashMap<>();
        data.put("ac", "searchall");
        data.put("keyword", key);
        data.put("version", "210");
        data.put("coopid", Session.get(context).getCoopId());
        data.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_SEARCH_KEY_WORD, listener, data).execute();
    }

    /**
     * 获取用户积分
     *
     * @param context
     * @param listener
     */
    public static void getIntegral(Context context, ApiRequestListener listener,
                                   String uid, String password) {
        // Fetches the member's points with op credit; the sign is stringToMD5(uid +
        // stringToMD5(password) + "credit").
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata");
        queryParams.put("op", "credit");
        queryParams.put("uid", uid); //用户ID
        String sign = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "credit");
        queryParams.put("sign", sign); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_INTEGRAL, listener,
                queryParams).execute();
    }

    /**
     * 获取代币信息
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getVoucher(Context context, ApiRequestListener listener,
                                  String uid, String password) {

        // Fetches the member's currency balance with op daibi, signed by the userdata pattern with
        // the word daibi.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata");
        queryParams.put("op", "daibi"); //代币
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "daibi");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_VOUCHER, listener,
                queryParams).execute();
    }

    /**
     * 获取资质信息
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getQualificationInformation(Context context, ApiRequestListener listener,
                                                   String uid, String password) {

        // Fetches qualification data with op aptitudeinfo, signed by the userdata pattern with the
        // word aptitudeinfo.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata");
        queryParams.put("op", "aptitudeinfo"); //获取资质信息
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "aptitudeinfo");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_QUALIFICATION_INFORMATION, listener,
                queryParams).execute();
    }

    /**
     * 获取账单信息信息
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getBillingInformation(Context context, ApiRequestListener listener,
                                             String uid, String password) {

        // Fetches billing data with op payinfo, signed by the userdata pattern with the word
        // payinfo.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "userdata");
        queryParams.put("op", "payinfo");
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "payinfo");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_BILLING_INFORMATION, listener,
                queryParams).execute();
    }

    /**
     * 获取推广渠道
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getPromotionChannels(Context context, ApiRequestListener listener,
                                            String uid, String password) {

        // Sends ac channel and op list signed with stringToMD5(uid + stringToMD5(password) +
        // "list"). The eight methods after this one build exactly the same map, so the action code
        // is the only thing that tells their responses apart.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_PROMOTION_CHANNELS, listener,
                queryParams).execute();
    }

    /**
     * 获取游戏
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getApplicationGame(Context context, ApiRequestListener listener,
                                          String uid, String password) {
        // Same channel list request as getPromotionChannels, tagged ACTION_GET_APPLICATION_GAME.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_APPLICATION_GAME, listener,
                queryParams).execute();
    }

    /**
     * 获取我的游戏
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getMyGame(Context context, ApiRequestListener listener,
                                 String uid, String password) {
        // Same channel list request, tagged ACTION_GET_MY_GANE.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_MY_GANE, listener,
                queryParams).execute();
    }

    /**
     * 获取充值明细列表
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getRechargeDetailsList(Context context, ApiRequestListener listener,
                                              String uid, String password) {
        // Same channel list request, tagged ACTION_GET_RECHARGE_DETAILS_LIST.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_RECHARGE_DETAILS_LIST, listener,
                queryParams).execute();
    }

    /**
     * 获取订单列表
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getOrderDetailInfo(Context context, ApiRequestListener listener,
                                          String uid, String password) {
        // Same channel list request, tagged ACTION_GET_ORDER_DETAIL_INFO.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID

        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_ORDER_DETAIL_INFO, listener,
                queryParams).execute();
    }

    /**
     * 获取会员列表
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getUserDetailList(Context context, ApiRequestListener listener, String uid, String password) {
        // Same channel list request, tagged ACTION_GET_USER_DETAIL_LIST.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());

        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_USER_DETAIL_LIST, listener,
                queryParams).execute();
    }


    /**
     * 获取单个会员
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getUserDetail(Context context, ApiRequestListener listener, String uid, String password) {
        // Same channel list request, tagged ACTION_GET_USER_DETAIL.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());

        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_USER_DETAIL, listener,
                queryParams).execute();
    }


    /**
     * 获取单个服务器角色
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getRoleDetail(Context context, ApiRequestListener listener, String uid, String password) {
        // Same channel list request, tagged ACTION_GET_ROLE_DETAIL.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());

        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_ROLE_DETAIL, listener,
                queryParams).execute();
    }

    /**
     * 获取服务器角色列表
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password
     */
    public static void getRoleDetailList(Context context, ApiRequestListener listener, String uid, String password) {
        // Same channel list request, tagged ACTION_GET_ROLE_DETAIL_LIST.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "channel");
        queryParams.put("op", "list");
        queryParams.put("uid", uid); //用户ID
        String cz = MD5Util.stringToMD5(uid + MD5Util.stringToMD5(password) + "list");
        queryParams.put("sign", cz); //签名
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_ROLE_DETAIL_LIST, listener,
                queryParams).execute();
    }

    /**
     * 转账
     *
     * @param context
     * @param listener
     * @param uid      用户id
     * @param passWord spassword
     * @param toUser   接受着id
     * @param gold     金币数量
     * @param paytype  转账
     */
    public static void paycheck(Context context,
                                ApiRequestListener listener, String uid, String passWord,
                                String toUser, String gold, String paytype) {
        // Sends a transfer of amount gold of type paytype from uid to toUser with ac order and op
        // pay.
        Map<String, String> data = new HashMap<>();
        data.put("ac", "order"); //充值模块
        data.put("op", "pay"); //充值模块
        data.put("uid", uid); //用户ID
        data.put("toUserName", toUser); //转账用户
        data.put("amount", gold); //转账金额
        data.put("type", paytype); //转账类型

        // Here the raw passWord, not its digest, sits between uid and "pay" in the sign input, so
        // uid "7" gives stringToMD5("7" + passWord + "pay").
        String pwd = uid + passWord + "pay";
        String sign = MD5Util.stringToMD5(pwd);
        data.put("sign", sign); //签名
        data.put("coopid", Session.get(context).getCoopId());
        data.put("token", Constants.TOKEN);
        data.put("version", "210");
        new ApiAsyncTask(context, ACTION_PAYCHECK, listener,
                data).execute();
    }

    /**
     * 获取明细详情
     *
     * @param context
     * @param listener
     * @param uid      用户id
     * @param passWord spassword
     * @param sdid     明细id
     * @param type     操作
     */
    public static void getSingleConsumeDetail(Context context,
                                              ApiRequestListener listener, String uid, String passWord, String sdid, String type) {
        // Fetches one record's details; the caller's type becomes ac, op is detail and sdid goes
        // out as orderid.
        Map<String, String> data = new HashMap<>();
        data.put("ac", type); //充值模块
        data.put("op", "detail");
        data.put("uid", uid); //用户ID
        data.put("orderid", sdid); //订单号

        String pwd = uid + passWord;
        String pd = sdid;
        // The sign is the digest of stringToMD5(uid + passWord) followed by "detail" and the
        // record id, so a different record id yields a different sign for the same user.
        String sign = MD5Util.stringToMD5(MD5Util.stringToMD5(pwd) + "detail" + pd);
        data.put("sign", sign); //签名
        data.put("coopid", Session.get(context).getCoopId());
        data.put("token", Constants.TOKEN);
        data.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_SINGLE_CONSUEM_DETAIL, listener,
                data).execute();
    }

    /**
     * 获取充值详情
     *
     * @param context
     * @param listener
     * @param uid      用户ID
     * @param password 订单号
     */
    public static void platformCurrencyPaycheck(Context context, ApiRequestListener listener, String uid, String password) {
        // Overload with four arguments: its second string is sent as orderid, as its Javadoc
        // states, no sign is built, and the request is tagged ACTION_GET_USER_INCOME, which is how
        // a listener tells it from the seven-argument overload.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "recharge");
        queryParams.put("op", "detail");
        queryParams.put("uid", uid); //用户ID
        queryParams.put("orderid", password); //订单号
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        queryParams.put("version", "210");
        new ApiAsyncTask(context, ACTION_GET_USER_INCOME, listener,
                queryParams).execute();
    }

    /**
     * 平台币转账
     *
     * @param context
     * @param listener
     * @param uid      用户id
     * @param passWord spassword
     * @param toUser   接收id
     * @param gold     金币数量
     * @param paytype  转账类型
     */
    public static void platformCurrencyPaycheck(Context context, ApiRequestListener listener, String uid, String passWord, String toUser, String gold, String paytype) {
        // Builds the same map and sign as paycheck but tags the request
        // ACTION_PLATFORM_CURRENCY_PAYCHECK, so the two differ only in how the listener sees the
        // response.
        Map<String, String> data = new HashMap<>();
        data.put("ac", "order"); //充值模块
        data.put("op", "pay"); //充值模块
        data.put("uid", uid); //用户ID
        data.put("toUserName", toUser); //转账用户
        data.put("amount", gold); //转账金额
        data.put("type", paytype); //转账类型

        String pwd = uid + passWord + "pay";
        String sign = MD5Util.stringToMD5(pwd);
        data.put("sign", sign); //签名
        data.put("coopid", Session.get(context).getCoopId());
        data.put("token", Constants.TOKEN);
        data.put("version", "210");
        new ApiAsyncTask(context, ACTION_PLATFORM_CURRENCY_PAYCHECK, listener,
                data).execute();
    }

    /**
     * 积分操作
     * @param context
     * @param listener
     * @param uid
     * @param type
     */
    public static void operationIntegral(Context context, ApiRequestListener listener, String uid, String appid, String type) {

        // Logs a points operation of the given type for user and app under ac common and op
        // creditlog.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "common");
        queryParams.put("op", "creditlog");
        queryParams.put("uid", uid); //用户ID
        queryParams.put("appid", appid);
        queryParams.put("type", type);
        // The sign input order is uid, type, appid, then the key literal, which differs from the
        // order in which the fields are put into the map.
        String sign = MD5Util.stringToMD5(uid + type +appid + "YOUR_SIGN_KEY");
        queryParams.put("sign", sign); //签名
        queryParams.put("version", "210");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_OPERATION_INTEGRAL, listener,
                queryParams).execute();
    }

    /**
     * 获取banner图
     * @param context
     * @param listener
     */
    public static void getBanner(Context context, ApiRequestListener listener) {

        // Fetches the banner images with ac lunbo and the common coop id, version and token.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "lunbo");
        queryParams.put("coopid", Session.get(context).getCoopId());
        queryParams.put("version", "210");
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_GET_BANNER, listener,
                queryParams).execute();
    }

    /**
     * 实名认证
     * @param context
     * @param listener
     * @param sfz
     */
    public static void identityAuthentication(Context context, ApiRequestListener listener,
                                              String name, String sfz) {

        // Sends name and sfz for identity checking with ac shiming; no sign is built and the coop
        // id is not included.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "shiming");
        queryParams.put("name", name);
        queryParams.put("sfz", sfz);
        queryParams.put("version", "210");
        queryParams.put("token", Constants.TOKEN);
        new ApiAsyncTask(context, ACTION_IDENTITY_AUTHENTICATION, listener,
                queryParams).execute();
    }


    /**
     * 第三方登录
     * @param context
     * @param listener
     * @param chk_username
     * @param nickname
     * @param logo
     * @param access_token
     * @param type
     * @param imei 机器码
     */
    public static void getOtherLogin(Context context, ApiRequestListener listener,
                                     String chk_username,String nickname,
                                     String logo,String access_token,
                                     String type,String imei) {

        // Logs in through an external account with ac otherlogin, sending the external user name,
        // nickname, logo, type, device id and access token.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ac", "otherlogin");
        queryParams.put("chk_username", chk_username);
        queryParams.put("nickname",nickname);
        queryParams.put("logo", logo);
        queryParams.put("type",type);
        // TextUtils.isEmpty is true for null and for "", so either case is replaced by the fixed
        // text "123" before the put.
        if (TextUtils.isEmpty(imei)){
            imei = "123";
        }
        queryParams.put("imei",imei);
        queryParams.put("access_token",access_token);
        // The variable access_token1 holds the digest of type, not of the access token; the sign
        // is stringToMD5(stringToMD5(type) + stringToMD5(chk_username) + key literal), and
        // access_token itself does not enter it.
        String access_token1 = MD5Util.stringToMD5(type);
        String chk_username1 = MD5Util.stringToMD5(chk_username);
        String sign = MD5Util.stringToMD5(access_token1 + chk_username1 + "YOUR_SIGN_KEY");
        queryParams.put("sign", sign); //签名
        queryParams.put("version", "210");
        queryParams.put("guildid", Session.get(context).getGuildid());
        new ApiAsyncTask(context, ACTION_OTHER_LOGIN, listener,
                queryParams).execute();
    }
}
