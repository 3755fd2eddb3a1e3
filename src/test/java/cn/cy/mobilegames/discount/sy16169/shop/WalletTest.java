/*
 * Drives the wallet, recharge, withdrawal, U-diamond, combat-power, pay-password and coupon
 * screens under Robolectric against the stub server, checking toasts, list rows and the server's
 * stored data. Each test logs in, either with login or with enter, which also opens the Me tab so
 * the session holds the server's balances. It then opens screens directly with open, or follows
 * the app's own navigation with next, which opens whatever screen the last click started. Every
 * click helper waits for requests with AppHost.settle before the test reads the result. Two tests
 * read the stub server's private db field by reflection to check what it stored.
 */
package cn.cy.mobilegames.discount.sy16169.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyCouponActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyPresentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.BalanceActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.ChangePasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.CombatActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.MyWalletActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.PlatformCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.RechargeActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.WithdrawActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.CombatFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MyCouponFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MyGiftFragment;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apphost.AppHost;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ShopTestBase {

    /**
     * Opens a new wallet screen each time, so the value is what that screen shows after its
     * requests settle rather than anything cached; Double.parseDouble throws NumberFormatException
     * if the field holds text that is not a number.
     */
    private static double balanceShown() throws Exception {
        return Double.parseDouble(text(open(MyWalletActivity.class, new Intent()), R.id.tv_balance));
    }

    /** J35: Me shows the user's summary, and its wallet shows the balances the server sent. */
    @Test
    public void walletSummary() throws Exception {
        // Does the same steps as enter, but inline, because the test needs the main activity
        // itself to read the Me tab's fields.
        Session session = login("player3", "123456");
        Activity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        AppHost.settle(2000);
        assertEquals("风云再起", text(main, R.id.tvUserName));
        assertEquals(string(R.string.verified), text(main, R.id.tvAuthenticateName));
        // The U-diamond figure is taken from Me and compared with the wallet's field later, so
        // both screens must agree without relying on the session.
        String diamonds = text(main, R.id.tvUDrill);
        click(main, R.id.btnSeeDetails);
        // next takes the class from the intent the details button started and opens that screen
        // with the same intent.
        Activity wallet = next();
        assertEquals(session.getMoney(), text(wallet, R.id.tv_money));
        assertEquals(session.getEarnings(), text(wallet, R.id.tv_balance));
        assertEquals(diamonds, text(wallet, R.id.tv_u));
    }

    /**
     * J36: recharging a preset amount by Alipay creates the order and stays unpaid: the platform coin does not move.
     * With a 9.5折 recharge coupon (J41) the order is 95% of the amount and the coupon is used.
     */
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        Session session = enter("test", "123456");
        // The platform-coin screen gets its starting balance only through the "money" extra, as
        // its starter passes it.
        Activity coin = open(PlatformCurrencyActivity.class, new Intent().putExtra("money", session.getMoney()));
        String money = text(coin, R.id.tv_money);
        // row throws AssertionError when no row shows the text, so this line alone asserts that a
        // 100.00 spending record is listed.
        row(coin.findViewById(R.id.mRecyclerView), "-100.00" + string(R.string.str_platform_currency));
        click(coin, R.id.iv_recharge);
        Activity recharge = next();
        clickRow(recharge.findViewById(R.id.mRechargeRV), "¥ 30");
        clickRow(recharge.findViewById(R.id.mRecyclerView), string(R.string.alipay));
        click(recharge, R.id.tv_recharge);
        // The Alipay payment cannot complete in the test, so the app reports payment failure even
        // though the order was already created.
        assertEquals(string(R.string.pay_faile), toast());
        // Calling enter again refreshes the session from the server; the unchanged money shows
        // that the unpaid order did not credit any coins.
        enter("test", "123456");
        assertEquals(money, session.getMoney());

        Activity coupons = open(MyCouponActivity.class, new Intent());
        // The coupon's use button starts the recharge screen with that coupon applied, and next
        // opens it.
        row(coupons.findViewById(R.id.mRecyclerView), "9.5" + string(R.string.fold)).findViewById(R.id.btnUse).performClick();
        recharge = next();
        clickRow(recharge.findViewById(R.id.mRechargeRV), "¥ 30");
        clickRow(recharge.findViewById(R.id.mRecyclerView), string(R.string.alipay));
        click(recharge, R.id.tv_recharge);
        // db is private in StubServer, so setAccessible is needed before reading the recharge
        // orders it stored.
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray orders = ((JsonObject) db.get(server)).getAsJsonArray("recharges");
        // The newest order is the last element. Worked example: a 30 recharge at 9.5折 is 30 × 0.95
        // = 28.50, stored as a two-decimal string.
        assertEquals("28.50", orders.get(orders.size() - 1).getAsJsonObject().get("amount").getAsString());
        coupons = open(MyCouponActivity.class, new Intent());
        // The used coupon must no longer appear in any row of the coupon list.
        assertFalse(texts(coupons.findViewById(R.id.mRecyclerView)).contains("9.5" + string(R.string.fold)));
    }

    /** J36 checks: no amount, then no pay type. */
    @Test
    public void rechargeChecks() throws Exception {
        login("test", "123456");
        Activity recharge = open(RechargeActivity.class, new Intent());
        // With no amount typed or selected, the amount prompt comes first.
        click(recharge, R.id.tv_recharge);
        assertEquals(string(R.string.please_enter_or_select_an_amount), toast());
        ((EditText) recharge.findViewById(R.id.et_input)).setText(".");
        click(recharge, R.id.tv_recharge);
        assertEquals(string(R.string.please_enter_or_select_an_amount), toast());
        ((EditText) recharge.findViewById(R.id.et_input)).setText("50");
        click(recharge, R.id.tv_recharge);
        assertEquals(string(R.string.please_select_mode_of_payment), toast());
    }

    /** J37: a withdrawal with the pay password lowers the balance and shows in the balance and withdrawal records. */
    @Test
    public void withdraw() throws Exception {
        Session session = enter("test", "123456");
        // The balance is read before withdrawing, after enter has refreshed it from the server.
        double before = balanceShown();
        Activity balance = open(BalanceActivity.class, new Intent().putExtra("balance", session.getEarnings()));
        click(balance, R.id.btn_balance);
        Activity withdraw = next();
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("10");
        click(withdraw, R.id.tv_withdraw);
        // The withdraw click shows the pay-password dialog; typing the six digits submits the
        // request.
        typePayPassword("123456");
        assertEquals(string(R.string.withdrawal_success), toast());
        // The 0.001 tolerance absorbs double rounding; for example 100.00 shown before must read
        // 90.00 after.
        assertEquals(before - 10, balanceShown(), 0.001);

        balance = open(BalanceActivity.class, new Intent().putExtra("balance", session.getEarnings()));
        // The balance list records the withdrawal as a -10.00 row; row fails if it is absent.
        row(balance.findViewById(R.id.mRecyclerView), "-10.00");
        ((TitleBar) balance.findViewById(R.id.title_bar)).getRightView().performClick();
        Activity records = next();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The new withdrawal's row must carry the not-yet-reviewed status.
        assertTrue(AppHost.texts(row(list, "￥10.00")).contains(string(R.string.unreviewed)));
    }

    /** J37 checks: balance 0, the amount filter (two decimals, not above the balance), empty amount, wrong account type. */
    @Test
    public void withdrawChecks() throws Exception {
        enter("player2", "123456");
        // A "0.00" balance extra makes the withdraw button refuse with a toast instead of starting
        // the withdraw screen.
        Activity balance = open(BalanceActivity.class, new Intent().putExtra("balance", "0.00"));
        click(balance, R.id.btn_balance);
        assertEquals(string(R.string.insufficient_balance), toast());

        Activity withdraw = open(WithdrawActivity.class, new Intent().putExtra("balance", "50"));
        EditText amount = withdraw.findViewById(R.id.et_input);
        // Characters are appended one at a time so the input filter sees each keystroke; the third
        // decimal digit is dropped, turning "12.345" into "12.34".
        for (char c : "12.345".toCharArray()) {
            amount.getText().append(c);
        }
        assertEquals("12.34", amount.getText().toString());
        // 60 is above the 50 balance passed in, so the filter rejects it and the field is left
        // empty.
        amount.setText("60");
        assertEquals("", amount.getText().toString());
        // With the field empty, submitting asks for an amount.
        click(withdraw, R.id.tv_withdraw);
        assertEquals(string(R.string.enter_cash_withdrawal), toast());
        // 5 is a valid amount, but no account type was chosen, so the payment-method message
        // shows.
        amount.setText("5");
        click(withdraw, R.id.tv_withdraw);
        assertEquals(string(R.string.please_select_the_correct_payment_method), toast());
    }

    /** J38: the U-diamond screen opens the U-diamond records and the giving records. */
    @Test
    public void uDiamondRecords() throws Exception {
        Session session = enter("test", "123456");
        // The U-diamond screen gets its count only through the "diamond" extra.
        Activity udrill = open(UDrillCurrencyActivity.class, new Intent().putExtra("diamond", session.getDiamond()));
        click(udrill, R.id.tvUzDetails);
        Activity details = next();
        assertEquals(string(R.string.u_drilling_details), text(details, R.id.tvDetailsTitle));
        // row fails unless a record with this title is listed.
        row(details.findViewById(R.id.mRecyclerView), "公会活动奖励");
        // The first U-diamond screen is still usable after next, so the giving-records link is
        // clicked on it directly.
        click(udrill, R.id.tvGivingRecords);
        Activity giving = next();
        assertEquals(string(R.string.gift_record), text(giving, R.id.tvDetailsTitle));
    }

    /** J39: combat power lists the records of each kind; the filter keeps those accounted. */
    @Test
    public void combatPowerRecords() throws Exception {
        Session session = enter("test", "123456");
        // Both combat values are passed as extras, as the screen's starter would pass them.
        Activity combat = open(CombatActivity.class, new Intent().putExtra("combatM", session.getM_combat())
                .putExtra("combatP", session.getP_combat()));
        RecyclerView list = combat.findViewById(R.id.mRecyclerView);
        // Before filtering, the daily sign-in record is listed.
        row(list, "每日签到");
        click(combat, R.id.tvFilter);
        // The filter button opens a dialog; picking the accounted option reloads the list.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.accounted));
        // After filtering, the sign-in record is gone while a 100 record remains.
        assertFalse(texts(list).contains("每日签到"));
        row(list, "100");
    }

    /** J40: the pay password is changed with the old one, and reset with an SMS code; the server checks the new one. */
    @Test
    public void changePayPassword() throws Exception {
        login("player3", "123456");
        // player3's pay password starts as 111111. Changing it to 222222 succeeds, so a second
        // change still using 111111 gets the server's wrong-password message.
        assertEquals(string(R.string.successfully_modified), changePayPassword("111111", "222222", "222222"));
        assertEquals("支付密码错误", changePayPassword("111111", "333333", "333333"));

        Activity reset = open(SettingPasswordActivity.class, new Intent());
        // The stub server prints the SMS code to System.out. Standard output is swapped only while
        // the send click runs, and the finally block restores it even when the click throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(reset, R.id.tv_send_code);
        } finally {
            System.setOut(console);
        }
        // The pattern takes the six digits that follow this user's phone number in the captured
        // output.
        Matcher code = Pattern.compile("SMS code for 13800000003: (\\d{6})").matcher(printed.toString());
        // On failure, the message shows everything that was printed, to aid diagnosis.
        assertTrue(printed.toString(), code.find());
        ((EditText) reset.findViewById(R.id.et_code)).setText(code.group(1));
        ((EditText) reset.findViewById(R.id.et_password)).setText("111111");
        ((EditText) reset.findViewById(R.id.et_repassword)).setText("111111");
        // The reset with the SMS code sets the password back to 111111, without the old one.
        click(reset, R.id.tv_confirm);
        assertEquals("支付密码设置成功", toast());
        // A change that starts from 111111 succeeding proves the reset took effect on the server.
        assertEquals(string(R.string.successfully_modified), changePayPassword("111111", "111111", "111111"));
    }

    /**
     * Opens a new change screen, fills the old, new and repeat fields, submits through the button
     * whose id is tv_recharge, and returns the latest toast, whether it comes from a check in the
     * app or from the server's answer.
     */
    private static String changePayPassword(String old, String password, String repeat) throws Exception {
        Activity change = open(ChangePasswordActivity.class, new Intent());
        ((EditText) change.findViewById(R.id.et_oldpassword)).setText(old);
        ((EditText) change.findViewById(R.id.et_password)).setText(password);
        ((EditText) change.findViewById(R.id.et_repassword)).setText(repeat);
        click(change, R.id.tv_recharge);
        return toast();
    }

    /** J40 check: the new password and its repeat differ. */
    @Test
    public void changePayPasswordCheck() throws Exception {
        login("player3", "123456");
        // The repeat differs from the new password, so the app refuses before any request is sent.
        assertEquals(string(R.string.are_the_passwords_consistent), changePayPassword("111111", "222222", "333333"));
    }

    /** J41: a game coupon is used on a role of a game; the use records show it. A game without a role is refused. */
    @Test
    public void useCoupon() throws Exception {
        login("test", "123456");
        Activity coupons = open(MyCouponActivity.class, new Intent());
        // The coupon row's use button starts the game picker for that coupon.
        row(coupons.findViewById(R.id.mRecyclerView), "8.5折折扣券").findViewById(R.id.btnUse).performClick();
        AppHost.settle(500);
        Activity games = next();
        RecyclerView list = games.findViewById(R.id.gameListView);
        // This game has no role for the user, so selecting it only shows a toast.
        row(list, "星际猎人").findViewById(R.id.btnSelect).performClick();
        AppHost.settle(1500);
        assertEquals(string(R.string.no_such_game_character), toast());
        // This game has roles, so a role dialog opens; the server-and-role entry is picked and the
        // confirm alert accepted.
        row(list, "仙剑奇缘").findViewById(R.id.btnSelect).performClick();
        AppHost.settle(1500);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "剑舞江湖(双线1服)");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(1500);
        assertEquals(string(R.string.successful_use), toast());
        // After a successful use, the game picker finishes itself.
        assertTrue(games.isFinishing());

        ((TitleBar) coupons.findViewById(R.id.title_bar)).getRightView().performClick();
        // The coupon screen's title-bar right view starts the use records.
        Activity records = next();
        // The record row for the role must also show the game and the coupon label with its 8.5
        // value.
        assertTrue(AppHost.texts(row(records.findViewById(R.id.mRecyclerView), "剑舞江湖(双线1服)"))
                .containsAll(Arrays.asList("仙剑奇缘", string(R.string.dedicated_game_coupons) + "￥8.5")));
    }

    /** The start methods of the coupon, combat and gift lists open the screens that hold them. */
    @Test
    public void listFragmentsStartTheirScreens() throws Exception {
        // A plain Activity is enough as the caller, since each start method only needs a context;
        // each started() call takes the next started intent, so each assertion sees the screen
        // started by the call just before it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyCouponFragment.start(caller);
        assertEquals(MyCouponActivity.class.getName(), started().getComponent().getClassName());
        CombatFragment.start(caller);
        assertEquals(CombatActivity.class.getName(), started().getComponent().getClassName());
        MyGiftFragment.start(caller);
        assertEquals(MyPresentActivity.class.getName(), started().getComponent().getClassName());
    }
}
