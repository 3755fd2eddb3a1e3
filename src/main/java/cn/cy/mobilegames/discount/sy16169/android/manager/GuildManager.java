/*
 * Wraps each guild, gift, coupon, cart, comment, login and recharge request in one method that
 * gathers the arguments and hands them to an endpoint on ApplicationApp.unionApi(), or on
 * ApplicationApp.api() for the settled-game and attention listings. Most methods build a parameter
 * map, either from HttpParams with the request keys added or as a plain HashMap of Object values.
 * A few pass their arguments to the API method directly. Every method returns void, so results
 * reach the caller only through the DataSource.Callback, which is wrapped in a CommonCallback
 * before the call is enqueued. Many methods read the user id, coop id, guild id or token from the
 * Session for Utils.context(), so that session should hold the current user before they are
 * called.
 */
package cn.cy.mobilegames.discount.sy16169.android.manager;

import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildMemberList;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildUserInfo;
import cn.cy.mobilegames.discount.sy16169.android.model.RuleDescription;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CheckUpdate;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GetUz;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.JoinVerifyOp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyAttentionList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareConfig;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;
import cn.cy.mobilegames.discount.sy16169.android.network.HttpParams;
import cn.cy.mobilegames.discount.sy16169.android.network.callback.CommonCallback;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工会管理器
 */

public class GuildManager {

    /**
     * Lazily created shared instance. Being volatile means another thread that reads a non-null
     * value also sees the constructed object, which the double-checked locking in instance()
     * depends on.
     */
    private static volatile GuildManager sInstance;

    /**
     * Returns the one shared manager and creates it on first use. The class keeps no per-request
     * fields, so concurrent callers can share it; each call builds its own map and callback.
     */
    public static GuildManager instance() {
        // This unlocked check lets every call after the first return without taking the class
        // lock.
        if (sInstance == null) {
            // Locking on the class object serialises the first creations, so only one thread can
            // be inside the block below at a time.
            synchronized (GuildManager.class) {
                // A second check inside the lock is needed because two threads can both pass the
                // first check; without it the later one would replace the instance created by the
                // earlier one.
                if (sInstance == null) {
                    sInstance = new GuildManager();
                }
            }
        }
        // After the first successful call this always returns the same object.
        return sInstance;
    }

    /**
     * 获取工会奖励
     *
     * @param id
     * @param page
     * @param callback
     */
    public void getGuildAward(String id, String page, DataSource.Callback<SuperResult<GuildAward>> callback) {
        // Asks for one page of a guild's awards. The id and page strings are passed through
        // unchanged and the response is parsed as GuildAward.
        Session session = Session.get(Utils.context());
        session.getToken();
        // HttpParams.put chains and params() returns the map that is sent; here the keys are added
        // before params() is called, while other methods add them afterwards with Map.put.
        Map<String, String> params = new HttpParams()
                .put("id", id)
                .put("page", page)
                .params();
        LogUtils.w("http request => shareGuild: " + params);
        CommonCallback<SuperResult<GuildAward>> responseCallback = new CommonCallback<>(callback);
        // The caller's callback is reached only through the CommonCallback built from it, and this
        // method returns as soon as the call is enqueued.
        ApplicationApp.unionApi().getGuildAward(params).enqueue(responseCallback);
    }

    /**
     * 获取工会等级
     *
     * @param id
     * @param callback
     */
    public void getGuildLevel(String id, DataSource.Callback<SuperResult<GuildLevel>> callback) {
        // Same request shape as getGuildAward but with the guild id alone, and the response is
        // parsed as GuildLevel.
        Session session = Session.get(Utils.context());
        session.getToken();
        Map<String, String> params = new HttpParams()
                .put("id", id)
                .params();
        LogUtils.w("http request => shareGuild: " + params);
        CommonCallback<SuperResult<GuildLevel>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildLevel(params).enqueue(responseCallback);
    }

    /**
     * 分享工会
     *
     * @param coopid
     * @param guildid  工会id
     * @param callback
     */
    public void shareGuild(String coopid, String guildid, DataSource.Callback<SuperResult<GuildShare>> callback) {
        // Both the coop id and the guild id come from the caller, not from the Session, so the
        // caller decides which cooperation and guild the share is for.
        Session session = Session.get(Utils.context());
        session.getToken();
        Map<String, String> params = new HttpParams()
                .put("coopid", coopid)
                .put("guildid", guildid)
                .params();
        LogUtils.w("http request => shareGuild: " + params);
        CommonCallback<SuperResult<GuildShare>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().shareGuild(params).enqueue(responseCallback);
    }

