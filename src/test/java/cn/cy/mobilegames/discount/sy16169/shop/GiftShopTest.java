/*
 * Drives the gift shop's screens end to end in Robolectric: each test logs a user in, opens a shop
 * screen, taps through to an order, a result or a dialog, and checks texts, toasts and the next
 * screen started. Screens are chained by tapping a control and then calling next(), so each next()
 * belongs to the tap just before it. Several tests check the server's side afterwards by reopening
 * a wallet, order or gift list screen. The users test, player2 and player3 are used for different
 * tests, and amounts such as 6, 30.00 and 2.5 come from the prices that the shop serves.
 */
package cn.cy.mobilegames.discount.sy16169.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftListActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiveGiftSubmitActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyOrderActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyPresentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.MyWalletActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Leans on ShopTestBase's helpers (enter, login, open, next, click, clickRow, row, text, toast,
 * typePayPassword, started, string); enter is used wherever a test goes on to type the pay
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest extends ShopTestBase {

    /** GiftList (gift shop) → GiftDetails of the gift → the order screen of its buy button. */
    private static Activity orderScreen(String gift) throws Exception {
        // The extra type 0 is the value that every opening of the gift list in this class passes.
        Activity list = open(GiftListActivity.class, new Intent().putExtra("type", 0));
        clickRow(list.findViewById(R.id.mRecyclerView), gift);
        Activity details = next();
        click(details, R.id.btnBuy);
        return next();
    }

    private static double walletMoney() throws Exception {
        // A fresh wallet screen is opened on each call, so the balance it shows is the one loaded
        // when that screen opens, not a value kept from before.
        return Double.parseDouble(text(open(MyWalletActivity.class, new Intent()), R.id.tv_money));
    }

    /** J31: a gift package paid with platform coin and the pay password is paid on the server. */
    @Test
    public void buyGiftPackage() throws Exception {
        enter("test", "123456");
        double before = walletMoney();
        Activity order = orderScreen("新手成长礼包");
        clickRow(order.findViewById(R.id.mRecyclerView), string(R.string.str_platform_currency));
        click(order, R.id.btnPay);
        typePayPassword("123456");
        Activity result = next();
        assertEquals(string(R.string.payment_successful), text(result, R.id.tvPayResult));
        // The first character of the price text is dropped before parsing, so a text with one
        // leading sign and then 6 yields 6.
        assertEquals(6, Double.parseDouble(text(result, R.id.tvPrice).substring(1)), 0.001);
        click(result, R.id.btnShowDetails);
        Activity details = next();
        // The suffix (1/1) is part of the expected status text for an order of one package.
        assertEquals(string(R.string.order_status_not_received) + "(1/1)", text(details, R.id.tvState));
        // The wallet is read again after the purchase: a balance of 100 before must read 94 after
        // the 6 charged.
        assertEquals(before - 6, walletMoney(), 0.001);
    }

    /** J31: paying by Alipay or WeChat answers unpaid; the app shows its failure path and the order waits for payment. */
    @Test
    public void giftPaidByAlipayOrWeChatStaysUnpaid() throws Exception {
        login("player3", "123456");
        Activity order = orderScreen("至尊月卡");
        RecyclerView payTypes = order.findViewById(R.id.mRecyclerView);
        clickRow(payTypes, string(R.string.alipay));
        click(order, R.id.btnPay);
        // The Alipay tap is expected to show its toast and also to start a result screen that
        // reports the failure.
        assertEquals(string(R.string.pay_faile), toast());
        assertEquals(string(R.string.payment_failed), text(next(), R.id.tvPayResult));
        // Clearing the toasts means the next check can only pass on a toast shown by the WeChat
        // tap.
        ShadowToast.reset();
        clickRow(payTypes, string(R.string.wechat));
        click(order, R.id.btnPay);
        assertEquals(string(R.string.payment_failed), toast());

        Activity orders = open(MyOrderActivity.class, new Intent());
        // The first child of the order list is taken as the order just made, so the list is
        // expected to show the newest order first.
        View newest = ((RecyclerView) orders.findViewById(R.id.mRecyclerView)).getChildAt(0);
        assertTrue(AppHost.texts(newest).contains(string(R.string.wait_for_payment)));
    }

    /** J31 checks: no pay type, "+" beyond the product's limit ("−" stays at 1), not logged in. */
    @Test
    public void buyGiftChecks() throws Exception {
        login("test", "123456");
        Activity order = orderScreen("新手成长礼包");
        click(order, R.id.btnPay);
        assertEquals(string(R.string.please_select_mode_of_payment), toast());
        click(order, R.id.btnAddNum);
        // The limit shown is 1, so a single tap on plus from a quantity of 1 already goes over it.
        assertEquals(string(R.string.restricted_quantity_for_this_product_is) + 1, toast());
        click(order, R.id.btnReduceNum);
        assertEquals("1", text(order, R.id.tvNum));

        // Turning the login flag off on the open order screen reaches the not-logged-in branch of
        // the pay button without reopening anything.
        Session.get(order).setLogin(false);
        click(order, R.id.btnPay);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    /** J31, J33, J37 rest on the pay-password dialog: delete, close, a wrong password, forgot password. */
    @Test
    public void payPasswordDialog() throws Exception {
        enter("test", "123456");
        Activity order = orderScreen("新手成长礼包");
        clickRow(order.findViewById(R.id.mRecyclerView), string(R.string.str_platform_currency));
        click(order, R.id.btnPay);
        // The dialog's decor view holds the keypad, the dots and the close and forgot-password
        // texts that the following taps look up by text.
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(keys, "1");
        // One digit typed shows exactly one dot.
        assertEquals(1, Collections.frequency(AppHost.texts(keys), "●"));
        clickText(keys, "删除");
        assertFalse(AppHost.texts(keys).contains("●"));
        clickText(keys, "×");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(order, R.id.btnPay);
        typePayPassword("000000");
        // A wrong six-digit password gets an error toast from the server's answer.
        assertEquals("支付密码错误", toast());
        // a seventh digit sends the payment no second time
        click(order, R.id.btnPay);
        // The toast count is taken before typing, so the seven-digit entry may add only one toast,
        // the answer to the first six digits; a second payment call would add another.
        int toasts = ShadowToast.shownToastCount();
        typePayPassword("0000000");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        click(order, R.id.btnPay);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "忘记密码？");
        assertEquals(SettingPasswordActivity.class.getName(), started().getComponent().getClassName());
    }

    /** J32: the give icon puts the gift in the cart; the give screen lists it, and paying by Alipay leaves the gift order unpaid. */
    @Test
    public void giveGifts() throws Exception {
        login("player3", "123456");
        Activity list = open(GiftListActivity.class, new Intent().putExtra("type", 0));
        clickRow(list.findViewById(R.id.mRecyclerView), "至尊月卡");
        click(next(), R.id.ivGive);
        Activity give = next();
        assertTrue(AppHost.texts(give.findViewById(R.id.lyGiftList)).contains("至尊月卡"));
        // One 至尊月卡 in the cart makes the total 30.00.
        assertEquals("￥30.00", text(give, R.id.tvPriceSum));
        ((EditText) give.findViewById(R.id.etGreetings)).setText("生日快乐");
        clickRow(give.findViewById(R.id.mRecyclerView), string(R.string.alipay));
        click(give, R.id.btnPay);
        assertEquals(string(R.string.pay_faile), toast());
        assertEquals(string(R.string.payment_failed), text(next(), R.id.tvPayResult));

        Activity sent = open(MyPresentActivity.class, new Intent());
        assertTrue(AppHost.texts(row(sent.findViewById(R.id.mRecyclerView), "至尊月卡")).contains(string(R.string.paying_1)));
    }

    /** J32 checks: a cart of mixed categories, then an emptied cart. */
    @Test
    public void giveGiftChecks() throws Exception {
        login("player2", "123456");
        Activity list = open(GiftListActivity.class, new Intent().putExtra("type", 0));
        clickRow(list.findViewById(R.id.mRecyclerView), "至尊月卡");
        // Tapping the give icon puts 至尊月卡 in player2's cart.
        click(next(), R.id.ivGive);
        // the shop offers no give button for a category-1 package: the app's cart call puts one in
        GuildManager.instance().addCart(1, new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult result) {
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
            }
        });
        // Waiting lets the cart call reach the server before the give screen loads the cart.
        AppHost.settle(1000);
        Activity give = open(GiveGiftSubmitActivity.class, new Intent());
        LinearLayout rows = give.findViewById(R.id.lyGiftList);
        // Two rows: the 至尊月卡 put in by the give icon and the package added by the cart call, which
        // are of different categories.
        assertEquals(2, rows.getChildCount());
        clickRow(give.findViewById(R.id.mRecyclerView), string(R.string.alipay));
        click(give, R.id.btnPay);
        assertEquals(string(R.string.can_only_buy_the_same_type_of_package), toast());

        // The test expects the cart to be empty after two reduce taps, each on whatever row is
        // first at that moment, with a wait after each tap for the reload.
        rows.getChildAt(0).findViewById(R.id.btnReduceNum).performClick();
        AppHost.settle(1500);
        rows.getChildAt(0).findViewById(R.id.btnReduceNum).performClick();
        AppHost.settle(1500);
        click(give, R.id.btnPay);
        assertEquals(string(R.string.please_add_a_package_first), toast());
    }

    /** J33: U-diamonds buy an item of the U-diamond mall with the pay password; the diamonds go down on the server. */
    @Test
    public void redeemUDiamonds() throws Exception {
        Session session = enter("test", "123456");
        // The diamond extra is filled from the session, so the screen starts from the count the
        // login returned.
        Activity udrill = open(UDrillCurrencyActivity.class, new Intent().putExtra("diamond", session.getDiamond()));
        double before = Double.parseDouble(text(udrill, R.id.tvActivatedUz));
        click(udrill, R.id.tv_exchange);
        Activity mall = next();
        row(mall.findViewById(R.id.mRecyclerView), "U钻礼盒").findViewById(R.id.btnToDetails).performClick();
        AppHost.settle(1500);
        Activity details = next();
        click(details, R.id.btnBuy);
        Activity order = next();
        click(order, R.id.btnPay);
        typePayPassword("123456");
        Activity result = next();
        assertEquals(string(R.string.payment_successful), text(result, R.id.tvPayResult));
        // The pay type text only has to end with the U-diamond exchange label; what comes before
        // it is not checked.
        assertTrue(text(result, R.id.tvPayType).endsWith(string(R.string.u_diamond_exchange)));
        udrill = open(UDrillCurrencyActivity.class, new Intent().putExtra("diamond", session.getDiamond()));
        // The item costs 2.5 diamonds, so a count of 10 before must read 7.5 after; the tight
        // tolerance still allows for rounding in the parsed double.
        assertEquals(before - 2.5, Double.parseDouble(text(udrill, R.id.tvActivatedUz)), 0.00001);
    }

    /** J33 check: with no U-diamonds the exchange button only says so. */
    @Test
    public void redeemWithoutUDiamonds() throws Exception {
        login("test", "123456");
        // Passing 0 as the diamond extra brings the screen to its no-diamonds case whatever the
        // server holds.
        Activity udrill = open(UDrillCurrencyActivity.class, new Intent().putExtra("diamond", "0"));
        click(udrill, R.id.tv_exchange);
        assertEquals(string(R.string.no_u_drill_can_t_be_exchanged), toast());
    }

    /** J34: my orders show the gift orders with their state and open their details, which give the gift on (a name of two letters shown whole); my gifts show the gifts sent. */
    @Test
    public void reviewOrdersAndGifts() throws Exception {
        login("player2", "123456");
        Activity orders = open(MyOrderActivity.class, new Intent());
        // The seeded order row is found by its time, the one text this test uses to pick it out of
        // the order list.
        View seeded = row(orders.findViewById(R.id.mRecyclerView), "2024-05-08 19:00:00");
        assertTrue(AppHost.texts(seeded).contains(string(R.string.in_transaction)));
        seeded.findViewById(R.id.btnSeeDetails).performClick();
        AppHost.settle(1500);
        Activity details = next();
        assertEquals(string(R.string.order_number_1) + "S202405080001", text(details, R.id.tvOrderId));
        // The session's user name is set to two letters just before the give screen opens, so the
        // check below sees whether a name that short is shown whole.
        Session.get(details).setUserName("p2");
        click(details, R.id.btnGiveFriend);
        assertTrue(text(next(), R.id.tvUserInfo).startsWith("p2"));

        Activity gifts = open(MyPresentActivity.class, new Intent());
        // No assertion follows: the test relies on this lookup to find the row of the order given
        // on.
        row(gifts.findViewById(R.id.mRecyclerView), string(R.string.order_number_1) + "S202405080001");
    }
}
