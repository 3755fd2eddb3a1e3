/**
 * Stand-in backend, accounts and wallet: register, password / SMS-code / third-party login, SMS codes,
 * profile, real name, bound phone and e-mail, login and pay passwords, payout accounts, balances and their
 * logs, recharge orders (Alipay / WeChat stay unpaid), platform-coin transfers, withdrawals, customer contact.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.J;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

final class Account {

    private Account() {
    }

    static void routes(Map<String, Handler> m) {
        m.put("login", r -> {
            r.sign(r.s("password") + StubServer.KEY);
            JsonObject u = r.s.userByName(r.req("username", "手机号"));
            if (u == null || !J.s(u, "password").equals(r.s("password")) || J.s(u, "password").isEmpty()) {
                throw new Fail("账号或密码错误");
            }
            r.s.login(u);
            return r.ok("登录成功", "content", userInfo(u));
        });
        m.put("POST api/code", r -> r.ok("验证码已发送（测试码：" + r.s.sendCode(r.req("mobile", "手机号")) + "）"));
        m.put("POST api/auth/mobile", r -> {
            String mobile = r.req("mobile", "手机号");
            r.s.checkCode(mobile, r.req("code", "验证码"));
            JsonObject u = r.s.userByName(mobile);
            if (u == null) {
                u = r.s.newUser(mobile, "", mobile);
                u.addProperty("guildid", r.s("guildid"));
            }
            r.s.login(u);
            return r.ok("登录成功", "data", userInfo(u));
        });
        m.put("getcode", r -> {
            String to = r.req("email", "手机号");
            String type = r.s("type");
            r.sign(to + StubServer.KEY + type);
            JsonObject u = r.s.userByName(to);
            if (type.equals("3") && u != null) {
                throw new Fail("该手机号已注册，请直接登录");
            }
            if (type.equals("7") && u == null) {
                throw new Fail("该手机号未注册");
            }
            if ((type.equals("1") || type.equals("2")) && u != null && u != r.opt()) {
                throw new Fail("该账号已被其他用户绑定");
            }
            return r.ok("验证码已发送（测试码：" + r.s.sendCode(to) + "）");
        });
        m.put("register", r -> {
            String name = r.req("username", "手机号");
            r.sign(name + StubServer.KEY);
            String pwd = r.req("password", "密码");
            if (pwd.length() < 6) {
                throw new Fail("密码至少6位");
            }
            if (!pwd.equals(r.s("repassword"))) {
                throw new Fail("两次输入的密码不一致");
            }
            if (r.s.userByName(name) != null) {
                throw new Fail("该手机号已注册，请直接登录");
            }
            r.s.checkCode(name, r.req("verify_code", "验证码"));
            JsonObject u = r.s.newUser(name, pwd, name.matches("1\\d{10}") ? name : "");
            u.addProperty("realname", r.s("realname"));
            u.addProperty("idnumber", r.s("sfz"));
            u.addProperty("guildid", r.s("guildid"));
            return r.ok("注册成功", "content", userInfo(u));
        });
        m.put("getpassword", r -> {
            String mobile = r.req("mobile", "手机号");
            JsonObject u = r.s.userByName(mobile);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (r.s("password").isEmpty()) {
                if (!r.s("verify_code").equals(r.s.codes.get(mobile))) {
                    throw new Fail("验证码错误");
                }
                return r.ok("验证成功", "content", J.o("username", J.s(u, "username")));
            }
            String code = r.s("verify_code");
            r.sign(mobile + StubServer.KEY + code, mobile + "123321" + code);
            String pwd = checkPwd(r.s("password"), r.s("password"));
            r.s.checkCode(mobile, code);
            u.addProperty("password", pwd);
            return r.ok("密码重置成功，请重新登录");
        });
        m.put("otherlogin", r -> {
            String type = r.req("type", "登录方式");
            String openid = r.req("chk_username", "账号");
            r.sign(StubServer.md5(type) + StubServer.md5(openid) + StubServer.KEY);
            JsonObject u = r.s.find("users", "open_" + type, openid);
            if (u == null) {
                u = r.s.newUser(type + "_" + openid, "", "");
                u.addProperty("open_" + type, openid);
                u.addProperty("nickname", URLDecoder.decode(r.s("nickname"), StandardCharsets.UTF_8));
                u.addProperty("logo", r.s("logo"));
                u.addProperty("guildid", r.s("guildid"));
            }
            r.s.login(u);
            return r.ok("登录成功", "content", userInfo(u));
        });
        m.put("userdata/bangding", r -> {
            JsonObject u = r.opt() != null ? r.opt() : r.s.user(r.s("uid"));
            if (u == null) {
                throw new Fail(-2, "登录已失效，请重新登录");
            }
            String to = r.req("mobile", "手机号");
            boolean mail = to.contains("@");
            if (r.s("cz").equals("checkold")) {
                if (!to.equals(J.s(u, mail ? "email" : "tell"))) {
                    throw new Fail("与原绑定账号不一致");
                }
                r.s.checkCode(to, r.req("verify_code", "验证码"));
                return r.ok("验证成功");
            }
            JsonObject other = r.s.userByName(to);
            if (other != null && other != u) {
                throw new Fail("该账号已被其他用户绑定");
            }
            r.s.checkCode(to, r.req("verify_code", "验证码"));
            u.addProperty(mail ? "email" : "tell", to);
            if (r.opt() == null) {
                r.s.login(u);
            }
            return r.ok("绑定成功", "content", userInfo(u));
        });
        m.put("userdata/resetpwd", r -> {
            JsonObject u = r.me();
            if (!J.s(u, "password").equals(r.s("password"))) {
                throw new Fail("原密码错误");
            }
            u.addProperty("password", checkPwd(r.s("newpassword"), r.s("newpassword")));
            return r.ok("密码修改成功");
        });
        m.put("POST api/uc/setting/set_pwd", r -> {
            r.me().addProperty("password", checkPwd(r.s("password"), r.s("repeat")));
            return r.ok("登录密码设置成功");
        });
        m.put("POST api/guild/userReg", r -> {
            JsonObject u = r.me();
            return r.ok("data", J.o("accid", J.s(u, "yx_accid"), "token", J.s(u, "yx_token")));
        });
        m.put("shiming", r -> {
            JsonObject u = r.me();
            String name = r.req("name", "真实姓名");
            String id = r.req("sfz", "身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号格式不正确");
            }
            u.addProperty("realname", name);
            u.addProperty("idnumber", id.toUpperCase());
            return r.ok("实名认证成功");
        });
        m.put("getverifytoken", r -> {
            r.sign(r.s("realname") + "123321" + r.s("idnumber"));
            return r.ok("content", J.o("token", StubServer.md5(r.s("realname") + r.s("idnumber") + J.secs())));
        });
        m.put("contact/agreement", r -> r.ok("content", r.s.base + "files/agreement.html"));
        m.put("common/recache", r -> r.ok("content", user(r.me())));
        m.put("POST api/user/get_account_info", r -> r.ok("data", accountInfo(r.s, r.me())));
        m.put("userdata/data", r -> {
            JsonObject u = r.me();
            JsonObject g = r.s.find("guilds", "id", J.s(u, "guildid"));
            return r.ok("content", J.o("uid", J.s(u, "uid"), "username", J.s(u, "username"), "nickname", J.s(u, "nickname"),
                    "userlogo", J.s(u, "logo"), "tell", J.s(u, "tell"), "email", J.s(u, "email"),
                    "count_credit", J.s(u, "credit"), "ischecktell", J.s(u, "tell").isEmpty() ? "0" : "1",
                    "ischeckmail", J.s(u, "email").isEmpty() ? "0" : "1", "groupname", g == null ? "" : J.s(g, "name"),
                    "idnumber", J.s(u, "idnumber")));
        });
        m.put("uploadlogo", r -> {
            JsonObject u = r.me();
            r.sign(J.s(u, "uid") + "123321");
            byte[] img = Base64.getMimeDecoder().decode(r.req("uploadedfile", "头像"));
            String name = "logo_" + J.s(u, "uid") + "_" + r.s.nextId() + ".png";
            r.s.uploads.put(name, img);
            u.addProperty("logo", r.s.base + "files/" + name);
            return r.ok("头像上传成功", "content", J.o("logo", J.s(u, "logo")));
        });
        m.put("userdata/nickname", r -> {
            String nick = r.req("nickname", "昵称");
            if (nick.length() > 16) {
                throw new Fail("昵称最多16个字");
            }
            r.me().addProperty("nickname", nick);
            return r.ok("昵称修改成功");
        });
        m.put("userdata/credit", r -> r.ok("content", StubServer.list(r.me(), "credit_log")));
        m.put("userdata/aptitudeinfo", r -> {
            JsonObject u = r.me();
            return r.ok("content", J.o("name", J.s(u, "realname"), "type", J.s(u, "aptitude_type"), "licensepic", J.s(u, "licensepic")));
        });
        m.put("userdata/payinfo", r -> {
            JsonObject u = r.me();
            JsonArray pays = StubServer.list(u, "payments");
            JsonObject p = pays.size() == 0 ? new JsonObject() : pays.get(0).getAsJsonObject();
            return r.ok("content", J.o("account", J.s(p, "numberid"), "address", J.s(p, "bkname"),
                    "banktype", J.s(p, "paytype").equals("1") ? "银行卡" : J.s(p, "paytype").equals("2") ? "微信" : "支付宝",
                    "fullname", J.s(u, "realname")));
        });
        m.put("channel/list", r -> r.ok("content", J.where(r.s.arr("channels"), "uid", J.s(r.me(), "uid"))));
        m.put("kefucontact", r -> r.ok("content", r.s.db.getAsJsonObject("config").get("kefu")));

        // ---- pay password, payout accounts ----
        m.put("resetpaypwd", r -> {
            JsonObject u = r.me();
            r.sign(r.s("oldpassword") + r.s("password") + "123321");
            StubServer.checkPayPwd(u, r.s("oldpassword"));
            u.addProperty("paypwd", checkPayPwd(r.s("password"), r.s("repassword")));
            return r.ok("支付密码修改成功");
        });
        m.put("forgetpaypwd", r -> {
            JsonObject u = r.me();
            String mobile = r.req("mobile", "手机号");
            r.sign(mobile + r.s("password") + "123321");
            if (!mobile.equals(J.s(u, "tell"))) {
                throw new Fail("请使用绑定的手机号");
            }
            r.s.checkCode(mobile, r.req("verify_code", "验证码"));
            u.addProperty("paypwd", checkPayPwd(r.s("password"), r.s("repassword")));
            return r.ok("支付密码设置成功");
        });
        m.put("userdata/paytype", r -> r.ok("content", StubServer.list(r.me(), "payments")));
        m.put("userdata/addpaytype", r -> {
            JsonObject u = r.me();
            String type = r.req("type", "账户类型");
            String number = r.s("numberid").isEmpty() ? r.s("nickname") : r.s("numberid");
            if (number.isEmpty()) {
                throw new Fail("请输入账号");
            }
            JsonArray pays = StubServer.list(u, "payments");
            StubServer.log(u, "payments", J.o("id", r.s.nextId(), "type", type.equals("1") ? 2 : 1, "paytype", type,
                    "numberid", number, "bkname", r.s("bkname"), "openid", r.s("openid"), "is_default", pays.size() == 0 ? 1 : 0));
            return r.ok("添加成功");
        });
        m.put("userdata/delpaytype", r -> {
            JsonArray pays = StubServer.list(r.me(), "payments");
            pays.remove(need(pays, r.s("id")));
            return r.ok("删除成功");
        });
        m.put("POST api/uc/paypasswd/set_default", r -> {
            JsonArray pays = StubServer.list(r.me(), "payments");
            JsonObject p = need(pays, r.s("pay_id"));
            for (JsonElement e : pays) {
                e.getAsJsonObject().addProperty("is_default", 0);
            }
            p.addProperty("is_default", 1);
            return r.ok("设置成功");
        });

        // ---- balances and their logs ----
        m.put("balancelist", r -> logPage(r, "balance_log", new String[0]));
        m.put("combatlist", r -> logPage(r, "combat_log", new String[]{"kind", "type", "status", "status"}));
        m.put("diamondlist", r -> logPage(r, "diamond_log", new String[]{"status", "status", "kind", "type"}));
        m.put("GET api/uc/money/list", r -> {
            JsonObject u = r.me();
            JsonObject page = J.page(J.map(StubServer.list(u, "money_log"), x -> {
                JsonObject o = J.pick(x);
                o.addProperty("amount", J.amount(J.d(x, "amount").abs(), 2));
                return o;
            }), r);
            page.addProperty("locked_money", J.s(u, "locked_money").isEmpty() ? "0.00" : J.s(u, "locked_money"));
            return r.ok("data", page);
        });
        m.put("POST api/uc/wallet/withdraw", r -> {
            JsonObject u = r.me();
            BigDecimal amount = r.d("amount", "提现金额");
            StubServer.checkPayPwd(u, r.s("password"));
            String account = r.req("account", "提现账户");
            StubServer.move(u, "earnings", amount.negate(), 2);
            StubServer.log(u, "withdraws", J.o("account", account, "money", J.amount(amount, 2), "dateline", J.now(),
                    "status", 1, "type", r.i("method", 1), "payment_id", r.s("payment_id")));
            StubServer.log(u, "balance_log", J.o("date", J.now(), "description", "提现申请", "money", "-" + J.amount(amount, 2)));
            return r.ok("提现申请已提交，请等待审核");
        });
        m.put("POST api/uc/wallet/withdraw_list", r -> r.ok("data", J.page(StubServer.list(r.me(), "withdraws"), r)));
        m.put("GET api/recharge/list", r -> r.ok("data", r.s.arr("amounts")));
        m.put("POST api/recharge/submit", r -> {
            JsonObject u = r.me();
            String type = r.s("type");
            BigDecimal amount = rechargeAmount(r);
            JsonObject coupon = null;
            for (JsonElement e : J.where(StubServer.list(u, "coupons"), "type", "1")) {
                coupon = J.s(e.getAsJsonObject(), "id").equals(r.s("coupon_id")) ? e.getAsJsonObject() : coupon;
            }
            if (!r.s("coupon_id").isEmpty() && (coupon == null || J.i(coupon, "is_used") == 1)) {
                throw new Fail(coupon == null ? "优惠券不存在" : "该优惠券已使用");
            }
            // a recharge coupon's value is a discount in 折: 9.5 pays 95% of the amount
            JsonObject order = recharge(r, u, u, coupon == null ? amount : amount.multiply(J.d(coupon, "value")).divide(BigDecimal.TEN), type);
            if (coupon != null) {
                coupon.addProperty("is_used", 1);
                StubServer.log(u, "coupon_log", J.o("coupon_type", 1, "coupon_value", J.s(coupon, "value"),
                        "coupon_description", J.s(coupon, "description"), "created_at", J.now()));
            }
            return r.ok("订单已创建", "data", J.o("order_sn", J.s(order, "orderid"), "alipay", type.equals("wxpay") ? "" : alipay(order),
                    "wechat", type.equals("wxpay") ? wxpay(r, order).toString() : ""));
        });
        m.put("order/pay", r -> {
            JsonObject u = r.me();
            String type = r.s("type");
            String to = r.s("toUserName");
            JsonObject target = to.isEmpty() ? u : r.s.userByName(to);
            if (target == null) {
                throw new Fail("充值账号不存在");
            }
            BigDecimal amount = rechargeAmount(r);
            if (type.equals("daibi")) {
                StubServer.move(u, "money", amount.negate(), 2);
                StubServer.move(target, "money", amount, 2);
                money(u, amount.negate(), "转账给" + J.s(target, "username"), J.s(target, "uid"));
                money(target, amount, J.s(u, "username") + "转入", J.s(u, "uid"));
                return r.ok("转账成功");
            }
            JsonObject order = recharge(r, u, target, amount, type);
            if (!type.equals("alipay-kj") && !r.old) {
                return r.ok("订单已创建", "content", wxpay(r, order));
            }
            return r.ok("订单已创建", "content", alipay(order));
        });
        m.put("recharge/list", r -> {
            JsonObject u = r.me();
            r.raw = true;
            boolean pay = r.s("datatype").equals("pay");
            JsonArray all = J.map(StubServer.list(u, "money_log"), x -> J.d(x, "amount").signum() > 0 == pay
                    ? J.o("amount", J.s(x, "amount"), "dateline", J.s(x, "created_at"), "orderid", J.s(x, "orderid"),
                    "title", J.s(x, "title"), "touid", J.s(x, "touid")) : null);
            return J.o("status", 1, "list", J.slice(all, r.page(), 10), "totalpage", J.pages(all, 10));
        });
        m.put("recharge/detail", r -> {
            JsonObject u = r.me();
            for (JsonElement e : StubServer.list(u, "money_log")) {
                JsonObject x = e.getAsJsonObject();
                if (J.s(x, "orderid").equals(r.s("orderid"))) {
                    return r.ok("content", J.o("orderid", J.s(x, "orderid"), "title", J.s(x, "title"), "pay", J.s(x, "amount"),
                            "dateline", J.s(x, "created_at"), "username", J.s(u, "username"), "accountbalance", J.s(u, "money"),
                            "trantype", J.s(x, "type"), "info", J.s(x, "title"), "name", J.s(u, "nickname"), "appid", ""));
                }
            }
            throw new Fail("记录不存在");
        });
        m.put("card", r -> {
            JsonObject u = r.me();
            JsonObject card = r.s.find("paycards", "cardNo", r.req("cardNo", "卡号"));
            if (card == null || !J.s(card, "cardPwd").equals(r.s("cardPwd"))) {
                throw new Fail("充值卡卡号或密码错误");
            }
            if (J.i(card, "used") == 1) {
                throw new Fail("该充值卡已使用");
            }
            JsonObject to = r.s("toUserName").isEmpty() ? u : r.s.userByName(r.s("toUserName"));
            if (to == null) {
                throw new Fail("充值账号不存在");
            }
            card.addProperty("used", 1);
            StubServer.move(to, "money", J.d(card, "amount"), 2);
            money(to, J.d(card, "amount"), "充值卡充值", J.s(u, "uid"));
            return r.ok("充值成功，到账" + J.s(card, "amount") + "平台币");
        });
    }

    /** The login answer (UserInfo): profile, balances and the new token. */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = J.pick(u, "uid", "username", "tell", "email", "logo", "nickname", "money", "quanmoney", "diamond",
                "level", "countforce", "idnumber", "realname", "yx_accid", "yx_token", "token");
        o.addProperty("count_credit", J.s(u, "credit"));
        o.addProperty("count_experience", J.s(u, "experience"));
        o.addProperty("is_set_pwd", J.s(u, "password").isEmpty() ? "0" : "1");
        return o;
    }

    /** The user refresh (User): profile, balances, combat power and the set-up flags. */
    static JsonObject user(JsonObject u) {
        JsonObject o = J.pick(u, "uid", "username", "nickname", "logo", "idnumber", "realname", "money", "quanmoney", "credit",
                "experience", "level", "countforce", "earnings", "p_combat", "m_combat", "yx_accid", "diamond");
        o.addProperty("douPCombat", J.d(u, "p_combat"));
        o.addProperty("douMCombat", J.d(u, "m_combat"));
        o.addProperty("ispaypwd", J.s(u, "paypwd").isEmpty() ? "0" : "1");
        o.addProperty("is_set_otc_payment", StubServer.list(u, "payments").size() > 0 ? 1 : 0);
        return o;
    }

    static JsonObject accountInfo(StubServer s, JsonObject u) {
        JsonObject g = s.find("guilds", "id", J.s(u, "guildid"));
        JsonObject chat = null;
        for (JsonElement e : s.arr("groups")) {
            if (Guild.member(e.getAsJsonObject(), J.s(u, "uid")) != null) {
                chat = e.getAsJsonObject();
                break;
            }
        }
        int coupons = J.where(StubServer.list(u, "coupons"), "is_used", "0").size();
        JsonObject issue = s.arr("issues").get(s.arr("issues").size() - 1).getAsJsonObject();
        return J.o("diamond", J.s(u, "diamond"), "unactivated_diamond_total", J.s(u, "unactivated_diamond"),
                "activated_diamond_total", J.s(u, "diamond"), "exchanged_diamond_total", J.s(u, "exchanged_diamond_total"), "guild_level", g == null ? "0" : J.s(g, "level"),
                "guild_info", g == null ? null : J.o("id", J.i(g, "id"), "name", J.s(g, "name"), "headimgurl", J.s(g, "headimgurl"),
                        "qr_code_url", s.base + "files/guild_" + J.s(g, "id") + ".html"),
                "group_chat", chat == null ? null : J.pick(chat, "tid", "tname"), "wallet_address", "U" + StubServer.md5(J.s(u, "uid")).substring(0, 24),
                "coupon_total", coupons, "gift_total", StubServer.list(u, "cards").size(), "order_total", J.where(s.arr("orders"), "uid", J.s(u, "uid")).size(),
                "p_combat", J.i(u, "p_combat"), "m_combat", J.i(u, "m_combat"),
                "is_add_paytype", StubServer.list(u, "payments").size() > 0 ? 1 : 0,
                "current_info", J.o("sequence", J.i(issue, "issue_stage"), "p_combat_r", J.s(issue, "p_combat_r"), "m_combat_r", J.s(issue, "m_combat_r")),
                "list", J.map(s.arr("issues"), x -> J.pick(x)));
    }

    /** A page of one of the user's logs, filtered by the request fields given in pairs (entry field, request field). */
    private static JsonObject logPage(Req r, String log, String[] filters) {
        JsonObject u = r.me();
        r.sign(J.s(u, "uid") + "#123321");
        JsonArray all = J.map(StubServer.list(u, log), x -> {
            for (int i = 0; i < filters.length; i += 2) {
                String want = r.s(filters[i + 1]);
                if (!want.isEmpty() && !want.equals("0") && !want.equals(J.s(x, filters[i]))) {
                    return null;
                }
            }
            return x;
        });
        if (!r.s("calc_type").isEmpty()) {
            all = J.where(all, "calc_type", r.s("calc_type"));
        }
        return r.ok("data", J.o("total", all.size(), "list", J.slice(all, r.page(), 10)));
    }

    private static String checkPwd(String pwd, String repeat) {
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new Fail("密码长度为6-20位");
        }
        if (!pwd.equals(repeat)) {
            throw new Fail("两次输入的密码不一致");
        }
        return pwd;
    }

    private static String checkPayPwd(String pwd, String repeat) {
        if (!pwd.matches("\\d{6}")) {
            throw new Fail("支付密码为6位数字");
        }
        if (!pwd.equals(repeat)) {
            throw new Fail("两次输入的密码不一致");
        }
        return pwd;
    }

    private static JsonObject need(JsonArray a, String id) {
        for (JsonElement e : a) {
            if (J.s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("账户不存在");
    }

    private static BigDecimal rechargeAmount(Req r) {
        if (!r.s("id").isEmpty()) {
            return J.d(r.s.need("amounts", "id", r.s("id"), "充值档位"), "amount");
        }
        return r.d("amount", "金额");
    }

    /** A recharge order: created unpaid; Alipay / WeChat Pay never confirm it here (billing). */
    private static JsonObject recharge(Req r, JsonObject u, JsonObject target, BigDecimal amount, String type) {
        if (!type.equals("alipay-kj") && !type.equals("wxpay") && !type.equals("heepaywx")) {
            throw new Fail("不支持的支付方式");
        }
        String id = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.s.nextId();
        JsonObject order = J.o("orderid", id, "uid", J.s(u, "uid"), "touid", J.s(target, "uid"), "amount", J.amount(amount, 2),
                "type", type, "status", 0, "dateline", J.now());
        r.s.arr("recharges").add(order);
        return order;
    }

    /**
     * Alipay's app-pay order string carries charset, timestamp, version, sign_type and a sign,
     * with the order number, amount and subject inside a JSON biz_content. This string is
     * unsigned, and it puts those three values directly in the query as top-level fields.
     */
    private static String alipay(JsonObject order) {
        return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + J.s(order, "orderid") + "&total_amount="
                + J.s(order, "amount") + "&subject=平台币充值";
    }

    /**
     * The fields returned here are fixed or made from the order id alone. WeChat Pay's own app-pay
     * fields differ: its prepayid comes from its unified-order call, and its sign is computed over
     * the sorted fields with the merchant key. This sign is only an upper-case MD5 of the order id
     * followed by "wx".
     */
    private static JsonObject wxpay(Req r, JsonObject order) {
        return J.o("appid", "wx_stub", "partnerid", "1900000000", "prepayid", "wx" + J.s(order, "orderid"),
                "package", "Sign=WXPay", "noncestr", StubServer.md5(J.s(order, "orderid")).substring(0, 16),
                "timestamp", J.secs(), "sign", StubServer.md5(J.s(order, "orderid") + "wx").toUpperCase());
    }

    /** Records a platform-coin movement (positive = income). */
    static void money(JsonObject u, BigDecimal amount, String title, String touid) {
        StubServer.log(u, "money_log", J.o("amount", J.amount(amount, 2), "calc_type", amount.signum() > 0 ? 1 : 2,
                "type", title, "title", title, "created_at", J.now(), "orderid", "M" + System.nanoTime(), "touid", touid));
    }
}