    /**
     * 系统消息
     *
     * @param page
     * @param callback
     */
    public void getSystemMsgList(int page, DataSource.Callback<SuperResult<SystemMsg>> callback) {
        // The int page becomes its decimal string before it enters the map; for example page 3 is
        // sent as "3".
        Session session = Session.get(Utils.context());
        session.getToken();
        Map<String, String> params = new HttpParams()
                .put("page", String.valueOf(page))
                .params();
        LogUtils.w("http request => shareGuild: " + params);
        CommonCallback<SuperResult<SystemMsg>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getSystemMsgList(params).enqueue(responseCallback);
    }

    /**
     * 领取特权
     *
     * @param callback
     */
    public void receive(DataSource.Callback<SuperResult> callback) {
        // Adds no keys of its own, so the request carries only what HttpParams.params() yields.
        // The callback type is the raw SuperResult, so no typed payload is parsed.
        Session session = Session.get(Utils.context());
        session.getToken();
        Map<String, String> params = new HttpParams()
                .params();
        LogUtils.w("http request => getUzList: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().receive(params).enqueue(responseCallback);
    }

    /**
     * 分享配置
     *
     * @param callback
     */
    public void getShareConfig(DataSource.Callback<SuperResult<ShareConfig>> callback) {
        // No map is built and the Session is not read; the endpoint is called with no arguments at
        // all.
        CommonCallback<SuperResult<ShareConfig>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getShareConfig().enqueue(responseCallback);
    }

    /**
     * 转发列表
     *
     * @param callback
     */
    public void getShareList(DataSource.Callback<SuperResult<ShareList>> callback) {
        // Like receive, the map holds nothing beyond what HttpParams supplies, and the response is
        // parsed as ShareList.
        Map<String, String> params = new HttpParams()
                .params();
        LogUtils.w("http request => getUzList: " + params);
        CommonCallback<SuperResult<ShareList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getShareList(params).enqueue(responseCallback);
    }

    /**
     * 获取用户信息
     *
     * @param guild_id
     * @param user_id
     * @param callback
     */
    public void getUserInfo(int guild_id, String user_id, DataSource.Callback<SuperResult<GuildUserInfo>> callback) {
        // Fetches one member's information inside a guild, identified by the guild id and user id
        // given by the caller rather than the Session user.
        Map<String, String> params = new HttpParams()
                .params();
        // Keys are put after params() returns, so the returned map has to accept writes; guild_id
        // is sent as a string, e.g. 12 becomes "12".
        params.put("guild_id",String.valueOf(guild_id));
        params.put("user_id",user_id);
        LogUtils.w("http request => getUserInfo: " + params);
        CommonCallback<SuperResult<GuildUserInfo>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getUserInfo(params).enqueue(responseCallback);
    }


    /**
     * 获取优充特权列表
     *
     * @param callback
     */
    public void getUzList(DataSource.Callback<SuperResult<GetUz>> callback) {
        // Requests the privilege list with only the HttpParams map and no keys of its own.
        Map<String, String> params = new HttpParams()
                .params();
        LogUtils.w("http request => getUzList: " + params);
        CommonCallback<SuperResult<GetUz>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getUzList(params).enqueue(responseCallback);
    }

    /**
     * 群聊加游戏
     *
     * @param hxGroupID
     * @param id
     * @param callback
     */
    public void groupChatAddGame(String hxGroupID, String id, DataSource.Callback<SuperResult> callback) {
        // A plain HashMap is used instead of HttpParams, so only tid and app_ids are sent. The
        // group id from the caller becomes tid and the game id string becomes app_ids unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("tid", hxGroupID);
        params.put("app_ids", id);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().groupAddGame(params).enqueue(responseCallback);
    }

    /**
     * 获取游戏规则
     *
     * @param key
     * @param callback
     */
    public void getRules(String key, DataSource.Callback<SuperResult<RuleDescription>> callback) {
        // The single key argument selects which rule description is returned; it is put as given,
        // including null.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("key", key);
        LogUtils.w("http request => getRules: " + params);
        CommonCallback<SuperResult<RuleDescription>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getRules(params).enqueue(responseCallback);
    }

    /**
     * 优充广告
     *
     * @param key      识别码
     * @param callback
     */
    public void getAd(String key, DataSource.Callback<SuperResult<AdBanner>> callback) {
        // A bare HashMap with only key is built, so unlike the HttpParams-based calls nothing else
        // goes into the map, and no log line is written.
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        CommonCallback<SuperResult<AdBanner>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getAdBanner(params).enqueue(responseCallback);
    }

    /**
     * 礼包列表
     *
     * @param page         页码
     * @param type         类型
     * @param callback
     */
    public void getGiftList(int page, int type, DataSource.Callback<SuperResult<GiftList>> callback) {
        // Requests a page of gifts; page is always sent, and type only in one case.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("page", String.valueOf(page));
        // type is put only when it equals 1. For example type 0, page 2 sends just page "2", while
        // type 1, page 2 sends page "2" and type "1".
        if (type == 1)
            params.put("type", String.valueOf(type));
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<GiftList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGiftList(params).enqueue(responseCallback);
    }

    /**
     * 礼包详情
     *
     * @param pid
     * @param callback
     */
    public void getGiftDetails(String pid, DataSource.Callback<SuperResult<GiftDetails>> callback) {
        Map<String, String> params = new HttpParams()
                .put("pid", pid)
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<GiftDetails>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGiftDetails(params).enqueue(responseCallback);
    }

    /**
     * 礼包兑换
     *
     * @param product_list 商品列表
     * @param callback
     */
    public void payGift(String product_list, int type, int gift_type, String greetings, int pay_type, String pay_password, String app_id, String server_id, String game_roles_id, String app_name, String user_name, String server_name, DataSource.Callback<SuperResult<GiftOrder>> callback) {
        // Builds a gift exchange order. Which keys are present depends on type and pay_type, and
        // optional strings are skipped with TextUtils.isEmpty, so null and "" are both left out
        // rather than sent.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("product_list", product_list);
        params.put("type", String.valueOf(type));
        // type 2 sends gift_type and never the app, user or server names; any other type ignores
        // gift_type and sends each name only when it is non-empty. Example: type 2, gift_type 1
        // sends type "2" and gift_type "1" with no app_name, even if one was passed.
        if (type == 2) {
            params.put("gift_type", String.valueOf(gift_type));
        } else {
            if (!TextUtils.isEmpty(app_name)) {
                params.put("app_name", app_name);
            }
            if (!TextUtils.isEmpty(user_name)) {
                params.put("user_name", user_name);
            }
            if (!TextUtils.isEmpty(server_name)) {
                params.put("server_name", server_name);
            }
        }
        // greetings and the three ids below are optional for both branches and are added only when
        // non-empty.
        if (!TextUtils.isEmpty(greetings)) {
            params.put("greetings", greetings);
        }
        // pay_type is always sent, and its value also decides below whether a password accompanies
        // the order.
        params.put("pay_type", String.valueOf(pay_type));
        if (!TextUtils.isEmpty(app_id)) {
            params.put("app_id", app_id);
        }
        if (!TextUtils.isEmpty(server_id)) {
            params.put("server_id", server_id);
        }
        if (!TextUtils.isEmpty(game_roles_id)) {
            params.put("game_roles_id", game_roles_id);
        }
        // pay_password is added only for pay_type 4 or 5 and is ignored otherwise. Unlike the
        // optional fields above, it is not checked with isEmpty before being put.
        if (pay_type == 4 || pay_type == 5) {
            params.put("pay_password", pay_password);
        }
        // 日志中不输出支付密码
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("pay_password");
        LogUtils.w("http request => addShareRecord: " + logParams);
        CommonCallback<SuperResult<GiftOrder>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().payGift(params).enqueue(responseCallback);
    }

    /**
     * 礼包订单列表
     *
     * @param page
     * @param callback
     */
    public void getGiveGift(int page, DataSource.Callback<SuperResult<GiveGift>> callback) {
        // Requests one page of gift orders; the page is the only key added.
        Map<String, String> params = new HttpParams()
                .put("page", String.valueOf(page))
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<GiveGift>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGiveGift(params).enqueue(responseCallback);
    }

    /**
     * 领取的订单列表
     *
     * @param page
     * @param callback
     */
    public void getReceiveGift(int page, DataSource.Callback<SuperResult<GiveGift>> callback) {
        // Same request shape as getGiveGift but sent to the getReceiveGift endpoint; both parse
        // into GiveGift.
        Map<String, String> params = new HttpParams()
                .put("page", String.valueOf(page))
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<GiveGift>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getReceiveGift(params).enqueue(responseCallback);
    }

    /**
     * 订单明细
     *
     * @param order_sn
     * @param callback
     */
    public void getOrderDetails(String order_sn, DataSource.Callback<SuperResult<GiftOrderDetails>> callback) {
        // The order number is put as given, and the response is parsed as GiftOrderDetails.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("order_sn", order_sn);
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<GiftOrderDetails>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getOrderDetails(params).enqueue(responseCallback);
    }

    /**
     * 优惠券列表
     *
     * @param is_used
     * @param type
     * @param page
     * @param callback
     */
    public void getCouponList(int is_used, int type, int page, DataSource.Callback<SuperResult<CouponList>> callback) {
        // Lists coupons with is_used and page always sent and type added only as a filter.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("is_used", String.valueOf(is_used));
        // type is put only when positive, so 0 or a negative value omits the key. Example: is_used
        // 0, type 0, page 1 sends is_used "0" and page "1"; type 2 would add type "2".
        if (type > 0)
            params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        LogUtils.w("http request => getCouponList: " + params);
        CommonCallback<SuperResult<CouponList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getCouponList(params).enqueue(responseCallback);
    }

    /**
     * 优惠券使用记录
     *
     * @param page
     * @param callback
     */
    public void getCouponUseRecord(int page, DataSource.Callback<SuperResult<CouponUseRecord>> callback) {
        // Only the page is added to the HttpParams map for the usage record list.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("page", String.valueOf(page));
        LogUtils.w("http request => getCouponUseRecord: " + params);
        CommonCallback<SuperResult<CouponUseRecord>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getCouponUseRecord(params).enqueue(responseCallback);
    }

    /**
     * 优充版本更新
     *
     * @param version
     * @param callback
     */
    public void checkUpdate(String version, DataSource.Callback<SuperResult<CheckUpdate>> callback) {
        // Builds an update check from three values, only one of which, version, comes from the
        // caller.
        Map<String, String> params = new HttpParams()
                .params();
        // appid is taken from the Session's coop id, not from an argument, so the check follows
        // whatever coop id the Session holds.
        params.put("appid", Session.get(Utils.context()).getCoopId());
        params.put("version", version);
        // platform is always the fixed string "2" in this request.
        params.put("platform", "2");
        LogUtils.w("http request => getCouponUseRecord: " + params);
        CommonCallback<SuperResult<CheckUpdate>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().checkUpdate(params).enqueue(responseCallback);
    }

    /**
     * 验证码登录
     *
     * @param phone    手机号
     * @param code     验证码
     * @param callback
     */
    public void codeLogin(String phone, String code, DataSource.Callback<SuperResult<UserInfo>> callback) {
        // Logs in with phone and code, and also sends the guild id currently stored in the
        // Session, so the login carries that guild along.
        Map<String, String> params = new HttpParams()
                .put("mobile", phone)
                .put("code", code)
                .put("guildid", Session.get(Utils.context()).getGuildid())
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<UserInfo>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().codeLogin(params).enqueue(responseCallback);
    }

    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param callback
     */
    public void getCode(String phone, DataSource.Callback<SuperResult> callback) {
        // Requests a code for the given phone; type is always the fixed string "1" here.
        Map<String, String> params = new HttpParams()
                .put("mobile", phone)
                .put("type", "1")
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getCode(params).enqueue(responseCallback);
    }

    /**
     * 设置登录密码
     *
     * @param password 登录密码
     * @param repeat   重复登录密码
     * @param callback
     */
    public void setLoginPwd(String password, String repeat, DataSource.Callback<SuperResult> callback) {
        // Both the password and its repetition are sent as given; this method makes no comparison
        // between them.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("password", password);
        params.put("repeat", repeat);
        // 日志中不输出密码
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("password");
        logParams.remove("repeat");
        LogUtils.w("http request => setLoginPwd: " + logParams);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().setLoginPwd(params).enqueue(responseCallback);
    }

    /**
     * 增加分享记录
     *
     * @param type
     * @param callback
     */
    public void addShareRecord(int type, DataSource.Callback<SuperResult> callback) {
        // Records a share of the given type, sent as its decimal string.
        Map<String, String> params = new HttpParams()
                .put("type", String.valueOf(type))
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().addShareRecord(params).enqueue(responseCallback);
    }

    /**
     * 评论列表
     *
     * @param app_id
     * @param page
     * @param callback
     */
    public void getCommentList(String app_id, int page, DataSource.Callback<SuperResult<GameCommentList>> callback) {
        // Lists one app's comments: app_id is sent under the key appid, page as a string, and
        // subtype as the fixed "1".
        Map<String, String> params = new HttpParams()
                .params();
        params.put("appid", app_id);
        params.put("page", String.valueOf(page));
        // comment below puts the same appid and subtype keys, so reading and posting use matching
        // values.
        params.put("subtype", "1");
        LogUtils.w("http request => getCommentList: " + params);
        CommonCallback<SuperResult<GameCommentList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getCommentList(params).enqueue(responseCallback);
    }

    /**
     * 个人评论列表
     *
     * @param page
     * @param callback
     */
    public void getMyCommentList(int page, DataSource.Callback<SuperResult<GameCommentList>> callback) {
        // Only page is put here; no user id is added to the map in this method.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("page", String.valueOf(page));
        LogUtils.w("http request => getMyCommentList: " + params);
        CommonCallback<SuperResult<GameCommentList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getMyComment(params).enqueue(responseCallback);
    }

    /**
     * 发表游戏评论
     *
     * @param app_id
     * @param message
     * @param score
     * @param callback
     */
    public void comment(String app_id, String message, int score, DataSource.Callback<SuperResult> callback) {
        // Posts a comment: the app id goes under appid and the score under star as a decimal
        // string, e.g. 4 becomes "4". No range check is made on score.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("appid", app_id);
        params.put("message", message);
        params.put("star", String.valueOf(score));
        params.put("subtype", "1");
        LogUtils.w("http request => getCommentList: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().comment(params).enqueue(responseCallback);
    }

    /**
     * 工会公告
     *
     * @param guildID  工会id
     * @param type     类型
     * @param callback
     */
    public void getNoticeList(String guildID, String type, DataSource.Callback<SuperResult<List<GuildNoticeList>>> callback) {
        // No map is built. The current user id is read from the Session and passed as a third
        // argument with the caller's guild id and type.
        String uid = Session.get(Utils.context()).getUserId();
        CommonCallback<SuperResult<List<GuildNoticeList>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getNoticeList(guildID, type, uid).enqueue(responseCallback);
    }

    /**
     * 游戏分类二级页面
     *
     * @param callback
     */
    public void getSettledGameList(DataSource.Callback<SuperResult<List<GameList>>> callback) {
        CommonCallback<SuperResult<List<GameList>>> responseCallback = new CommonCallback<>(callback);
        // Goes to ApplicationApp.api() rather than unionApi(), passing AppSetting.VERSION and the
        // fixed strings "cate" and "cateinfo".
        ApplicationApp.api().getSettledGameList(AppSetting.VERSION, "cate", "cateinfo").enqueue(responseCallback);
    }

    /**
     * 我的关注
     *
     * @param page
     * @param callback
     */
    public void getMyAttentionList(int page, DataSource.Callback<SuperResult<List<MyAttentionList>>> callback) {
        // Also targets ApplicationApp.api(). Besides the page, the map receives the Session user
        // id and token, the fixed ac and coopid values and AppSetting.VERSION.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("uid", Session.get(Utils.context()).getUserId());
        params.put("ac", "myremind");
        // coopid is the literal "1" here, whereas checkUpdate reads the coop id from the Session.
        params.put("coopid", "1");
        params.put("page", String.valueOf(page));
        params.put("version", AppSetting.VERSION);
        params.put("token", Session.get(Utils.context()).getToken());
        // 日志中不输出token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtils.w("http request => getMyCommentList: " + logParams);
        CommonCallback<SuperResult<List<MyAttentionList>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.api().getMyAttention(params).enqueue(responseCallback);
    }

    /**
     * 创建工会
     *
     * @param headimgurl 头像
     * @param bgimgurl   背景图
     * @param name       名称
     * @param manifesto  公会宣言
     * @param introduce  简介
     * @param gameid     关联游戏
     * @param callback
     */
    public void createGuild(String headimgurl, String bgimgurl, String name, String manifesto, String introduce, String gameid, DataSource.Callback<SuperResult<CreateGuild>> callback) {
        // uid comes from the Session and crowdid is always "0". The other six fields are put as
        // given, and a HashMap accepts null values, so null arguments are put as null.
        String uid = Session.get(Utils.context()).getUserId();
        Session.get(Utils.context()).getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("crowdid", "0");
        params.put("name", name);
        params.put("introduce", introduce);
        params.put("manifesto", manifesto);
        params.put("headimgurl", headimgurl);
        params.put("bgimgurl", bgimgurl);
        params.put("gameid", gameid);
        CommonCallback<SuperResult<CreateGuild>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().createGuild(params).enqueue(responseCallback);
    }

    /**
     * 工会搜索
     *
     * @param value    关键字
     * @param type     分类
     * @param callback
     */
    public void search(String value, int type, DataSource.Callback<SuperResult<SearchGuild>> callback) {
        // value and type go to the API as separate arguments; no map, log line or Session lookup
        // is involved.
        CommonCallback<SuperResult<SearchGuild>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().search(value, type).enqueue(responseCallback);
    }

    /**
     * 加入工会
     *
     * @param guildid  工会id
     * @param callback
     */
    public void JoinGuild(String guildid, DataSource.Callback<SuperResult> callback) {
        // Joins the chosen guild as the Session user; outGuild builds an identical uid and guildid
        // map for a different endpoint.
        String uid = Session.get(Utils.context()).getUserId();
        Session.get(Utils.context()).getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("guildid", guildid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().joinGuild(params).enqueue(responseCallback);
    }

    /**
     * 退出工会
     *
     * @param guildid  工会id
     * @param callback
     */
    public void outGuild(String guildid, DataSource.Callback<SuperResult> callback) {
        // Same map as JoinGuild, sent to outGuild, so the user who leaves is always the Session
        // user.
        String uid = Session.get(Utils.context()).getUserId();
        Session.get(Utils.context()).getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("guildid", guildid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().outGuild(params).enqueue(responseCallback);
    }

    /**
     * 补录加入工会记录
     *
     * @param guildid  工会id
     * @param callback
     */
    public void guildJoinRecord(int guildid, DataSource.Callback<SuperResult<List<GuildRecord>>> callback) {
        // The int guild id is converted to a string before the call, e.g. 12 becomes "12"; no map
        // is built.
        CommonCallback<SuperResult<List<GuildRecord>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildJoinRecord(String.valueOf(guildid)).enqueue(responseCallback);
    }

    /**
     * 补录退出记录
     *
     * @param guildid  工会id
     * @param callback
     */
    public void guildOutRecord(int guildid, DataSource.Callback<SuperResult<List<GuildRecord>>> callback) {
        // Mirrors guildJoinRecord for exit records, with the same string conversion of the guild
        // id.
        CommonCallback<SuperResult<List<GuildRecord>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildOutRecord(String.valueOf(guildid)).enqueue(responseCallback);
    }

    /**
     * 选择验证方式
     *
     * @param guildid  工会id
     * @param callback
     */
    public void joinVerify(int guildid, int verify, DataSource.Callback<SuperResult> callback) {
        // guildid and verify go into the Object map as boxed Integers rather than strings, beside
        // the Session user id as uid.
        String uid = Session.get(Utils.context()).getUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("guildid", guildid);
        params.put("verify", verify);
        params.put("uid", uid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().joinVerify(params).enqueue(responseCallback);
    }

    /**
     * 获取需要验证列表
     *
     * @param guildid  工会id
     * @param callback
     */
    public void getGuildVerifyList(String guildid, DataSource.Callback<SuperResult<List<GuildVerifyList>>> callback) {
        // The guild id string is passed straight through, and the response is parsed as a list of
        // GuildVerifyList.
        CommonCallback<SuperResult<List<GuildVerifyList>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildVerifyList(guildid).enqueue(responseCallback);
    }

    /**
     * 会长指定
     *
     * @param uid      设置的指定权限的用户
     * @param guildid  工会id
     * @param callback
     */
    public void ratifyJoin(String uid, int guildid, DataSource.Callback<SuperResult> callback) {
        // The uid sent is the member chosen by the caller, not the Session user; the map carries
        // only that uid and the guild id as an Integer.
        Session.get(Utils.context()).getToken();
        Map<String, Object> params = new HashMap<>();
        params.put("guildid", guildid);
        params.put("uid", uid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().ratifyJoin(params).enqueue(responseCallback);
    }

    /**
     * 获取申请验证信息
     *
     * @param id
     * @param callback
     */
    public void getVerifyOp(int id, DataSource.Callback<SuperResult<JoinVerifyOp>> callback) {
        // The int id is converted to a string and passed with the Session user id as two separate
        // arguments.
        String uid = Session.get(Utils.context()).getUserId();
        CommonCallback<SuperResult<JoinVerifyOp>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getVerifyOp(String.valueOf(id), uid).enqueue(responseCallback);
    }

    /**
     * 工会详情
     *
     * @param guildid  工会id
     * @param uid      用户id，0-默认
     * @param callback
     */
    public void getGuildDetails(String guildid, String uid, DataSource.Callback<SuperResult<GuildDetails>> callback) {
        // Unlike most calls here, the uid is the caller's argument and the Session is not read;
        // both ids pass through unchanged.
        CommonCallback<SuperResult<GuildDetails>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildDetails(guildid, uid).enqueue(responseCallback);
    }

    /**
     * 发表公告
     *
     * @param guildid  工会id
     * @param crowdid  圈子的id，全圈可读0-默认
     * @param notice   公告内容
     * @param callback
     */
    public void publishNotice(String guildid, String crowdid, String notice, DataSource.Callback<SuperResult> callback) {
        // The Session user id is added as uid next to the caller's guild id, crowd id and notice
        // text, all in one Object map.
        String uid = Session.get(Utils.context()).getUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("guildid", guildid);
        params.put("notice", notice);
        params.put("crowdid", crowdid);
        params.put("uid", uid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().publishNotice(params).enqueue(responseCallback);
    }


    /**
     * 置顶，取消置顶
     * @param notice_id 公告id
     * @param guild_id 工会id
     * @param is_top 置顶1，取消0
     * @param callback
     */
    public void noticeTop(String notice_id, int guild_id, int is_top, DataSource.Callback<SuperResult> callback) {
        // No Session data is added; the map holds only the three arguments, with guild_id and
        // is_top as boxed Integers, and no value of is_top is rejected here.
        Map<String, Object> params = new HashMap<>();
        params.put("notice_id", notice_id);
        params.put("guild_id", guild_id);
        params.put("is_top", is_top);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().noticeTop(params).enqueue(responseCallback);
    }

    /**
     * 编辑工会公告
     * @param notice_id 公告id
     * @param guild_id 工会id
     * @param notice 更新后内容
     * @param callback
     */
    public void noticeUpdate(String notice_id, int guild_id, String notice, DataSource.Callback<SuperResult> callback) {
        // Sends the notice id, the guild id as an Integer and the replacement text; no Session
        // data is added.
        Map<String, Object> params = new HashMap<>();
        params.put("notice_id", notice_id);
        params.put("guild_id", guild_id);
        params.put("notice", notice);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().noticeUpdate(params).enqueue(responseCallback);
    }

    /**
     * 删除工会公告
     * @param notice_id 公告id
     * @param guild_id 工会id
     * @param callback
     */
    public void noticeDel(String notice_id, int guild_id, DataSource.Callback<SuperResult> callback) {
        // Sends only the notice id and the guild id, as in noticeTop and noticeUpdate.
        Map<String, Object> params = new HashMap<>();
        params.put("notice_id", notice_id);
        params.put("guild_id", guild_id);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().noticeDel(params).enqueue(responseCallback);
    }

    /**
     * 获取成员列表
     *
     * @param guild_id 工会id
     * @param keyword  关键字
     * @param page     页
     * @param callback
     */
    public void getMemberList(int guild_id, String keyword, int page, DataSource.Callback<SuperResult<GuildMemberList>> callback) {
        // guild_id and page are always sent as strings, while keyword is only a conditional
        // filter.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("guild_id", String.valueOf(guild_id));
        // keyword is put only when non-empty, so null or "" sends no keyword key at all.
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        LogUtils.w("http request => getMemberList: " + params);
        CommonCallback<SuperResult<GuildMemberList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getMemberList(params).enqueue(responseCallback);
    }

    /**
     * 工会列表
     * @param type 分类
     * @param page 页
     * @param callback
     */
    public void getGuildList(String type, int page, DataSource.Callback<SuperResult<List<GuildList>>> callback) {
        // This overload passes type and the page string as plain arguments. The int-only overload
        // below posts a map instead and expects a NewGuildList response.
        CommonCallback<SuperResult<List<GuildList>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildList(type, String.valueOf(page)).enqueue(responseCallback);
    }

    /**
     * 获取我-加入及创建工会
     * @param page 页
     * @param callback
     */
    public void getGuildList(int page, DataSource.Callback<SuperResult<NewGuildList>> callback) {
        // page goes in as an Integer and user_id is always the Session user, so this overload
        // cannot ask for another user's guilds.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("user_id", Session.get(Utils.context()).getUserId());
        CommonCallback<SuperResult<NewGuildList>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getGuildList(params).enqueue(responseCallback);
    }

    /**
     * 设置成员昵称
     * @param guild_id 工会id
     * @param user_id 用户id
     * @param nickname 昵称
     * @param callback
     */
    public void updateRemarkName(int guild_id, String user_id, String nickname, DataSource.Callback<SuperResult> callback) {
        // Sets a member's nickname in one guild; guild_id is sent as a string and the other two
        // values as given.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("guild_id", String.valueOf(guild_id));
        params.put("user_id", user_id);
        params.put("nickname", nickname);
        LogUtils.w("http request => updateRemarkName: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().updateRemarkName(params).enqueue(responseCallback);
    }

    /**
     * 增加游戏
     * @param gameid 游戏id
     * @param guildid 工会ID
     * @param callback
     */
    public void addGame(String gameid, String guildid, DataSource.Callback<SuperResult> callback) {
        // Links a game to a guild as the Session user; delGame builds the same three keys for
        // removal.
        String uid = Session.get(Utils.context()).getUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("guildid", guildid);
        params.put("gameid", gameid);
        params.put("uid", uid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().addGame(params).enqueue(responseCallback);
    }

    /**
     * 删除游戏
     * @param gameid 游戏id
     * @param guildid 工会ID
     * @param callback
     */
    public void delGame(String gameid, String guildid, DataSource.Callback<SuperResult> callback) {
        // Same guildid, gameid and uid map as addGame, sent to delGame.
        String uid = Session.get(Utils.context()).getUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("guildid", guildid);
        params.put("gameid", gameid);
        params.put("uid", uid);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().delGame(params).enqueue(responseCallback);
    }

    /**
     * 工会名称等修改
     * @param id 工会ID
     * @param type 类型
     * @param content 修改内容
     * @param callback
     */
    public void guildInforUpdate(String id,int type,String content, DataSource.Callback<SuperResult> callback) {
        // id is always sent. type chooses the one field that receives content: 1 headimgurl, 2
        // bgimgurl, 3 manifesto, 4 introduce, 5 name.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Any other type matches no branch, so the request carries only id. Example: type 5 with
        // "Alpha" sends id and name "Alpha".
        if (type == 1) {
            params.put("headimgurl", content);
        } else if (type == 2) {
            params.put("bgimgurl", content);
        } else if (type == 3) {
            params.put("manifesto", content);
        } else if (type == 4) {
            params.put("introduce", content);
        } else if (type == 5) {
            params.put("name", content);
        }
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().guildInforUpdate(params).enqueue(responseCallback);
    }

    /**
     * 添加购物车
     * @param pid 商品id
     * @param callback
     */
    public void addCart(int pid, DataSource.Callback<SuperResult> callback) {
        // The product id is sent as its decimal string under pid.
        Map<String, String> params = new HttpParams()
                .put("pid", String.valueOf(pid))
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().addCart(params).enqueue(responseCallback);
    }

    /**
     * 购物车列表
     * @param callback
     */
    public void getCartList(DataSource.Callback<SuperResult<List<CartList>>> callback) {
        // No keys are added; the response is parsed as a list of CartList.
        Map<String, String> params = new HttpParams()
                .params();
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult<List<CartList>>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().getCartList(params).enqueue(responseCallback);
    }

    /**
     * 删除购物车
     * @param cartid 购物车id
     * @param callback
     */
    public void delCart(int cartid, DataSource.Callback<SuperResult> callback) {
        // The cartid argument is sent under the key cart_id as a decimal string.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("cart_id", String.valueOf(cartid));
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().delCart(params).enqueue(responseCallback);
    }

    /**
     * 更新购物车
     * @param cartid 购物车id
     * @param callback
     */
    public void updateCartNum(int cartid, int num, DataSource.Callback<SuperResult> callback) {
        // num is sent as cart_num without any bound check, so 0 or a negative value passes through
        // unchanged.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("cart_id", String.valueOf(cartid));
        params.put("cart_num", String.valueOf(num));
        LogUtils.w("http request => addShareRecord: " + params);
        CommonCallback<SuperResult> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().updateCartNum(params).enqueue(responseCallback);
    }

    /**
     * 充值下单
     * @param amount 金额，id不大于0时使用
     * @param type 类型
     * @param id 大于0时按id下单
     * @param coupon_id 优惠券id，大于0时传
     * @param callback
     */
    public void payRechargeNew(String amount, String type, int id, int coupon_id, DataSource.Callback<SuperResult<GiftOrder>> callback) {
        // Builds a recharge order. type is always sent, while id, amount and coupon_id depend on
        // the int values passed.
        Map<String, String> params = new HttpParams()
                .params();
        params.put("type", type);
        // id and amount exclude each other: a positive id sends id and ignores amount, otherwise
        // amount is sent as given. Example: id 0, amount "30" sends amount "30"; id 7 sends id "7"
        // and no amount.
        if (id > 0){
            params.put("id", String.valueOf(id));
        } else {
            params.put("amount", amount);
        }
        // coupon_id is added only when positive, so 0 means the order carries no coupon key.
        if (coupon_id > 0){
            params.put("coupon_id", String.valueOf(coupon_id));
        }
        LogUtils.w("http request => payRechargeNew: " + params);
        CommonCallback<SuperResult<GiftOrder>> responseCallback = new CommonCallback<>(callback);
        ApplicationApp.unionApi().payRechargeNew(params).enqueue(responseCallback);
    }

}
