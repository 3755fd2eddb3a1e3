/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. A Retrofit instance built
 * elsewhere turns each abstract method into a Call. Executing or enqueuing that Call sends either
 * a GET whose query string comes from the arguments or a form-encoded POST, then converts the
 * response body into a SuperResult. The SuperResult is typed where a model class is named and raw
 * where only the envelope is read. The interface keeps no state; each returned Call can be
 * executed once, and a retry needs clone().
 */
package cn.cy.mobilegames.discount.sy16169.android.network.api;

import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildMemberList;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildUserInfo;
import cn.cy.mobilegames.discount.sy16169.android.model.RuleDescription;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CartList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ChatuserReg;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CheckUpdate;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GetUz;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupMember;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildAward;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildLevel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildNoticeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildRecord;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildVerifyList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.JoinVerifyOp;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MemberChangeList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewComer;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGameBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SellBuy;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareConfig;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.ShareList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SystemMsg;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferFee;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WithdrawalRecordList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.model.GamesRole;
import cn.cy.mobilegames.discount.sy16169.model.UserInfo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @tips 所有请求类Api
 */
public interface UnionApi {

    /**
     * 礼物页面
     */

    @GET("api/shop/cart/list")
    Call<SuperResult<List<CartList>>> getCartList(@QueryMap Map<String, String> map);

    @GET("api/shop/getlist")
    Call<SuperResult<GiftList>> getGiftList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/shop/cart/add")
    Call<SuperResult> addCart(@FieldMap Map<String, String> params);

    /**
     * The request is a form POST with a raw SuperResult, like addCart; the two differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("api/shop/cart/number")
    Call<SuperResult> updateCartNum(@FieldMap Map<String, String> params);

    @GET("api/shop/detail")
    Call<SuperResult<GiftDetails>> getGiftDetails(@QueryMap Map<String, String> params);

    /**
     * A path that starts with "/" resolves against the host root, while one without resolves
     * against the base URL. For example, with a base URL whose path is /v1/, this method would
     * call /api/shop/newcomer/gifts but delCart would call /v1/api/shop/cart/del. Both forms give
     * the same URL only while the base URL has no path.
     */
    @FormUrlEncoded
    @POST("/api/shop/newcomer/gifts")
    Call<SuperResult<NewComer>> getNewcomer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/shop/cart/del")
    Call<SuperResult> delCart(@FieldMap Map<String, String> params);

    /**
     * Returns the same GiftOrder model as payRechargeNew, so both responses carry one payload
     * shape.
     */
    @FormUrlEncoded
    @POST("api/shop/submit/order")
    Call<SuperResult<GiftOrder>> payGift(@FieldMap Map<String, String> params);

    /**
     * 礼物个人中心
     */

    @GET("api/uc/order/info")
    Call<SuperResult<GiftOrderDetails>> getOrderDetails(@QueryMap Map<String, String> params);

    /**
     * getReceiveGift returns the same GiveGift model, so one parser covers both lists; only the
     * path differs.
     */
    @GET("api/uc/gift/give")
    Call<SuperResult<GiveGift>> getGiveGift(@QueryMap Map<String, String> params);

    @GET("api/uc/gift/receive")
    Call<SuperResult<GiveGift>> getReceiveGift(@QueryMap Map<String, String> params);

    /**
     * 充值页面
     */

    @GET("api/recharge/list")
    Call<SuperResult<List<Amount>>> getRechargeList(@QueryMap Map<String, String> map);

    /**
     * Typed as GiftOrder, the same model payGift returns, although the path belongs to the
     * recharge section.
     */
    @FormUrlEncoded
    @POST("api/recharge/submit")
    Call<SuperResult<GiftOrder>> payRechargeNew(@FieldMap Map<String, String> params);

    /**
     * 优惠券页面
     */

    @FormUrlEncoded
    @POST("api/uc/coupon/list")
    Call<SuperResult<CouponList>> getCouponList(@FieldMap Map<String, String> params);

    /**
     * Only the envelope is parsed, so success or failure has to be read from SuperResult itself.
     */
    @FormUrlEncoded
    @POST("api/uc/coupon/use")
    Call<SuperResult> useCoupon(@FieldMap Map<String, String> params);

