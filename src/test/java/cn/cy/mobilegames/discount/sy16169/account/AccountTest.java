package cn.cy.mobilegames.discount.sy16169.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.ResponseCacheManager;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.AgreementActivity;
import cn.cy.mobilegames.discount.sy16169.activity.BindSecurityCenterActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ChangePwdActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ForgetPwdActivity;
import cn.cy.mobilegames.discount.sy16169.activity.IdentityAuthenticationActivity;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ResettingPwdActivity;
import cn.cy.mobilegames.discount.sy16169.activity.TelRegisterActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SetPwdActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingActivity;
import cn.cy.mobilegames.discount.sy16169.android.helper.LogoutHelper;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.network.http.Http;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.guild.GuildTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import apphost.AppHost;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(9000000) * 10);

    /** A phone number no user has yet. */
    private static String newPhone() {
        return String.format("137%08d", PHONES.incrementAndGet());
    }

    /** The SMS code the stand-in server last issued for the phone or e-mail (it sends no SMS). */
    @SuppressWarnings("unchecked")
    private static String smsCode(String to) throws Exception {
        Field codes = server.getClass().getDeclaredField("codes");
        codes.setAccessible(true);
        synchronized (server) {
            return ((Map<String, String>) codes.get(server)).get(to);
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Opens the screen the app last started, as the system would. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        AppHost.settle(1000);
        return activity;
    }

    private static Activity start(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AppHost.settle(1000);
        return activity;
    }

    /** Logs out as the app does, then logs in through the login screen. */
    private static Session relogin(String user, String password) throws Exception {
        LogoutHelper.logout();
        return login(user, password);
    }

    /** Logs in with phone and SMS code on the login screen; an unknown phone becomes a new user with no password. */
    private static Session smsLogin(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvChangeLogin);
        type(login, R.id.username, phone);
        click(login, R.id.tvGetCode);
        AppHost.settle(1000);
        type(login, R.id.password, smsCode(phone));
        click(login, R.id.login_btn);
        AppHost.settle(1500);
        return Session.get(login);
    }

    /** Registers a phone account on the register screen (opened from login); the app then logs it in. */
    private static Activity register(String phone, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_tv);
        Activity reg = open(login);
        type(reg, R.id.tel, phone);
        click(reg, R.id.send_identifying_code_btn);
        AppHost.settle(1000);
        type(reg, R.id.identifying_code, smsCode(phone));
        type(reg, R.id.pwd, password);
        click(reg, R.id.register_btn);
        AppHost.settle(2500);
        return reg;
    }

    /** J4: logging in with account and password fills the session from the server's user. */
    @Test
    public void loginWithPassword() throws Exception {
        Session session = login("test", "123456");
        assertTrue(session.isLogin());
        assertEquals("10001", session.getUserId());
        // the app exits and starts again: the new session holds the stored login as soon as it exists
        session.close();
        Session restarted = Session.get(RuntimeEnvironment.getApplication());
        assertTrue(restarted.isLogin());
        assertEquals("10001", restarted.getUserId());
    }

    /** J5: a phone and the SMS code the server sent log in the user of that phone. */
    @Test
    public void loginWithSmsCode() throws Exception {
        LogoutHelper.logout();
        Session session = smsLogin("13800000003");
        assertEquals(Constants.LOGIN_SUCCESS, toast());
        assertTrue(session.isLogin());
        assertEquals("10003", session.getUserId());
    }

    /** J6: QQ and WeChat ask the user to install their app first; Weibo's sign-in fails and logs nobody in. */
    @Test
    public void loginWithQqWechatWeibo() throws Exception {
        LogoutHelper.logout();
        Activity login = start(LoginActivity.class);
        click(login, R.id.ivQQLogin);
        assertEquals(string(R.string.please_install_qq_first), toast());
        click(login, R.id.ivWxLogin);
        assertEquals(string(R.string.please_install_wechat_first), toast());
        click(login, R.id.ivWeiboLogin);
        AppHost.settle(500);
        assertFalse(Session.get(login).isLogin());
        assertFalse(login.isFinishing());
    }

    /** J7: registering with phone, SMS code and password logs the new user in; the account then logs in again. */
    @Test
    public void registerThenLogin() throws Exception {
        String phone = newPhone();
        Activity reg = register(phone, "abc123");
        Session session = Session.get(reg);
        assertEquals(string(R.string.login_success), toast());
        assertTrue(session.isLogin());
        assertEquals(phone, session.getTel());
        assertEquals(MainTabActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        String uid = session.getUserId();
        assertTrue(relogin(phone, "abc123").isLogin());
        assertEquals(uid, session.getUserId());
    }

    /** J8: binding an e-mail from the user centre with the code sent to it; the user centre then shows it. */
    @Test
    public void bindEmail() throws Exception {
        String phone = newPhone();
        smsLogin(phone);
        Activity center = start(UserCenterActivity.class);
        click(center, R.id.bind_email_tv);
        Activity bind = open(center);
        String mail = "p" + phone + "@example.com";
        type(bind, R.id.tel, mail);
        click(bind, R.id.send_identifying_code_btn);
        AppHost.settle(1000);
        type(bind, R.id.verification_code, smsCode(mail));
        click(bind, R.id.next_btn);
        AppHost.settle(1000);
        assertEquals("绑定成功", toast());
        Activity back = open(bind);
        assertEquals(mail, text(back, R.id.email_status_tv));
    }

    /** J9: a forgotten password is reset with an SMS code (forget → reset screen); the new one logs in. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = newPhone();
        smsLogin(phone);
        Activity login = start(LoginActivity.class);
        click(login, R.id.forget_tv);
        Activity forget = open(login);
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.tel, phone);
        click(forget, R.id.send_identifying_code_btn);
        AppHost.settle(1000);
        type(forget, R.id.verification_code, smsCode(phone));
        click(forget, R.id.next_btn);
        AppHost.settle(1000);
        Activity reset = open(forget);
        assertEquals(ResettingPwdActivity.class, reset.getClass());
        type(reset, R.id.password, "new789");
        type(reset, R.id.repeat_password, "new789");
        click(reset, R.id.save_btn);
        AppHost.settle(1000);
        assertEquals("密码重置成功，请重新登录", toast());
        assertTrue(relogin(phone, "new789").isLogin());
    }

    /** J10: a user without a login password is prompted on the main screen and sets one; it then logs in. */
    @Test
    public void setLoginPassword() throws Exception {
        String phone = newPhone();
        Session session = smsLogin(phone);
        assertEquals("0", session.getIsLoginPwd());
        Activity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity set = open(main);
        assertEquals(SetPwdActivity.class, set.getClass());
        type(set, R.id.new_password, "pwd888");
        type(set, R.id.repeat_password, "pwd888");
        click(set, R.id.save_btn);
        AppHost.settle(1000);
        assertEquals(string(R.string.setup_succeeded), toast());
        assertEquals("1", session.getIsLoginPwd());
        assertTrue(relogin(phone, "pwd888").isLogin());
    }

    /** J11: changing the login password from the user centre; the new password logs in. */
    @Test
    public void changeLoginPassword() throws Exception {
        String phone = newPhone();
        register(phone, "old111");
        Activity center = start(UserCenterActivity.class);
        click(center, R.id.change_login_password_lv);
        Activity change = open(center);
        type(change, R.id.old_password, "old111");
        type(change, R.id.new_password, "new222");
        type(change, R.id.repeat_password, "new222");
        click(change, R.id.save_btn);
        AppHost.settle(1000);
        assertEquals(Constants.CHANGE_PASSWORD_SUCCESS, toast());
        assertTrue(change.isFinishing());
        assertTrue(relogin(phone, "new222").isLogin());
    }

    /** J12: a new nickname is saved and the user centre reads it back. */
    @Test
    public void changeNickname() throws Exception {
        smsLogin(newPhone());
        Activity center = start(UserCenterActivity.class);
        type(center, R.id.etNickName, "逍遥剑客");
        ((TitleBar) center.findViewById(R.id.title_bar)).getRightView().performClick();
        AppHost.settle(1000);
        assertEquals(string(R.string.successfully_modified), toast());
        assertTrue(center.isFinishing());
        assertEquals("逍遥剑客", text(start(UserCenterActivity.class), R.id.etNickName));
    }

    /** J13: real-name authentication from the user centre; the centre then shows the ID number. */
    @Test
    public void realNameAuthentication() throws Exception {
        Session session = smsLogin(newPhone());
        Activity center = start(UserCenterActivity.class);
        click(center, R.id.bind_identity_authentication_tv);
        Activity auth = open(center);
        assertEquals(IdentityAuthenticationActivity.class, auth.getClass());
        type(auth, R.id.name_et, "赵六");
        type(auth, R.id.id_account_et, "11010119900101123X");
        click(auth, R.id.next_btn);
        AppHost.settle(1000);
        assertEquals("实名认证成功", toast());
        assertEquals("11010119900101123X", session.getIdNumber());
        assertEquals("11010119900101123X", text(start(UserCenterActivity.class), R.id.identity_authentication_status_tv));
    }

    /** J14: a channel user's qualification and billing rows show what the server holds. */
    @Test
    public void qualificationAndBillingInfo() throws Exception {
        Session session = login("test", "123456");
        session.setIsChannleUser(true);
        Activity center = start(UserCenterActivity.class);
        click(center, R.id.qualification_information_lv);
        Activity qualification = open(center);
        assertEquals("个人", text(qualification, R.id.cooperation_type_tv));
        assertEquals("张三", text(qualification, R.id.partner_name_tv));
        click(center, R.id.billing_information_lv);
        Activity billing = open(center);
        assertEquals("支付宝", text(billing, R.id.account_type_tv));
        assertEquals("test@alipay.com", text(billing, R.id.collection_account_tv));
        session.setIsChannleUser(false);
    }

    /** J15: logging out from the settings, after confirming, clears the session and opens the login screen. */
    @Test
    public void logout() throws Exception {
        Session session = login("test", "123456");
        TextView guild = GuildTest.tab(AppHost.launchToMain(), 4).findViewById(R.id.tvJoinedGuildName);
        assertFalse(string(R.string.no_guild).equals(guild.getText().toString()));
        Activity setting = start(SettingActivity.class);
        click(setting, R.id.tv_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(string(R.string.login_out_success), toast());
        // the Me page no longer shows the last user's guild
        assertEquals(string(R.string.no_guild), guild.getText().toString());
        assertFalse(session.isLogin());
        assertEquals("", session.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** J16: clearing the cache (also before any request of the process has opened it), the switches kept in the session, the privacy row. */
    @Test
    public void settings() throws Exception {
        ResponseCacheManager cache = ResponseCacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        cache.putResponse("k", "cached");
        Field db = ResponseCacheManager.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(cache, null);
        Activity setting = start(SettingActivity.class);
        Session session = Session.get(setting);
        click(setting, R.id.rl_clear);
        assertEquals(string(R.string.success_in_clearing_cache), toast());
        assertEquals("", cache.getResponse("k"));
        boolean showImage = session.isShowImage();
        boolean deleteApk = session.isDeleteApk();
        click(setting, R.id.mSwitch_photo);
        click(setting, R.id.mSwitch_apk);
        assertEquals(!showImage, session.isShowImage());
        assertEquals(!deleteApk, session.isDeleteApk());
        Activity again = start(SettingActivity.class);
        assertEquals(!showImage, ((CompoundButton) again.findViewById(R.id.mSwitch_photo)).isChecked());
        assertEquals(!deleteApk, ((CompoundButton) again.findViewById(R.id.mSwitch_apk)).isChecked());
        click(again, R.id.mSwitch_photo);
        click(again, R.id.mSwitch_apk);
        assertEquals(showImage, session.isShowImage());
        click(again, R.id.rlPrivacyPolicy);
        assertEquals(AgreementActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** J4/J5 checks: empty account or password, empty phone for the code or the login, empty code; a wrong password. */
    @Test
    public void loginInputChecks() throws Exception {
        LogoutHelper.logout();
        Activity login = start(LoginActivity.class);
        type(login, R.id.username, "");
        click(login, R.id.login_btn);
        assertEquals(string(R.string.please_enter_your_mobile_number), toast());
        type(login, R.id.username, "test");
        click(login, R.id.login_btn);
        assertEquals(Constants.PLEASE_ENTER_PASSWORD, toast());
        type(login, R.id.password, "wrong1");
        click(login, R.id.login_btn);
        AppHost.settle(1000);
        assertEquals("账号或密码错误", toast());
        assertFalse(Session.get(login).isLogin());

        click(login, R.id.tvChangeLogin);
        type(login, R.id.username, "");
        click(login, R.id.tvGetCode);
        assertEquals(string(R.string.please_enter_phone_number), toast());
        click(login, R.id.login_btn);
        assertEquals(string(R.string.please_enter_your_mobile_number), toast());
        type(login, R.id.username, "13800000003");
        click(login, R.id.login_btn);
        assertEquals(string(R.string.please_enter_verification_code), toast());
    }

    /** J7 checks, in order: phone empty, phone format, code empty, agreement unticked, password empty; a wrong code; no answer, which closes the wait dialog. */
    @Test
    public void registerInputChecks() throws Exception {
        Activity reg = start(TelRegisterActivity.class);
        click(reg, R.id.register_btn);
        assertEquals(string(R.string.please_enter_phone_number), toast());
        type(reg, R.id.tel, "1380000000");
        click(reg, R.id.register_btn);
        assertEquals(string(R.string.please_enter_the_correct_phone_number), toast());
        type(reg, R.id.tel, newPhone());
        click(reg, R.id.register_btn);
        assertEquals(string(R.string.notification_input_verification_code), toast());
        type(reg, R.id.identifying_code, "000000");
        click(reg, R.id.is_read_btn);
        click(reg, R.id.register_btn);
        assertEquals(string(R.string.notification_agreement), toast());
        click(reg, R.id.is_read_btn);
        click(reg, R.id.register_btn);
        assertEquals(Constants.PLEASE_ENTER_PASSWORD, toast());
        type(reg, R.id.pwd, "abc123");
        click(reg, R.id.register_btn);
        AppHost.settle(1000);
        assertEquals("验证码错误", toast());
        String url = MarketAPI.API_URLS[MarketAPI.ACTION_TEL_REGISTER];
        MarketAPI.API_URLS[MarketAPI.ACTION_TEL_REGISTER] = "http://127.0.0.1:1/";
        try {
            click(reg, R.id.register_btn);
            AppHost.settle(1000);
        } finally {
            MarketAPI.API_URLS[MarketAPI.ACTION_TEL_REGISTER] = url;
        }
        assertEquals(Constants.ERROR_REGISTER, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Phone format: the register screen (util.PhoneCat) and Commons.isMobileNo agree on the common cases. */
    @Test
    public void phoneNumberFormat() throws Exception {
        Activity reg = start(TelRegisterActivity.class);
        String bad = string(R.string.please_enter_the_correct_phone_number);
        String[] numbers = {"13800000001", "15912345678", "18612345678", "1380000000", "138000000011", "23800000001", "1380000000a", "12800000001"};
        for (String number : numbers) {
            type(reg, R.id.tel, number);
            click(reg, R.id.register_btn);
            assertEquals(number, !Commons.isMobileNo(number), bad.equals(toast()));
        }
    }

    /** J8 checks and the e-mail format: empty address, a malformed one (for the code too), empty code. */
    @Test
    public void bindInputChecksAndEmailFormat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindSecurityCenterActivity.class)
                .putExtra("title", string(R.string.bind_emali_address));
        Activity bind = Robolectric.buildActivity(BindSecurityCenterActivity.class, intent).setup().get();
        click(bind, R.id.next_btn);
        assertEquals(string(R.string.notification_input_email), toast());
        click(bind, R.id.send_identifying_code_btn);
        assertEquals(string(R.string.notification_input_email), toast());
        String illegal = string(R.string.notification_input_email_illegal);
        for (String mail : new String[]{"abc", "abc@", "@example.com", "a b@example.com", "abc@example"}) {
            type(bind, R.id.tel, mail);
            click(bind, R.id.send_identifying_code_btn);
            assertEquals(mail, illegal, toast());
        }
        type(bind, R.id.tel, "a.b-c@mail.example.com");
        click(bind, R.id.next_btn);
        assertEquals(string(R.string.notification_input_verification_code), toast());
    }

    /** J9 checks: empty phone, a bad phone or e-mail, empty code; on the reset screen empty, repeat empty, mismatch. */
    @Test
    public void forgetPasswordInputChecks() throws Exception {
        Activity forget = start(ForgetPwdActivity.class);
        click(forget, R.id.next_btn);
        assertEquals(string(R.string.notification_input_tel), toast());
        String illegal = string(R.string.notification_input_tel_or_emai_illegal);
        for (String tel : new String[]{"1380000000", "abc@"}) {
            type(forget, R.id.tel, tel);
            click(forget, R.id.next_btn);
            assertEquals(tel, illegal, toast());
        }
        type(forget, R.id.tel, "13800000001");
        click(forget, R.id.next_btn);
        assertEquals(string(R.string.notification_input_verification_code), toast());
        type(forget, R.id.verification_code, "000000");
        click(forget, R.id.next_btn);
        AppHost.settle(1000);
        assertEquals("验证码错误", toast());

        Activity reset = start(ResettingPwdActivity.class);
        click(reset, R.id.save_btn);
        assertEquals(Constants.PLEASE_ENTER_PASSWORD, toast());
        type(reset, R.id.password, "new789");
        click(reset, R.id.save_btn);
        assertEquals(Constants.PLEASE_REPEAT_PASSWORD, toast());
        type(reset, R.id.repeat_password, "new780");
        click(reset, R.id.save_btn);
        assertEquals(Constants.PASSWORD_NOT_UNIFORM, toast());
    }

    /** J10 checks: empty, confirm empty, shorter than 6, longer than 12, the two differ. */
    @Test
    public void setPasswordInputChecks() throws Exception {
        Activity set = start(SetPwdActivity.class);
        click(set, R.id.save_btn);
        assertEquals(string(R.string.please_enter_your_password), toast());
        String[][] cases = {
                {"abc123", "", string(R.string.please_confirm_your_password)},
                {"abc12", "abc12", string(R.string.password_must_be_at_least_6_digits)},
                {"abc1234567890", "abc1234567890", string(R.string.password_cannot_be_greater_than_12_digits)},
                {"abc123", "abc124", string(R.string.the_passwords_do_not_match_twice)}};
        for (String[] c : cases) {
            type(set, R.id.new_password, c[0]);
            type(set, R.id.repeat_password, c[1]);
            click(set, R.id.save_btn);
            assertEquals(c[0] + "/" + c[1], c[2], toast());
        }
        assertFalse(set.isFinishing());
    }

    /** J11 checks: old, new or repeat empty, new ≠ repeat, old == new; a wrong old password. */
    @Test
    public void changePasswordInputChecks() throws Exception {
        login("player2", "123456");
        Activity change = start(ChangePwdActivity.class);
        String[][] cases = {
                {"", "", "", Constants.PLEASE_OLD_PASSWORD},
                {"123456", "", "", Constants.PLEASE_NEW_PASSWORD},
                {"123456", "abcdef", "", Constants.PLEASE_REPEAT_PASSWORD},
                {"123456", "abcdef", "abcdeg", Constants.PASSWORD_NOT_UNIFORM},
                {"123456", "123456", "123456", Constants.OLDPWD_EQUALS_NEWPWD}};
        for (String[] c : cases) {
            type(change, R.id.old_password, c[0]);
            type(change, R.id.new_password, c[1]);
            type(change, R.id.repeat_password, c[2]);
            click(change, R.id.save_btn);
            assertEquals(c[3], toast());
        }
        type(change, R.id.old_password, "654321");
        type(change, R.id.new_password, "abcdef");
        type(change, R.id.repeat_password, "abcdef");
        click(change, R.id.save_btn);
        AppHost.settle(1000);
        assertEquals("原密码错误", toast());
        assertFalse(change.isFinishing());
    }

    /** J12 checks: an empty nickname, and sensitive words (WordFilter), also split by spaces or marks or in capitals, are refused. */
    @Test
    public void nicknameChecks() throws Exception {
        smsLogin(newPhone());
        Activity center = start(UserCenterActivity.class);
        String before = text(center, R.id.etNickName);
        TitleBar bar = center.findViewById(R.id.title_bar);
        type(center, R.id.etNickName, "  ");
        bar.getRightView().performClick();
        assertEquals(string(R.string.nicknamed_empty), toast());
        for (String nick : new String[]{"赌博达人", "小赌 博", "赌*博王", "FUCK", "外挂"}) {
            type(center, R.id.etNickName, nick);
            bar.getRightView().performClick();
            assertEquals(nick, string(R.string.word_sensitive), toast());
        }
        AppHost.settle(500);
        assertFalse(center.isFinishing());
        assertEquals(before, text(start(UserCenterActivity.class), R.id.etNickName));
    }

    /** J13 checks: empty name, empty ID number; a malformed ID number is refused by the server. */
    @Test
    public void identityInputChecks() throws Exception {
        smsLogin(newPhone());
        Activity auth = start(IdentityAuthenticationActivity.class);
        click(auth, R.id.next_btn);
        assertEquals(string(R.string.notification_input_identity_authentication_name), toast());
        type(auth, R.id.name_et, "赵六");
        click(auth, R.id.next_btn);
        assertEquals(string(R.string.notification_input_identity_authentication_id), toast());
        type(auth, R.id.id_account_et, "12345");
        click(auth, R.id.next_btn);
        AppHost.settle(1000);
        assertEquals("身份证号格式不正确", toast());
        assertFalse(auth.isFinishing());
    }

    /** Request signing: the app's client signs a request the server accepts; the same request with its time changed after signing is refused. */
    @Test
    public void requestSigning() throws Exception {
        OkHttpClient client = Http.getOkHttpClient();
        Request request = new Request.Builder().url(server.url() + "guildapi.php?ac=contact&op=agreement").build();
        try (Response ok = client.newCall(request).execute()) {
            String body = ok.body().string();
            assertTrue(body, body.contains("\"status\":1"));
        }
        OkHttpClient tampering = client.newBuilder().addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().setQueryParameter("time", "1").build()).build())).build();
        try (Response refused = tampering.newCall(request).execute()) {
            String body = refused.body().string();
            assertTrue(body, body.contains("签名错误"));
        }
    }
}
