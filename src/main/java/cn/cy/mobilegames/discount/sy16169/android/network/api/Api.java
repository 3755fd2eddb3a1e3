/*
 * Declares the Retrofit endpoints of the app's backend, and every method targets the same relative
 * path guildapi.php, resolved against the base URL of the Retrofit instance that creates the
 * proxy. GET methods send their arguments as query parameters, while the rest are form-encoded
 * POSTs whose fields come entirely from the caller's map, so on the wire only those fields tell
 * one POST apart from another. Each response body is parsed into SuperResult, typed with the
 * expected payload where one is declared. A returned Call does nothing until execute or enqueue is
 * invoked, and a Call runs only once, so a retry needs clone.
 */
package cn.cy.mobilegames.discount.sy16169.android.network.api;

import cn.cy.mobilegames.discount.sy16169.android.model.DoSignIn;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Face;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Game;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameLabel;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.HotBean;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyAttentionList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.WXPay;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.model.WebGamesBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * Sends version, ac and op as query parameters, and Retrofit leaves out any of them passed as
     * null; the payload is a list of GameList.
     */
    @GET("guildapi.php")
    Call<SuperResult<List<GameList>>> getSettledGameList(@Query("version") String version, @Query("ac") String ac, @Query("op") String op);
    /**
     * The int zhekou is always written as is_special because a primitive cannot be null, whereas a
     * null String among the other eight arguments drops that parameter; page and perpage travel as
     * text, so the caller formats the numbers.
     */
    @GET("guildapi.php")
    Call<SuperResult<List<SoftList>>> getGameList(@Query("version")String version,@Query("ac")String ac,@Query("op")String op,
                                                  @Query("order")String order,@Query("tagid")String tagid,@Query("page")String page,
                                                  @Query("perpage")String perpage,@Query("is_special")int zhekou,@Query("from")String from);
    /**
     * Takes the same three query parameters as getSettledGameList, with the payload parsed as a
     * list of GameLabel.
     */
    @GET("guildapi.php")
    Call<SuperResult<List<GameLabel>>> getLabelList(@Query("version")String version, @Query("ac")String ac, @Query("op")String op);


    /**
     * Unlike the other list calls, the payload is one WebGamesBean rather than a List, and paging
     * is given by page and limit.
     */
    @GET("guildapi.php")
    Call<SuperResult<WebGamesBean>> getWebGameList(@Query("version") String version, @Query("ac") String ac, @Query("op") String op,
                                                   @Query("cid") String cid, @Query("page") String page, @Query("limit") String limit);
    /**
     * Every map entry becomes a query parameter, and Retrofit throws on a null key or value;
     * values added through HttpParams.put are never null. The raw SuperResult gives no type for
     * the payload.
     */
    @GET("guildapi.php")
    Call<SuperResult> getUserAgreement(@QueryMap Map<String, String> map);//获取用户协议

    //获取图形验证码
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Object>> getIdentifyingCode(@FieldMap Map<String, String> map);

    //用户注册
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<User>> updateUser(@FieldMap Map<String, String> map);

    //验证图形验证码
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Object>> checkIdentifyingCode(@FieldMap Map<String, String> map);

    //重置密码
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Object>> forgetPwd(@FieldMap Map<String, String> map);

    //首页游戏列表
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<Game>>> getHomeGame(@FieldMap Map<String, String> map);

    /**
     * Each map entry becomes a url-encoded body field, and as with the query map, a null value
     * makes Retrofit throw before sending; the payload is a list of GiftPackage.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<GiftPackage>>> getGiftPackage(@FieldMap Map<String, String> map);

    //查询热词
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<HotBean>>> getHotKeywords(@FieldMap Map<String, String> map);

    //领取礼包
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<Gift>>> getGifts(@FieldMap Map<String, String> map);

    //获取客服
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Face>> getFace(@FieldMap Map<String, String> map);

    //查看是否已经签到
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<Integer>>> findSignIn(@FieldMap Map<String, String> map);

    //点击签到
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<DoSignIn>> doSignIn(@FieldMap Map<String, String> map);

    //版本升级
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> checkUpdate(@FieldMap Map<String, String> map);

    //获取实名
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> getRealName(@FieldMap Map<String, String> map);

    /**
     * Raw SuperResult, so the payload arrives untyped and callers must inspect it themselves.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> getExchange(@FieldMap Map<String, String> map);

    /**
     * The payload is bound to a list of MyAttentionList.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<MyAttentionList>>> getMyAttention(@FieldMap Map<String, String> map);

    /**
     * Parsed as a list of MyCommentList, under the same form-field rules as the calls above.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<MyCommentList>>> getMyComment(@FieldMap Map<String, String> map);

    /**
     * The payload is declared as a plain String rather than a model type.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<String>> changePassword(@FieldMap Map<String, String> map);

    //Pay
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<String>> setPayPassword(@FieldMap Map<String, String> map);

    /**
     * Raw SuperResult, so the payment data is not bound to a model here, unlike getPaymentList.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> getPayment(@FieldMap Map<String, String> map);

    /**
     * Returns an untyped SuperResult, so any payload is left unbound.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> nickname(@FieldMap Map<String, String> map);//设置昵称

    /**
     * Returns an untyped SuperResult, like the other calls without a type argument.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> getReceipt(@FieldMap Map<String, String> map);

    /**
     * Also returns a raw SuperResult, so success has to be judged from the envelope itself rather
     * than from a typed payload.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> addPayment(@FieldMap Map<String, String> map);

    //我的发布订单
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<OrderDetails>> getReleaseOrderdetails(@FieldMap Map<String, String> map);

    /**
     * Typed counterpart to getPayment, with the payload bound to a list of PaymentList.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<PaymentList>>> getPaymentList(@FieldMap Map<String, String> map);//查询支付方式

    /**
     * The payload is a single Diamond object, not a list.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Diamond>> diamondlist(@FieldMap Map<String, String> map);//我的钻石

    /**
     * The payload is a single Balance object.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Balance>> balancelist(@FieldMap Map<String, String> map);//我的余额

    /**
     * The payload is a single Combat object.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<Combat>> combatlist(@FieldMap Map<String, String> map);//我的战绩

    /**
     * The payload is one MyOrder object rather than a List of orders.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<MyOrder>> myorderlist(@FieldMap Map<String, String> map);//我的订单

    /**
     * Raw SuperResult, so only the envelope is read back.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> delpaytype(@FieldMap Map<String, String> map);//删除支付方式

    //商品交易
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<List<CommodityList>>> getCommodityList(@FieldMap Map<String, String> map);//商品列表

    /**
     * Yields a single CommodityDetails object, while getCommodityList yields a list.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<CommodityDetails>> getCommodityDetails(@FieldMap Map<String, String> map);//商品详情

    /**
     * Raw SuperResult, so no order or payment model is bound from the reply.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> payCommodityOrder(@FieldMap Map<String, String> map);//商品订单支付

    /**
     * Raw SuperResult, so the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> closeTransaction(@FieldMap Map<String, String> map);//关闭交易

    /**
     * Raw SuperResult, as with closeTransaction.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult> cancelTransactionOrder(@FieldMap Map<String, String> map);//取消交易订单

    //充值
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<WXPay>> wxPayRecharge(@FieldMap Map<String, String> map);//微信充值
    /**
     * Unlike wxPayRecharge, which binds a WXPay object, this recharge returns its payload as a
     * String.
     */
    @FormUrlEncoded
    @POST("guildapi.php")
    Call<SuperResult<String>> ailPayRecharge(@FieldMap Map<String, String> map);//支付宝充值

}