    /**
     * A form POST even though it only reads records; the parameters travel in the body, not the
     * URL.
     */
    @FormUrlEncoded
    @POST("api/uc/coupon/collection")
    Call<SuperResult<CouponUseRecord>> getCouponUseRecord(@FieldMap Map<String, String> params);

    /**
     * 奖励页面
     */

    @FormUrlEncoded
    @POST("api/user/reward/list")
    Call<SuperResult<GetUz>> getUzList(@FieldMap Map<String, String> params);

    /**
     * Returns a raw SuperResult, so any payload the server sends back is not mapped to a model.
     */
    @FormUrlEncoded
    @POST("api/user/reward/receive")
    Call<SuperResult> receive(@FieldMap Map<String, String> params);

    /**
     * Same shape as receive: a form body in and a raw envelope out.
     */
    @FormUrlEncoded
    @POST("api/user/diamonds/exchange")
    Call<SuperResult> changeUz(@FieldMap Map<String, String> params);

    /**
     * 工会页面
     */

    @GET("/api/guild/getMyGroupList")
    Call<SuperResult<MineGroupList>> getMyGroupList(@QueryMap Map<String, String> params);

    /**
     * The path differs from getGroupInfo only by the trailing "s", and the response model also
     * differs (GroupMember versus GroupInfo). Swapping the two paths would make Gson map the body
     * onto the wrong class.
     */
    @GET("/api/guild/getGroupInfos")
    Call<SuperResult<GroupMember>> getGroupMember(@QueryMap Map<String, String> params);

    @GET("/api/guild/getGroupInfo")
    Call<SuperResult<GroupInfo>> getGroupInfo(@QueryMap Map<String, String> params);

    @GET("api/guild/getGuildVerify")
    Call<SuperResult<JoinVerifyOp>> getVerifyOp(@Query("guildid") String guildid
            , @Query("uid") String uid);

    /**
     * The three parameters are appended in declaration order, and any one passed as null is
     * omitted.
     */
    @GET("api/guild/getGuildNotice")
    Call<SuperResult<List<GuildNoticeList>>> getNoticeList(@Query("guildid") String guildid
            , @Query("crowdid") String crowdid
            , @Query("uid") String uid);

    /**
     * For a Map<String, Object> field map, Retrofit turns each value into text with its string
     * converter, which by default calls toString(). Numbers can therefore be put in directly, but
     * null values are still rejected.
     */
    @FormUrlEncoded
    @POST("api/guild/guildVerify")
    Call<SuperResult> joinVerify(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/joingame")
    Call<SuperResult> addGame(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/relgame")
    Call<SuperResult> delGame(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/alter")
    Call<SuperResult> guildInforUpdate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/addGuildNotice")
    Call<SuperResult> publishNotice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/quit")
    Call<SuperResult> outGuild(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/join")
    Call<SuperResult> joinGuild(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guild/add")
    Call<SuperResult<CreateGuild>> createGuild(@FieldMap Map<String, Object> params);

    /**
     * This overloads getGuildList; Java picks the target from the argument types. Two Strings send
     * this GET and expect a bare list, while a Map sends the POST below and expects the
     * NewGuildList wrapper.
     */
    @GET("api/guild/getlist")
    Call<SuperResult<List<GuildList>>> getGuildList(@Query("uid") String uid, @Query("type") String type);

    /**
     * This is the Map overload of getGuildList: a form POST to a different path with a different
     * response model from the two-String GET.
     */
    @FormUrlEncoded
    @POST("api/new/guild/getList")
    Call<SuperResult<NewGuildList>> getGuildList(@FieldMap Map<String, Object> params);

    /**
     * A single guildid parameter, so a null id sends the request with no query string at all.
     */
    @GET("api/guild/userVerifyList")
    Call<SuperResult<List<GuildVerifyList>>> getGuildVerifyList(@Query("guildid") String guildid);

    @FormUrlEncoded
    @POST("api/guild/userVerifyVia")
    Call<SuperResult> ratifyJoin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/new/guild/notice/update")
    Call<SuperResult> noticeUpdate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/new/guild/notice/top")
    Call<SuperResult> noticeTop(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/new/guild/notice/del")
    Call<SuperResult> noticeDel(@FieldMap Map<String, Object> params);

    @GET("api/guild/levelData")
    Call<SuperResult<GuildLevel>> getGuildLevel(@QueryMap Map<String, String> params);

    /**
     * getGuildOutRecord returns the same List<GuildRecord>; the two methods differ only in path.
     */
    @GET("api/guild/userJionRecord")
    Call<SuperResult<List<GuildRecord>>> getGuildJoinRecord(@Query("guildid") String guildid);

    @GET("api/guild/userJionRel")
    Call<SuperResult<List<GuildRecord>>> getGuildOutRecord(@Query("guildid") String guildid);

    /**
     * A GET despite the name; everything the server needs must be in the query map.
     */
    @GET("api/guild/shareGuild")
    Call<SuperResult<GuildShare>> shareGuild(@QueryMap Map<String, String> params);

    @GET("api/guild/details")
    Call<SuperResult<GuildDetails>> getGuildDetails(@Query("id") String id
            , @Query("uid") String uid);

    /**
     * "api/share" also serves getShareList; the two are told apart only by HTTP method, POST here
     * and GET there.
     */
    @FormUrlEncoded
    @POST("api/share")
    Call<SuperResult> addShareRecord(@FieldMap Map<String, String> params);

    @GET("api/guild/rewardList")
    Call<SuperResult<GuildAward>> getGuildAward(@QueryMap Map<String, String> params);

    /**
     * The GET counterpart of addShareRecord on the same path, returning a typed ShareList.
     */
    @GET("api/share")
    Call<SuperResult<ShareList>> getShareList(@QueryMap Map<String, String> params);

    /**
     * It takes no arguments, so the request is a bare GET of the path with no query string.
     */
    @GET("api/share/config")
    Call<SuperResult<ShareConfig>> getShareConfig();

    /**
     * A root-relative path, so it bypasses any path segment in the base URL; the body is mapped
     * onto ChatuserReg.
     */
    @FormUrlEncoded
    @POST("/api/guild/userReg")
    Call<SuperResult<ChatuserReg>> chatuserReg(@FieldMap Map<String, String> params);

    @GET("/api/guild/groupChatList")
    Call<SuperResult<GroupChatList>> groupChatList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/createGroup")
    Call<SuperResult> createGroup(@FieldMap Map<String, String> params);

    /**
     * Unlike the group calls around it, this one takes Map<String, Object>, so values are
     * converted with toString() before form encoding.
     */
    @FormUrlEncoded
    @POST("api/guild/addGames")
    Call<SuperResult> groupAddGame(@FieldMap Map<String, Object> params);

    /**
     * The data payload is expected to be a JSON array, since the response type is a List.
     */
    @GET("/api/guild/getGroupLevelList")
    Call<SuperResult<List<GroupLevel>>> getGroupLevelList(@QueryMap Map<String, String> params);

    @GET("/api/guild/getGuildMemberChangeList")
    Call<SuperResult<MemberChangeList>> getMemberChangeList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/updateUserGroupSetting")
    Call<SuperResult> updateUserGroupSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/updateGroupSetting")
    Call<SuperResult> updateGroupSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/setGroupUserLevelName")
    Call<SuperResult> setGroupUserLevelName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/leaveGroup")
    Call<SuperResult> leaveGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/rejectJoinGroup")
    Call<SuperResult> rejectJoinGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/muteTlist")
    Call<SuperResult> muteTlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/removeGroup")
    Call<SuperResult> removeGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/changeOwner")
    Call<SuperResult> changeOwner(@FieldMap Map<String, String> params);

    /**
     * The int page is sent as its decimal text, for example 2 becomes page=2. A null title drops
     * that parameter.
     */
    @GET("api/guild/searchGuild")
    Call<SuperResult<SearchGuild>> search(@Query("title") String title, @Query("page") int page);

    @FormUrlEncoded
    @POST("/api/new/guild/set/nickname")
    Call<SuperResult> updateRemarkName(@FieldMap Map<String, String> params);

    //成员管理
    @FormUrlEncoded
    @POST("/api/new/guild/user/info")
    Call<SuperResult<GuildUserInfo>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * A form POST under the root-relative "/api/new" prefix, returning the GuildMemberList wrapper
     * rather than a bare list.
     */
    @FormUrlEncoded
    @POST("/api/new/guild/user/list")
    Call<SuperResult<GuildMemberList>> getMemberList(@FieldMap Map<String, String> params);

    /**
     * The path holds only "addManager"; which change the server makes depends entirely on the form
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/api/guild/addManager")
    Call<SuperResult> addorDelManager(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/guild/addUserGroupChat")
    Call<SuperResult> addUserGroupChat(@FieldMap Map<String, String> params);

    /**
     * 登陆页面
     */

    @FormUrlEncoded
    @POST("api/auth/mobile")
    Call<SuperResult<UserInfo>> codeLogin(@FieldMap Map<String, String> params);

    /**
     * Only the envelope comes back; any code value is not exposed through a typed field.
     */
    @FormUrlEncoded
    @POST("api/code")
    Call<SuperResult> getCode(@FieldMap Map<String, String> params);

    /**
     * A form POST that returns the RuleDescription model, so its parameters go in the body.
     */
    @FormUrlEncoded
    @POST("api/rules/page")
    Call<SuperResult<RuleDescription>> getRules(@FieldMap Map<String, String> params);

    /**
     * Returns the AdBanner model from a form-encoded POST.
     */
    @FormUrlEncoded
    @POST("api/ad/banner")
    Call<SuperResult<AdBanner>> getAdBanner(@FieldMap Map<String, String> map);

    /**
     * A GET with a query map, so the same rules on null map entries apply.
     */
    @GET("api/index/getSiteMsgList")
    Call<SuperResult<SystemMsg>> getSystemMsgList(@QueryMap Map<String, String> params);

    /**
     * 社交页面
     */

    @POST("/api/otc/fee")
    Call<SuperResult<TransferFee>> getFee();

    /**
     * Root-relative like every OTC endpoint here, so all of them ignore any base-URL path
     * together.
     */
    @FormUrlEncoded
    @POST("/api/otc/transaction/list")
    Call<SuperResult<TransferList>> transactionList(@FieldMap Map<String, String> params);

    /**
     * Returns TransferDetails, a different model from orderDetails, which reads a separate path.
     */
    @FormUrlEncoded
    @POST("/api/otc/info")
    Call<SuperResult<TransferDetails>> transactionDetails(@FieldMap Map<String, String> params);

    /**
     * releaseTurn and releaseDemand differ only in the sell and buy segments of their paths, and
     * both return raw envelopes.
     */
    @FormUrlEncoded
    @POST("/api/otc/sell/add")
    Call<SuperResult> releaseTurn(@FieldMap Map<String, String> params);

    /**
     * Same shape as releaseTurn, on the buy side.
     */
    @FormUrlEncoded
    @POST("/api/otc/buy/add")
    Call<SuperResult> releaseDemand(@FieldMap Map<String, String> params);

    /**
     * buy and sell both return SellBuy, so a single model describes the result of either side.
     */
    @FormUrlEncoded
    @POST("/api/otc/buy")
    Call<SuperResult<SellBuy>> buy(@FieldMap Map<String, String> params);

    /**
     * buyTransactionList and sellTransactionList share the Transaction model and differ only in
     * the sell or buy segment of the path.
     */
    @FormUrlEncoded
    @POST("/api/otc/buy/list")
    Call<SuperResult<Transaction>> buyTransactionList(@FieldMap Map<String, String> params);

    /**
     * The sell counterpart of buy, returning the same SellBuy model.
     */
    @FormUrlEncoded
    @POST("/api/otc/sell")
    Call<SuperResult<SellBuy>> sell(@FieldMap Map<String, String> params);

    /**
     * Shares the Transaction model with buyTransactionList.
     */
    @FormUrlEncoded
    @POST("/api/otc/sell/list")
    Call<SuperResult<Transaction>> sellTransactionList(@FieldMap Map<String, String> params);

    /**
     * Returns only the envelope, so any updated state has to be fetched again, for example through
     * transactionDetails.
     */
    @FormUrlEncoded
    @POST("/api/otc/close")
    Call<SuperResult> closeTransaction(@FieldMap Map<String, String> params);

    /**
     * Returns the OrderDetails model for the OTC order paths that follow.
     */
    @FormUrlEncoded
    @POST("/api/otc/order/info")
    Call<SuperResult<OrderDetails>> orderDetails(@FieldMap Map<String, String> params);

    /**
     * This and the next two order calls return raw envelopes, so callers re-read the order through
     * orderDetails to see its new state.
     */
    @FormUrlEncoded
    @POST("/api/otc/order/cancel")
    Call<SuperResult> cancelTransactionOrder(@FieldMap Map<String, String> params);

    /**
     * The payment step of the order flow; the request is a form POST with a raw response.
     */
    @FormUrlEncoded
    @POST("/api/otc/order/payment")
    Call<SuperResult> payment(@FieldMap Map<String, String> params);

    /**
     * The collections step of the order flow; same request shape as payment.
     */
    @FormUrlEncoded
    @POST("/api/otc/order/collections")
    Call<SuperResult> collect(@FieldMap Map<String, String> params);

    /**
     * 游戏搜索页面
     */
    @FormUrlEncoded
    @POST("/api/game/search")
    Call<SuperResult<SearchGameBean>> searchGame(@FieldMap Map<String, String> params);

    /**
     * Root-relative and form-posted like searchGame, but the body is parsed into SearchGroupChat.
     */
    @FormUrlEncoded
    @POST("/api/group/chat/search")
    Call<SuperResult<SearchGroupChat>> searchGroupChat(@FieldMap Map<String, String> params);

    /**
     * 评论页面
     */

    @FormUrlEncoded
    @POST("/api/game/comment")
    Call<SuperResult> comment(@FieldMap Map<String, String> params);

    /**
     * getMyComment returns the same GameCommentList model. That method's path is relative while
     * this one is root-relative, so the two diverge if the base URL gains a path.
     */
    @FormUrlEncoded
    @POST("/api/game/comment/list")
    Call<SuperResult<GameCommentList>> getCommentList(@FieldMap Map<String, String> params);

    /**
     * A relative path, unlike getCommentList, sharing its GameCommentList model.
     */
    @FormUrlEncoded
    @POST("api/uc/comment/list")
    Call<SuperResult<GameCommentList>> getMyComment(@FieldMap Map<String, String> params);

    /**
     * 提现页面
     */

    @FormUrlEncoded
    @POST("/api/uc/wallet/withdraw")
    Call<SuperResult> withdraw(@FieldMap Map<String, String> params);

    /**
     * A relative path next to the root-relative withdraw, so the two resolve the same way only
     * while the base URL has no path.
     */
    @FormUrlEncoded
    @POST("api/uc/wallet/withdraw_list")
    Call<SuperResult<WithdrawalRecordList>> getWithdrawalRecordList(@FieldMap Map<String, String> params);

    /**
     * A GET with a query map that returns the PlatformCurrency model.
     */
    @GET("api/uc/money/list")
    Call<SuperResult<PlatformCurrency>> platformCurrencylist(@QueryMap Map<String, String> params);

    /**
     * 安全中心
     */

    @FormUrlEncoded
    @POST("api/uc/setting/set_pwd")
    Call<SuperResult> setLoginPwd(@FieldMap Map<String, String> params);

    /**
     * Root-relative, unlike setLoginPwd just above it in the same section.
     */
    @FormUrlEncoded
    @POST("/api/uc/paypasswd/set_default")
    Call<SuperResult> setDefault(@FieldMap Map<String, String> params);

    /**
     * 更新
     */

    @FormUrlEncoded
    @POST("api/config")
    Call<SuperResult<CheckUpdate>> checkUpdate(@FieldMap Map<String, String> params);

    /**
     * A form POST returning the AccountInfo model.
     */
    @FormUrlEncoded
    @POST("api/user/get_account_info")
    Call<SuperResult<AccountInfo>> getAccountInfo(@FieldMap Map<String, String> params);

    /**
     * The payload is read as a JSON array of GamesRole; an object in that place would fail Gson
     * conversion.
     */
    @FormUrlEncoded
    @POST("api/game/users")
    Call<SuperResult<List<GamesRole>>> getGameRole(@FieldMap Map<String, String> params);

}
